/*
 * Extends the vertical tank with a trend chart. The fill column moves to the right edge, and the
 * left part shows a bitmap with grid lines and a polyline of the tag's history. Each drawObject
 * rebuilds the time window as [now - duration, now], renders it, and calls setUpdate(true).
 * Releasing a touch on the view opens a date and time dialog for the start of the window.
 * Confirming turns the chosen start into a new duration and calls setUpdate(true), and the next
 * draw uses that duration. setField and getField expose begin and end as minutes before now, and
 * duration in milliseconds.
 */
package tesla.scada2.model.objects;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import tesla.scada2.android.Colors;
import tesla.scada2.android.R;
import tesla.scada2.model.HistoryValue;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.FillingProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.view.utils.DateTimePicker;
import tesla.scada2.view.utils.HistoryValueUtils;

public class VerticalTankWithTrendView extends VerticalTankView implements View.OnTouchListener {
	/**
	 * begin and end stay null until the first drawObject; setField ignores them while they are
	 * null.
	 */
	protected Calendar begin;
	protected Calendar end;
	/**
	 * The window length in milliseconds, 10 minutes (600000) by default. It is the only window
	 * value that survives a redraw.
	 */
	protected long duration=10l*60*1000;

	@Override
	public void initForCloud() {
		__type="verticaltankwithtrend";
	}

	@Override
	public void drawObject() {
		// New Calendar objects replace begin and end on every draw. Values set earlier through
		// setField or the dialog last only until then; only duration carries over.
		end=Calendar.getInstance();
		begin=Calendar.getInstance();
		begin.setTimeInMillis(end.getTimeInMillis()-duration);
		super.initdraw();

		drawObject(getProperties(), node,width,height,color,fillcolor,text,type3d,begin,end,fontsize);

		setNode();
		setUpdate(true);
	}

	/**
	 * Differs from the parent's layout: the column sits on the right, there is no right-hand panel
	 * and no text labels, the scale shows digits, and the trend is drawn at the end.
	 */
	private static void drawObject(Map<String,Property> properties, ViewGroup node,double width, double height, 
			String pcolor, String pfillcolor, String ptext, byte ptype3d, Calendar begin, Calendar end, int pfontsize) {

		pcolor=ColorProperty.getCurrentColor(properties, pcolor);
		TankView tank = new TankView();
		tank.setWidth(width);
		tank.setHeight(height);
		tank.setFillcolor(pcolor);
		tank.setRatio(5);
		tank.setVertical(true);
		tank.setType3d(ptype3d);
		tank.drawObject();
		node.addView(tank.getNode());

		Border3DView rect=new Border3DView();
		// With width 200 the panel is 64 wide at x 132, matching the fill column at 67% of the
		// width.
		rect.setWidth(width*32/100.0);
		rect.setHeight(height*62/80);
		rect.setPosx(width*66/100.0);
		rect.setPosy(height*9/80.0);
		rect.setLinewidth((short) (height/50));
		String color=Colors.toHexString(Colors.darkColor(Colors.parseColor(pcolor), 0.3f));
		rect.setColor(color);
		if (ptype3d==1) rect.setGlass(false);
		rect.drawObject();
		node.addView(rect.getNode());

		FillingProperty fillprop = (FillingProperty) properties.get(FillingProperty.propertyname); 
		if (fillprop!=null && fillprop.getTag()!=null) {
			if (ptype3d==0) {
				CylinderView cylinder = new CylinderView();
				cylinder.setWidth(width*6.0/20);
				cylinder.setHeight(height*6.0/8);
				cylinder.setPosx(width*67.0/100.0);
				cylinder.setPosy(height/8.0);
				cylinder.setFillcolor(Colors.toHexString(Colors.darkColor(
						Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, pfillcolor)), 0.5f)));
				cylinder.setLinewidth((short)0);
				cylinder.getProperties().put(FillingProperty.propertyname,fillprop);
				cylinder.drawObject();
				node.addView(cylinder.getNode());
			} else {
				RectangleView rect2 = new RectangleView();
				rect2.setWidth(width*6.0/20);
				rect2.setHeight(height*6.0/8);
				rect2.setPosx(width*67.0/100.0);
				rect2.setPosy(height/8.0);
				rect2.setFillcolor(Colors.toHexString(Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, pfillcolor))));
				rect2.setFill(true);
				rect2.setLinewidth((short)0);
				rect2.getProperties().put(FillingProperty.propertyname,fillprop);
				rect2.drawObject();
				node.addView(rect2.getNode());
			}
		}

		ScaleView scale = new ScaleView();
		scale.setWidth(width*6.0/20);
		scale.setHeight(height*6.0/8);
		scale.setUsedigit(true);
		scale.setColor("0xffffffff");
		scale.setPosx(width*67.0/100.0);
		scale.setPosy(height/8.0);
		scale.setScale3(false);
		scale.setScaleinterval2(5);
		scale.setFontsize(pfontsize);
		scale.setSizemarkers1((int) (width/10.0));
		scale.setSizemarkers2((int) (width/20.0));
		// The scale takes its range from the FillingProperty only when one is present.
		if (fillprop!=null) {
			scale.setMax(fillprop.getMaximumvalue());
			scale.setMin(fillprop.getMinimumvalue());
		}
		int linewidth = (int) (height/150.0);
		if (linewidth<1) linewidth=1;
		scale.setLinewidth((short) linewidth);
		scale.drawObject();
		node.addView(scale.getNode());

		Border3DView border=rect.copy();
		border.setFill(false);
		border.drawObject();
		node.addView(border.getNode());

		// The trend needs a FillingProperty and a tag that has historizing enabled; otherwise
		// drawing stops after the frame.
		if (fillprop==null) return;
		Tag tag = fillprop.getTag();
		if (tag!=null && tag.isEnablehistorizing()) {
			// trend area: left part of the object, between the top and bottom margins
			double top=height/8.0;
			double graphwidth=width-width*35.0/100;
			double graphheight=height-top*2.0;
			double bottom=top+graphheight;
			double max = fillprop.getMaximumvalue();
			double min = fillprop.getMinimumvalue();

			List<HistoryValue> values = new CopyOnWriteArrayList<HistoryValue>();
			// Tags stored in the database are loaded through HistoryValueUtils.fillHistory for the
			// window. Otherwise the tag's own history list replaces the empty list.
			if (tag.isStoreindb()) {
				HistoryValueUtils.fillHistory(begin, end, tag, values);
			} else {
				values = tag.getHistoryvalues(false);
			}

			// With no samples, no bitmap is created and nothing is added.
			if (values.size()<1) return;

			// The bitmap is the size of the whole widget, truncated to int.
			Bitmap bitmap = Bitmap.createBitmap((int)width, (int)height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);

			Paint pen = new Paint();
			pen.clearShadowLayer();
			pen.setAntiAlias(true);	
			// Here color is the local border colour; it is passed through darkColor with 0.75 for
			// the grid.
			pen.setColor(Colors.darkColor(Colors.parseColor(color), 0.75f));
			pen.setStyle(Paint.Style.FILL);			
			// Four grid lines are drawn: the top edge, the bottom edge, a vertical centre line and
			// a horizontal centre line.
			canvas.drawLine(0, (float)top, (float)graphwidth, (float)top, pen);
			canvas.drawLine(0, (float)bottom, (float)graphwidth, (float)bottom, pen);
			canvas.drawLine((float)graphwidth/2.0f, (float)top, (float)graphwidth/2.0f, (float)bottom, pen);
			canvas.drawLine(0, (float)(top+graphheight/2.0), (float)graphwidth, (float)(top+graphheight/2.0), pen);
			
			int trendcolor = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, pfillcolor));
			pen.setStrokeWidth(1);

			// The arrays are sized for all samples. Only the first i entries are filled, because
			// samples outside the window are skipped.
			float[] cx =  new float[values.size() ];
			float[] cy =  new float[values.size() ];

			int i=0;
			for (HistoryValue v:values) {
				double cvx;
				double cvy;
				double time = v.getDate();
				if (time<begin.getTimeInMillis()) continue;
				if (time>end.getTimeInMillis()) continue;
				// Worked example: a window of 0..600000 ms, time 300000 and graph width 130 give x
				// 65. With max 100, min 0, value 25, graph height 60 and top 10, y is 55. Results
				// are clamped to the plot.
				cvx = (time - begin.getTimeInMillis())*graphwidth/(end.getTimeInMillis()-begin.getTimeInMillis());
				cvy = (max-v.getValue())*graphheight/(max-min)+top;
				if (cvy<top) cvy=top;
				if (cvy>bottom) cvy=bottom;
				if (cvx<0) cvx=0;
				if (cvx>width) cvx=width;
				cx[i] = (float) cvx;
				cy[i] = (float) cvy;
				i++;
			}

			Path path = new Path();
			pen.setColor(trendcolor);
			pen.setStyle(Paint.Style.STROKE);

			// If every sample was skipped, i is 0 and the path holds only a move to the
			// zero-filled first entry. Starting the loop at 0 adds a zero-length first segment.
			path.moveTo(cx[0], cy[0]);
			for (int j=0;j<i;j++) {
				path.lineTo(cx[j], cy[j]);
			}
			canvas.drawPath(path, pen);

			// The image is added last, so the trend is drawn over all other children.
			ImageView imageView = new ImageView(context);
			imageView.setImageBitmap(bitmap); 
			node.addView(imageView);
		}
	}

	@Override
	public void setFunctions() {
		super.setFunctions();
		getNode().setOnTouchListener(this);	
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Every event is reported as a click and consumed, since the method returns true. Only
		// ACTION_UP opens the dialog, and it always edits begin.
		v.performClick();
		if (event.getAction()==MotionEvent.ACTION_UP) {
			showDateTimeDialog(begin,context.getString(R.string.select_start_message));
		}
		return true;
	}

	/**
	 * Shows the title as a toast, then a title-less dialog with the picker preset from calendar.
	 */
	private void showDateTimeDialog(final Calendar calendar, String dialogtitel) {
		Toast.makeText(context, dialogtitel, Toast.LENGTH_LONG).show();
		final Dialog mDateTimeDialog = new Dialog(context);
		final ScrollView mDateTimeView = (ScrollView) View.inflate(context, R.layout.date_time_dialog, null);
		final DateTimePicker mDateTimePicker = (DateTimePicker) mDateTimeView.findViewById(R.id.DateTimePicker);
		mDateTimeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDateTimeDialog.setContentView(mDateTimeView);
		mDateTimePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		mDateTimePicker.updateTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
		Button dateTimeSetButton = (Button) mDateTimeView.findViewById(R.id.SetDateTime);
		dateTimeSetButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDateTimePicker.clearFocus();
				// The hour is set through HOUR plus AM_PM rather than HOUR_OF_DAY, and the seconds
				// are copied from the current time.
				calendar.set(Calendar.YEAR, mDateTimePicker.get(Calendar.YEAR));
				calendar.set(Calendar.MONTH, mDateTimePicker.get(Calendar.MONTH));
				calendar.set(Calendar.DAY_OF_MONTH, mDateTimePicker.get(Calendar.DAY_OF_MONTH));
				calendar.set(Calendar.HOUR,mDateTimePicker.get(Calendar.HOUR));
				calendar.set(Calendar.MINUTE, mDateTimePicker.get(Calendar.MINUTE));
				calendar.set(Calendar.AM_PM, mDateTimePicker.get(Calendar.AM_PM));
				end=Calendar.getInstance();
				calendar.set(Calendar.SECOND, end.get(Calendar.SECOND));
				// For example, a start 30 minutes before now gives 1800000 ms. A start at or after
				// now falls back to 60000 ms.
				duration = end.getTimeInMillis()-calendar.getTimeInMillis();
				if (duration<=0) duration=60l*1000;
				setUpdate(true);
				mDateTimeDialog.dismiss();
			}
		});
		Button dateTimeCancelButton = (Button) mDateTimeView.findViewById(R.id.CancelDialog);
		dateTimeCancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancelling leaves begin and duration unchanged.
				mDateTimeDialog.cancel();
			}
		});       
		
		mDateTimeDialog.show();
	}
	
	@Override
	public boolean setField(String field, Value value) {
		if (super.setField(field, value)) return true;
		switch (Fields.valueOf(field)) {
		case begin: {
			long now = Calendar.getInstance().getTimeInMillis();
			// The value counts minutes before now; for example, 15 sets begin to now - 900000 ms.
			// The long factor keeps the product in long arithmetic.
			if (begin!=null) begin.setTimeInMillis(now-value.intValue()*60l*1000);
		}
		break;
		case end: {
			long now = Calendar.getInstance().getTimeInMillis();
			if (end!=null) end.setTimeInMillis(now-value.intValue()*60l*1000);
		}
		break;
		case duration: {
			// Taken as milliseconds with no check, and used by the next draw.
			duration = value.longValue();
		}
		break;
		default: return false;
		}
		return true;
	}

	@Override
	public Value getField(String field) {
		Value value = super.getField(field);
		if (value!=null) return value;
		value = new Value();
		switch (Fields.valueOf(field)) {
		case begin: {
			long now = Calendar.getInstance().getTimeInMillis();
			// The difference in whole minutes, truncated; for example, a begin 90 seconds ago
			// reads as 1. The Value stays empty while begin is null.
			if (begin!=null) value.setValue(Value.DataType.Integer,(now-begin.getTimeInMillis())/(60*1000));
		}
		break;
		case end: {
			long now = Calendar.getInstance().getTimeInMillis();
			if (end!=null) value.setValue(Value.DataType.Integer,(now-end.getTimeInMillis())/(60*1000));
		}
		break;
		case duration: {
			value.setValue(Value.DataType.Long,duration);
		}
		break;
		default: return null;
		}
		return value;
	}
}
