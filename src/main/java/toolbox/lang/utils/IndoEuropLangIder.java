package toolbox.lang.utils;

import toolbox.lang.LanguageDetector;

/**
 * Tells French, Spanish and German from English by their own Latin letters.
 * 
 */
public class IndoEuropLangIder {
	/**
	 * The sets overlap: Ü and ü are in all three and É and é in French and Spanish. Such a letter
	 * counts once for every language that holds it.
	 */
	private static final String GERMAN = "\u00c4\u00e4\u00d6\u00f6\u00df\u00dc\u00fc";

	private static final String FRENCH = "\u00c0\u00e0\u00c2\u00e2\u00c7\u00e7\u00c9\u00e9\u00c8\u00e8\u00ca\u00ea\u00cb\u00eb\u00ce\u00ee\u00cf\u00ef\u00d4\u00f4\u00db\u00fb\u00d9\u00f9\u00dc\u00fc\u0178\u00ff\u0152\u0153";

	private static final String SPANISH = "\u00c1\u00e1\u00c9\u00e9\u00cd\u00ed\u00d1\u00f1\u00d3\u00f3\u00da\u00fa\u00dc\u00fc\u00bf\u00a1";

	/**
	 * The counts add up over every update() and are never reset, so a new text needs a new
	 * instance.
	 */
	private int german = 0, french = 0, spanish = 0;

	public static boolean isGermanLatin(char ch) {
		return GERMAN.indexOf(ch) >= 0;
	}

	public static boolean isFrenchLatin(char ch) {
		return FRENCH.indexOf(ch) >= 0;
	}

	public static boolean isSpanishLatin(char ch) {
		return SPANISH.indexOf(ch) >= 0;
	}

	/**
	 * @return true if ch is a letter of German, French or Spanish that
	 *         English doesn't have
	 */
	public static boolean isIndoEurpoLatin(char ch) {
		return isGermanLatin(ch) || isFrenchLatin(ch) || isSpanishLatin(ch);
	}

	/**
	 * add a text
	 */
	public void update(String text) {
		for (int i = 0; i < text.length(); i++) {
			char ch = text.charAt(i);
			if (isGermanLatin(ch))
				german++;
			if (isFrenchLatin(ch))
				french++;
			if (isSpanishLatin(ch))
				spanish++;
		}
	}

	/**
	 * @return the language whose own letters the texts hold most (French 5,
	 *         Spanish 7 or German 8, the first of them on a tie), English 2
	 *         where they hold none
	 */
	public byte getLanguageType() {
		// A text without any of these letters is taken as English.
		if (french == 0 && spanish == 0 && german == 0)
			return LanguageDetector.ENGLISH;
		// Ties go to French, then Spanish. "über" counts 1 for each language and so comes out
		// French.
		if (french >= spanish && french >= german)
			return LanguageDetector.FRENCH;
		return spanish >= german ? LanguageDetector.SPANISH
				: LanguageDetector.GERMAN;
	}
}
