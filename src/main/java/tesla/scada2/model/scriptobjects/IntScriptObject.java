/*
 * Converts the number on its single input link to an integer and sends it to every output link.
 * Each Link.setValue call then runs the downstream block's update. Nothing is sent while the input
 * link or either layer of its value is null.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class IntScriptObject extends ScriptIOObject {

	public IntScriptObject(){
		super();
		label = "INT";
	}
	public IntScriptObject(String name){
		super(name);
		label = "INT";
	}
	
	@Override
	public IntScriptObject copy() {
		copyobject = new IntScriptObject();
		super.copy();
		
		return (IntScriptObject) copyobject;
	}
	
	@Override
	public void update(Link sourcelink) {
		Value outvalue = new Value();
		
		if (input[0] != null)
			if (input[0].getValue() != null)
				if (input[0].getValue().getValue() != null) {
					// The cast truncates toward zero, so 3.9 becomes 3 and -3.9 becomes -3.
					int val = (int) input[0].getValue().doubleValue();
					outvalue.setValue(Value.DataType.Integer, new Integer(val));
					for (Link l : outputs) 
						l.setValue(outvalue);
				}
	}
}
