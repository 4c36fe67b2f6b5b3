/*
 * Base for byte-array searchers that holds the match handler. setHandler swaps in a new handler
 * and returns the old one.
 */
package toolbox.text.patternsearch.bytes;

public abstract class AbstractBytesPatternSearcher implements IBytesPatternSearcher {
	protected IMatchHandler handler;

	public IMatchHandler setHandler(IMatchHandler handler) {
		IMatchHandler oldHandler = this.handler;
		this.handler = handler;
		return oldHandler;
	}

	public IMatchHandler getHandler() {
		return handler;
	}
}
