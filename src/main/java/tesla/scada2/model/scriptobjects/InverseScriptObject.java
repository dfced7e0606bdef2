/*
 * Logical NOT block: reads the boolean on its single input and sends the negation to every output
 * link. It does nothing while the input link or its value is null.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class InverseScriptObject extends ScriptIOObject {

	public InverseScriptObject(){
		super();
		label = "BNOT";
	}
	public InverseScriptObject(String name){
		super(name);
		label = "BNOT";
	}
	
	@Override
	public InverseScriptObject copy() {
		copyobject = new InverseScriptObject();
		super.copy();
		
		return (InverseScriptObject) copyobject;
	}
	
	@Override
	public void update(Link sourcelink) {
		Value outvalue = new Value();
		
		if (input[0] != null)
			if (input[0].getValue() != null)
				if (input[0].getValue().getValue() != null) {
					boolean val = input[0].getValue().booleanValue();
					outvalue.setValue(Value.DataType.Boolean, new Boolean(!val));
					// Each setValue call may run the downstream block's update at once, so the
					// rest of the chain is evaluated inside this loop.
					for (Link l : outputs)
						l.setValue(outvalue);
				}
	}
}
