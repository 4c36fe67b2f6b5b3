/*
 * Checks that EncodingDetector returns the expected charset name for each of five bundled HTML
 * pages, passing 2048 as the second argument. It then runs 2000 rounds of detection over all the
 * pages and prints the total milliseconds.
 */
package toolbox.lang.encdetect;

import java.io.InputStream;

import junit.framework.TestCase;

public class TestEncodingDetector extends TestCase {
	private String[] files = { "test1.html", "test2.html", "test3.html",
			"test4.html", "test5.html" };

	/**
	 * Index-aligned with files: entry i is the expected name for files[i].
	 */
	private String[] encoding = { "GBK", "UTF-8", "GBK", "BIG5", "UTF-8" };

	public void test() throws Exception {
		byte[][] data = new byte[files.length][];
		for (int i = 0; i < files.length; i++) {
			InputStream is = this.getClass().getResourceAsStream(files[i]);
			if (is != null) {
				try {
					data[i] = new byte[is.available()];
					is.read(data[i]);
				} finally {
					is.close();
				}
			}
		}

		for (int i = 0; i < data.length; i++) {
			assertEquals(EncodingDetector.detectEncoding(data[i], 2048).name,
					encoding[i]);
		}

		// Only wall-clock time is measured here, and no assertion depends on it.
		long start = System.currentTimeMillis();
		int repeat = 2000;
		for (int r = 0; r < repeat; r++) {
			for (int i = 0; i < data.length; i++) {
				EncodingDetector.detectEncoding(data[i], 2048);
			}
		}
		long end = System.currentTimeMillis();
		System.out.println((repeat * data.length) + " page detect costs "
				+ (end - start) + "ms.");
	}
}
