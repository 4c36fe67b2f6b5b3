package toolbox.lang.encdetect;

/**
 * Superclass for all Encodings used for <code>EncodingDetector</code>
 * 
 * To add an encoding, subclass <code>Encoding</code> with the desired encoding
 * and insert into {@link EncodingDetector}
 * 
 */
public interface Encoding {
	/**
	 * A probability function to determine the probability that a byte[] conforms
	 * to the encoding
	 * 
	 * @param rawtext
	 *            raw text input
	 * @param start
	 *            offset of the text input in rawtext
	 * @param len
	 *            length of text input
	 * @return a probability score
	 */
	public int probability(byte[] rawtext, int start, int len, int maxLen);

	/**
	 * Accessor method for name of this encoding
	 * 
	 * @return name of this encoding
	 */
	public String getName();
}
