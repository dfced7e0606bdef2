/*
 * Joins the string forms of two inputs, first then second, and sends the result as a String Value
 * to each output link.
 */
package tesla.scada2.model.scriptobjects;

import java.util.Iterator;

import tesla.scada2.model.Value;


public class StrConcatScriptObject extends ScriptIIOObject {

  public StrConcatScriptObject()
  {
    super();
    label = "StrCon";
  }
  public void update(Link from)
  {
    Value tempvalue = new Value ();
    // Both inputs must be present; if either link, Value or wrapped value is null, no output is
    // sent.
    if ( (input[0] != null) && (input[0].getValue() != null)
	&& (input[0].getValue().getValue() != null)
	&& (input[1] != null) && (input[1].getValue() != null)
	&& (input[1].getValue().getValue() != null))
    {
      String value = input[0].getValue().toString();
      String value1 = input[1].getValue().toString();
      tempvalue.setValue(Value.DataType.String,
			 new String (value + value1));
      Link tempto;
      Iterator iter = outputs.iterator ();
      while (iter.hasNext ())
      {
	tempto = (Link) iter.next ();
	tempto.setValue (tempvalue);
      }

    }
  }
}
