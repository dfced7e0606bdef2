/*
 * Sends the tangent of the numeric first input, taken in radians, as a Double to each output link,
 * and sends nothing while the input link or its value is null.
 */
package tesla.scada2.model.scriptobjects;

import java.util.Iterator;

import tesla.scada2.model.Value;


public class TanScriptObject extends ScriptIOObject {

  public TanScriptObject()
  {
    super();
    label = "TN";
  }
  public TanScriptObject(String id)
  {
    super(id);
    label = "TN";
  }
  public TanScriptObject copy()
  {
    copyobject = new TanScriptObject();
    super.copy();
    return (TanScriptObject)copyobject;
  }
  public void update(Link from)
  {
    Value tempvalue = new Value();
    if ((input[0] != null) && (input[0].getValue() != null) &&
	(input[0].getValue().getValue() != null))
    {
      // Near odd multiples of pi/2 the result grows very large; for example, about 1.5707 gives
      // more than 10000.
      double value = Math.tan(input[0].getValue().doubleValue());
      tempvalue.setValue(Value.DataType.Double,
			 new Double(value));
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
