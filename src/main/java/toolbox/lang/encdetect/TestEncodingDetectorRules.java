/*
 * Checks how EncodingDetector and HtmlEncodingDetector pick an encoding: by the byte order mark,
 * within maxLen, and with the declared charset kept beside the detected one.
 */
package toolbox.lang.encdetect;

import junit.framework.TestCase;

public class TestEncodingDetectorRules extends TestCase {
	private static final String TEXT = "我们在河边散步，看到了美丽的月亮。";

	public void testUnicodeByteOrderMark() throws Exception {
		// Java's "UTF-16" encoder writes a byte order mark before the text.
		assertEquals("UNICODE", EncodingDetector.detectEncoding(TEXT.getBytes("UTF-16"), 2048).name);
	}

	public void testNoMoreThanMaxLen() throws Exception {
		byte[] data = ("Plain ASCII first, then Chinese: " + TEXT).getBytes("GBK");
		assertEquals("GBK", EncodingDetector.detectEncoding(data, 2048).name);
		// The first 20 bytes are plain ASCII, so GBK counts no characters and scores 0, while
		// UTF-8 scores 50.
		assertEquals("UTF-8", EncodingDetector.detectEncoding(data, 20).name);
	}

	public void testDeclaredCharsetBesideDetected() throws Exception {
		// The page says gb2312 but is written in UTF-8, and the declaration doesn't change the
		// guess.
		byte[] page = ("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=gb2312\">" + TEXT)
				.getBytes("UTF-8");
		EncodingGuess guess = HtmlEncodingDetector.detectEncoding(page, 2048);
		assertEquals("UTF-8", guess.name);
		assertEquals("GB2312", guess.declaredCharset);
	}

	public void testDeclaredCharsetAfterContent() {
		// The lookahead in the pattern lets http-equiv come after charset.
		String page = "<meta content=\"text/html; charset=big5\" http-equiv=\"Content-Type\">";
		assertEquals("Big5", HtmlEncodingDetector.sniffCharacterEncoding(page.getBytes()));
	}
}
