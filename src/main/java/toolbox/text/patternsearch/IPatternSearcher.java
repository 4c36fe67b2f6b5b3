package toolbox.text.patternsearch;

import java.util.Set;

public interface IPatternSearcher {
	/**
	 * Returns whether compiling succeeded; search should run only after that. The meaning of
	 * options is up to each implementation.
	 */
	boolean compile(Set<String> patterns, Object... options);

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
	void search(String text);
}
