/*
 * Script block that shifts the first input right by the number of bits in the second, both read as
 * ints. It sends the Integer result to every output link only when both inputs hold a value.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

/**
 * Bit Right Shift script object, shifts input[0] to the right input[1] (bits).
 * Type of returned value: int
 */
public class BitRightShiftScriptObject extends ScriptIIOObject {
	
	public BitRightShiftScriptObject() {
		super();
		this.label = "RSH";
	}
	
	public BitRightShiftScriptObject(String id) {
		super(id);
		this.label = "RSH";
	}
	
	/**
	 * Copy method.
	 */
	public BitRightShiftScriptObject copy() {
		copyobject = new BitRightShiftScriptObject();
		super.copy();
		return (BitRightShiftScriptObject)copyobject;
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
			inputValue1 = input[0].getValue().intValue();
			inputValue2 = input[1].getValue().intValue();
			// The signed >> keeps the sign bit, so -16 shifted by 2 gives -4. Java uses only the
			// low five bits of the count, so a shift of 33 acts like a shift of 1.
			value.setValue(Value.DataType.Integer, new Integer(inputValue1>>inputValue2));
			for (Link outputLink : outputs)
				outputLink.setValue(value);
		}
	}
	
}
