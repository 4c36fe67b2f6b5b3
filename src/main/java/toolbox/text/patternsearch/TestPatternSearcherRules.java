/*
 * Checks rules all three searchers share: the factory refuses unknown names, compile refuses
 * patterns a searcher can't take, and a search ends once the handler returns false.
 */
package toolbox.text.patternsearch;

import java.util.Arrays;
import java.util.HashSet;

import junit.framework.TestCase;

public class TestPatternSearcherRules extends TestCase {
	private static final String[] NAMES = { "regex", "aho-corasick", "wu-manber" };

	public void testUnknownNameRefused() {
		try {
			PatternSearcherFactory.createPatternSearcher("boyer-moore");
			fail("unknown searcher created");
		} catch (IllegalArgumentException e) {
		}
	}

	public void testCompileRefused() {
		IPatternSearcher searcher = PatternSearcherFactory.createPatternSearcher("wu-manber");
		// Block size 3 is longer than the shortest pattern, ab, so Wu-Manber refuses; the regex
		// set fails because a(b doesn't compile.
		assertFalse(searcher.compile(new HashSet<String>(Arrays.asList("ab", "abcd")), 3));
		searcher = PatternSearcherFactory.createPatternSearcher("regex");
		assertFalse(searcher.compile(new HashSet<String>(Arrays.asList("a(b", "c"))));
	}

	public void testSearchStopsWhenHandlerSays() {
		for (String name : NAMES) {
			IPatternSearcher searcher = PatternSearcherFactory.createPatternSearcher(name);
			CounterHandler handler = new CounterHandler() {
				public boolean foundAt(int startIndex, String term) {
					super.foundAt(startIndex, term);
					return false;
				}
			};
			searcher.setHandler(handler);
			assertTrue(searcher.compile(new HashSet<String>(Arrays.asList("汉字", "ab"))));
			searcher.search("ab汉字ab");
			// The text holds three matches, but the handler returns false on its first call, so
			// each searcher counts exactly one.
			assertEquals(name, 1, handler.getCounter());
		}
	}
}
