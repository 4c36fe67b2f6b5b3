package toolbox.text.patternsearch;

/**
 * utility LongestMatchHandler, this will OK if several terms are matched.
 * 
 */
public class LongestMatchHandler implements IMatchHandler {

	protected boolean hitFlag = false;
	protected String hitStr = null;

	public boolean foundAt(int startIndex, String term) {
		// Only a strictly longer term replaces the kept one, so among equal lengths the first
		// reported wins.
		if (!hitFlag || (hitFlag && term.length() > hitStr.length())) {
			hitStr = term;
		}
		hitFlag = true;
		// Always continues, so every match is seen before the longest is known.
		return true; // continue before no more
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
