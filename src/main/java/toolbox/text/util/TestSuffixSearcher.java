/*
 * Tests SuffixSearcher on host suffixes, where one listed suffix lies inside another. compile runs
 * in init before any query.
 */
package toolbox.text.util;

import java.util.HashSet;

import junit.framework.TestCase;

public class TestSuffixSearcher extends TestCase {
    public SuffixSearcher suffixSearcher = new SuffixSearcher();

    public void testWuManber() throws Exception {
        init();
        // The text ends with a listed suffix, so it matches.
        assertTrue(suffixSearcher.isSuffixInSet("http://www.news.baidu.com"));
        assertTrue(suffixSearcher.isSuffixInSet("http://www.portal.example"));
        // A path after the host means the text no longer ends with any listed suffix.
        assertFalse(suffixSearcher.isSuffixInSet("http://www.portal.example/search"));
        assertFalse(suffixSearcher.isSuffixInSet("http://www.portal.example/"));
        // Both the shorter and the longer nested suffix fit, and the longest one is expected.
        assertEquals("news.baidu.com", suffixSearcher.getHitSuffix("http://www.news.baidu.com"));
        // A different subdomain fits only the shorter suffix, so that one is returned.
        assertEquals("baidu.com", suffixSearcher.getHitSuffix("http://game.baidu.com"));
        // When nothing matches, the hit lookup returns null rather than an empty string.
        assertEquals(null, suffixSearcher.getHitSuffix("http://www.portal.example/search"));
    }

    private void init() {
        HashSet<String> suffixSet = new HashSet<String>();
        suffixSet.add("portal.example");
        suffixSet.add("dict.yahoo.com");
        suffixSet.add("news.baidu.com");
        suffixSet.add("baidu.com");
        // compile must return true for this set before matching can be tested.
        assertTrue(suffixSearcher.compile(suffixSet));
    }
}
