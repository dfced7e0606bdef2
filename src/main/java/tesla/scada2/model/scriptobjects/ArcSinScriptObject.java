/*
 * Script block that takes the arcsine of one input link, read as a double. It sends the result in
 * radians, as a Double, to every output link.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

/**
 * ASIN script object, gets arcsin of input.
 */
public class ArcSinScriptObject extends ScriptIOObject {
	
	public ArcSinScriptObject() {
		super();
		this.label = "ASIN";
	}
	
	public ArcSinScriptObject(String id) {
		super(id);
		this.label = "ASIN";
	}
	
	/**
	 * Copy method.
	 */
	public ArcSinScriptObject copy() {
		copyobject = new ArcSinScriptObject();
		super.copy();
		return (ArcSinScriptObject)copyobject;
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
			// An input outside -1 to 1, such as -2, gives NaN, which is still sent. An input of 1
			// gives about 1.5708.
			doubleValue = Math.asin(doubleValue);
			value.setValue(Value.DataType.Double, new Double(doubleValue));
			for (Link outputLink : outputs)
				outputLink.setValue(value);
		}
	}
	
}
