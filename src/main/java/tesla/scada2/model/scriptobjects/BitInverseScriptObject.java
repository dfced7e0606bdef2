package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

/**
 * Bit Inverse script object, get a bit inversed value of the input.
 * Type of returned value: int
 */
public class BitInverseScriptObject extends ScriptIOObject {
	
	public BitInverseScriptObject() {
		super();
		this.label = "INV";
	}
	
	public BitInverseScriptObject(String id) {
		super(id);
		this.label = "INV";
	}
	
	/**
	 * Copy method.
	 */
	public BitInverseScriptObject copy() {
		copyobject = new BitInverseScriptObject();
		super.copy();
		return (BitInverseScriptObject)copyobject;
	}
	
	/**
	 * Update method.
	 */
	public void update(Link link) {
		Value value = new Value();
		int inputValue;
		if(input[0] != null && input[0].getValue() != null && input[0].getValue().getValue() != null)
		{
			inputValue = input[0].getValue().intValue();
			// ~ flips all 32 bits, so the result equals -x-1; for example, 0 gives -1 and 5 gives
			// -6.
			value.setValue(Value.DataType.Integer, new Integer(~inputValue));
			for (Link outputLink : outputs)
				outputLink.setValue(value);
		}
	}
	
}
