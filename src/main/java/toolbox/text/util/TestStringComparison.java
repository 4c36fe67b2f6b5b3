/*
 * Checks that StringComparison.equalsIgnoreSpace ignores spaces wherever they fall, including
 * trailing ones.
 */
package toolbox.text.util;

import java.io.IOException;

import junit.framework.TestCase;

public class TestStringComparison extends TestCase {
	public void testEqualsIgnoreSpace() throws IOException {
		String str1 = "a b c ddd eef;  ";
		String str2 = "abcd ddeef;";
		assertTrue(StringComparison.equalsIgnoreSpace(str1, str2));

		str1 = "a\nbv\taaa   c";
		str2 = "abvaaacd";
		// Even if newline and tab are dropped as well, the text stays one character short of the
		// trailing d, so it must not match.
		assertTrue(!StringComparison.equalsIgnoreSpace(str1, str2));

	}
}
