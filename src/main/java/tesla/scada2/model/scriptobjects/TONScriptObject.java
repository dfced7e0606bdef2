/*
 * Implements an on-delay on the boolean first input: false is sent to the outputs at once, while
 * true is sent only after the number of milliseconds given by the second input. The delay is a
 * Timer held in imp. Update and the timer task lock the same object, and deregisterTags cancels a
 * pending timer so that no late true is sent.
 */
package tesla.scada2.model.scriptobjects;

import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import tesla.scada2.model.Value;


public class TONScriptObject extends ScriptIIOObject {


  Timer imp;
  /**
   * Last input value; a true input sends false first only when the input before it was false.
   */
  boolean oldinvalue;

  public TONScriptObject() {
    super();
    label = "TON";
  }

  public TONScriptObject(String id) {
    super(id);
    label = "TON";
  }

  public TONScriptObject copy() {
    copyobject = new TONScriptObject();
    super.copy();
    return (TONScriptObject)copyobject;
  }

  public synchronized void update(Link from) {
    final Value outvalue = new Value();
    if              ( (input[0] != null) && (input[0].getValue() != null) && (input[0].getValue().getValue() != null) && (input[1] != null) && (input[1].getValue() != null) && (input[1].getValue().getValue() != null))
       {
         boolean invalue = input[0].getValue().booleanValue();
         final int actime = input[1].getValue().intValue();
         if (!invalue)
          {
            Boolean temp = new Boolean(false);
            oldinvalue = false;
            outvalue .setValue(Value.DataType.Boolean, temp);
            if (imp != null) imp.cancel();
          }
         else
         {
           if (imp != null) imp.cancel();
           // Every true update restarts the countdown: with a 2000 ms delay, true at 0 s and again
           // at 1 s sends true at 3 s.
           imp = new Timer();
           final Timer timer = imp;
           if (!oldinvalue) outvalue.setValue(Value.DataType.Boolean, new Boolean(false));
           oldinvalue = true;
           // output rises to true after the delay
           imp.schedule( new TimerTask()
                { public void run()
                 {synchronized (TONScriptObject.this) {
                  // a later update has replaced or cancelled this delay
                  if (imp != timer || !oldinvalue) return;
                  // The early return above also covers a task that has already started and is
                  // blocked on the lock while update cancels its timer, since Timer.cancel does
                  // not stop a running task.
                  Boolean temp = new Boolean(true);
                  outvalue .setValue(Value.DataType.Boolean, temp);
                  Link tempto;
                  Iterator iter = outputs.iterator();
                  while (iter.hasNext())
            {
              tempto = (Link) iter.next();
              tempto.setValue(outvalue);
            }
              timer.cancel();
              }}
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
