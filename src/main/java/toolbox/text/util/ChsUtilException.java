/*
 * Checked exception, with or without a message, that getCValue throws for callers to catch.
 */
package toolbox.text.util;

public class ChsUtilException extends Exception {

	private static final long serialVersionUID = -626293543922001373L;

	public ChsUtilException() {
		super();
	}

	public ChsUtilException(String message) {
		super(message);
	}
}
