package toolbox.text.patternsearch.bytes;

import java.util.Set;

public interface IBytesPatternSearcher {
	/**
	 * A Set of byte[] compares arrays by identity, so two arrays with equal contents are both
	 * kept.
	 */
	boolean compile(Set<byte[]> patterns, Object... options);

	/**
	 * Set the handler for receiving the found pattern
	 */
	IMatchHandler setHandler(IMatchHandler handler);

	/**
	 * Get the handler for receiving the found pattern
	 */
	IMatchHandler getHandler();

	/**
	 * Search after compiling the pattern set, it will use the handler which is
	 * set later.
	 */
	void search(byte[] text);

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
		boolean foundAt(int startIndex, byte[] term);
	}
}
