/*
 * Sends the smaller of its two inputs, read as doubles, to every output link as a Double. Nothing
 * is sent until both input links and their values are present.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class MinScriptObject extends ScriptIIOObject {

	public MinScriptObject(){
		super();
		label = "MIN";
	}
	public MinScriptObject(String name){
		super(name);
		label = "MIN";
	}
	
	@Override
	public MinScriptObject copy() {
		copyobject = new MinScriptObject();
		super.copy();
		
		return (MinScriptObject) copyobject;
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
								Double result;
								
								// On a tie the second input is taken, which is the same number.
								// Because a NaN comparison is false, (NaN, 5) gives 5 while (5,
								// NaN) gives NaN.
								if (inputvalue1 < inputvalue2) 
									result = new Double(inputvalue1);
								else 
									result = new Double(inputvalue2);	
								
								outvalue.setValue(Value.DataType.Double, result);
								for (Link l : outputs) 
									l.setValue(outvalue);
													
				}
	}
}
