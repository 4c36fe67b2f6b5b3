/*
 * Checks that the detector answers UNKNOWN for empty or letterless text and for a language it
 * lacks, and that a language is reported once registered.
 */
package toolbox.lang;

import junit.framework.TestCase;

public class TestLanguageDetectorRules extends TestCase {
	public void testNoneAndUnregistered() {
		LanguageDetector detector = new LanguageDetector();
		assertEquals(LanguageDetector.UNKNOWN, detector.detectText(""));
		assertEquals(LanguageDetector.UNKNOWN, detector.detectText("2026, 12:00"));
		assertEquals(LanguageDetector.UNKNOWN, detector.detectText("Über den Bäumen fliegt ein Vogel."));

		detector = new LanguageDetector(false);
		detector.register(LanguageDetector.GERMAN);
		assertEquals(LanguageDetector.GERMAN, detector.detectText("Über den Bäumen fliegt ein Vogel."));
		// English stays UNKNOWN on this detector, which has only German registered.
		assertEquals(LanguageDetector.UNKNOWN, detector.detectText("The birds fly over the trees."));
	}
}
