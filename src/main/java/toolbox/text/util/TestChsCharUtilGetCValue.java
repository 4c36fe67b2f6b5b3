/*
 * Checks that ChsCharUtil.getCValue turns Chinese numeral strings into numbers and refuses other
 * strings with a ChsUtilException.
 */
package toolbox.text.util;

import junit.framework.TestCase;

/**
 * ChsCharUtil.getCValue test class, with no ChsUtilException swallowed.
 */
public class TestChsCharUtilGetCValue extends TestCase {
	public void testWholeNumbers() throws Exception {
		assertEquals(Integer.valueOf(12), ChsCharUtil.getCValue("十二"));
		assertEquals(Integer.valueOf(3005), ChsCharUtil.getCValue("三千零五"));
		assertEquals(Integer.valueOf(20000), ChsCharUtil.getCValue("两万"));
		assertEquals(Integer.valueOf(1343400), ChsCharUtil.getCValue("一百三十四万三千四百"));
		// assertEquals compares with equals, so the result type matters too: this value is beyond
		// the int range and must come back as a Long, not an Integer.
		assertEquals(Long.valueOf(5000000000000L), ChsCharUtil.getCValue("五万亿"));
	}

	public void testDecimals() throws Exception {
		assertEquals(Double.valueOf(1340000.33), ChsCharUtil.getCValue("一百三十四万点三三"));
		assertEquals(Double.valueOf(0.34), ChsCharUtil.getCValue("点三四"));
	}

	public void testRefused() {
		// Each string must raise ChsUtilException; reaching fail means getCValue accepted it.
		for (String str : new String[] { "十二块", "三三", "一点十", "点" }) {
			try {
				ChsCharUtil.getCValue(str);
				fail(str + " is no Chinese number");
			} catch (ChsUtilException e) {
			}
		}
	}
}
