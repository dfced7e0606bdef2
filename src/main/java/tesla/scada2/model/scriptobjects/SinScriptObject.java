/*
 * Sends the sine of the numeric first input as a Double to each output link, with the input in
 * radians as Math.sin expects; a missing input link or value makes update send nothing.
 */
package tesla.scada2.model.scriptobjects;

import java.util.Iterator;

import tesla.scada2.model.Value;


public class SinScriptObject extends ScriptIOObject {

	public SinScriptObject()
	{
		super();
		label = "SIN";
	}
	public SinScriptObject(String id)
	{
		super(id);
		label = "SIN";
	}
	public SinScriptObject copy()
	{
		copyobject = new SinScriptObject();
		super.copy();
		return (SinScriptObject)copyobject;
	}
	public void update(Link from)
	{		
		Value tempvalue = new Value();
		if ((input[0] != null) && (input[0].getValue() != null) && (input[0].getValue().getValue() != null))
		{
		  // For example an input of 0 gives 0.0, and about 1.5708 gives 1.0.
		  double value = Math.sin(input[0].getValue().doubleValue());
		  tempvalue.setValue(Value.DataType.Double, new Double(value));
		  Link tempto;
		  Iterator iter = outputs.iterator();
		  while (iter.hasNext()) 
		  {
			tempto = (Link)iter.next();
			tempto.setValue(tempvalue);
		  }
		}
	}
}
