package toolbox.text.patternsearch;

/**
 * utility class that records the first match and stops the search
 * 
 */
public class HitHandler implements IMatchHandler {
	protected boolean hitFlag = false;
	protected String hitStr = null;

	/**
	 * Returning false ends the search at the first reported match. Call clear() between searches,
	 * or isHit stays true.
	 */
	public boolean foundAt(int startIndex, String term) {
		hitFlag = true;
		hitStr = term;
		return false; // end search
	}

	public boolean isHit() {
		return hitFlag;
	}

	public String getHitStr() {
		return hitStr;
	}

	public void clear() {
		hitFlag = false;
		hitStr = null;
	}
}
