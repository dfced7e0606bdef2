/*
 * Picks one 16-bit half of a 32-bit integer. Input 0 carries the integer and input 1 says which
 * half. The chosen half is sent as a Short to every output link, and only when both inputs hold
 * values.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class IntToShortsScriptObject extends ScriptIIOObject {

	public IntToShortsScriptObject(){
		super();
		label = "I2S";
	}
	public IntToShortsScriptObject(String name){
		super(name);
		label = "I2S";
	}
	
	@Override
	public IntToShortsScriptObject copy() {
		copyobject = new IntToShortsScriptObject();
		super.copy();
		
		return (IntToShortsScriptObject) copyobject;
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
								int inputvalue = input[0].getValue().intValue();
								byte state = input[1].getValue().byteValue();
								// Selectors other than 1 or 2 send nothing. For 0x12345678, state
								// 1 shifts right by 16 to give 0x1234, and state 2 masks to
								// 0x5678.
								if (state >= 1 && state <= 2) {
									short result = 0;
									
									// The cast to short is signed, so a half such as 0xABCD
									// arrives as -21555.
									if (state == 1)
										result = (short) (inputvalue >> 16);
									else if (state == 2)
										result = (short) (inputvalue & 0xFFFF);
									
									outvalue.setValue(Value.DataType.Short, new Short(result));
									for (Link l : outputs) 
										l.setValue(outvalue);
								}
													
				}
	}
}
