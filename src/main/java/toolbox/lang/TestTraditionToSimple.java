/*
 * Tests TraditionToSimple, which both maps text through convert and classifies single code points.
 */
package toolbox.lang;

import junit.framework.TestCase;

public class TestTraditionToSimple extends TestCase{
	/**
	 * Converts src and compares it whole with dst; on a mismatch it prints each position where the
	 * converted text differs from dst, then fails with a message naming both strings.
	 */
	public void convertAndCompare(String src, String dst) throws Exception {
		String s = TraditionToSimple.convert(src);
		if (!s.equals(dst)) {
			for (int i = 0; i < s.length(); i ++) {
				if (s.charAt(i) != dst.charAt(i)) {
					System.out.println(src.charAt(i) + " != " + dst.charAt(i));
				}
			}
			assertTrue(src + " convert to " + dst + " failed", false);
		}
	}

	public void testInfo() throws Exception {
		// The code point is passed as an int, so the check works on numeric values and not only on
		// chars.
		assertTrue(TraditionToSimple.isTraditionalChinese(30059));
		assertFalse(TraditionToSimple.isTraditionalChinese(19975));
	}

	public void test() throws Exception {
		// ASCII text and punctuation in the input must pass through convert unchanged next to the
		// converted Chinese characters.
		String s = "\u6e05\u83ef\u5927\u5b78\u8a08\u7b97\u6a5f\u7e6b\uff0cTsinghua University\u3002";
		String d = "\u6e05\u534e\u5927\u5b66\u8ba1\u7b97\u673a\u7cfb\uff0cTsinghua University\u3002";
		convertAndCompare(s, d);

		s = "\u842c\u88cf\u7121\u96f2\u3001\u5343\u88cf\u51b0\u5c01\u3001\u5927\u9c10\u3001\u9632\u98b1\u8a08\u756b\u3001\u77ad\u671b\u3001\u4e7e\u5764\u3001\u8457\u540d\u9676\u5586\u3001\u4e1f\u9f9c";
		d = "\u4e07\u91cc\u65e0\u4e91\u3001\u5343\u91cc\u51b0\u5c01\u3001\u5927\u9cc4\u3001\u9632\u53f0\u8ba1\u753b\u3001\u77ad\u671b\u3001\u4e7e\u5764\u3001\u8457\u540d\u9676\u5586\u3001\u4e22\u9f9f";
		convertAndCompare(s, d);

		// Input and expected strings are equal, so convert must leave these six characters
		// untouched.
		s = "\u4e00\u4e01\u4e07\u4e08\u9f9f\u9fa0";
		d = "\u4e00\u4e01\u4e07\u4e08\u9f9f\u9fa0";
		convertAndCompare(s, d);

		// Some full-width forms in this row must become ASCII digits, symbols or a plain space,
		// while others must stay unchanged; each input char maps to exactly one output char.
		s = "\ufe3d\uff40\uff5e\uff11\uff01\uff12\uff20\uff13\uff03\uff14\uff15\uff05\uff16\uff3e\uff17\uff06\uff18\uff0a\uff19\uff08\uff10\uff09\uff0d\uff3f\uff1d\uff0b\uff3c\uff5c\u3000\ufe3e";
		d = "\u300a\uff40\uff5e1\uff012\uff203\uff0345\uff056\uff3e7&8\uff0a9\uff080\uff09-\uff3f\uff1d+\uff3c\uff5c \u300b";
		convertAndCompare(s, d);

		s = "\uff51\uff57\uff45\uff52\uff54\uff59\uff55\uff49\uff4f\uff50\uff3b\uff5b\uff3d\uff5d\uff41\uff53\uff44\uff46\uff47\uff48\uff4a\uff4b\uff4c\uff1b\uff1a\uff07\uff02\uff5a\uff58\uff43\uff56\uff42\uff4e\uff4d\uff0c\uff1c\uff0e\uff1e\uff0f\uff1f";
		d = "qwertyuiop\uff3b\uff5b\uff3d\uff5dasdfghjkl\uff1b\uff1a\uff07\uff02zxcvbnm\uff0c\uff1c\uff0e\uff1e\uff0f\uff1f";
		convertAndCompare(s, d);

		// Each of the 26 input characters must map to one ASCII capital letter, in order.
		s = "\uff21\uff22\uff23\uff24\uff25\uff26\uff27\uff28\uff29\uff2a\uff2b\uff2c\uff2d\uff2e\uff2f\uff30\uff31\uff32\uff33\uff34\uff35\uff36\uff37\uff38\uff39\uff3a";
		d = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		convertAndCompare(s, d);
	}
}
