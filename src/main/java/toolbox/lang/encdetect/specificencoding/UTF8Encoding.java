package toolbox.lang.encdetect.specificencoding;

import toolbox.lang.encdetect.Encoding;

/**
 * Encoding for UTF-8: the probability is the share of the non-ASCII sequences
 * that are valid, 50 for ASCII alone
 * 
 */
public class UTF8Encoding implements Encoding {
	/* (Full javadoc description is inherited) */
	public final String getName() {
		return "UTF-8";
	}

	/* (Full javadoc description is inherited) */
	public final int probability(final byte[] rawtext, final int offset,
			final int size, final int checkLength) {
		int end = offset + Math.min(size, checkLength);
		int sequences = 0, valid = 0;
		for (int i = offset; i < end; i++) {
			int lead = rawtext[i] & 0xff;
			if (lead < 0x80)
				continue;
			// the count of continuation bytes, -1 for no lead byte
			int more = lead >= 0xf5 ? -1 : lead >= 0xf0 ? 3 : lead >= 0xe0 ? 2
					: lead >= 0xc2 ? 1 : -1;
			if (i + more >= end)
				break; // cut by the end
			sequences++;
			int j = i + 1;
			while (more > 0 && j < i + 1 + more && (rawtext[j] & 0xc0) == 0x80)
				j++;
			if (more > 0 && j == i + 1 + more) {
				valid++;
				i = j - 1;
			}
		}
		return sequences == 0 ? 50 : 100 * valid / sequences;
	}
}
