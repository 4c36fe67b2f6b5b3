package toolbox.text.util;

import java.util.ArrayList;
import java.util.List;

/**
 * utility class for strings
 * 
 */
public class StringUtils {
	/**
	 * @return the strings of array joined by separator, "null" for a null
	 *         array
	 */
	public static String arrayToString(String[] array, String separator) {
		if (array == null)
			return "null";
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < array.length; i++) {
			if (i > 0)
				sb.append(separator);
			sb.append(array[i]);
		}
		return sb.toString();
	}

	/**
	 * Parse a number spec into a filter. The spec is a list of items separated
	 * by ',', each of them:
	 * <ul>
	 * <li>"N": the number N</li>
	 * <li>"N-M": the numbers from N to M</li>
	 * <li>"N+": N and every number above</li>
	 * <li>"N-": the numbers from 1 to N</li>
	 * <li>":": the last integer, as set by
	 * {@link IntegerFilter#setLastInteger(int)}</li>
	 * <li>"a": every number</li>
	 * </ul>
	 * Spaces around an item are ignored.
	 * 
	 * @throws NumberFormatException
	 *             if an item is none of these
	 */
	public static IntegerFilter parseNumbers(String spec) {
		IntegerFilter filter = new IntegerFilter();
		// split drops trailing empty items, so "1,2," is "1" and "2". "" still gives one empty
		// item, which fails in Integer.parseInt.
		for (String item : spec.split(",")) {
			item = item.trim();
			// The search starts at 1 so that a leading minus is a sign: "-5" is the number -5 and
			// "-3-2" is -3 to 2.
			int dash = item.indexOf('-', 1);
			if (item.equals(":")) {
				filter.withLast = true;
			} else if (item.equals("a")) {
				// This covers zero and negative numbers too.
				filter.addRange(Integer.MIN_VALUE, Integer.MAX_VALUE);
			} else if (item.endsWith("+")) {
				filter.addRange(parseInt(item, 0, item.length() - 1),
						Integer.MAX_VALUE);
			} else if (dash > 0 && dash == item.length() - 1) {
				// "5-" gives 1 to 5; for N below 1 the range matches nothing.
				filter.addRange(1, parseInt(item, 0, dash));
			} else if (dash > 0) {
				// parseInt trims each side, so "1 - 3" works. "5-3" has low above high and matches
				// nothing.
				filter.addRange(parseInt(item, 0, dash), parseInt(item,
						dash + 1, item.length()));
			} else {
				int n = Integer.parseInt(item);
				filter.addRange(n, n);
			}
		}
		return filter;
	}

	private static int parseInt(String item, int start, int end) {
		return Integer.parseInt(item.substring(start, end).trim());
	}

	/**
	 * the set of integers given by a number spec, see
	 * {@link StringUtils#parseNumbers(String)}
	 */
	public static class IntegerFilter {
		private final List<int[]> ranges = new ArrayList<int[]>();
		private boolean withLast = false;
		/**
		 * lastInteger starts at 0, so before setLastInteger ":" matches 0.
		 */
		private int lastInteger;

		private void addRange(int low, int high) {
			// Ranges are kept as added, unmerged, and contains() scans them all.
			ranges.add(new int[] { low, high });
		}

		/**
		 * set the integer that ":" stands for
		 */
		public void setLastInteger(int lastInteger) {
			this.lastInteger = lastInteger;
		}

		public boolean contains(int n) {
			if (withLast && n == lastInteger)
				return true;
			for (int[] range : ranges) {
				if (range[0] <= n && n <= range[1])
					return true;
			}
			return false;
		}
	}
}
