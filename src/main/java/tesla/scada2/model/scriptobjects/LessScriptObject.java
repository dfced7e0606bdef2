/*
 * Compares its two inputs as doubles. It sends true to every output link when the first is
 * strictly less than the second, and false otherwise. Nothing is sent until both input links and
 * their values are present.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class LessScriptObject extends ScriptIIOObject {

	public LessScriptObject(){
		super();
		label = "LES";
	}
	public LessScriptObject(String name){
		super(name);
		label = "LES";
	}
	
	@Override
	public LessScriptObject copy() {
		copyobject = new LessScriptObject();
		super.copy();
		
		return (LessScriptObject) copyobject;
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
								
								// Equal inputs give false here, while 1 and 2 give true. A NaN on
								// either side also gives false.
								if (inputvalue1 < inputvalue2) 
									result = true;
								
								outvalue.setValue(Value.DataType.Double, new Boolean(result));
								for (Link l : outputs) 
									l.setValue(outvalue);
													
				}
	}
}
