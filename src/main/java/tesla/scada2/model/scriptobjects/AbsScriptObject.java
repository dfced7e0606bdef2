/*
 * Script block that reads one input link as a double and writes its absolute value to every output
 * link.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

/**
 * ABS script object, gets absolute value.
 */
public class AbsScriptObject extends ScriptIOObject {
	
	public AbsScriptObject() {
		super();
		this.label = "ABS";
	}
	
	public AbsScriptObject(String id) {
		super(id);
		this.label = "ABS";
	}
	
	/**
	 * Copy method.
	 */
	public AbsScriptObject copy() {
		// The method returns whatever copyobject holds after super.copy(), so the fresh instance
		// must be stored there before that call.
		copyobject = new AbsScriptObject();
		super.copy();
		return (AbsScriptObject)copyobject;
	}
	
	/**
	 * Update method.
	 */
	public void update(Link link) {
		Value value = new Value();
		double doubleValue;
		// If the link, its Value or the wrapped value is null, nothing is written. Otherwise, for
		// example, -3.5 becomes 3.5, and the same Value instance goes to every output.
		if(input[0] != null && input[0].getValue() != null && input[0].getValue().getValue() != null)
		{
			doubleValue = input[0].getValue().doubleValue();
			doubleValue = Math.abs(doubleValue);
			// type 6: double
			value.setValue(Value.DataType.Double, new Double(doubleValue));
			for (Link outputLink : outputs)
				outputLink.setValue(value);
		}
	}
	
}
