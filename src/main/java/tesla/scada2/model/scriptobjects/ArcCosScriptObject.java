/*
 * Script block that takes the arccosine of one input link, read as a double. It sends the result
 * in radians, as a Double, to every output link.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

/**
 * ACOS script object, gets arccos of input.
 */
public class ArcCosScriptObject extends ScriptIOObject {
	
	public ArcCosScriptObject() {
		super();
		this.label = "ACOS";
	}
	
	public ArcCosScriptObject(String id) {
		super(id);
		this.label = "ACOS";
	}
	
	/**
	 * Copy method.
	 */
	public ArcCosScriptObject copy() {
		copyobject = new ArcCosScriptObject();
		super.copy();
		return (ArcCosScriptObject)copyobject;
	}
	
	/**
	 * Update method.
	 */
	public void update(Link link) {
		Value value = new Value();
		double doubleValue;
		if(input[0] != null && input[0].getValue() != null && input[0].getValue().getValue() != null)
		{
			doubleValue = input[0].getValue().doubleValue();
			// An input outside -1 to 1, such as 1.5, gives NaN, which is still sent. An input of 0
			// gives about 1.5708.
			doubleValue = Math.acos(doubleValue);
			value.setValue(Value.DataType.Double, new Double(doubleValue));
			for (Link outputLink : outputs)
				outputLink.setValue(value);
		}
	}
	
}
