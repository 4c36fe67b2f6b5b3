/*
 * Tests each match handler against a Wu-Manber searcher built by the factory over six patterns,
 * including three nested Chinese patterns. Each test installs a handler and clears it before each
 * search. It then checks what the handler has recorded.
 */
package toolbox.text.patternsearch;

import java.util.TreeSet;

import junit.framework.TestCase;

public class TestMatchHandler extends TestCase {
	/**
	 * JUnit creates a new instance for each test method, so each test gets a fresh searcher that
	 * setUp compiles before it runs.
	 */
	IPatternSearcher searcher = PatternSearcherFactory.createPatternSearcher("wu-manber");

	protected void setUp() throws Exception {
		TreeSet<String> set = new TreeSet<String>();
		set.add("hello");
		set.add("world");
		set.add("test");
		set.add("最终中文典藏版");
		set.add("中文典藏版");
		set.add("典藏版");
		assertTrue("compile success", searcher.compile(set));
	}

	public void testHitHandler() throws Exception {
		HitHandler handler = new HitHandler();
		searcher.setHandler(handler);

		// Handlers keep their state between searches, so clearing first stops an earlier hit from
		// leaking into this check.
		handler.clear();
		// "hellowrld" contains "hello" but not "world", and "hellwrld" contains no pattern at all.
		searcher.search("hellowrld");
		assertTrue(handler.isHit());

		handler.clear();
		searcher.search("hellwrld");
		assertFalse(handler.isHit());
	}

	public void testLongestMatchHandler() throws Exception {
		LongestMatchHandler handler = new LongestMatchHandler();
		searcher.setHandler(handler);

		handler.clear();
		searcher.search("hellowrld");
		assertEquals("hello", handler.getHitStr());

		handler.clear();
		// Both "test" (4 characters) and "hello" (5 characters) match here, and the handler keeps
		// the longer one.
		searcher.search("test hello");
		assertEquals("hello", handler.getHitStr());
	}

	public void testMatchCollectHandler() throws Exception {
		MatchCollectHandler handler = new MatchCollectHandler();
		searcher.setHandler(handler);

		handler.clear();
		searcher.search("hellowrld");
		assertEquals(1, handler.getMatchResults().length);
		// The check depends on MatchResult equality comparing the offset and the term.
		assertEquals(new MatchCollectHandler.MatchResult(0, "hello"), handler.getMatchResults()[0]);

		handler.clear();
		searcher.search("helloworld");
		// "helloworld" yields two results in text order: "hello" at offset 0 and "world" at offset
		// 5.
		assertEquals(2, handler.getMatchResults().length);
		assertEquals(new MatchCollectHandler.MatchResult(0, "hello"), handler.getMatchResults()[0]);
		assertEquals(new MatchCollectHandler.MatchResult(5, "world"), handler.getMatchResults()[1]);
	}

	public void testOmitPatterhHandler() throws Exception {
		OmitPatternHandler handler = new OmitPatternHandler();
		searcher.setHandler(handler);

		String text = "hello world";
		// The handler must be given the same text before the search so that it can rebuild the
		// parts no match covered.
		handler.setText(text);
		searcher.search(text);
		// Asking twice checks that reading the omitted string does not change it.
		assertEquals(" ", handler.getOmittedStr());
		assertEquals(" ", handler.getOmittedStr());

		text = "hello123";
		handler.setText(text);
		searcher.search(text);
		assertEquals("123", handler.getOmittedStr());
		assertEquals("123", handler.getOmittedStr());

		text = "hellotesttest";
		handler.setText(text);
		searcher.search(text);
		// Matches cover the whole text, so nothing is left over.
		assertEquals("", handler.getOmittedStr());
		assertEquals("", handler.getOmittedStr());

		text = "nothit";
		handler.setText(text);
		searcher.search(text);
		assertEquals("nothit", handler.getOmittedStr()); // omit all
		assertEquals("nothit", handler.getOmittedStr()); // omit all

		text = "街头霸王最终中文典藏版";
		handler.setText(text);
		searcher.search(text);
		// The nested patterns together cover the tail, leaving only the first four characters.
		assertEquals("街头霸王", handler.getOmittedStr());
		assertEquals("街头霸王", handler.getOmittedStr());
	}
}
