package toolbox.lang;

/**
 * Expands the ligatures of Latin letters.
 * 
 */
public class LigatureUtils {
	private static final String LIGATURES = "\u1d6b\ufb00\ufb01\ufb02\ufb03\ufb04\ufb05\ufb06\u0133\u0132";

	private static final String[] EXPANSIONS = { "ue", "ff", "fi", "fl",
			"ffi", "ffl", "ft", "st", "ij", "IJ" };

	/**
	 * @return the text with each ligature written out, such as ﬁ as fi
	 */
	public static String expand(String text) {
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			int index = LIGATURES.indexOf(text.charAt(i));
			if (index >= 0)
				sb.append(EXPANSIONS[index]);
			else
				sb.append(text.charAt(i));
		}
		return sb.toString();
	}
}
