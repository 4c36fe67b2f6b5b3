/*
 * Reports Russian when counts[18] is over 70% of counts[17] and, if counts[16] is nonzero, at
 * least 70% of counts[16].
 */
package toolbox.lang.utils;

import toolbox.lang.LanguageDetector;

public class RussianUtils implements LanguageUtils {

	public byte getLanguageType() {
		return LanguageDetector.RUSSIAN;
	}

	public boolean hit(CharSequence sentence, int[] counts, double[] scores) {
		// Guards the division below, so a zero counts[17] is never a hit.
		if (counts[17] == 0)
			return false;
		if (counts[16] != 0
				&& (double) counts[18]
						/ counts[16] < .7)
			return false;
		double ru = (double) counts[18]
				/ counts[17];
		if (ru > .7) {
			return true;
		}
		return false;
	}
}
