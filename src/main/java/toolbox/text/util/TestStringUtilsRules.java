/*
 * Checks that parseNumbers throws NumberFormatException when a spec is empty or holds a blank
 * item.
 */
package toolbox.text.util;

import junit.framework.TestCase;

public class TestStringUtilsRules extends TestCase {
	public void testEmptyItemRefused() {
		for (String spec : new String[] { "1, ,3", "" }) {
			try {
				// Each blank item trims to "", which falls through to Integer.parseInt("") and
				// throws.
				StringUtils.parseNumbers(spec);
				fail("an empty item taken in \"" + spec + "\"");
			} catch (NumberFormatException e) {
			}
		}
	}
}
