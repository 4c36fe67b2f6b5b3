/*
 * Returns type 17 when scores[1] is over 95% of the two scores and counts[19] plus counts[1] is
 * over 90% of counts[17].
 */
package toolbox.lang.utils;

public class IndoEuropUtils implements LanguageUtils {

	public byte getLanguageType() {
		return 17;
	}

	public boolean hit(CharSequence sentence, int[] counts, double[] scores) {
		double west = scores[1]
				/ (scores[1] + scores[0]);
		if (west > .95) {
			double euro = (double) (counts[19] + counts[1])
					/ counts[17];
			if (euro > .9)
				return true;
		}
		return false;
	}
}
