/*
 * Script block that bitwise-ORs two input links, read as ints, and sends the Integer result to
 * every output link. It does this only when both inputs hold a value.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

/**
 * Bit OR script object.
 */
public class BitOrScriptObject extends ScriptIIOObject {
	
	public BitOrScriptObject() {
		super();
		this.label = "OR";
	}
	
	public BitOrScriptObject(String id) {
		super(id);
		this.label = "OR";
	}
	
	/**
	 * Copy method.
	 */
	public BitOrScriptObject copy() {
		copyobject = new BitOrScriptObject();
		super.copy();
		return (BitOrScriptObject)copyobject;
	}
	
	/**
	 * Update method.
	 */
	public void update(Link link) {
		Value value = new Value();
		int inputValue1, inputValue2;
		if(input[0] != null && input[0].getValue() != null && input[0].getValue().getValue() != null
			&& input[1] != null && input[1].getValue() != null && input[1].getValue().getValue() != null)
		{
			// Both values are taken as ints before combining. For example, 12 (1100) or 10 (1010)
			// gives 14 (1110).
			inputValue1 = input[0].getValue().intValue();
			inputValue2 = input[1].getValue().intValue();
			value.setValue(Value.DataType.Integer, new Integer(inputValue1|inputValue2));
			for (Link outputLink : outputs)
				outputLink.setValue(value);
		}
	}
	
}
