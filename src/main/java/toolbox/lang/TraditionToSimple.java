package toolbox.lang;

import com.github.houbb.opencc4j.core.impl.ZhConvertBootstrap;
import com.github.houbb.opencc4j.support.segment.impl.Segments;

/**
 * Converts traditional Chinese to simplified Chinese, character by character
 * through the table of opencc4j, and full-width digits, Latin letters and a
 * few signs to their plain forms.
 * 
 */
public class TraditionToSimple {
	private static final ZhConvertBootstrap CONVERTER = ZhConvertBootstrap
			.newInstance(Segments.chars());

	/** the full-width signs that are converted, and what they become */
	private static final String FULL_WIDTH_SIGNS = "＆－＋　︽︾";

	private static final String PLAIN_SIGNS = "&-+ 《》";

	/**
	 * @return the text with its traditional hanzi simplified, and its
	 *         full-width digits, Latin letters, ＆, －, ＋, ideographic space, ︽
	 *         and ︾ made plain; every other character stays as it is
	 */
	public static String convert(String text) {
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char ch = text.charAt(i);
			int sign = FULL_WIDTH_SIGNS.indexOf(ch);
			if (sign >= 0)
				sb.append(PLAIN_SIGNS.charAt(sign));
			else if (ch >= '０' && ch <= '９' || ch >= 'Ａ' && ch <= 'Ｚ'
					|| ch >= 'ａ' && ch <= 'ｚ')
				sb.append((char) (ch - '０' + '0'));
			else
				sb.append(ch);
		}
		return CONVERTER.toSimple(sb.toString());
	}

	/**
	 * @return true if the character has a simplified form other than itself
	 */
	public static boolean isTraditionalChinese(int codePoint) {
		String ch = new String(Character.toChars(codePoint));
		return !CONVERTER.toSimple(ch).equals(ch);
	}
}
