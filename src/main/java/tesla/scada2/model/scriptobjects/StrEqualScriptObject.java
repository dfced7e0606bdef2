/*
 * Compares the string forms of two inputs and sends a Boolean to each output link that is true
 * only when String.equals matches them exactly, so case and spaces count.
 */
package tesla.scada2.model.scriptobjects;

import java.util.Iterator;

import tesla.scada2.model.Value;


public class StrEqualScriptObject extends ScriptIIOObject {


  public StrEqualScriptObject() {
    super();
    label = "StrEQ";
  }

  public void update(Link from) {
    Value tempvalue = new Value();
    if ((input[0] != null) && (input[0].getValue() != null) && (input[0].getValue().getValue() != null) &&
        (input[1] != null) && (input[1].getValue() != null) && (input[1].getValue().getValue() != null)) {
      String value = input[0].getValue().toString();
      String value1 = input[1].getValue().toString();

      // Example: "abc" and "ABC" give false; "abc" and "abc" give true.
      tempvalue.setValue(Value.DataType.Boolean, new Boolean(value.equals(value1)));
      Link tempto;
      Iterator iter = outputs.iterator();
      while (iter.hasNext()) {
        tempto = (Link) iter.next();
        tempto.setValue(tempvalue);
      }
    }
  }

}
