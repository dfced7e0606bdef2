/*
 * Shows a date-time, formatted from the bound tag's value, as label text, and lets a tap open a
 * picker that writes a new time back to that tag. drawObject reads the OutputProperty tag and
 * falls back to the current time when the tag is absent or holds 0. It formats the time with the
 * inherited text pattern and passes the string to the inherited drawObject. setFunctions adds the
 * click handler only when a tag is bound; onClick seeds the dialog with the same fallback, and the
 * dialog's Set button writes epoch milliseconds to the tag.
 */
package tesla.scada2.model.objects;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import tesla.scada2.android.R;
import tesla.scada2.model.Tag;
import tesla.scada2.model.properties.OutputProperty;
import tesla.scada2.view.utils.DateTimePicker;

public class DateChooserView extends TextView {

	@Override
	public void initForCloud() {
		__type = "datechooser";
	}
	
	@Override
	public void drawObject() {
		super.initdraw();
		Calendar mCalendar = Calendar.getInstance();
		// Only seconds are cleared here; the milliseconds of the current time remain in the
		// fallback value.
		mCalendar.set(Calendar.SECOND, 0);
		long d1 = mCalendar.getTimeInMillis();
		String txt = "";
		OutputProperty prop = (OutputProperty)(this.getProperties().get(OutputProperty.propertyname));
		if (prop != null)
		{
			Tag ts = prop.getTag();
			// A stored 0 counts as unset, so the epoch itself is never shown and the current time
			// appears instead.
			if (ts != null && ts.getValue().longValue() != 0L)
				d1 = ts.getValue().longValue();
		}
		mCalendar.setTimeInMillis(d1);
		try {
			// The inherited text field serves as the SimpleDateFormat pattern; a bad pattern
			// throws IllegalArgumentException, txt stays empty and an empty label is drawn.
			SimpleDateFormat form = new SimpleDateFormat(text, Locale.getDefault());
			txt = form.format(mCalendar.getTime());
		} catch (IllegalArgumentException e) {
			Log.e("TeslaScada2Runtime",e.toString());
		}
		Log.d("TeslaScada2Runtime","TextView: "+txt);
		// The formatted string is drawn in place of the raw pattern text.
		drawObject(this.getProperties(), node, width, height, linewidth, fill, 
				textcolor, fillcolor,
				fonttype, fontsize, textplacement,
				useborder, bordercolor, txt, underline);
		super.setNode();
	}


	@Override
	public void setFunctions() {
		super.setFunctions();
		OutputProperty prop = (OutputProperty)(this.getProperties().get(OutputProperty.propertyname));
		if (prop == null)
			return;
		if (prop.getTag() == null)
			return;
		// No listener is set unless a tag is bound, so onClick only fires on views that can write
		// a value.
		this.getNode().setOnClickListener(this);
	}
	
	@Override
	public void onClick(View source) {
		// The click script runs before the property checks, so it fires even when no dialog
		// follows.
		super.checkclickscript();
		OutputProperty prop = (OutputProperty)(this.getProperties().get(OutputProperty.propertyname));
		if (prop == null)
			return;
		Tag ts = prop.getTag();
		if (ts == null)
			return;
		Calendar mCalendar = Calendar.getInstance();
		mCalendar.set(Calendar.SECOND, 0);
		long d1 = mCalendar.getTimeInMillis();
		// Same zero-means-unset rule as drawObject, so the picker opens on the time being
		// displayed.
		if (ts.getValue().longValue() != 0L)
			d1 = ts.getValue().longValue();
		mCalendar.setTimeInMillis(d1);
		showDateTimeDialog(mCalendar, prop.getTitle(), ts);
	}
	
	private void showDateTimeDialog(Calendar mCalendar, String msg, final Tag ts) {
		// The property title is shown as a toast over the title-less dialog.
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
		final Dialog mDateTimeDialog = new Dialog(context);
		ScrollView mDialogView = (ScrollView)View.inflate(context, R.layout.date_time_dialog, null);
		final DateTimePicker mDateTimePicker = (DateTimePicker)mDialogView.findViewById(R.id.DateTimePicker);
		mDateTimeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDateTimeDialog.setContentView(mDialogView);
		final Calendar mCalendar2 = mCalendar;
		mDateTimePicker.updateDate(mCalendar2.get(Calendar.YEAR), mCalendar2.get(Calendar.MONTH), mCalendar2.get(Calendar.DAY_OF_MONTH));
		mDateTimePicker.updateTime(mCalendar2.get(Calendar.HOUR_OF_DAY), mCalendar2.get(Calendar.MINUTE));
		Button mDateTimeSet = (Button)mDialogView.findViewById(R.id.SetDateTime);
		mDateTimeSet.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mDateTimePicker.clearFocus();
				// HOUR (12-hour) and AM_PM are copied instead of HOUR_OF_DAY, e.g. 15:30 becomes
				// HOUR 3 with AM_PM PM; seconds and milliseconds keep whatever the seeded calendar
				// had.
				mCalendar2.set(Calendar.YEAR, mDateTimePicker.get(Calendar.YEAR));
				mCalendar2.set(Calendar.MONTH, mDateTimePicker.get(Calendar.MONTH));
				mCalendar2.set(Calendar.DATE, mDateTimePicker.get(Calendar.DATE));
				mCalendar2.set(Calendar.HOUR, mDateTimePicker.get(Calendar.HOUR));
				mCalendar2.set(Calendar.MINUTE, mDateTimePicker.get(Calendar.MINUTE));
				mCalendar2.set(Calendar.AM_PM, mDateTimePicker.get(Calendar.AM_PM));
				ts.writeValue(mCalendar2.getTimeInMillis(), true);
				// After the write the view's update flag is set and the dialog closes; Cancel
				// writes nothing.
				setUpdate(true);
				mDateTimeDialog.dismiss();
			}
		});
		Button mDateTimeCancel = (Button)mDialogView.findViewById(R.id.CancelDialog);
		mDateTimeCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mDateTimeDialog.cancel();
			}
		});
		mDateTimeDialog.show();
	}
	
}
