package toolbox.text.patternsearch.bytes;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Set;

import toolbox.text.patternsearch.AhoCorasickPatternSearcher;

/**
 * Aho-Corasick pattern searcher over bytes, reporting as
 * {@link AhoCorasickPatternSearcher} does, with byte offsets: it searches the
 * text with each byte read as one char of ISO-8859-1.
 * 
 */
public class AhoCorasickBytesPatternSearcher extends AbstractBytesPatternSearcher {
	private static final Charset LATIN1 = Charset.forName("ISO-8859-1");

	protected AhoCorasickPatternSearcher searcher = new AhoCorasickPatternSearcher();
	/** the patterns by their ISO-8859-1 strings */
	protected HashMap<String, byte[]> patterns;

	/**
	 * @return false if a pattern is empty
	 */
	public boolean compile(Set<byte[]> patternSet, Object... options) {
		HashMap<String, byte[]> newPatterns = new HashMap<String, byte[]>();
		for (byte[] p : patternSet)
			newPatterns.put(new String(p, LATIN1), p);
		if (!searcher.compile(newPatterns.keySet(), options))
			return false;
		patterns = newPatterns;
		return true;
	}

	public void search(byte[] text) {
		searcher.search(new String(text, LATIN1),
				new toolbox.text.patternsearch.IMatchHandler() {
					public boolean foundAt(int startIndex, String term) {
						return handler.foundAt(startIndex, patterns.get(term));
					}
				});
	}
}
