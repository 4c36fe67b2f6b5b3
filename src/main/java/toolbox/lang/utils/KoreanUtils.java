/*
 * Reports Korean when counts[7] is over 90% of counts[16]; for example, 46 of 50 gives .92, a hit.
 */
package toolbox.lang.utils;

import toolbox.lang.LanguageDetector;

public class KoreanUtils implements LanguageUtils {

	public byte getLanguageType() {
		return LanguageDetector.KOREAN;
	}

	public boolean hit(CharSequence sentence, int[] counts, double[] scores) {
		double kr = (double) counts[7]
				/ counts[16];
		if (kr > .9) {
			return true;
		}
		return false;
	}

}
