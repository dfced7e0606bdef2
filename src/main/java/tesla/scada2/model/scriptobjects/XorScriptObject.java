/*
 * Combines two inputs as booleans with exclusive or and sends the Boolean result to each output
 * link once both inputs hold values.
 */
package tesla.scada2.model.scriptobjects;

import java.util.Iterator;

import tesla.scada2.model.Value;

public class XorScriptObject extends ScriptIIOObject {

  public XorScriptObject()
  {
    super();
    label = "BXOR";
  }
  public XorScriptObject (String id)
  {
    super(id);
    label = "BXOR";
  }
  /**
   * Sets copyobject to a new instance, runs the base copy, and returns it cast to this type.
   */
  public XorScriptObject copy()
  {
    copyobject = new XorScriptObject();
    super.copy();
    return (XorScriptObject)copyobject;
  }
  public void update(Link from)
  {
    Value tempvalue = new Value();
    if ( (input[0] != null) && (input[0].getValue() != null)
        && (input[0].getValue().getValue() != null)
        && (input[1] != null) && (input[1].getValue() != null)
        && (input[1].getValue().getValue() != null))
    {
      Boolean value = input[0].getValue().booleanValue ();
      Boolean value1 = input[1].getValue().booleanValue ();

      // The result is true only when the inputs differ: true and false give true, and two trues
      // give false.
      tempvalue.setValue (Value.DataType.Boolean,
			  new Boolean (value.booleanValue() ^ value1.booleanValue()));
      Link tempto;
      Iterator iter = outputs.iterator();
      while (iter.hasNext ())
      {
		tempto = (Link) iter.next ();
		tempto.setValue (tempvalue);
      }
    }
  }
}
