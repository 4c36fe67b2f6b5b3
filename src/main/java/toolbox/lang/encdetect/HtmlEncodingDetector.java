package toolbox.lang.encdetect;

import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Detects the encoding of an HTML page, and reads the charset that the page
 * declares.
 * 
 */
public class HtmlEncodingDetector {
	/**
	 * The lookahead finds http-equiv anywhere in the tag, so it may come before or after content.
	 */
	private static final Pattern META_CHARSET = Pattern.compile(
			"<meta\\s(?=[^>]*http-equiv\\s*=\\s*[\"']?\\s*content-type)[^>]*charset\\s*=\\s*([-\\w.:]+)",
			Pattern.CASE_INSENSITIVE);

	/**
	 * @return Java's canonical name of the charset that the page's
	 *         &lt;meta http-equiv="Content-Type" content="...; charset=..."&gt;
	 *         declares, null where it declares none or Java knows no such
	 *         charset
	 */
	public static String sniffCharacterEncoding(byte[] content) {
		// ISO-8859-1 maps every byte to one char, so any byte array decodes, and ASCII markup
		// matches in any ASCII-compatible encoding.
		Matcher matcher = META_CHARSET.matcher(new String(content,
				Charset.forName("ISO-8859-1")));
		if (!matcher.find())
			return null;
		try {
			// The alias found is turned into Java's canonical name: gb2312 becomes "GB2312" and
			// big5 becomes "Big5".
			return Charset.forName(matcher.group(1)).name();
		} catch (IllegalArgumentException e) {
			return null; // an illegal or unknown charset
		}
	}

	/**
	 * @return the guess of EncodingDetector, with the charset that the page
	 *         declares
	 */
	public static EncodingGuess detectEncoding(byte[] data, int maxLen) {
		EncodingGuess guess = EncodingDetector.detectEncoding(data, maxLen);
		// The declared charset sits beside the detected name and never replaces it.
		guess.declaredCharset = sniffCharacterEncoding(data);
		return guess;
	}
}
