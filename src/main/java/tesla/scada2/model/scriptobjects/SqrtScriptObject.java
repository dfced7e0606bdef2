/*
 * Sends the square root of the numeric first input as a Double to each output link, and sends
 * nothing while the input link or its value is null.
 */
package tesla.scada2.model.scriptobjects;

import java.util.Iterator;

import tesla.scada2.model.Value;

 
public class SqrtScriptObject extends ScriptIOObject {
    
	public SqrtScriptObject()
	{
		super();
		label = "SQRT";
	}
    public SqrtScriptObject(String id)
	{
		super(id);
		label = "SQRT";
	}
    public SqrtScriptObject copy()
	{
		copyobject = new SqrtScriptObject();
		super.copy();
		return (SqrtScriptObject)copyobject;
	}
	public void update(Link from)
	{		
		Value tempvalue = new Value();
		if ((input[0] != null) && (input[0].getValue() != null) && (input[0].getValue().getValue() != null))
		{
		  // Math.sqrt gives NaN for a negative input, so -4 sends NaN while 9 sends 3.0.
		  double value = Math.sqrt(input[0].getValue().doubleValue());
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
