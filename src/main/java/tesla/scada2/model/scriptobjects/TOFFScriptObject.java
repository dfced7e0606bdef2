/*
 * Implements an off-delay on the boolean first input: true is sent to the outputs at once, but
 * false is sent only after the number of milliseconds given by the second input. The pending delay
 * is a Timer held in imp. Update and the timer task lock the same object, and the task returns
 * early when imp no longer refers to its timer, so a superseded delay sends nothing.
 */
package tesla.scada2.model.scriptobjects;

import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import tesla.scada2.model.Value;


public class TOFFScriptObject extends ScriptIIOObject {


  /**
   * Timer of the pending false transition, or null after a true input.
   */
  Timer imp;
  /**
   * Last input value; a false input resends true only when the input before it was true.
   */
  boolean oldinvalue;

  public TOFFScriptObject() {
    super();
    label = "TOFF";
  }

  public TOFFScriptObject(String id) {
    super(id);
    label = "TOFF";
  }

  public TOFFScriptObject copy() {
    copyobject = new TOFFScriptObject();
    super.copy();
    return (TOFFScriptObject)copyobject;
  }

  public synchronized void update(Link from) {
    final Value outvalue = new Value();
    if               ( (input[0] != null) && (input[0].getValue() != null) && (input[0].getValue().getValue() != null) && (input[1] != null) && (input[1].getValue() != null) && (input[1].getValue().getValue() != null))
       {
         boolean invalue = input[0].getValue().booleanValue();
         final int actime = input[1].getValue().intValue();
         if (invalue)
          {
            Boolean temp = new Boolean(true);
            oldinvalue = true;
            outvalue .setValue(Value.DataType.Boolean, temp);
            // A true input cancels the countdown: with a 1000 ms delay, false at 5 s and then true
            // at 5.5 s keeps the output true.
            if (imp != null) { imp.cancel(); imp = null; }
          }
         else
         {
           if (imp != null) imp.cancel();
           // Every false update restarts the countdown, and a negative delay makes schedule throw
           // IllegalArgumentException.
           imp = new Timer();
           final Timer mytimer = imp;
           if (oldinvalue) outvalue.setValue(Value.DataType.Boolean, new Boolean(true));
           oldinvalue = false;
           // output drops to false after the delay
           imp.schedule( new TimerTask()
                { public void run()
                 { synchronized (TOFFScriptObject.this) {
                  if (imp != mytimer) return;
                  Boolean temp = new Boolean(false);
                  outvalue .setValue(Value.DataType.Boolean, temp);
                  Link tempto;
                  Iterator iter = outputs.iterator();
                  while (iter.hasNext())
            {
              tempto = (Link) iter.next();
              tempto.setValue(outvalue);
            }
              if (imp != null) imp.cancel();
              } }
                   }, actime);
           }
         if (outvalue.getDatatype() < 0) return; // unchanged output: nothing to send until the timer fires
         Link tempto;
	     Iterator iter = outputs.iterator();
	     while (iter.hasNext())
           {
		       tempto = (Link) iter.next();
		       tempto.setValue(outvalue);
             }
        }

  }


  public void deregisterTags() {
    super.deregisterTags();
    if (imp != null) imp.cancel();
  }
}
