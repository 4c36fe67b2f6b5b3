package toolbox.text.patternsearch;

/**
 * define the pattern search handler
 * 
 */
public interface IMatchHandler {
	/**
	 * @param startIndex
	 *            - term position in the text
	 * @param term
	 *            - term pattern
	 * @return true to continue search
	 */
	boolean foundAt(int startIndex, String term);
}
