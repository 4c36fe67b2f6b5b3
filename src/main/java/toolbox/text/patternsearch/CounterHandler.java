package toolbox.text.patternsearch;

/**
 * utility class for count all result
 * 
 */
public class CounterHandler implements IMatchHandler {
	/**
	 * Keeps counting across searches until ClearCounter is called; it never stops a search.
	 */
	protected int counter = 0;

	public boolean foundAt(int startIndex, String term) {
		counter++;
		return true; // continue search
	}

	public int getCounter() {
		return counter;
	}

	public void ClearCounter() {
		counter = 0;
	}
}
