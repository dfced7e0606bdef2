/*
 * Checked error carrying a script line and an optional message; getMessage returns only that
 * stored message, so it is null when none was given.
 */
package tesla.scada2.view.utils.st;

public class InterpreterException extends Exception {
	
	private int errorLine;

	private String message;
	
	public InterpreterException(int line) {
		errorLine = line;
	}
	
	public InterpreterException() {
	}

	public InterpreterException(String str, int line) {
		message = str;
		errorLine = line;
	}
	
	public int getErrorLine() {
		return errorLine;
	}

	@Override
	public String getMessage() {
		return message;
	}
	
}
