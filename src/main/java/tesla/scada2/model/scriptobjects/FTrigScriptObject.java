/*
 * Emits a timed true pulse on its output links whenever the first input is false, with the second
 * input giving the pulse length in milliseconds. A true input sends false at once. While a pulse
 * is running, timerstarted makes every update return immediately, so inputs are ignored until the
 * timer task ends the pulse.
 */
package tesla.scada2.model.scriptobjects;

import java.util.Timer;
import java.util.TimerTask;

import tesla.scada2.model.Value;

public class FTrigScriptObject extends ScriptIIOObject {

	/**
	 * Volatile because the timer thread clears it while update reads it on the caller's thread.
	 */
	volatile boolean timerstarted;

	public FTrigScriptObject() {

		label = "FTRIG";
	}

	public FTrigScriptObject(String text) {

		super(text);
		label = "FTRIG";
	}

	@Override
	public FTrigScriptObject copy() {

		copyobject = new FTrigScriptObject();
		super.copy();
		return (FTrigScriptObject) copyobject;
	}

	@Override
	public void update(Link link) {

		boolean trigged;
		int delay;
		final Value outvalue = new Value();

		if (input[0] != null && input[0].getValue() != null && input[0].getValue().getValue() != null
		        && input[1] != null && input[1].getValue() != null && input[1].getValue().getValue() != null) {
			trigged = input[0].getValue().booleanValue();
			delay = input[1].getValue().intValue();

			if (timerstarted) {
				return;
			}

			if (trigged) {
				outvalue.setValue(Value.DataType.Boolean, false);

				for (Link outlink : outputs) {
					outlink.setValue(outvalue);
				}
			} else {
				outvalue.setValue(Value.DataType.Boolean, true);
				// Set before the timer is scheduled, so updates arriving in between are already
				// ignored.
				timerstarted = true;

				for (Link outlink : outputs) {
					outlink.setValue(outvalue);
				}

				// The task fires once on the timer's thread and sends its own false value. It
				// then clears the flag so the next pulse can start.
				final Timer imp = new Timer();

				imp.schedule(new TimerTask() {
					@Override
					public void run() {
						final Value offvalue = new Value();
						offvalue.setValue(Value.DataType.Boolean, new Boolean(false));

						for (Link outlink : outputs) {
							outlink.setValue(offvalue);
						}

						if (imp != null) {
							imp.cancel();
						}

						timerstarted = false;
					}

				}, delay);

				return;
			}
		}

	}
}
