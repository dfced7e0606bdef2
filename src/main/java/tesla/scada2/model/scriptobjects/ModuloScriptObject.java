/*
 * Sends the remainder of input 0 divided by input 1, computed on doubles, to every output link. A
 * zero divisor sends nothing, so the output links keep their last value.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class ModuloScriptObject extends ScriptIIOObject {

	public ModuloScriptObject(){
		super();
		label = "MOD";
	}
	public ModuloScriptObject(String name){
		super(name);
		label = "MOD";
	}
	
	@Override
	public ModuloScriptObject copy() {
		copyobject = new ModuloScriptObject();
		super.copy();
		
		return (ModuloScriptObject) copyobject;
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
								
								if (inputvalue2 == 0) return;
								// Java's % on doubles takes the sign of the dividend and keeps
								// fractions: 7.5 % 2 is 1.5, and -7 % 3 is -1.
								double result = inputvalue1 % inputvalue2;
								outvalue.setValue(Value.DataType.Double, new Double(result));
								for (Link l : outputs) 
									l.setValue(outvalue);
													
				}
	}
}
