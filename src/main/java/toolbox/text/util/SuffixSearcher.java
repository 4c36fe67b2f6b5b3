package toolbox.text.util;

import java.util.HashSet;
import java.util.Set;

/**
 * utility class that tells which pattern of a set ends a text: a
 * PrefixSearcher of the reversed patterns
 * 
 */
public class SuffixSearcher {
	protected PrefixSearcher reversed = new PrefixSearcher();

	/**
	 * @return true, the set is taken
	 */
	public boolean compile(Set<String> suffixSet) {
		HashSet<String> set = new HashSet<String>();
		for (String s : suffixSet)
			set.add(reverse(s));
		return reversed.compile(set);
	}

	public boolean isSuffixInSet(String text) {
		return getHitSuffix(text) != null;
	}

	/**
	 * @return the longest pattern that ends text, null if there is none
	 */
	public String getHitSuffix(String text) {
		String hit = reversed.getHitPrefix(reverse(text));
		return hit == null ? null : reverse(hit);
	}

	private static String reverse(String str) {
		return new StringBuilder(str).reverse().toString();
	}
}
