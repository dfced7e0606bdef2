/*
 * Script block that combines two input links as booleans with a logical AND and sends the Boolean
 * result to every output link. It does this only when both inputs hold a value.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

/**
 * Logical AND script object.
 */
public class AndScriptObject extends ScriptIIOObject {
	
	public AndScriptObject() {
		super();
		this.label = "BAND";
	}
	
	public AndScriptObject(String id) {
		super(id);
		this.label = "BAND";
	}
	
	/**
	 * Copy method.
	 */
	public AndScriptObject copy() {
		copyobject = new AndScriptObject();
		super.copy();
		return (AndScriptObject)copyobject;
	}
	
	/**
	 * Update method.
	 */
	public void update(Link link) {
		Value value = new Value();
		boolean inputValue1, inputValue2;
		if(input[0] != null && input[0].getValue() != null && input[0].getValue().getValue() != null
			&& input[1] != null && input[1].getValue() != null && input[1].getValue().getValue() != null)
		{
			// Both operands are read before they are combined with the non-short-circuit & on
			// booleans. For example, true and false give false.
			inputValue1 = input[0].getValue().booleanValue();
			inputValue2 = input[1].getValue().booleanValue();
			// type 0: boolean
			value.setValue(Value.DataType.Boolean, new Boolean(inputValue1&inputValue2));
			// One Value instance is handed to every output link.
			for (Link outputLink : outputs)
				outputLink.setValue(value);
		}
	}
	
}
