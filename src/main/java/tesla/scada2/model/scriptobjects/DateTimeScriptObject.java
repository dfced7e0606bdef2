/*
 * Reports one field of the current local date and time to every output, with the field chosen by
 * an integer selector input. registerTags starts a timer that reruns update once a second on the
 * timer's thread, so the output follows the clock without other triggers. deregisterTags stops
 * that timer.
 */
package tesla.scada2.model.scriptobjects;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Timer;
import java.util.TimerTask;

import tesla.scada2.model.Value;

public class DateTimeScriptObject extends ScriptIOObject {

	Timer imp;

	public DateTimeScriptObject() {

		label = "DT";
	}

	public DateTimeScriptObject(String text) {

		super(text);
		label = "DT";
	}

	@Override
	public DateTimeScriptObject copy() {

		copyobject = new DateTimeScriptObject();
		super.copy();
		return (DateTimeScriptObject) copyobject;
	}

	@Override
	public void update(Link link) {

		int value = 0;

		Value outvalue = new Value();
		Calendar now;

		if (input[0] != null && input[0].getValue() != null && input[0].getValue().getValue() != null) {

			value = input[0].getValue().intValue();

			now = GregorianCalendar.getInstance();

			// Selector 2 gives the 12-hour hour from 0 to 11, 3 gives the 24-hour hour, and 4
			// gives the day of the week with Sunday as 1. Selector 8 gives minutes since midnight,
			// so 14:30 gives 870, and any other selector gives 0.
			switch (value) {
				case 0:
					value = now.get(Calendar.SECOND);
					break;
				case 1:
					value = now.get(Calendar.MINUTE);
					break;
				case 2:
					value = now.get(Calendar.HOUR);
					break;
				case 3:
					value = now.get(Calendar.HOUR_OF_DAY);
					break;
				case 4:
					value = now.get(Calendar.DAY_OF_WEEK);
					break;
				case 5:
					value = now.get(Calendar.DAY_OF_MONTH);
					break;
				case 6:
					// One-based, so January is 1.
					value = now.get(Calendar.MONTH) + 1;
					break;
				case 7:
					value = now.get(Calendar.YEAR);
					break;
				case 8:
					value = (now.get(Calendar.HOUR_OF_DAY) * 60) + now.get(Calendar.MINUTE);
					break;
				default:
					value = 0;
					break;
			}

			outvalue.setValue(Value.DataType.Integer, value);

			for (Link outlink : outputs) {
				outlink.setValue(outvalue);
			}
		}

	}

	@Override
	public void deregisterTags() {
		super.deregisterTags();
		if (imp != null) {
			imp.cancel();
		}
	}

	@Override
	public void registerTags() {
		super.registerTags();
		// Cancelling any earlier timer first stops repeated registration from leaving several
		// timers running at once.
		if (imp != null) {
			imp.cancel();
		}
		imp = new Timer();

		imp.schedule(new TimerTask() {

			@Override
			public void run() {
				update(null);
			}

		}, 0, 1000);
	}
}
