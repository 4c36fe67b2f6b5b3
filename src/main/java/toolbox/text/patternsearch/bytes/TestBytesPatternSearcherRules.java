/*
 * Checks that the bytes Aho-Corasick searcher stops when its handler returns false: 汉字 occurs
 * twice in the UTF-8 text, yet the handler runs once.
 */
package toolbox.text.patternsearch.bytes;

import java.util.HashSet;

import junit.framework.TestCase;

public class TestBytesPatternSearcherRules extends TestCase {
	public void testSearchStopsWhenHandlerSays() throws Exception {
		IBytesPatternSearcher searcher = BytesPatternSearcherFactory
				.createPatternSearcher("aho-corasick");
		// A one-slot array lets the anonymous handler raise a count that the test then reads.
		final int[] found = new int[1];
		searcher.setHandler(new IBytesPatternSearcher.IMatchHandler() {
			public boolean foundAt(int startIndex, byte[] term) {
				found[0]++;
				return false;
			}
		});
		HashSet<byte[]> set = new HashSet<byte[]>();
		set.add("汉字".getBytes("utf8"));
		assertTrue(searcher.compile(set));
		searcher.search("汉字和汉字".getBytes("utf8"));
		assertEquals(1, found[0]);
	}
}
