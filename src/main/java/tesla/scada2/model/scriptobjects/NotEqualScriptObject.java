/*
 * Sends true to every output link when its two inputs, read as doubles, differ, and false when
 * they are equal. Nothing is sent until both input links and their values are present.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class NotEqualScriptObject extends ScriptIIOObject {

	public NotEqualScriptObject(){
		super();
		label = "NEQ";
	}
	public NotEqualScriptObject(String name){
		super(name);
		label = "NEQ";
	}
	
	@Override
	public NotEqualScriptObject copy() {
		copyobject = new NotEqualScriptObject();
		super.copy();
		
		return (NotEqualScriptObject) copyobject;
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
								double inputvalue1 = input[0].getValue().doubleValue();
								double inputvalue2 = input[1].getValue().doubleValue();
								boolean result = false;
								
								// Because the comparison is on doubles, 1 and 1.0 count as equal.
								// A NaN input is unequal to everything, itself included, so it
								// gives true.
								if (inputvalue1 != inputvalue2) 
									result = true;
								
								outvalue.setValue(Value.DataType.Double, new Boolean(result));
								for (Link l : outputs) 
									l.setValue(outvalue);
													
				}
	}
}
