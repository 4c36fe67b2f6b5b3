package toolbox.lang.encdetect;

import toolbox.lang.encdetect.specificencoding.BIG5Encoding;
import toolbox.lang.encdetect.specificencoding.GBKEncoding;
import toolbox.lang.encdetect.specificencoding.UNICODEEncoding;
import toolbox.lang.encdetect.specificencoding.UTF8Encoding;

/**
 * Detects the encoding of raw bytes: the best guess of the encodings that it
 * holds.
 * 
 */
public class EncodingDetector {
	private static final Encoding[] ENCODINGS = { new UNICODEEncoding(),
			new UTF8Encoding(), new GBKEncoding(), new BIG5Encoding() };

	/**
	 * @param data
	 *            raw text
	 * @param maxLen
	 *            the most bytes looked at
	 * @return the best guess
	 */
	public static EncodingGuess detectEncoding(byte[] data, int maxLen) {
		EncodingGuess best = null;
		for (Encoding encoding : ENCODINGS) {
			EncodingGuess guess = new EncodingGuess(encoding.getName(),
					encoding.probability(data, 0, data.length, maxLen), null);
			if (best == null || guess.compareTo(best) < 0)
				best = guess;
		}
		return best;
	}
}
