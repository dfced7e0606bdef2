/*
 * Pulse block: input 0 is a boolean trigger and input 1 a delay in milliseconds handed to
 * java.util.Timer. A true trigger sends true at once and starts a one-shot timer that later sends
 * false from the timer thread; a false trigger sends false. While timerstarted is set, every
 * update returns early, so changes to the trigger or the delay do not affect a pulse already
 * running. For example, a delay of 500 gives true now and false about 500 ms later.
 */
package tesla.scada2.model.scriptobjects;

import java.util.Timer;
import java.util.TimerTask;

import tesla.scada2.model.Value;

public class RTrigScriptObject extends ScriptIIOObject {

    /**
     * Volatile because the timer thread clears it while update reads it on the calling thread.
     */
    volatile boolean timerstarted;

    public RTrigScriptObject(){
        super();
        this.label = "RTRIG";
    }

    public RTrigScriptObject(String id){
        super(id);
        this.label = "RTRIG";
    }

    public RTrigScriptObject copy(){
        copyobject = new RTrigScriptObject();
        super.copy();
        return (RTrigScriptObject)copyobject;
    }

    @Override
    public void update(Link indata){
        final Value outvalue = new Value();

        if(this.input[0] == null || this.input[0].getValue() == null || this.input[0].getValue().getValue() == null ||
                this.input[1] == null || this.input[1].getValue() == null || this.input[1].getValue().getValue() == null){
            return;
        }

        boolean inval = this.input[0].getValue().booleanValue();
        final int delay = this.input[1].getValue().intValue();


        if(timerstarted){
            return;
        }
        if(!inval){
            outvalue.setValue(Value.DataType.Boolean, new Boolean(false));

            for(Link l: this.outputs){
                l.setValue(outvalue);
            }

            return;
        }
        else{
            outvalue.setValue(Value.DataType.Boolean, new Boolean(true));
        }

        final Timer delayTimer = new Timer();

        // Set before true is written to the outputs, so any update that reaches this object while
        // that write is in progress returns early.
        timerstarted = true;
        for(Link l: this.outputs){
            l.setValue(outvalue);
        }
        delayTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread and sends its own false value.
                Boolean bool = new Boolean(false);
                final Value offvalue = new Value();
                offvalue.setValue(Value.DataType.Boolean, bool);
                for (Link l : outputs) {
                    l.setValue(offvalue);
                }
                if (delayTimer != null) {
                    // Cancelling inside run ends this Timer's thread after its single task. A
                    // fresh Timer is created for every pulse.
                    delayTimer.cancel();
                }
                timerstarted = false;
            }
        }, delay);
    }
}
