package toolbox.hanzi;

import java.nio.charset.Charset;

import toolbox.lang.LanguageDetector;
import toolbox.lang.encdetect.Encoding;
import toolbox.lang.encdetect.specificencoding.BIG5Encoding;
import toolbox.lang.encdetect.specificencoding.GBKEncoding;

/**
 * Detects messy hanzi (mojibake): text decoded with the wrong charset.
 * 
 * A line is garbled where it holds U+FFFD or a private-use character, the
 * sure signs of a wrong decoding, or a run of adjacent rare hanzi; rare hanzi
 * that stand alone are sound. A hanzi is common where it is one of GB2312's
 * level-1 hanzi or of Big5's frequent hanzi, rare otherwise.
 * 
 */
public class MessyHanziDetector {
	public static final int NO_HANZI_TEXT = 1;
	public static final int JAPANESE_TEXT = 2;
	public static final int NOMAL_HANZI_TEXT = 3;
	public static final int LOW_FREQ_HANZI_TEXT = 4;
	/** garbled hanzi strewn in text of letters */
	public static final int MIXED_MESS_TEXT = 5;
	/** garbled lines among more sound ones */
	public static final int PARTIAL_MESS_TEXT = 6;
	public static final int TOTAL_MESS_TEXT = 7;

	private static final float MIN_CONFIDENCE = .5f;

	/** the share of rare hanzi above which sound text is LOW_FREQ_HANZI_TEXT */
	private static final float LOW_FREQ_SHARE = .5f;

	/** the run of adjacent rare hanzi that garbles a line */
	private static final int MESSY_RUN = 3;

	private static final Charset GB2312 = Charset.forName("GB2312");
	private static final Charset BIG5 = Charset.forName("Big5");
	private static final Encoding GB2312_COMMON = new GBKEncoding();
	private static final Encoding BIG5_COMMON = new BIG5Encoding();

	private final LanguageDetector languageDetector = new LanguageDetector();

	/**
	 * @return the confidence below which text is messy
	 */
	public static float getMinConfidence() {
		return MIN_CONFIDENCE;
	}

	/**
	 * @return the kind of the text, NO_HANZI_TEXT to TOTAL_MESS_TEXT
	 */
	public int detect(String text) {
		return (int) judge(text)[0];
	}

	/**
	 * @return -1 where the text can't be judged (no hanzi, Japanese); for
	 *         sound text getMinConfidence() or more, the more the fewer rare
	 *         hanzi; for messy text less, the less the fewer hanzi stand in
	 *         sound lines
	 */
	public float computeConfidence(String text) {
		return judge(text)[1];
	}

	/**
	 * @return the kind and the confidence
	 */
	private float[] judge(String text) {
		if (languageDetector.detectText(text) == LanguageDetector.JAPANESE)
			return new float[] { JAPANESE_TEXT, -1 };
		int hanzi = 0, rare = 0, soundHanzi = 0, messyUnits = 0, messyLetters = 0;
		for (String line : text.split("\n")) {
			int lineHanzi = 0, bad = 0, letters = 0, run = 0;
			boolean messy = false;
			for (char ch : line.toCharArray()) {
				if (Character.UnicodeScript.of(ch) == Character.UnicodeScript.HAN) {
					lineHanzi++;
					if (isCommon(ch)) {
						run = 0;
					} else {
						rare++;
						messy |= ++run >= MESSY_RUN;
					}
					continue;
				}
				run = 0;
				if (ch == '\ufffd' || Character.getType(ch) == Character.PRIVATE_USE) {
					bad++;
					messy = true;
				} else if (Character.isLetter(ch)) {
					letters++;
				}
			}
			hanzi += lineHanzi;
			if (messy) {
				messyUnits += lineHanzi + bad;
				messyLetters += letters;
			} else {
				soundHanzi += lineHanzi;
			}
		}
		if (hanzi == 0)
			return new float[] { NO_HANZI_TEXT, -1 };
		if (messyUnits == 0)
			return new float[] {
					rare > LOW_FREQ_SHARE * hanzi ? LOW_FREQ_HANZI_TEXT : NOMAL_HANZI_TEXT,
					MIN_CONFIDENCE + (1 - MIN_CONFIDENCE) * (hanzi - rare) / hanzi };
		int kind = messyLetters > messyUnits ? MIXED_MESS_TEXT
				: soundHanzi > messyUnits ? PARTIAL_MESS_TEXT : TOTAL_MESS_TEXT;
		return new float[] { kind,
				MIN_CONFIDENCE * soundHanzi / (soundHanzi + messyUnits) };
	}

	private static boolean isCommon(char ch) {
		return isCommon(GB2312_COMMON, String.valueOf(ch).getBytes(GB2312))
				|| isCommon(BIG5_COMMON, String.valueOf(ch).getBytes(BIG5));
	}

	private static boolean isCommon(Encoding encoding, byte[] bytes) {
		return encoding.probability(bytes, 0, bytes.length, bytes.length) == 100;
	}
}
