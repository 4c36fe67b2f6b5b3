package toolbox.lang.encdetect.specificencoding;

import toolbox.lang.encdetect.Encoding;

/**
 * Encoding of Chinese in double bytes: the probability is the share of the
 * non-ASCII characters that are valid pairs of a common character.
 * 
 */
public abstract class DoubleByteEncoding implements Encoding {
	/**
	 * @return true if the two bytes make a character of this encoding
	 */
	protected abstract boolean isPair(int lead, int trail);

	/**
	 * @return true if the pair is a common character or sign
	 */
	protected abstract boolean isCommon(int lead, int trail);

	/* (Full javadoc description is inherited) */
	public final int probability(final byte[] rawtext, final int offset,
			final int size, final int checkLength) {
		int end = offset + Math.min(size, checkLength);
		int chars = 0, common = 0;
		for (int i = offset; i < end; i++) {
			int lead = rawtext[i] & 0xff;
			if (lead < 0x80)
				continue;
			if (i + 1 == end)
				break; // cut by the end
			int trail = rawtext[i + 1] & 0xff;
			chars++;
			if (isPair(lead, trail)) {
				if (isCommon(lead, trail))
					common++;
				i++;
			}
		}
		return chars == 0 ? 0 : 100 * common / chars;
	}
}
