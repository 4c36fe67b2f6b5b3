package toolbox.lang.utils;

public class JapaneseUtils implements LanguageUtils {

	public byte getLanguageType() {
		return 3;
	}

	public boolean hit(CharSequence sentence, int[] counts, double[] scores) {
		double jp = (double) counts[3]
				/ counts[16];
		if (jp > .1) {
			return true;
		}
		return false;
	}
}
