package toolbox.text.util;

/**
 * utility class for converting numbers and bytes to and from hex strings
 * 
 */
public class HexString {
	private static final char[] DIGITS = "0123456789abcdef".toCharArray();

	/**
	 * @return the 8 lower-case hex digits of value
	 */
	public static String intToPaddedHex(int value) {
		return toPaddedHex(value, 8);
	}

	/**
	 * @return the 16 lower-case hex digits of value
	 */
	public static String longToPaddedHex(long value) {
		return toPaddedHex(value, 16);
	}

	/**
	 * @param hex
	 *            - up to 8 hex digits of either case
	 * @throws NumberFormatException
	 *             if hex holds no digit, more than 8 or a non hex character
	 */
	public static int paddedHexToInt(String hex) {
		return (int) parseHex(hex, 8);
	}

	/**
	 * @param hex
	 *            - up to 16 hex digits of either case
	 * @throws NumberFormatException
	 *             if hex holds no digit, more than 16 or a non hex character
	 */
	public static long paddedHexToLong(String hex) {
		return parseHex(hex, 16);
	}

	/**
	 * @return two hex digits for each byte of buf[offset, offset + length),
	 *         separated by single spaces
	 */
	public static String bytesToHex(byte[] buf, int offset, int length) {
		StringBuilder sb = new StringBuilder();
		for (int i = offset; i < offset + length; i++) {
			if (i > offset)
				sb.append(' ');
			sb.append(DIGITS[(buf[i] >> 4) & 0xf]).append(DIGITS[buf[i] & 0xf]);
		}
		return sb.toString();
	}

	private static String toPaddedHex(long value, int digits) {
		char[] chars = new char[digits];
		for (int i = digits - 1; i >= 0; i--, value >>>= 4)
			chars[i] = DIGITS[(int) (value & 0xf)];
		return new String(chars);
	}

	private static long parseHex(String hex, int maxDigits) {
		if (hex.length() == 0 || hex.length() > maxDigits)
			throw new NumberFormatException("not " + maxDigits
					+ " hex digits or less: " + hex);
		long value = 0;
		for (int i = 0; i < hex.length(); i++) {
			int digit = Character.digit(hex.charAt(i), 16);
			if (digit < 0)
				throw new NumberFormatException("not a hex digit in: " + hex);
			value = (value << 4) | digit;
		}
		return value;
	}
}
