package toolbox.lang.utils;

/**
 * Implementations give a language code and test a sentence's counts and scores against it.
 */
public interface LanguageUtils {
	public byte getLanguageType();
	
	public boolean hit(CharSequence sentence, int[] counts, double[] scores);
}
