package tesla.scada2.view.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * The date and time picker of the date_time_dialog layout: a DatePicker over a 24-hour TimePicker.
 * get(field) reads a Calendar field of the date and time they show.
 */
@SuppressWarnings("deprecation")
public class DateTimePicker extends LinearLayout {

	private final DatePicker datepicker;
	private final TimePicker timepicker;

	public DateTimePicker(Context context) {
		this(context, null);
	}

	public DateTimePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		datepicker = new DatePicker(context);
		timepicker = new TimePicker(context);
		timepicker.setIs24HourView(true);
		addView(datepicker);
		addView(timepicker);
	}

	/**
	 * month counts from 0, as in Calendar.
	 */
	public void updateDate(int year, int month, int day) {
		datepicker.updateDate(year, month, day);
	}

	public void updateTime(int hourOfDay, int minute) {
		timepicker.setCurrentHour(hourOfDay);
		timepicker.setCurrentMinute(minute);
	}

	/**
	 * For example get(Calendar.HOUR) gives 2 and get(Calendar.AM_PM) gives PM for 14:30. Seconds
	 * are 0.
	 */
	public int get(int field) {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(datepicker.getYear(), datepicker.getMonth(), datepicker.getDayOfMonth(),
				timepicker.getCurrentHour(), timepicker.getCurrentMinute(), 0);
		return c.get(field);
	}
}
