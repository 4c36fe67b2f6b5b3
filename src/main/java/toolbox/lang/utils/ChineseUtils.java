package toolbox.lang.utils;

public class ChineseUtils implements LanguageUtils {

	public byte getLanguageType() {
		return 0;
	}

	public boolean hit(CharSequence sentence, int[] counts, double[] scores) {
		int chinese = counts[4]
				+ counts[5];
		double cn = (double) chinese / counts[16];
		if (cn > .8) {
			return true;
		}
		return false;
	}
}
