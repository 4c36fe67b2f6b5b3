package toolbox.text.util;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * utility class that tells which pattern of a set begins a text
 * 
 */
public class PrefixSearcher {
	protected HashSet<String> patterns = new HashSet<String>();
	/** the lengths of the patterns, the longest first */
	protected TreeSet<Integer> lengths = new TreeSet<Integer>(
			Collections.reverseOrder());

	/**
	 * @return true, the set is taken
	 */
	public boolean compile(Set<String> prefixSet) {
		patterns = new HashSet<String>(prefixSet);
		lengths = new TreeSet<Integer>(Collections.reverseOrder());
		for (String p : prefixSet)
			lengths.add(p.length());
		return true;
	}

	public boolean isPrefixInSet(String text) {
		return getHitPrefix(text) != null;
	}

	/**
	 * @return the longest pattern that begins text, null if there is none
	 */
	public String getHitPrefix(String text) {
		for (int length : lengths) {
			if (length <= text.length()
					&& patterns.contains(text.substring(0, length)))
				return text.substring(0, length);
		}
		return null;
	}
}
