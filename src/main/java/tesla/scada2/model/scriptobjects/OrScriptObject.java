/*
 * Logical OR of two boolean inputs, sent as a Boolean to every output link. If either input link
 * or its value is null, nothing is sent, so one true input alone does not produce true.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class OrScriptObject extends ScriptIIOObject {

	public OrScriptObject(){
		super();
		label = "BOR";
	}
	public OrScriptObject(String name){
		super(name);
		label = "BOR";
	}
	
	@Override
	public OrScriptObject copy() {
		copyobject = new OrScriptObject();
		super.copy();
		
		return (OrScriptObject) copyobject;
	}
	
	@Override
	public void update(Link sourcelink) {
		Value outvalue = new Value();
		
		if (input[0] != null) 
			if (input[0].getValue() != null)
				if (input[0].getValue().getValue() != null) 
					if (input[1] != null) 
						if (input[1].getValue() != null)
							if (input[1].getValue().getValue() != null) {
								boolean inputvalue1 = input[0].getValue().booleanValue();
								boolean inputvalue2 = input[1].getValue().booleanValue();
								
								// Both inputs are read before the OR, so booleanValue runs on each
								// input whatever the first returns.
								outvalue.setValue(Value.DataType.Boolean, new Boolean(inputvalue1 || inputvalue2));
								for (Link l : outputs)
									l.setValue(outvalue);
								
				}
	}
}
