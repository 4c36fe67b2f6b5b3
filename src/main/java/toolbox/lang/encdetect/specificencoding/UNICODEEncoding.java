package toolbox.lang.encdetect.specificencoding;

import toolbox.lang.encdetect.Encoding;

/**
 * Encoding for UNICODE
 * 
 *
 */
public class UNICODEEncoding implements Encoding {
    /* (Full javadoc description is inherited) */
    public final String getName() {
        return "UNICODE";
    }

    /* (Full javadoc description is inherited) */
    public final int probability(final byte[] rawtext,final int offset,final int size, final int checkLength) {
        // use the first two bytes to detect little/big
        // endian byte order mark.
        if (size > 1) {
            boolean detect;
            // Needs two bytes, else the score is 0. Java bytes are signed, so -2, -1 is FE FF
            // (big-endian mark) and -1, -2 is FF FE (little-endian).
            if (-2 == rawtext[offset] && -1 == rawtext[offset+1]) {
                // big
                detect = true;
            } else if (-1 == rawtext[offset] && -2 == rawtext[offset+1]) {
                detect = true;
            } else {
                detect = false;
            }

            // Only the byte order mark counts; the rest of the text is never examined.
            if (detect) {
                return 100;
            }
        }
        return 0;
    }
}
