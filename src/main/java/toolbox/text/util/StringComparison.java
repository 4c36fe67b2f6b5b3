package toolbox.text.util;

/**
 * utility class for comparing strings
 * 
 */
public class StringComparison {
	/**
	 * @return true if the two strings are equal once every whitespace
	 *         character is left out of both
	 */
	public static boolean equalsIgnoreSpace(String str1, String str2) {
		int i = 0, j = 0;
		while (true) {
			while (i < str1.length() && Character.isWhitespace(str1.charAt(i)))
				i++;
			while (j < str2.length() && Character.isWhitespace(str2.charAt(j)))
				j++;
			if (i == str1.length() || j == str2.length())
				return i == str1.length() && j == str2.length();
			if (str1.charAt(i++) != str2.charAt(j++))
				return false;
		}
	}
}
