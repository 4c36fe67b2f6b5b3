/*
 * Tests CharNGramLM's back-off on the en.plm model found beside the class, and that a missing
 * model fails with IOException.
 */
package toolbox.lang.utils;

import java.io.IOException;

import junit.framework.TestCase;

import toolbox.lang.LanguageDetector;

public class TestCharNGramLMBackoff extends TestCase {
	public void testBackoff() throws Exception {
		CharNGramLM lm = new CharNGramLM(LanguageDetector.ENGLISH);
		lm.loadLM("en.plm");
		// "thx" is not listed: bow(th) + bow(h) + P(x)
		assertEquals(-0.221849 - 0.30103 + lm.getLogProb("x"), lm.getLogProb("thx"), 1e-9);
		// "?" is unlisted and one character long, so there is nothing to back off to.
		assertEquals(CharNGramLM.UNSEEN_LOG_PROB, lm.getLogProb("?"));
	}

	public void testMissingModel() {
		try {
			// getResourceAsStream finds nothing, and loadLM turns that into IOException.
			new CharNGramLM(LanguageDetector.FRENCH).loadLM("no-such.plm");
			fail("loaded a model that isn't there");
		} catch (IOException e) {
		}
	}
}
