/*
 * JUnit 3 tests for the Chinese number and operator helpers. setUp fills three expected-value
 * tables: digit characters, unit characters and operator words. Each test then checks every table
 * entry against the matching ChsCharUtil method. JUnit runs setUp on a new instance before each
 * test method, so every test sees the full tables.
 */
package toolbox.text.util;

import java.util.HashMap;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class TestChsCharUtil extends TestCase {
	private HashMap<Character, Integer> cnumMap = new HashMap<Character, Integer>();
	private HashMap<Character, Double> cjzMap = new HashMap<Character, Double>();

	private HashMap<String, String> copMap = new HashMap<String, String>();

	/**
	 * Builds a suite from all public test methods of this class.
	 */
	public static Test suite() {
		TestSuite test = new TestSuite();
		test.addTestSuite(TestChsCharUtil.class);
		return test;
	}

	@Override
	protected void setUp() throws Exception {
		// 数字
		cnumMap.put('零', 0);
		cnumMap.put('一', 1);
		cnumMap.put('二', 2);
		// Both 二 and 两 map to 2, so both forms must read as the same digit.
		cnumMap.put('两', 2);
		cnumMap.put('三', 3);
		cnumMap.put('四', 4);
		cnumMap.put('五', 5);
		cnumMap.put('六', 6);
		cnumMap.put('七', 7);
		cnumMap.put('八', 8);
		cnumMap.put('九', 9);

		// 单位
		cjzMap.put('十', 10.0);
		cjzMap.put('百', 100.0);
		cjzMap.put('千', 1000.0);
		cjzMap.put('万', 10000.0);
		cjzMap.put('亿', 100000000.0);
		// These units reach 10^12 and 10^16, so values are kept as double.
		cjzMap.put('兆', 1000000000000.0);
		cjzMap.put('京', 10000000000000000.0);

		// 操作
		copMap.put("加", "+");
		// Short and long spellings of one operation map to the same symbol, so lookups must accept
		// both.
		copMap.put("加上", "+");

		copMap.put("减", "-");
		copMap.put("减去", "-");

		copMap.put("乘", "*");
		copMap.put("乘以", "*");
		copMap.put("乘上", "*");

		copMap.put("除", "/");
		copMap.put("除去", "/");
		copMap.put("除以", "/");
		copMap.put("除掉", "/");
	}

	@Override
	protected void tearDown() throws Exception {
	}

	public void testIsCNum() {
		for (Character ch : cnumMap.keySet()) {
			Assert.assertTrue(ChsCharUtil.isCNum(ch));
		}
	}

	public void testGetIValue() {
		for (Character ch : cnumMap.keySet()) {
			Assert.assertEquals(cnumMap.get(ch).intValue(),
					ChsCharUtil.getIValue(ch));
		}
	}

	public void testIsCJZChar() {
		for (Character ch : cjzMap.keySet()) {
			Assert.assertTrue(ChsCharUtil.isCJZChar(ch));
		}
	}

	public void testGetDValue() {
		for (Character ch : cjzMap.keySet()) {
			Assert.assertEquals(Double.valueOf(cjzMap.get(ch)), Double
					.valueOf(ChsCharUtil.getDValue(ch)));
		}
	}

	public void testIsCOP() {
		for (String op : copMap.keySet()) {
			Assert.assertTrue(ChsCharUtil.isCOP(op));
		}
	}

	public void testGetOP() {
		for (String op : copMap.keySet()) {
			Assert.assertEquals(copMap.get(op), ChsCharUtil.getOP(op));
		}
	}

	/**
	 * Every character of every operator word must be recognised, including second characters such
	 * as 上, 去, 以 and 掉, not just the first.
	 */
	public void testIsCOpChar() {
		for (String op : copMap.keySet()) {
			for (int i = 0; i < op.length(); i++) {
				Assert.assertTrue(ChsCharUtil.isCOpChar(op.charAt(i)));
			}
		}
	}

	public void testIsCDot() {
		Assert.assertTrue(ChsCharUtil.isCDot('点'));
	}

	public void testIsValidCNumber() {
	}

	public void testGetCValue() {
		try {
			Assert.assertEquals(ChsCharUtil.getCValue(""), Integer.valueOf(0));
			Assert.assertEquals(ChsCharUtil.getCValue("零"), Integer.valueOf(0));
			// Units multiply the digits before them: 一百三十四 is 100+30+4 = 134, and 万 scales that to
			// 1340000.
			Assert.assertEquals(ChsCharUtil.getCValue("一百三十四万"), Integer
					.valueOf(1340000));
			// After 万 the parse starts again and the tail is added: 三千四百 = 3400, so the total is
			// 1343400.
			Assert.assertEquals(ChsCharUtil.getCValue("一百三十四万三千四百"), Integer
					.valueOf(1343400));
			// Digits after 点 are read one at a time as decimals, giving .33. A result with a
			// fraction is expected as a Double, and whole results as an Integer.
			Assert.assertEquals(ChsCharUtil.getCValue("一百三十四万点三三"), Double
					.valueOf(1340000.33));

			Assert.assertEquals(ChsCharUtil.getCValue("零点三四"), Double
					.valueOf(0.34));
			// With no whole part before 点, the expected value is still 0.34, the same as with a
			// leading 零.
			Assert.assertEquals(ChsCharUtil.getCValue("点三四"), Double
					.valueOf(0.34));
		} catch (ChsUtilException e) {
		}
	}
}
