/*
 * Removes from the first input's string form as many leading characters as the second input gives,
 * and sends the rest as a String to each output link.
 */
package tesla.scada2.model.scriptobjects;

import java.util.Iterator;

import tesla.scada2.model.Value;



public class StrCutBeginScriptObject extends ScriptIIOObject 

{

  
  public StrCutBeginScriptObject ()  
  {
    super ();      
    label = "StrCutB";
  }
  
  
  public void update (Link from) 
  {
    Value tempvalue = new Value ();
    if ((input[0] != null)
        && (input[0].
            getValue() != null)
        && (input[0].getValue().
            getValue() != null) && (input[1] != null)
        && (input[1].getValue() != null)
        && (input[1].getValue().getValue() != null)) 
    {
      String value = input[0].getValue().toString();
      int count = Math.max(0, input[1].getValue().intValue());
      // Example: "hello" with count 2 gives "llo"; a count at or past the length gives "", and a
      // negative count, clamped to 0 above, keeps the whole string.
      tempvalue.setValue (Value.DataType.String, value.length()>count?value.substring(count,value.length()):"");
      Link tempto;
      Iterator iter = outputs.iterator();
      while (iter.hasNext()) {
                tempto = (Link) iter.next();
        tempto.setValue(tempvalue);
        }
    }
  }
}
