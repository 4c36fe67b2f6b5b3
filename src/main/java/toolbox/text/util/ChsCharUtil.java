package toolbox.text.util;

import java.util.HashMap;

/**
 * utility class for Chinese numerals and arithmetic words
 * 
 */
public class ChsCharUtil {
	private static final String CNUMS = "零一二三四五六七八九";

	private static final String CJZ_CHARS = "十百千万亿兆京";

	private static final double[] CJZ_VALUES = { 10.0, 100.0, 1000.0,
			10000.0, 100000000.0, 1000000000000.0, 10000000000000000.0 };

	private static final HashMap<String, String> COPS = new HashMap<String, String>();
	static {
		for (String op : new String[] { "加", "加上" })
			COPS.put(op, "+");
		for (String op : new String[] { "减", "减去" })
			COPS.put(op, "-");
		for (String op : new String[] { "乘", "乘以", "乘上" })
			COPS.put(op, "*");
		for (String op : new String[] { "除", "除去", "除以", "除掉" })
			COPS.put(op, "/");
	}

	private static final String COP_CHARS = "加上减去乘以除掉";

	/**
	 * @return true if ch is a Chinese digit, 零 to 九 or 两
	 */
	public static boolean isCNum(char ch) {
		return ch == '两' || CNUMS.indexOf(ch) >= 0;
	}

	/**
	 * @return the value of a Chinese digit, -1 if ch is none
	 */
	public static int getIValue(char ch) {
		return ch == '两' ? 2 : CNUMS.indexOf(ch);
	}

	/**
	 * @return true if ch is a Chinese unit, 十 to 京
	 */
	public static boolean isCJZChar(char ch) {
		return CJZ_CHARS.indexOf(ch) >= 0;
	}

	/**
	 * @return the value of a Chinese unit, 0 if ch is none
	 */
	public static double getDValue(char ch) {
		int index = CJZ_CHARS.indexOf(ch);
		return index < 0 ? 0 : CJZ_VALUES[index];
	}

	/**
	 * @return true if op is a Chinese arithmetic word such as 加上 or 除以
	 */
	public static boolean isCOP(String op) {
		return COPS.containsKey(op);
	}

	/**
	 * @return the operator ("+", "-", "*" or "/") of a Chinese arithmetic
	 *         word, null if op is none
	 */
	public static String getOP(String op) {
		return COPS.get(op);
	}

	/**
	 * @return true if ch is a character of a Chinese arithmetic word
	 */
	public static boolean isCOpChar(char ch) {
		return COP_CHARS.indexOf(ch) >= 0;
	}

	/**
	 * @return true if ch is the Chinese decimal point 点
	 */
	public static boolean isCDot(char ch) {
		return ch == '点';
	}

	/**
	 * Compute the value of a Chinese number such as 三千零五 or 一百三十四万点三三.
	 * 
	 * @return an Integer for a whole number (a Long where it doesn't fit), a
	 *         Double where 点 brings decimals; 0 for the empty string
	 * @throws ChsUtilException
	 *             if str is no Chinese number
	 */
	public static Number getCValue(String str) throws ChsUtilException {
		int dot = str.indexOf('点');
		String integer = dot < 0 ? str : str.substring(0, dot);
		long total = 0, section = 0;
		int digit = -1;
		for (int i = 0; i < integer.length(); i++) {
			char ch = integer.charAt(i);
			if (isCNum(ch)) {
				if (digit > 0)
					throw new ChsUtilException("digit after digit: " + str);
				digit = getIValue(ch);
			} else if (isCJZChar(ch)) {
				long unit = (long) getDValue(ch);
				long value = digit >= 0 ? digit : unit < 10000 || section + total == 0 ? 1 : 0;
				if (unit < 10000) {
					section += value * unit;
				} else {
					value += section;
					// 万亿: a greater unit multiplies all that stands before it
					total = total < unit ? (total + value) * unit : total + value * unit;
					section = 0;
				}
				digit = -1;
			} else {
				throw new ChsUtilException("not a Chinese number: " + str);
			}
		}
		total += section + (digit < 0 ? 0 : digit);
		if (dot < 0) {
			if (total > Integer.MAX_VALUE)
				return Long.valueOf(total);
			return Integer.valueOf((int) total);
		}
		StringBuilder decimals = new StringBuilder();
		for (char ch : str.substring(dot + 1).toCharArray()) {
			if (!isCNum(ch))
				throw new ChsUtilException("not a Chinese decimal: " + str);
			decimals.append(getIValue(ch));
		}
		if (decimals.length() == 0)
			throw new ChsUtilException("no decimals after 点: " + str);
		return Double.valueOf(total + "." + decimals);
	}
}
