/*
 * Subtracts the second numeric input from the first and sends the difference as a Double to each
 * output link once both inputs hold values.
 */
package tesla.scada2.model.scriptobjects;

import java.util.Iterator;

import tesla.scada2.model.Value;


public class SubtractionScriptObject extends ScriptIIOObject {

	public SubtractionScriptObject()
	{
		super();
		label = "SUB";
	}
	public SubtractionScriptObject(String id)
	{
		super(id);
		label = "SUB";
	}
	/**
	 * Sets copyobject to a new instance before calling the base copy, then returns it cast to this
	 * type.
	 */
	public SubtractionScriptObject copy()
	{
		copyobject = new SubtractionScriptObject();
		super.copy();
		return (SubtractionScriptObject)copyobject;
	}
	public void update(Link from)
	{		
		Value tempvalue = new Value();
		if ((input[0] != null) && (input[0].getValue() != null) && (input[0].getValue().getValue() != null) &&
		(input[1] != null) && (input[1].getValue() != null) && (input[1].getValue().getValue() != null))
		{
		  double value1 = input[0].getValue().doubleValue();
		  double value2 = input[1].getValue().doubleValue();
	  	  // Order matters: 5 on input 0 and 3 on input 1 send 2.0.
	  	  tempvalue.setValue(Value.DataType.Double, new Double(value1 - value2));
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
