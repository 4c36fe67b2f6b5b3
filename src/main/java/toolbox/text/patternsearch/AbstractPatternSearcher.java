/*
 * Base for string searchers that keeps one match handler. search(text) forwards to the
 * two-argument search, which throws unless a subclass overrides it.
 */
package toolbox.text.patternsearch;

public abstract class AbstractPatternSearcher implements IPatternSearcher {
	protected IMatchHandler handler;

	/**
	 * Returns the previous handler so the caller can put it back.
	 */
	public IMatchHandler setHandler(IMatchHandler handler) {
		IMatchHandler oldHandler = this.handler;
		this.handler = handler;
		return oldHandler;
	}

	public IMatchHandler getHandler() {
		return handler;
	}

	public void search(String text) {
		search(text, handler);
	}

	public void search(String text, IMatchHandler handler) {
		throw new RuntimeException("not implemented  in child class.");
	}
}
