/*
 * Reports simplified Chinese when counts[4] plus counts[5] is over 80% of counts[16].
 */
package toolbox.lang.utils;

import toolbox.lang.LanguageDetector;

public class ChineseUtils implements LanguageUtils {

	public byte getLanguageType() {
		return LanguageDetector.SIMPLIFIED_CHINESE;
	}

	public boolean hit(CharSequence sentence, int[] counts, double[] scores) {
		int chinese = counts[4]
				+ counts[5];
		// With counts[16] at zero, a nonzero sum gives Infinity and a hit, while a zero sum gives
		// NaN and no hit.
		double cn = (double) chinese / counts[16];
		if (cn > .8) {
			return true;
		}
		return false;
	}
}
