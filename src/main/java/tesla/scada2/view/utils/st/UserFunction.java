/*
 * Holds a function's integer address and its argument names. The constructor and setter store the
 * given ArrayList itself, so later changes to that list show through getArgnames.
 */
package tesla.scada2.view.utils.st;

import java.util.ArrayList;

public class UserFunction {
	private int address;
	private ArrayList<String> argnames;

	public UserFunction(int address, ArrayList<String> argnames) {
		this.address = address;
		this.argnames = argnames;
	}
	
	public int getAddress() {
		return address;
	}
	public void setAddress(int address) {
		this.address = address;
	}
	public ArrayList<String> getArgnames() {
		return argnames;
	}
	public void setArgnames(ArrayList<String> argnames) {
		this.argnames = argnames;
	}
	
}
