/*
 * Claims Japanese where kana are over a tenth of the script characters that LanguageDetector
 * counted.
 */
package toolbox.lang.utils;

import toolbox.lang.LanguageDetector;

public class JapaneseUtils implements LanguageUtils {

	public byte getLanguageType() {
		return LanguageDetector.JAPANESE;
	}

	public boolean hit(CharSequence sentence, int[] counts, double[] scores) {
		// With no script characters this is 0/0, NaN, and no hit.
		double jp = (double) counts[3]
				/ counts[16];
		if (jp > .1) {
			return true;
		}
		return false;
	}
}
