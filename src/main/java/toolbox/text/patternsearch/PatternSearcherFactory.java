package toolbox.text.patternsearch;

/**
 * factory of the pattern searchers
 * 
 */
public class PatternSearcherFactory {
	/**
	 * @param name
	 *            - "regex", "aho-corasick" or "wu-manber"
	 * @return a new searcher of that kind
	 * @throws IllegalArgumentException
	 *             if name is no known searcher
	 */
	public static IPatternSearcher createPatternSearcher(String name) {
		if ("regex".equals(name))
			return new RegexPatternSearcher();
		if ("aho-corasick".equals(name))
			return new AhoCorasickPatternSearcher();
		if ("wu-manber".equals(name))
			return new WuManberPatternSearcher();
		throw new IllegalArgumentException("unknown pattern searcher: " + name);
	}
}
