/*
 * Gathers each match a searcher reports as a MatchResult of start and term, in arrival order, and
 * never stops the search; clear empties the list so one handler can serve several searches.
 */
package toolbox.text.patternsearch;

import java.util.ArrayList;

/**
 * utility class that collects every match and continues the search
 * 
 */
public class MatchCollectHandler implements IMatchHandler {
	protected ArrayList<MatchResult> resultList = new ArrayList<MatchResult>();

	public static class MatchResult {
		protected int start;
		protected String term;

		public MatchResult(int startIndex, String term) {
			this.start = startIndex;
			this.term = term;
		}

		public int getStart() {
			return start;
		}

		public String getMatchPattern() {
			return term;
		}

		public String toString() {
			return "start:" + start + ",term:" + term;
		}

		/**
		 * Results are equal when both start and term agree, as hashCode also combines both, so the
		 * same match found twice compares equal in sets.
		 */
		public boolean equals(Object obj) {
			if (!(obj instanceof MatchResult))
				return false;
			MatchResult result = (MatchResult) obj;
			return start == result.start && term.equals(result.term);
		}

		public int hashCode() {
			return start * 31 + term.hashCode();
		}
	}

	public boolean foundAt(int startIndex, String term) {
		resultList.add(new MatchResult(startIndex, term));
		return true; // continue search
	}

	/**
	 * @return the matches in the order found
	 */
	public MatchResult[] getMatchResults() {
		// Copies into a new array, so later matches or clear leave it unchanged.
		return resultList.toArray(new MatchResult[resultList.size()]);
	}

	public void clear() {
		resultList.clear();
	}
}
