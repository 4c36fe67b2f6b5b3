package toolbox.text.patternsearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * pattern searcher of regular expressions: the patterns are tried as one
 * alternation, the longest first, and the matches are found left to right
 * without overlap. The handler receives the matched text as the term.
 * 
 */
public class RegexPatternSearcher extends AbstractPatternSearcher {
	protected Pattern pattern;

	/**
	 * @return false if the set is empty, or a pattern is empty or no valid
	 *         regular expression
	 */
	public boolean compile(Set<String> patterns, Object... options) {
		List<String> sorted = new ArrayList<String>(patterns);
		Collections.sort(sorted, new Comparator<String>() {
			public int compare(String s1, String s2) {
				return s1.length() != s2.length() ? s2.length() - s1.length()
						: s1.compareTo(s2);
			}
		});
		StringBuilder regex = new StringBuilder();
		try {
			for (String p : sorted) {
				if (p.length() == 0)
					return false;
				Pattern.compile(p);
				if (regex.length() > 0)
					regex.append('|');
				regex.append("(?:").append(p).append(')');
			}
			if (regex.length() == 0)
				return false;
			pattern = Pattern.compile(regex.toString());
		} catch (PatternSyntaxException e) {
			return false;
		}
		return true;
	}

	public void search(String text, IMatchHandler handler) {
		Matcher matcher = pattern.matcher(text);
		while (matcher.find()) {
			if (!handler.foundAt(matcher.start(), matcher.group()))
				return;
		}
	}
}
