/*
 * JUnit 4 tests for StringUtils, also runnable as a JUnit 3 suite. One test pins down which
 * numbers an IntegerFilter from parseNumbers accepts for several range specs. The other pins down
 * what arrayToString prints for null, empty, one-element and two-element arrays.
 */
package toolbox.text;

import junit.framework.JUnit4TestAdapter;
import junit.framework.Test;

import org.junit.Assert;

import toolbox.text.util.StringUtils;

public class TestStringUtils {

	/**
	 * Wraps the annotated test methods so that runners built for JUnit 3 suites can run them.
	 */
	public static Test suite() {
		return new JUnit4TestAdapter(TestStringUtils.class);
	}

	@org.junit.Test
	public void testParseNumbers() {
		StringUtils.IntegerFilter filter = StringUtils.parseNumbers("5-9,:,2-");
		// The last integer is set before any contains query. With 100, the filter accepts 1, 2, 5
		// to 9 and 100, and rejects 3, 4 and 10 to 14.
		filter.setLastInteger(100);
		Assert.assertTrue(filter.contains(5));
		Assert.assertTrue(filter.contains(7));
		Assert.assertTrue(filter.contains(9));
		Assert.assertTrue(filter.contains(100));
		Assert.assertTrue(filter.contains(1));
		Assert.assertTrue(filter.contains(2));
		Assert.assertTrue(filter.contains(100));
		Assert.assertFalse(filter.contains(3));
		Assert.assertFalse(filter.contains(4));
		Assert.assertFalse(filter.contains(10));
		Assert.assertFalse(filter.contains(11));
		Assert.assertFalse(filter.contains(12));
		Assert.assertFalse(filter.contains(13));
		Assert.assertFalse(filter.contains(14));
		
		// The spec "15+" accepts 15 and 16 even though no last integer was set.
		filter = StringUtils.parseNumbers("15+");
		Assert.assertTrue(filter.contains(15));
		Assert.assertTrue(filter.contains(16));

		// For the spec "a", every number checked is accepted.
		filter = StringUtils.parseNumbers("a");
		Assert.assertTrue(filter.contains(5));
		Assert.assertTrue(filter.contains(7));
		Assert.assertTrue(filter.contains(9));
		Assert.assertTrue(filter.contains(100));
		Assert.assertTrue(filter.contains(1));
		Assert.assertTrue(filter.contains(2));
		Assert.assertTrue(filter.contains(100));
		Assert.assertTrue(filter.contains(3));
		Assert.assertTrue(filter.contains(4));
		Assert.assertTrue(filter.contains(10));
		Assert.assertTrue(filter.contains(11));
		Assert.assertTrue(filter.contains(12));
		Assert.assertTrue(filter.contains(13));
		Assert.assertTrue(filter.contains(14));
	}

	@org.junit.Test
	public void testMiscs() throws Exception {
		// The cast selects the String[] overload. A null array prints the literal "null", an empty
		// array prints an empty string, and the separator appears only between elements.
		Assert.assertEquals("null", StringUtils.arrayToString((String[]) null, ","));
		Assert.assertEquals("", StringUtils.arrayToString(new String[0], ","));
		Assert.assertEquals("a", StringUtils.arrayToString(new String[] { "a" }, ";"));
		Assert.assertEquals("a;bc", StringUtils.arrayToString(new String[] { "a", "bc" }, ";"));
	}
}
