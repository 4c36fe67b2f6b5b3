package toolbox.text.patternsearch.bytes;

/**
 * factory of the bytes pattern searchers
 * 
 */
public class BytesPatternSearcherFactory {
	/**
	 * @param name
	 *            - "aho-corasick"
	 * @return a new searcher of that kind
	 * @throws IllegalArgumentException
	 *             if name is no known searcher
	 */
	public static IBytesPatternSearcher createPatternSearcher(String name) {
		if ("aho-corasick".equals(name))
			return new AhoCorasickBytesPatternSearcher();
		throw new IllegalArgumentException("unknown bytes pattern searcher: "
				+ name);
	}
}
