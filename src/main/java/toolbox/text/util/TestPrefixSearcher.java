/*
 * Tests PrefixSearcher on a set of URL prefixes that includes one prefix nested inside another.
 * The searcher must be compiled with the set before any query, which is why the test calls init
 * first.
 */
package toolbox.text.util;

import java.util.HashSet;

import junit.framework.TestCase;

public class TestPrefixSearcher extends TestCase {
    public PrefixSearcher prefixSearcher = new PrefixSearcher();

    public void testPrefixSearcher() throws Exception {
        init();
        // Any text that starts with a listed prefix matches.
        assertTrue(prefixSearcher.isPrefixInSet("http://www.portal.example/search?hello"));
        assertTrue(prefixSearcher.isPrefixInSet("http://www.portal.example/search?"));
        // Missing the final ? means no listed prefix fits, even though the text is itself a prefix
        // of a listed entry.
        assertFalse(prefixSearcher.isPrefixInSet("http://www.portal.example/search"));
        assertFalse(prefixSearcher.isPrefixInSet("http://www.portal.example/"));
        // Both the bare host and the longer ns? entry fit here, and the longest one is expected.
        assertEquals("http://news.baidu.com/ns?", prefixSearcher.getHitPrefix("http://news.baidu.com/ns?1234"));
        // Only the host entry fits this text, so it is returned.
        assertEquals("http://news.baidu.com", prefixSearcher.getHitPrefix("http://news.baidu.com/nxxxx"));
    }

    private void init() {
        HashSet<String> prefixSet = new HashSet<String>();
        prefixSet.add("http://www.portal.example/search?");
        prefixSet.add("http://blog.portal.example/search?");
        prefixSet.add("http://dict.portal.example/search?");
        prefixSet.add("http://news.baidu.com");
        prefixSet.add("http://news.baidu.com/ns?");
        // compile must return true for this set; the queries above depend on it.
        assertTrue(prefixSearcher.compile(prefixSet));
    }
}
