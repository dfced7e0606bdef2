/*
 * Turns the integer on its single input into a lowercase hexadecimal string and sends it to all
 * output links. If the input link or any layer of its value is null, nothing is sent.
 */
package tesla.scada2.model.scriptobjects;

import android.util.Log;

import tesla.scada2.model.Value;

public class IntToHex extends ScriptIOObject {

	public IntToHex(){
		super();
		label = "ITH";
	}
	public IntToHex(String name){
		super(name);
		label = "ITH";
	}
	
	@Override
	public IntToHex copy() {
		copyobject = new IntToHex();
		super.copy();
		
		return (IntToHex) copyobject;
	}
	
	@Override
	public void update(Link sourcelink) {
		Value outvalue = new Value();
		
		if (input[0] != null)
			if (input[0].getValue() != null)
				if (input[0].getValue().getValue() != null) {
					try {
			        	// Integer.toHexString writes negatives in two's complement, so 255 gives
			        	// "ff" and -1 gives "ffffffff". If the catch runs, the fresh Value built
			        	// above is still sent to the outputs.
			        	outvalue.setValue(Value.DataType.String, Integer.toHexString(input[0].getValue().intValue()));
			        } catch (NumberFormatException nfe) {
			        	Log.e("TeslaScada2Runtime", nfe.toString());
			        }
					for (Link l : outputs) 
						l.setValue(outvalue);
				}
	}
}
