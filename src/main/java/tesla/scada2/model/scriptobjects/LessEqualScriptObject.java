/*
 * Compares its two inputs as doubles. It sends true to every output link when the first is less
 * than or equal to the second, and false otherwise. Nothing is sent until both input links and
 * their values are present.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class LessEqualScriptObject extends ScriptIIOObject {

	public LessEqualScriptObject(){
		super();
		label = "LSE";
	}
	public LessEqualScriptObject(String name){
		super(name);
		label = "LSE";
	}
	
	@Override
	public LessEqualScriptObject copy() {
		copyobject = new LessEqualScriptObject();
		super.copy();
		
		return (LessEqualScriptObject) copyobject;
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
								
								// Inputs 2 and 2 give true, and 3 and 2 give false. Any comparison
								// with NaN is false, so a NaN on either input yields false.
								if (inputvalue1 <= inputvalue2) 
									result = true;
								
								outvalue.setValue(Value.DataType.Double, new Boolean(result));
								for (Link l : outputs) 
									l.setValue(outvalue);
													
				}
	}
}
