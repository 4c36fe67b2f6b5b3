/*
 * Reports English when scores[1] is over 95% of the two scores and counts[2] is at most 1% of
 * counts[17].
 */
package toolbox.lang.utils;

import toolbox.lang.LanguageDetector;

public class EnglishUtils implements LanguageUtils {

	public byte getLanguageType() {
		return LanguageDetector.ENGLISH;
	}

	public boolean hit(CharSequence sentence, int[] counts, double[] scores) {
		double en = scores[1]
				/ (scores[1] + scores[0]);
		if (en > .95) {
			// For example, 3 of 200 gives .015, which is over .01, so the sentence is rejected.
			double western = (double) counts[2]
					/ counts[17];
			if (western > .01)
				return false;
			return true;
		}
		return false;
	}
}
