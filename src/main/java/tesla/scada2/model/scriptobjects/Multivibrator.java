/*
 * Pulse generator. While the boolean on input 0 is true, it toggles its output on a
 * java.util.Timer whose delay and period are half the millisecond value on input 1. When input 0
 * is false, it sends false and cancels the timer. Updates and timer ticks both hold this object's
 * monitor, so oldinvalue, oldoutputvalue and imp change under one lock. deregisterTags cancels the
 * timer so no tick fires after the block is removed.
 */
package tesla.scada2.model.scriptobjects;

import java.util.Timer;
import java.util.TimerTask;

import tesla.scada2.model.Value;

public class Multivibrator extends ScriptIIOObject {
	/**
	 * oldinvalue is the last input level, used to tell a rising edge from a repeated true.
	 * oldoutputvalue is the level last sent, which each tick flips.
	 */
	boolean oldinvalue, oldoutputvalue;
	Timer imp;
	
	@Override
	public synchronized void update(Link sourcelink) {
		Value outvalue = new Value();
		
		if (input[0] != null) 
			if (input[0].getValue() != null)
				if (input[0].getValue().getValue() != null) 
					if (input[1] != null) 
						if (input[1].getValue() != null)
							if (input[1].getValue().getValue() != null) {
								boolean invalue = input[0].getValue().booleanValue();
								// With 1000 on input 1, the first toggle comes 500 ms after the
								// update and then every 500 ms. Timer.schedule throws
								// IllegalArgumentException for a period of zero or less, so values
								// below 2 fail because integer division yields 0.
								int timeimp = input[1].getValue().intValue();
								if (invalue == false) {
									oldinvalue = false;
									outvalue.setValue(Value.DataType.Boolean, false);
									if (imp != null)
										imp.cancel();
								}
								else {
									// Every update with input 0 true cancels the old timer and
									// starts a new one, so the toggle phase restarts from that
									// moment.
									if (imp != null)
										imp.cancel();
									imp = new Timer();
									
									// A rising edge starts the output at true. Later true updates
									// resend the current level instead of resetting it.
									if (oldinvalue == false){
										outvalue.setValue(Value.DataType.Boolean, true);
										oldoutputvalue = true;
									}
									else {
										outvalue.setValue(Value.DataType.Boolean, oldoutputvalue);
									}
									oldinvalue = true;
									
									// toggles the output every half period
									imp.schedule( new TimerTask() {
										   
										@Override
										public void run() {
											// The tick runs on the Timer's own thread, so it takes
											// the same lock as update. Downstream updates called
											// from setValue then also run on that thread.
											synchronized (Multivibrator.this) {
												oldoutputvalue = !oldoutputvalue;
												Value toggled = new Value();
												toggled.setValue(Value.DataType.Boolean, oldoutputvalue);
												for (Link l : outputs)		
													l.setValue(toggled);
											}
										}
										
									}, timeimp / 2, timeimp / 2);
								}
								
								for (Link l : outputs) 
									l.setValue(outvalue);
							}
	}
	@Override
	public void deregisterTags() {
		super.deregisterTags();
		if (imp != null)
			imp.cancel();
	}
}
