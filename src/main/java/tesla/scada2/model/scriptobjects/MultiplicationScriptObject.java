/*
 * Multiplies its two inputs as doubles and sends the product as a Double to every output link. It
 * does this only once both input links carry non-null values.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class MultiplicationScriptObject extends ScriptIIOObject {

	public MultiplicationScriptObject(){
		super();
		label = "MUL";
	}
	public MultiplicationScriptObject(String name){
		super(name);
		label = "MUL";
	}
	
	@Override
	public MultiplicationScriptObject copy() {
		copyobject = new MultiplicationScriptObject();
		super.copy();
		
		return (MultiplicationScriptObject) copyobject;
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
								// Integer inputs are widened first, so 3 * 4 arrives as 12.0.
								// Large products go to infinity instead of wrapping, as 1e200 *
								// 1e200 does. NaN on either side gives NaN.
								double result = inputvalue1 * inputvalue2;
								outvalue.setValue(Value.DataType.Double, new Double(result));
								for (Link l : outputs) 
									l.setValue(outvalue);
													
				}
	}
}
