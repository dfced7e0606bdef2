/*
 * Computes the logarithm of input 0 in the base given by input 1, as a ratio of natural logs. The
 * result goes as a Double to all outputs once both inputs hold values.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class LogScriptObject extends ScriptIIOObject {

	public LogScriptObject(){
		super();
		label = "LOG";
	}
	public LogScriptObject(String name){
		super(name);
		label = "LOG";
	}
	
	@Override
	public LogScriptObject copy() {
		copyobject = new LogScriptObject();
		super.copy();
		
		return (LogScriptObject) copyobject;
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
								// Inputs 8 and 2 give ln 8 / ln 2 = 3. Base 1 divides by ln 1 = 0,
								// giving infinity, or NaN when input 0 is also 1, and the result
								// is still forwarded.
								double value = Math.log(inputvalue1) / Math.log(inputvalue2);
								outvalue.setValue(Value.DataType.Double, new Double(value));
								for (Link l : outputs) 
									l.setValue(outvalue);
								
							}
	}
}
