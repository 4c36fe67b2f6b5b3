package toolbox.lang;

import java.util.HashSet;

import toolbox.lang.utils.ChineseUtils;
import toolbox.lang.utils.EnglishUtils;
import toolbox.lang.utils.IndoEuropLangIder;
import toolbox.lang.utils.IndoEuropUtils;
import toolbox.lang.utils.JapaneseUtils;
import toolbox.lang.utils.KoreanUtils;
import toolbox.lang.utils.LanguageUtils;
import toolbox.lang.utils.RussianUtils;

/**
 * Detects the language of a text by the kinds of characters that it holds.
 * 
 * The languages: 0 simplified Chinese, 1 traditional Chinese, 2 English, 3
 * Japanese, 4 Korean, 5 French, 6 Russian, 7 Spanish, 8 German, and -1 none of
 * them (an empty text, digits only, a script that none of them is written
 * in). A text of a language that isn't registered comes out as -1 too.
 * 
 */
public class LanguageDetector {
	public static final byte SIMPLIFIED_CHINESE = 0;
	public static final byte TRADITIONAL_CHINESE = 1;
	public static final byte ENGLISH = 2;
	public static final byte JAPANESE = 3;
	public static final byte KOREAN = 4;
	public static final byte FRENCH = 5;
	public static final byte RUSSIAN = 6;
	public static final byte SPANISH = 7;
	public static final byte GERMAN = 8;
	public static final byte UNKNOWN = -1;

	/** the share of traditional hanzi that makes Chinese traditional */
	private static final double TRADITIONAL_SHARE = .25;

	/** the weight of a hanzi, kana or Hangul against a letter's 1 */
	private static final double SYLLABLE_WEIGHT = 2;

	/** asked in turn; the first hit tells the language */
	private static final LanguageUtils[] UTILS = { new JapaneseUtils(),
			new KoreanUtils(), new RussianUtils(), new ChineseUtils(),
			new EnglishUtils(), new IndoEuropUtils() };

	private final HashSet<Byte> registered = new HashSet<Byte>();

	private final StringBuilder text = new StringBuilder();

	/**
	 * a detector of the default languages, 0 to 6
	 */
	public LanguageDetector() {
		this(true);
	}

	/**
	 * @param registerDefaults
	 *            - whether the default languages, 0 to 6, are registered
	 */
	public LanguageDetector(boolean registerDefaults) {
		// The loop condition tests registerDefaults, so false registers nothing. True registers 0
		// through 6, which leaves Spanish and German out.
		for (byte language = SIMPLIFIED_CHINESE; registerDefaults
				&& language <= RUSSIAN; language++)
			register(language);
	}

	/**
	 * register one more language that the detector may find
	 */
	public void register(byte language) {
		registered.add(language);
	}

	/**
	 * forget the text added so far
	 */
	public void clear() {
		text.setLength(0);
	}

	/**
	 * add str[start, end)
	 */
	public void update(String str, int start, int end) {
		text.append(str, start, end);
	}

	/**
	 * add buf[start, end)
	 */
	public void update(char[] buf, int start, int end) {
		// StringBuilder.append(char[], int, int) takes an offset and a length, unlike the String
		// overload, which takes start and end.
		text.append(buf, start, end - start);
	}

	/**
	 * @return the language of all the text added since clear()
	 */
	public byte detect() {
		// detect() leaves the buffer as it is, so text keeps growing across calls until clear().
		return detect(text);
	}

	/**
	 * @return the language of str on its own
	 */
	public byte detectText(String str) {
		return detect(str);
	}

	/**
	 * counts[1] ASCII letters, counts[2] other Latin letters, counts[3] kana,
	 * counts[4] hanzi that are not traditional, counts[5] traditional hanzi,
	 * counts[7] Hangul, counts[16] all the characters of a script, counts[17]
	 * the letters of alphabets, counts[18] Cyrillic, counts[19] the letters of
	 * IndoEuropLangIder; scores[1] weighs Latin script, scores[0] the others.
	 */
	private byte detect(CharSequence str) {
		int[] counts = new int[20];
		double[] scores = new double[2];
		for (int i = 0; i < str.length(); i++) {
			char ch = str.charAt(i);
			// This check comes before the script filter because ¿ and ¡ belong to the COMMON
			// script and would otherwise never be counted.
			if (IndoEuropLangIder.isIndoEurpoLatin(ch))
				counts[19]++;
			Character.UnicodeScript script = Character.UnicodeScript.of(ch);
			// Digits, punctuation, spaces and combining marks stay out of counts[16]. A text of
			// digits only therefore leaves every count at 0.
			if (script == Character.UnicodeScript.COMMON
					|| script == Character.UnicodeScript.INHERITED
					|| script == Character.UnicodeScript.UNKNOWN)
				continue;
			counts[16]++;
			switch (script) {
			case HAN:
				counts[TraditionToSimple.isTraditionalChinese(ch) ? 5 : 4]++;
				scores[0] += SYLLABLE_WEIGHT;
				break;
			case HIRAGANA:
			case KATAKANA:
				counts[3]++;
				scores[0] += SYLLABLE_WEIGHT;
				break;
			case HANGUL:
				counts[7]++;
				scores[0] += SYLLABLE_WEIGHT;
				break;
			case LATIN:
				counts[17]++;
				counts[ch < 128 ? 1 : 2]++;
				scores[1]++;
				break;
			case CYRILLIC:
				// A Cyrillic letter also reaches counts[17] and scores[0].
				counts[18]++;
				// and a letter, as in every other alphabet
			default:
				counts[17]++;
				scores[0]++;
			}
		}
		// The order matters because the first hit returns. Japanese is asked before Chinese, so a
		// text with enough kana never reaches ChineseUtils.
		for (LanguageUtils utils : UTILS) {
			// A hit on an unregistered language gives UNKNOWN at once; later utils are not asked.
			if (utils.hit(str, counts, scores))
				return ifRegistered(narrow(utils.getLanguageType(), str, counts));
		}
		return UNKNOWN;
	}

	private static byte narrow(byte language, CharSequence str, int[] counts) {
		// With 3 traditional and 9 other hanzi, 3 > 0.25 * 12 = 3 is false, so the text is
		// simplified; with 4 it is traditional. With no hanzi at all, 0 > 0 keeps simplified.
		if (language == SIMPLIFIED_CHINESE
				&& counts[5] > TRADITIONAL_SHARE * (counts[4] + counts[5]))
			return TRADITIONAL_CHINESE;
		// 17 is no language constant. That type is resolved by IndoEuropLangIder over the whole
		// text into English, French, Spanish or German.
		if (language == 17) {
			IndoEuropLangIder ider = new IndoEuropLangIder();
			ider.update(str.toString());
			return ider.getLanguageType();
		}
		return language;
	}

	private byte ifRegistered(byte language) {
		return registered.contains(language) ? language : UNKNOWN;
	}
}
