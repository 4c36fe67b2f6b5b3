/*
 * JUnit 3 tests that run the `IPatternSearcher` implementations, each obtained from
 * `PatternSearcherFactory` by name, through shared scenarios. Each `caseN` method installs its own
 * `MatchCollectHandler`, compiles a sorted pattern set (forwarding any extra arguments to
 * `compile`), searches one or more texts and then asserts on the collected results' count, start
 * offsets and matched patterns. The handler must be set and `compile` must succeed before `search`
 * is called. The `test` methods choose which scenarios each algorithm must pass, and
 * `testPerformance` times repeated searches against a plain `String.contains` loop over the same
 * words.
 */
package toolbox.text.patternsearch;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;
import java.util.TreeSet;

import junit.framework.TestCase;

public class TestPatternSearcher extends TestCase 
{
	/**
	 * The regex searcher is held only to cases 1, 3 and 5.
	 */
	public void testJavaReg() throws Exception
	{
		IPatternSearcher searcher = PatternSearcherFactory.createPatternSearcher("regex");
		case1(searcher);
		case3(searcher);
		case5(searcher);
	}
	
	public void testMatchHandler() throws Exception
	{
		IPatternSearcher searcher = PatternSearcherFactory.createPatternSearcher("aho-corasick");
		MatchCollectHandler mcs1 = new MatchCollectHandler();
		MatchCollectHandler mcs2 = new MatchCollectHandler();
		// A searcher fresh from the factory has no handler yet, so the first `setHandler` must
		// return null. The third assertion checks that `setHandler` returns the handler it
		// displaces.
		assertEquals(searcher.setHandler(mcs1), null);
		assertEquals(searcher.getHandler(), mcs1);
		assertEquals(searcher.setHandler(mcs2), mcs1);
	}
	
	public void testAhoCorasick() throws Exception
	{
		// Aho-Corasick is the only algorithm run through all six cases.
		IPatternSearcher searcher = PatternSearcherFactory.createPatternSearcher("aho-corasick");
		case1(searcher);
		case2(searcher);
		case3(searcher);
		case4(searcher);
		case5(searcher);
		case6(searcher);
	}
	
	public void testWuManber() throws Exception
	{
		IPatternSearcher searcher = PatternSearcherFactory.createPatternSearcher("wu-manber");
		case1(searcher);
		case2(searcher);
		case4(searcher);
		case5(searcher);
		case6(searcher);
		
		// The second round passes 3 as an extra argument that reaches `compile` through the
		// varargs. Every case calls `compile` again with its own pattern set, so both rounds build
		// from the same patterns.
		case1(searcher,3);
		case2(searcher,3);
		case4(searcher,3);
		case5(searcher,3);
		case6(searcher, 3);
	}
	
	/**
	 * hello world
	 * @param searcher
	 */
	public void case1(IPatternSearcher searcher,Object...params)
	{
		// A new handler per case keeps results collected by earlier cases on the same searcher out
		// of this case's assertions.
		MatchCollectHandler handler = new MatchCollectHandler();
		searcher.setHandler(handler);
		TreeSet<String> patterns = new TreeSet<String>();	
		patterns.add("hello");
		patterns.add("world");
		// `params` is forwarded as the varargs array, so an empty call passes a zero-length array.
		// `compile` must report success before `search` is meaningful.
		assertTrue("compile success",searcher.compile(patterns,params));
		searcher.search("hello world");
		MatchCollectHandler.MatchResult[] results = handler.getMatchResults();
		System.out.println("-----------case1--------");
		// Results must come in text order: "hello" at 0, then "world" at 6, after five letters and
		// one space.
		assertTrue("should have two result", results.length == 2);
		assertTrue("the start index should be 0", results[0].getStart() == 0);
		assertTrue("the term should be hello", results[0].getMatchPattern().equals("hello"));
		assertTrue("the start index should be 6", results[1].getStart() == 6);
		assertTrue("the term should be world", results[1].getMatchPattern().equals("world"));
	}
	
	/**
	 * hello and elloy
	 * @param searcher
	 */
	public void case2(IPatternSearcher searcher,Object...params)
	{
		MatchCollectHandler handler = new MatchCollectHandler();
		searcher.setHandler(handler);
		TreeSet<String> patterns = new TreeSet<String>();	
		patterns.add("hello");
		patterns.add("elloy");
		assertTrue("compile success",searcher.compile(patterns,params));
		// In "helloy", "hello" covers offsets 0 to 4 and "elloy" covers 1 to 5. Both must be
		// reported even though they share four characters.
		searcher.search("helloy");
		MatchCollectHandler.MatchResult[] results = handler.getMatchResults();
		System.out.println("-----------case2--------");
		assertTrue("should have two result", results.length == 2);
		assertTrue("the start index should be 0", results[0].getStart() == 0);
		assertTrue("the term should be hello", results[0].getMatchPattern().equals("hello"));
		assertTrue("the start index should be 1", results[1].getStart() == 1);
		assertTrue("the term should be elloy", results[1].getMatchPattern().equals("elloy"));
	}
	
	/**
	 * in, n, ain, main
	 * @param searcher
	 */
	public void case3(IPatternSearcher searcher,Object...params)
	{
		MatchCollectHandler handler = new MatchCollectHandler();
		searcher.setHandler(handler);
		TreeSet<String> patterns = new TreeSet<String>();	
		patterns.add("in");
		patterns.add("n");
		patterns.add("ain");
		patterns.add("main");
		assertTrue("compile success",searcher.compile(patterns,params));
		// All four patterns end on the last character of "main", and "in", "n" and "ain" lie
		// inside "main".
		searcher.search("main");
		MatchCollectHandler.MatchResult[] results = handler.getMatchResults();
		System.out.println("-----------case3--------");
		// Exactly one result is required, so matches nested inside the longer match at the same
		// end ("in", "n", "ain") must not be reported.
		assertTrue("should have one result", results.length == 1);
		assertTrue("the start index should be 0", results[0].getStart() == 0);
		assertTrue("the term should be main", results[0].getMatchPattern().equals("main"));
	}
	
	/**
	 * 清华大学, 北京大学, 北京大学研究部, 清华大学剑道部
	 * @param searcher
	 */
	public void case4(IPatternSearcher searcher,Object...params)
	{
		MatchCollectHandler handler = new MatchCollectHandler();
		searcher.setHandler(handler);
		TreeSet<String> patterns = new TreeSet<String>();	
		patterns.add("清华大学");
		patterns.add("北京大学");
		patterns.add("北京大学研究部");
		patterns.add("清华大学剑道部");
		assertTrue("compile success",searcher.compile(patterns,params));
		// The text is the two longer patterns joined by one separator character. Each longer
		// pattern begins with one of the shorter ones, so four matches are expected at two start
		// offsets.
		searcher.search("北京大学研究部和清华大学剑道部");
		MatchCollectHandler.MatchResult[] results = handler.getMatchResults();
		System.out.println("-----------case4--------");
		assertTrue("should have four result", results.length == 4);
		// Offsets count Java chars. The first long pattern fills offsets 0 to 6, the separator
		// sits at 7, and the second long pattern starts at 8. At each start the shorter pattern
		// must be reported before the longer one.
		assertTrue("the start index should be 0", results[0].getStart() == 0);
		assertTrue("the term should be main", results[0].getMatchPattern().equals("北京大学"));
		assertTrue("the start index should be 0", results[1].getStart() == 0);
		assertTrue("the term should be main", results[1].getMatchPattern().equals("北京大学研究部"));
		assertTrue("the start index should be 0", results[2].getStart() == 8);
		assertTrue("the term should be main", results[2].getMatchPattern().equals("清华大学"));
		assertTrue("the start index should be 0", results[3].getStart() == 8);
		assertTrue("the term should be main", results[3].getMatchPattern().equals("清华大学剑道部"));
	}
	
	/**
	 * case5 有重复的，检索a, a--a--a--a
	 * @param searcher
	 */
	public void case5(IPatternSearcher searcher,Object...params)
	{
		MatchCollectHandler handler = new MatchCollectHandler();
		searcher.setHandler(handler);
		TreeSet<String> patterns = new TreeSet<String>();	
		// Only one pattern is compiled, and the text below contains it many times, each occurrence
		// after a running number.
		patterns.add("\u6b66\u6797\u5916\u4f20");
		assertTrue("compile success",searcher.compile(patterns,params));
		searcher.search("1\u6b66\u6797\u5916\u4f20\u4e0b\u8f7d2\u6b66\u6797\u5916\u4f20bt\u4e0b\u8f7d3\u6b66\u6797\u5916\u4f20\u54274\u6b66\u6797\u5916\u4f20bt5\u6b66\u6797\u5916\u4f20\u514d\u8d39\u4e0b\u8f7d6\u6b66\u6797\u5916\u4f20\u5728\u7ebf7\u6b66\u6797\u5916\u4f20 \u5267\u60c58\u6b66\u6797\u5916\u4f20\u8fc5\u96f7\u4e0b\u8f7d9\u6b66\u6797\u5916\u4f20\u53f0\u8bcd10\u7535\u89c6\u5267\u6b66\u6797\u5916\u4f2011\u6b66\u6797\u5916\u4f20\u7ecf\u5178\u53f0\u8bcd12\u6b66\u6797\u5916\u4f20\u5267\u672c13\u6b66\u6797\u5916\u4f20\u5267\u60c5\u4ecb\u7ecd14\u6b66\u6797\u5916\u4f20\u7eed\u96c615\u6b66\u6797\u5916\u4f20\u5206\u96c6\u4ecb\u7ecd16\u6b66\u6797\u5916\u4f20\u4e3b\u9898\u66f217\u6b66\u6797\u5916\u4f20\u6f14\u545818\u6b66\u6797\u5916\u4f20 \u5c0f\u8bf419\u6b66\u6797\u5916\u4f20\u5267\u716720\u6b66\u6797\u5916\u4f20\u7247\u5c3e\u66f221\u6b66\u6797\u5916\u4f20 \u8fc5\u96f722\u6b66\u6797\u5916\u4f20 \u65e0\u53cc23\u6b66\u6797\u5916\u4f20 \u5b81\u8d22\u795e24\u6b66\u6797\u5916\u4f20\u7247\u5934\u66f225\u6b66\u6797\u5916\u4f20 \u5206\u96c6\u5267\u60c526\u6b66\u6797\u5916\u4f20bt\u79cd\u5b5027\u6b66\u6797\u5916\u4f20 \u5206\u96c628\u6b66\u6797\u5916\u4f20\u6b4c\u66f229\u89c2\u770b\u6b66\u6797\u5916\u4f2030\u7535\u89c6\u5267\u6b66\u6797\u5916\u4f20\u4e0b\u8f7d31\u6b66\u6797\u5916\u4f20 \u8bed\u5f5532\u6b66\u6797\u5916\u4f20\u4ecb\u7ecd33\u6b66\u6797\u5916\u4f20234\u6b66\u6797\u5916\u4f20\u56fe\u724735\u6b66\u6797\u5916\u4f20 \u95eb\u59ae36\u6b66\u6797\u5916\u4f20 \u8bc4\u8bba37\u6b66\u6797\u5916\u4f20\u641e\u7b11\u53f0\u8bcd38\u6b66\u6797\u5916\u4f201839\u6b66\u6797\u5916\u4f20\u514d\u8d3940\u6b66\u6797\u5916\u4f20\u5927\u7ed3\u5c4041\u6b66\u6797\u5916\u4f20\u5267\u60c5\u7b80\u4ecb42\u6b66\u6797\u5916\u4f20\u7ecf\u5178\u5bf9\u767d43\u6b66\u6797\u5916 \u82b1\u7d6e44\u6b66\u6797\u5916\u4f20 \u76ee\u5f5545\u6b66\u6797\u5916\u4f20 \u59da\u666846\u6b66\u6797\u5916\u4f20 \u91cd\u64ad47\u6b66\u6797\u5916\u4f20\u7ed3\u5c4048\u6b66\u6797\u5916\u4f20 \u5929\u6daf49\u6b66\u6797\u5916\u4f20\u5bf9\u767d50\u6b66\u6797\u5916\u4f20\u4e3b\u9898\u6b4c51\u6b66\u6797\u5916\u4f20 dvd52\u6b66\u6797\u5916\u4f20 \u7b80\u4ecb53\u6b66\u6797\u5916\u4f20 \u64ad\u653e54\u6b66\u6797\u5916\u4f20 \u79cd\u5b5055\u6b66\u6797\u5916\u4f20 \u4e0b\u8f7d\u5730\u574056\u6b66\u6797\u5916\u4f20ftp\u4e0b\u8f7d57\u6b66\u6797\u5916\u4f20 \u795d\u65e0\u53cc58\u6b66\u6797\u5916\u4f20 \u684c\u976259\u6b66\u6797\u5916\u4f20 \u6f14\u5458\u886860\u6b66\u6797\u5916\u4f20\u97f3\u4e5061\u6b66\u6797\u5916\u4f20\u5168\u96c662\u6b66\u6797\u5916\u4f20 \u4e3b\u6f1463\u6b66\u6797\u5916\u4f20\u7535\u89c6\u5267\u64ad\u653e Goole\u641c\u7d22 \u767e\u5ea6\u641c\u7d22 \u5f71\u89c6\u8d44\u8baf\u7ad9 \u96c5\u864e\u641c\u7d22 msn\u641c\u7d22 \u767e\u5ea6\u56fe\u7247 \u767e\u5ea6\u97f3\u4e50 \u5a31\u4e50 \u7535\u5f71 \u6b4c\u66f2 \u94c3\u58f0 \u7535\u5f71\u4e0b\u8f7d \u624b\u673a\u94c3\u58f0 \u624b\u673a\u94c3\u58f0\u4e0b\u8f7d MP3\u4e0b\u8f7d mm \u56fe\u7247 \u5199\u771f Goole\u8bba\u575b \u514d\u8d39\u94c3\u58f0 Goole\u8bba\u575b \u4e16\u7eaa\u68a6\u5e7f\u544a\u5e73\u53f0 \u7f8e\u5973\u56fe\u7247 \u5c0f\u8bf4\u89c2\u770b \u7b11\u8bdd \u661f\u5ea7 \u6e38\u620f\u4e0b\u8f7d \u514d\u8d39\u4e0b\u8f7d \u97f3\u4e50 \u97f3\u4e50\u4e0b\u8f7d \u4e1c\u5357\u6c7d\u8f66 \u6c7d\u8f66\u7ef4\u4fee \u6c7d\u8f66\u4e4b\u53cb \u65c5\u6e38 \u65c5\u6e38\u536b\u89c6 \u5317\u4eac\u65c5\u6e38 \u4e91\u5357\u65c5\u6e38 \u6d77\u5357\u65c5\u6e38 \u4e0a\u6d77\u65c5\u6e38\u96c6\u6563\u4e2d\u5fc3 \u65c5\u6e38\u7f51 \u6df1\u5733\u65c5\u6e38 \u53a6\u95e8\u65c5\u6e38 \u9999\u6e2f\u65c5\u6e38 \u97e9\u56fd\u65c5\u6e38 \u65c5\u6e38\u8bba\u575b \u5317\u4eac\u65c5\u6e38\u6559\u80b2\u7f51 \u5357\u4eac\u65c5\u6e38 \u82cf\u5dde\u65c5\u6e38 \u5317\u4eac\u65c5\u6e38\u7f51 \u6cb3\u5357\u65c5\u6e38\u7f51 \u5927\u8fde\u65c5\u6e38 \u70ed\u8840\u6c5f\u6e56 \u70ed\u8840\u6c5f\u6e56\u5916\u6302 \u70ed\u8840\u6c5f\u6e56\u79c1\u670d \u70ed\u8840\u6c5f\u6e56\u4e0b\u8f7d \u70ed\u8840\u6c5f\u6e56\u514d\u8d39\u5916\u6302 \u70ed\u8840\u6c5f\u6e56\u6309\u952e\u7cbe\u7075 \u70ed\u8840\u6c5f\u6e56\u5b98\u7f51 \u70ed\u8840\u6c5f\u6e56\u5ba2\u6237\u7aef\u4e0b\u8f7d \u70ed\u8840\u6c5f\u6e56\u5b98\u65b9\u7f51 \u70ed\u8840\u6c5f\u6e56\u5237\u94b1\u5916\u6302 \u70ed\u8840\u6c5f\u6e56sf \u70ed\u8840\u6c5f\u6e56\u6e38\u620f\u4e0b\u8f7d \u70ed\u8840\u6c5f\u6e56\u7b80\u5355\u6e38\u5916\u6302 \u70ed\u8840\u6c5f\u6e56\u7b80\u5355\u6e38 \u70ed\u8840\u6c5f\u6e56\u514d\u8d39\u4e0b\u8f7d \u70ed\u8840\u6c5f\u6e56\u6f2b\u753b \u70ed\u8840\u6c5f\u6e56\u7f51\u7ad9 \u70ed\u8840\u6c5f\u6e56\u5ba2\u6237\u7aef \u9c9c\u82b1 \u60c5\u4eba\u8282\u9c9c\u82b1 \u9c9c\u82b1\u7f51 \u4e0a\u6d77\u9c9c\u82b1 \u5317\u4eac\u9c9c\u82b1 \u9c9c\u82b1\u793c\u54c1 \u9c9c\u82b1\u9884\u5b9a \u4e00\u6735\u9c9c\u82b1\u6c34\u4e2d\u5f00 \u6b66\u6c49\u9c9c\u82b1 \u9c9c\u82b1\u5e97 \u7f51\u4e0a\u9c9c\u82b1 \u676d\u5dde\u9c9c\u82b1 \u5317\u4eac\u9c9c\u82b1\u5e97 qq\u8868\u60c5 qq\u8868\u60c5\u4e0b\u8f7d qq\u81ea\u5b9a\u4e49\u8868\u60c5 qq\u8868\u60c5\u56fe\u7247 \u591a\u591aqq\u8868\u60c5 qq\u8868\u60c5\u5927\u5168 qq\u9b54\u6cd5\u8868\u60c5 qq\u8868\u60c5\u514d\u8d39\u4e0b\u8f7d qq\u81ea\u5b9a\u4e49\u8868\u60c5\u4e0b\u8f7d \u514d\u8d39qq\u8868\u60c5 qq\u52a8\u6001\u8868\u60c5 qq\u5b57\u4f53\u8868\u60c5 \u68a6\u5e7bqq\u8868\u60c5 qq\u641e\u7b11\u8868\u60c5\u4e0b\u8f7d \u6700\u65b0qq\u8868\u60c5 qq\u5927\u8bdd\u8868\u60c5\u4e0b\u8f7d qq\u8868\u60c5\u7f51 \u6570\u7801\u76f8\u673a \u4f73\u80fd\u6570\u7801\u76f8\u673a \u7d22\u5c3c\u6570\u7801\u76f8\u673a \u5c3c\u5eb7\u6570\u7801\u76f8\u673a \u6570\u7801\u7167\u76f8\u673a \u4e09\u661f\u6570\u7801\u76f8\u673a \u6570\u7801\u76f8\u673a\u8bba\u575b \u6570\u7801\u76f8\u673a\u62a5\u4ef7 sony\u6570\u7801\u76f8\u673a \u5bcc\u58eb\u6570\u7801\u76f8\u673a \u5965\u6797\u5df4\u65af\u6570\u7801\u76f8\u673a \u5361\u897f\u6b27\u6570\u7801\u76f8\u673a \u677e\u4e0b\u6570\u7801\u76f8\u673a \u67ef\u8fbe\u6570\u7801\u76f8\u673a \u7d22\u5c3c\u6570\u7801\u7167\u76f8\u673a \u6570\u7801\u76f8\u673a\u5bfc\u8d2d \u6570\u7801\u76f8\u673a\u8bc4\u6d4b \u7406\u5149\u6570\u7801\u76f8\u673a \u6570\u7801\u76f8\u673a\u5927\u5168 \u706b\u8f66\u7968 \u8ba2\u706b\u8f66\u7968 \u706b\u8f66\u7968\u7f51 \u706b\u8f66\u7968\u9884\u5b9a \u7f51\u4e0a\u8ba2\u706b\u8f66\u7968 \u5317\u4eac\u706b\u8f66\u7968 \u5e7f\u5dde\u706b\u8f66\u7968 \u6b66\u6c49\u706b\u8f66\u7968 \u5168\u56fd\u706b\u8f66\u7968\u67e5\u8be2 \u5168\u56fd\u706b\u8f66\u7968 \u706b\u8f66\u7968\u7968\u4ef7\u67e5\u8be2 \u706b\u8f66\u7968\u8f6c\u8ba9 \u706b\u8f66\u7968\u9884\u8ba2 \u676d\u5dde\u706b\u8f66\u7968 flash\u5c0f\u6e38\u620f flash\u4e0b\u8f7d flash\u52a8\u753b flash\u64ad\u653e\u5668 flash\u6559\u7a0b flash mx \u641e\u7b11flash flash player qq\u7a7a\u95f4flash \u900f\u660eflash flash\u8f6f\u4ef6 flash\u97f3\u4e50 flash mx 2004 \u60c5\u4eba\u8282flash macromedia fla \u7f8e\u5bb9 \u6c7d\u8f66\u7f8e\u5bb9 \u7f8e\u5bb9\u7f8e\u53d1 \u7f8e\u5bb9\u5927\u738b \u7f8e\u5bb9\u77e5\u8bc6 \u7f8e\u5bb9\u8bba\u575b \u624b\u673a\u7f8e\u5bb9 \u7f8e\u5bb9\u9662 \u6574\u5f62\u7f8e\u5bb9 \u7537\u58eb\u7f8e\u5bb9 \u96ea\u53ef\u7f8e\u5bb9\u7f51 \u7f8e\u5bb9\u4ea7\u54c1 \u7f8e\u5bb9\u7f8e\u53d1\u5b66\u6821 \u5927s\u7f8e\u5bb9\u5927\u738b \u4e2d\u533b\u7f8e\u5bb9 \u8702\u871c\u7f8e\u5bb9 \u7f8e\u5bb9\u517b\u989c \u5ba0\u7269\u7f8e\u5bb9 \u6c34\u679c\u7f8e\u5bb9 \u7b11\u8bdd \u5e7d\u9ed8\u7b11\u8bdd \u5c0f\u7b11\u8bdd \u77ed\u4fe1\u7b11\u8bdd \u7ecf\u5178\u7b11\u8bdd \u7b11\u8bdd\u5927\u5168 \u82f1\u8bed\u7b11\u8bdd \u641e\u7b11\u7b11\u8bdd \u7b11\u8bdd\u6545\u4e8b \u513f\u7ae5\u7b11\u8bdd \u82f1\u8bed\u5c0f\u7b11\u8bdd \u7206\u7b11\u7b11\u8bdd \u6821\u56ed\u7b11\u8bdd \u8d85\u7ea7\u7b11\u8bdd \u624b\u673a\u77ed\u4fe1\u7b11\u8bdd \u7b11\u8bdd\u7f51\u7ad9 \u60c5\u4eba\u8282\u7b11\u8bdd \u82f1\u6587\u7b11\u8bdd \u4e24\u6027\u7b11\u8bdd \u5341\u4e8c\u661f\u5ea7 12\u661f\u5ea7 \u661f\u5ea7\u8fd0\u52bf \u661f\u5ea7\u67e5\u8be2 \u96c5\u864e\u661f\u5ea7 \u661f\u5ea7\u5360\u535c \u661f\u5ea7\u6d4b\u8bd5 \u661f\u5ea7\u8fd0\u7a0b \u661f\u5ea7\u7269\u8bed \u661f\u5ea7\u901f\u914d \u661f\u5ea7\u5c0f\u738b\u5b50 qq\u661f\u5ea7 \u661f\u5ea7\u65e5\u671f 2006\u5e74\u661f\u5ea7\u8fd0\u7a0b \u65b0\u6d6a\u661f\u5ea7 \u817e\u8baf\u661f\u5ea7 \u661f\u5ea7\u7b97\u547d \u7b80\u5355\u6e38 \u7b80\u5355\u6e38\u4e0b\u8f7d \u52b2\u821e\u56e2\u7b80\u5355\u6e38 \u7b80\u5355\u6e38\u5916\u6302 \u7b80\u5355\u6e38\u5728\u7ebf\u4f7f\u7528 \u7b80\u5355\u6e38\u5916\u6302\u4e0b\u8f7d \u70ed\u8840\u6c5f\u6e56\u7b80\u5355\u6e38\u5916\u6302 \u5728\u7ebf\u7b80\u5355\u6e38 \u52b2\u821e\u7b80\u5355\u6e38 \u52b2\u821e\u56e2\u7b80\u5355\u6e38\u5916\u6302 \u52b2\u821e\u7b80\u5355\u6e38\u5916\u6302 \u9a91\u58eb\u7b80\u5355\u6e38 \u70ed\u8840\u6c5f\u6e56\u7b80\u5355\u6e38\u4e0b\u8f7d \u7b80\u5355\u6e38\u539f\u59cb\u7248 \u539f\u59cb\u7b80\u5355\u6e38 \u52b2\u821e\u56e2\u7b80\u5355\u6e38\u4e0b\u8f7d \u6625\u8fd0\u5e1d\u56fd \u6625\u8fd0\u5e1d\u56fd \u4e0b\u8f7d \u6625\u8fd0\u5e1d\u56fd \u5728\u7ebf \u80e1\u6208 \u6625\u8fd0\u5e1d\u56fd \u6625\u8fd0\u5e1d\u56fdbt\u4e0b\u8f7d \u6625\u8fd0\u5e1d\u56fd bt \u6625\u8fd0\u5e1d\u56fd\u514d\u8d39\u4e0b\u8f7d \u80e1\u6208 \u6625\u8fd0\u5e1d\u56fd \u4e0b\u8f7d \u80e1\u6208\u65b0\u4f5c \u6625\u8fd0\u5e1d\u56fd \u6625\u8fd0\u5e1d\u56fdflash \u6625\u8fd0\u5e1d\u56fd \u89c2\u770b \u6625\u8fd0\u5e1d\u56fd\u4e3b\u4e49 \u6625\u8fd0\u5e1d\u56fd.wmv \u6625\u8fd0\u5e1d\u56fd \u8fc5\u96f7\u4e0b\u8f7d \u7535\u5f71\u6625\u8fd0\u5e1d\u56fd \u6625\u8fd0\u5e1d\u56fd \u4e0b\u8f7d\u5730\u5740 \u4e00\u4e2a\u9992\u5934 \u6625\u8fd0\u5e1d\u56fd \u6625\u8fd0\u5e1d\u56fdbt\u79cd\u5b50 \u6625\u8fd0\u5e1d\u56fdmv \u6625\u8fd0\u5e1d\u56fdrm");
		MatchCollectHandler.MatchResult[] results = handler.getMatchResults();
		System.out.println("-----------case5--------");
		// Only a lower bound of 62 occurrences is asserted, not an exact count or the offsets.
		assertTrue("should have more result", results.length >= 62);
	}
	
	/**
	 * case6 /map, word= ; texts without any complete pattern give no result
	 * @param searcher
	 */
	public void case6(IPatternSearcher searcher,Object...params)
	{
		MatchCollectHandler handler = new MatchCollectHandler();
		// The handler is set once, so results from both searches below accumulate in it and are
		// checked together.
		searcher.setHandler(handler);
		TreeSet<String> patterns = new TreeSet<String>();	
		patterns.add(new String("/map"));
		patterns.add(new String("word="));
		assertTrue("compile success",searcher.compile(patterns,params));
		System.out.println("-----------case6--------");
		// This text contains '=', the last character of "word=", but never the whole pattern.
		searcher.search("===============");
		// "word" is a proper prefix of "word=" and the text ends before the '='. A partial match
		// cut off at the end of the text must not produce a result.
		searcher.search("word");
		
		MatchCollectHandler.MatchResult[] results = handler.getMatchResults();
		// Any unexpected results are printed before the assertion, so a failing run shows what was
		// reported.
		for(int i=0;i<results.length;i++){
			System.out.println(results[i]);
		}
		// The combined count over both searches must be zero.
		assertTrue("should have zero result", results.length == 0);
	}
	
	public void testPerformance() throws Exception
	{
		// Only the Aho-Corasick searcher is timed.
		IPatternSearcher searcher = PatternSearcherFactory.createPatternSearcher("aho-corasick");
		performance0(searcher);
	}
	
	// Compares the searcher against String.contains() on random words and a random text.
	void performance0(IPatternSearcher searcher,Object...params) throws Exception{
		// A one-element array lets the anonymous handler store a value, because a captured local
		// variable must be final.
		final int[] start = new int[]{-1};
		searcher.setHandler(new IMatchHandler(){
			// Each reported match overwrites the stored start, so the printed value is the last
			// one reported, or -1 if none was reported.
			public boolean foundAt(int s,String term){
				start[0] = s;
				return false;
			}
		});
		// The fixed seed 0 makes the words and the text identical on every run, so timings from
		// different runs are comparable.
		int SEED = 0;
		Random rand = new Random(SEED);
		int WORDS = 20;
		// The set drops duplicate words before compiling, while the array keeps all twenty for the
		// `contains` baseline.
		HashSet<String> wordSet = new HashSet<String>();
		String[] words = new String[WORDS];
		for(int i=0;i<WORDS;i++){
			String str = "";
			// Word lengths range from 5 to 24 lowercase letters, since `nextInt(20)` yields 0 to
			// 19.
			int cnt = rand.nextInt(20) + 5;
			for(int j=0; j < cnt; j++){
				str += (char)('a' + rand.nextInt(26));
			}
			words[i] = str;
			wordSet.add(str);
		}
		// The return value of `compile` is not checked here, unlike in the `caseN` methods.
		searcher.compile(wordSet,params);
		
		System.out.println("Words: " + Arrays.toString(words));
		
		String text = "http://";
		for(int j = 0; j < 400; j++)
			text += (char)('a' + rand.nextInt(26));
		
		// Each of the N = 100000 iterations does four searches, so the loop performs 400000
		// searches of the 407-char text.
		int N = 100000;
		long beg = System.currentTimeMillis();
		for(int i=0;i<N;i++){
			searcher.search(text);
			searcher.search(text);
			searcher.search(text);
			searcher.search(text);
		}
		long end = System.currentTimeMillis();
		long elapse = (end - beg);
		System.out.println("== Pattern search ==");
		System.out.println("start = " + start[0]);
		// Elapsed milliseconds times 0.001 gives seconds; for example, 2500 ms prints as 2.5s.
		System.out.println("Total     : " + elapse * 0.001 + "s");
		// The division is by N, not by the 400000 searches, so the figure covers one iteration of
		// four searches. For example, 2000 ms elapsed prints 0.02ms.
		System.out.println("Per search: " + 1.0 * elapse / N + "ms");
		
		// The baseline does the work of one pattern search per word: four passes of twenty
		// `contains` calls, 80 per iteration, with the results discarded.
		beg =  System.currentTimeMillis();
		for(int i=0;i<N;i++){
			for(int j = 0; j < words.length; j++)
				text.contains(words[j]);
			for(int j = 0; j < words.length; j++)
				text.contains(words[j]);
			for(int j = 0; j < words.length; j++)
				text.contains(words[j]);
			for(int j = 0; j < words.length; j++)
				text.contains(words[j]);
		}
		end = System.currentTimeMillis();
		elapse = (end - beg);
		System.out.println("== String.contains() ==");
		// The `contains` loop never calls the handler, so this prints the same start value as the
		// first timing block.
		System.out.println("start = " + start[0]);
		System.out.println("Total     : " + elapse * 0.001 + "s");
		System.out.println("Per search: " + 1.0 * elapse / N + "ms");
	}
}
