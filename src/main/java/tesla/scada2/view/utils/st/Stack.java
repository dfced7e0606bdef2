/*
 * Wraps java.util.Stack. Popping an empty stack throws InterpreterException with line number 0
 * instead of EmptyStackException.
 */
package tesla.scada2.view.utils.st;

public class Stack {
	private java.util.Stack<Object> stack;

	public Stack() {
		stack = new java.util.Stack<>();
	}

	public void push(Object item) {
		stack.push(item);
	}
	
	public Object pop() throws InterpreterException {
		if(stack.isEmpty())
			throw new InterpreterException("Stack don't have values", 0);
		return stack.pop();
	}
}
