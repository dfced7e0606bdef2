/*
 * Natural-log block: sends ln of the number on its single input, as a Double, to all output links
 * once the input value is present.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class LnScriptObject extends ScriptIOObject {

	public LnScriptObject(){
		super();
		label = "LN";
	}
	public LnScriptObject(String name){
		super(name);
		label = "LN";
	}
	
	@Override
	public LnScriptObject copy() {
		copyobject = new LnScriptObject();
		super.copy();
		
		return (LnScriptObject) copyobject;
	}
	
	@Override
	public void update(Link sourcelink) {
		Value outvalue = new Value();
		
		if (input[0] != null) 
			if (input[0].getValue() != null)
				if (input[0].getValue().getValue() != null) {
					// Math.log gives NaN for negatives and negative infinity for zero, and these
					// are forwarded unchanged. ln(1) is 0.
					double value = Math.log(input[0].getValue().doubleValue());
					outvalue.setValue(Value.DataType.Double, new Double(value));
					for (Link l : outputs) 
						l.setValue(outvalue);
				
				}
	}
}
