/*
 * Turns the numeric first input into its sign and sends it as a Double to each output link; when
 * the input link, its Value or the wrapped value is null, update sends nothing.
 */
package tesla.scada2.model.scriptobjects;

import java.util.Iterator;

import tesla.scada2.model.Value;


public class SignScriptObject extends ScriptIOObject {

	public SignScriptObject()
	{
		super();
		label = "SIGN";
	}
	public SignScriptObject(String id)
	{
		super(id);
		label = "SIGN";
	}
	public SignScriptObject copy()
	{
		copyobject = new SignScriptObject();
		super.copy();
		return (SignScriptObject)copyobject;
	}
	public void update(Link from)
	{		
		Value tempvalue = new Value();
		if ((input[0] != null) && (input[0].getValue() != null) && (input[0].getValue().getValue() != null))
		{
		  // The output is the sign of the input: 3.5 gives 1, 0 gives 0, and -2 gives -1.
		  double value = Math.signum(input[0].getValue().doubleValue());
		  tempvalue.setValue(Value.DataType.Double, new Double(value));
		  Link tempto;
		  Iterator iter = outputs.iterator();
		  while (iter.hasNext()) 
		  {
			tempto = (Link)iter.next();
			// Every link receives the same Value instance, and a NaN input stays NaN after
			// Math.signum.
			tempto.setValue(tempvalue);
		  }
		}
	}
}
