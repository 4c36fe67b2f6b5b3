/*
 * Checks that LigatureUtils.expand replaces each ligature character with its letters while keeping
 * the surrounding text.
 */
package toolbox.lang;

import junit.framework.TestCase;

public class TestLigatureUtils extends TestCase {
    public void testExpand() throws Exception{
        // The array is flat, alternating input and expected output, so its length must stay even;
        // the first ten pairs are lone ligatures and the rest embed them in words, including an
        // upper-case form.
        final String [] ORGIN_EXPAND =   {
                "\u1d6b", "ue",
                "\ufb00", "ff",
                "\ufb01", "fi",
                "\ufb02", "fl",
                "\ufb03", "ffi",
                "\ufb04", "ffl",
                "\ufb05", "ft",
                "\ufb06", "st",
                "\u0133", "ij",
                "\u0132", "IJ",
                "shu\ufb00le", "shuffle",
                "tr\u1d6b", "true",
                "noti\ufb01ed", "notified",
                "o\ufb03ce", "office",
                "dra\ufb05", "draft",
                "\ufb06range", "strange",
                "d\u0133kstra", "dijkstra",
                "D\u0132KSTRA", "DIJKSTRA",
        };

        // Stepping by 2 reads each input at i and its expected expansion at i + 1; the message
        // names the input that failed.
        for (int i = 0; i < ORGIN_EXPAND.length; i += 2) {
            assertEquals("Expanded string for " + ORGIN_EXPAND[i],
                    ORGIN_EXPAND[i + 1], LigatureUtils.expand(ORGIN_EXPAND[i]));
        }
    }
}
