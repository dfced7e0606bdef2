package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

/**
 * Bit Left Shift script object, shifts input[0] to the left input[1] (bits).
 * Type of returned value: int
 */
public class BitLeftShiftScriptObject extends ScriptIIOObject {
	
	public BitLeftShiftScriptObject() {
		super();
	}
	
	public BitLeftShiftScriptObject(String id) {
		super(id);
	}
	
	/**
	 * Copy method.
	 */
	public BitLeftShiftScriptObject copy() {
		copyobject = new BitLeftShiftScriptObject();
		super.copy();
		return (BitLeftShiftScriptObject)copyobject;
	}
	
	/**
	 * Update method.
	 */
	public void update(Link link) {
		Value value = new Value();
		int inputValue1, inputValue2;
		// Both inputs must hold a value; if either is missing, no output link is updated.
		if(input[0] != null && input[0].getValue() != null && input[0].getValue().getValue() != null
			&& input[1] != null && input[1].getValue() != null && input[1].getValue().getValue() != null)
		{
			inputValue1 = input[0].getValue().intValue();
			inputValue2 = input[1].getValue().intValue();
			// Java uses only the low 5 bits of the shift count, so 33 acts as 1; 3 shifted by 2
			// gives 12, and bits past bit 31 are lost.
			value.setValue(Value.DataType.Integer, new Integer(inputValue1<<inputValue2));
			for (Link outputLink : outputs)
				outputLink.setValue(value);
		}
	}
	
}
