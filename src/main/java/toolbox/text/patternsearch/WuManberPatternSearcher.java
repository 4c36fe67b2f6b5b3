package toolbox.text.patternsearch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Wu-Manber pattern searcher: every occurrence is reported, in the order of
 * its start, a shorter pattern before a longer one at the same start.
 * 
 * The options may hold an Integer, the block size (2 by default).
 * 
 */
public class WuManberPatternSearcher extends AbstractPatternSearcher {
	private static final int TABLE_SIZE = 1 << 12;

	protected int blockSize;
	/** the length of the shortest pattern */
	protected int minLength;
	protected int[] shift;
	/** for each block hash, the patterns whose first minLength chars end in it */
	protected String[][] candidates;

	/**
	 * @return false if the set is empty or a pattern is shorter than the block
	 *         size
	 */
	public boolean compile(Set<String> patterns, Object... options) {
		int block = 2;
		for (Object option : options) {
			if (option instanceof Integer)
				block = (Integer) option;
		}
		if (patterns.isEmpty())
			return false;
		int m = Integer.MAX_VALUE;
		for (String p : patterns)
			m = Math.min(m, p.length());
		if (m < block || block < 1)
			return false;

		String[] sorted = patterns.toArray(new String[patterns.size()]);
		Arrays.sort(sorted, new Comparator<String>() {
			public int compare(String s1, String s2) {
				return s1.length() != s2.length() ? s1.length() - s2.length()
						: s1.compareTo(s2);
			}
		});
		blockSize = block;
		int[] newShift = new int[TABLE_SIZE];
		Arrays.fill(newShift, m - block + 1);
		List<List<String>> lists = new ArrayList<List<String>>();
		for (int i = 0; i < TABLE_SIZE; i++)
			lists.add(new ArrayList<String>());
		for (String p : sorted) {
			for (int end = block; end <= m; end++) {
				int h = hash(p, end);
				newShift[h] = Math.min(newShift[h], m - end);
			}
			lists.get(hash(p, m)).add(p);
		}
		candidates = new String[TABLE_SIZE][];
		for (int i = 0; i < TABLE_SIZE; i++)
			candidates[i] = lists.get(i).toArray(new String[0]);
		minLength = m;
		shift = newShift;
		return true;
	}

	/**
	 * @return the hash of the block of str that ends before end
	 */
	private int hash(String str, int end) {
		int h = 0;
		for (int i = end - blockSize; i < end; i++)
			h = h * 31 + str.charAt(i);
		return h & (TABLE_SIZE - 1);
	}

	public void search(String text, IMatchHandler handler) {
		int end = minLength;
		while (end <= text.length()) {
			int h = hash(text, end);
			if (shift[h] > 0) {
				end += shift[h];
				continue;
			}
			int start = end - minLength;
			for (String p : candidates[h]) {
				if (text.startsWith(p, start) && !handler.foundAt(start, p))
					return;
			}
			end++;
		}
	}
}
