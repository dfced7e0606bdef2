/*
 * Shows a trend whose time window ends at the moment of each draw and reaches back duration
 * milliseconds. Each drawObject recomputes begin and end from duration and hands them, with the
 * inherited trend settings, to the inherited renderer. A tap opens a dialog that edits begin in
 * place, turns the chosen start into a new duration and lets each curve be hidden or shown. The
 * dialog is skipped when savereportcalled is set by the time the finger lifts. SaveReport builds
 * its own window from the same duration.
 */
package tesla.scada2.model.objects;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import java.io.File;
import java.util.Calendar;

import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ranges.Curve;
import tesla.scada2.view.utils.DateTimePicker;
import tesla.scada2.view.utils.FileUtils;

public class RealTimeTrendView extends TrendView {

    /**
     * Here defaulttimeperiod counts minutes: a value of 10 gives 600,000 ms.
     */
    private long duration = defaulttimeperiod * 60 * 1000;

    @Override
    public void drawObject() {
        super.initdraw();

        // While begin or end is still null, as before the first draw, duration goes back to the
        // default and replaces any value set through setDuration or setField.
        if (begin == null || end == null) {
            duration = defaulttimeperiod * 60 * 1000;
        }

        // New Calendar objects are made on each draw, so the window slides forward, and a start
        // chosen in the dialog survives only as its distance from the moment it was confirmed.
        end = Calendar.getInstance();
        begin = Calendar.getInstance();
        begin.setTimeInMillis(end.getTimeInMillis() - duration);

        // A drawing failure is caught, so setNode and the final setUpdate(true) still run.
        try {
            drawObject(this.getProperties(), this.node, this.width, this.height, linewidth, this.fill, this.color, fillcolor, gridcolor,
                    linestyle, this.gridlinewidth, horizontally, vertically, maximum, minimum,
                    this.fontsize, this.markcolor, this.timeformat, begin, end, curves, false);
        } catch (Exception ex) {
            this.setUpdate(true);
        }
        setNode();
        this.setUpdate(true);
    }

    public void setFunctions(MainActivity mainActivity) {
        this.getNode().setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Returning true for every action consumes the gesture, which Android needs after
        // ACTION_DOWN for ACTION_UP to reach this listener.
        super.checkclickscript();
        v.performClick();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            // The save-report timer starts on press and is cancelled on cancel or release; the
            // dialog opens on release only if savereportcalled is false.
            InitSaveReportTimer();
        }
        if (event.getAction() == MotionEvent.ACTION_CANCEL && savereporttimer!=null)
            savereporttimer.cancel();
        if (event.getAction() == MotionEvent.ACTION_UP) {

            savereporttimer.cancel();

            if (savereportcalled) return true;
            // The dialog gets begin itself, so confirming it writes the chosen time into this
            // view's begin field.
            showDateTimeDialog(begin, context.getString(R.string.select_start_message));
        }
        return true;
    }


    private void showDateTimeDialog(final Calendar mCalendar, final String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        final Dialog mDateTimeDialog = new Dialog(context);
        final ScrollView mDateTimeLayout = (ScrollView) View.inflate(context, R.layout.date_time_dialog, null);


        final DateTimePicker mDateTimePicker = (DateTimePicker) mDateTimeLayout.findViewById(R.id.DateTimePicker);
        mDateTimeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDateTimeDialog.setContentView(mDateTimeLayout);
        mDateTimePicker.updateDate(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        mDateTimePicker.updateTime(mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE));
        final LinearLayout ln = (LinearLayout) mDateTimeLayout.findViewById(R.id.CheckBoxes);


        for (final Curve curve : curves) {
            CheckBox chk = new CheckBox(context);
            chk.setText(curve.getCurvename());
            // A checked box means the curve is shown. Each toggle applies at once and is kept even
            // if the dialog is later cancelled.
            chk.setChecked(!curve.isHide());

            chk.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView,
                                             boolean isChecked) {
                    curve.setHide(!isChecked);
                    RealTimeTrendView.this.setUpdate(true);
                }
            });
            ln.addView(chk);
        }

        final Button SetDateTime = (Button) mDateTimeLayout.findViewById(R.id.SetDateTime);
        SetDateTime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDateTimePicker.clearFocus();
                mCalendar.set(Calendar.YEAR, mDateTimePicker.get(Calendar.YEAR));
                mCalendar.set(Calendar.MONTH, mDateTimePicker.get(Calendar.MONTH));
                mCalendar.set(Calendar.DAY_OF_MONTH, mDateTimePicker.get(Calendar.DAY_OF_MONTH));
                // HOUR with AM_PM sets the time on the 12-hour clock, and the seconds are copied
                // from the current time.
                mCalendar.set(Calendar.HOUR, mDateTimePicker.get(Calendar.HOUR));
                mCalendar.set(Calendar.MINUTE, mDateTimePicker.get(Calendar.MINUTE));
                mCalendar.set(Calendar.AM_PM, mDateTimePicker.get(Calendar.AM_PM));
                end = Calendar.getInstance();
                mCalendar.set(Calendar.SECOND, end.get(Calendar.SECOND));

                // For example, a start of 13:45 confirmed at 14:30:20 becomes 13:45:20 and gives
                // about 2,700,000 ms, i.e. 45 minutes. A start at or after now falls back to
                // 60,000 ms.
                duration = end.getTimeInMillis() - mCalendar.getTimeInMillis();
                if (duration <= 0) duration = 60 * 1000;

                RealTimeTrendView.this.setUpdate(true);
                mDateTimeDialog.dismiss();
            }
        });
        final Button CancelDialog = (Button) mDateTimeLayout.findViewById(R.id.CancelDialog);
        CancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDateTimeDialog.cancel();
            }
        });
        mDateTimeDialog.show();
    }

    /**
     * Runs on a worker thread and builds its own begin and end there, so the report covers the last
     * duration up to the moment of saving. The shared fields used by drawObject are not touched.
     */
    @Override
    protected void SaveReport(final File file, final String titletext, final int timeformat)
    {
        new Thread(new Runnable() {
            @Override
            public void run() {

                final Calendar reportEnd = Calendar.getInstance();
                final Calendar reportBegin = Calendar.getInstance();
                reportBegin.setTimeInMillis(reportEnd.getTimeInMillis() - duration);

                boolean result = SaveExcelReport(file, titletext, timeformat, reportBegin, reportEnd, curves, false);
                FileUtils.CheckSaveResult(context, result);
            }
        }).start();
    }


    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public boolean setField(String fieldname, Value value) {
        if (super.setField(fieldname, value))
            return true;

        Fields fieldname_fields = Fields.valueOf(fieldname);
        switch (fieldname_fields) {
            case duration:
                // The value is taken as milliseconds and shapes the window from the next draw on,
                // as long as begin and end are already set.
                setDuration(value.longValue());
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public Value getField(String fieldname) {
        Value value = super.getField(fieldname);
        if (value != null)
            return value;

        value = new Value();

        Fields fieldname_fields = Fields.valueOf(fieldname);
        switch (fieldname_fields) {
            case duration:
                value.setValue(Value.DataType.Long, Long.valueOf(duration));
                break;
            default:
                return null;
        }
        return value;
    }
}
