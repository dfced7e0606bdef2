/*
 * Script block that adds two input links as doubles and sends the sum to every output link. It
 * produces output only when both inputs carry a value, so a block with one side unset stays
 * silent.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

/**
 * ADD script object, adds two inputs.
 * Returns double.
 */
public class AdditionScriptObject extends ScriptIIOObject {
	
	public AdditionScriptObject() {
		super();
		this.label = "ADD";
	}
	
	public AdditionScriptObject(String id) {
		super(id);
		this.label = "ADD";
	}
	
	/**
	 * Copy method.
	 */
	public AdditionScriptObject copy() {
		copyobject = new AdditionScriptObject();
		super.copy();
		return (AdditionScriptObject)copyobject;
	}
	
	/**
	 * Update method.
	 */
	public void update(Link link) {
		Value value = new Value();
		double doubleValue1, doubleValue2;
		// All six null checks must pass. If either input link, its Value or the wrapped value is
		// missing, no output link is written.
		if(input[0] != null && input[0].getValue() != null && input[0].getValue().getValue() != null
			&& input[1] != null && input[1].getValue() != null && input[1].getValue().getValue() != null)
		{
			doubleValue1 = input[0].getValue().doubleValue();
			doubleValue2 = input[1].getValue().doubleValue();
			// The result is always a Double, even for integer inputs: for example, 2 and 3.5 give
			// 5.5, and 2 and 3 give 5.0.
			value.setValue(Value.DataType.Double, new Double(doubleValue1+doubleValue2));
			for (Link outputLink : outputs)
				outputLink.setValue(value);
		}
	}
	
}
