/*
 * Script block that bitwise-ANDs two input links, read as ints, and sends the Integer result to
 * every output link. It does this only when both inputs hold a value.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

/**
 * Bit AND script object.
 */
public class BitAndScriptObject extends ScriptIIOObject {
	
	public BitAndScriptObject() {
		super();
		this.label = "AND";
	}
	
	public BitAndScriptObject(String id) {
		super(id);
		this.label = "AND";
	}
	
	/**
	 * Copy method.
	 */
	public BitAndScriptObject copy() {
		copyobject = new BitAndScriptObject();
		super.copy();
		return (BitAndScriptObject)copyobject;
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
			// intValue() is applied to both inputs before masking. For example, 12 (1100) and 10
			// (1010) give 8 (1000).
			inputValue1 = input[0].getValue().intValue();
			inputValue2 = input[1].getValue().intValue();
			// type 3: int
			value.setValue(Value.DataType.Integer, new Integer(inputValue1&inputValue2));
			// One Value instance is shared by every output link.
			for (Link outputLink : outputs)
				outputLink.setValue(value);
		}
	}
	
}
