/*
 * Parses the string form of the first input as a double and sends it to each output link, using
 * 0.0 when parsing fails.
 */
package tesla.scada2.model.scriptobjects;

import java.util.Iterator;

import tesla.scada2.model.Value;


public class StrToDoubleScriptObject extends ScriptIOObject {

  public StrToDoubleScriptObject ()
  {
    super ();
    label = "StrToD";
  }
  public void update (Link from)
  {
    Value tempvalue = new Value ();
    if ( (input[0] != null) && (input[0].getValue() != null)
        && (input[0].getValue().getValue() != null))
    {
      String value = input[0].getValue().toString();
      Double temp = new Double(0);
	  try
		{
			// Double.parseDouble ignores surrounding spaces, so " 2.5 " gives 2.5, while "abc"
			// gives 0.0, which looks the same downstream as a real zero.
			temp = Double.parseDouble(value);
		}
	  catch(NumberFormatException e)
		{
			temp = new Double(0);
		}
      tempvalue.setValue (Value.DataType.Double, temp	);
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
