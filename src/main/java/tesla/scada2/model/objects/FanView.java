/*
 * Renders a fan as a static bitmap of eight blades around a hub, and spins it with a view
 * animation when a rotate indicator property is present. drawBitmapObject builds the picture from
 * one blade made by DrawWing, which is stamped eight times through a rotating matrix. The static
 * methods are shared with subclasses that pass their own sizes. setField and getField expose
 * rotation and the indicator speed to the rest of the model.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.RotateIndicatorProperty;

public class FanView extends TwoStateObjectView
{
	/**
	 * Spin direction, read from XML and exposed to Gson; drawObject only distinguishes 0 from
	 * everything else.
	 */
	@Attribute(required=false) @Expose
	protected byte rotation;


	@Override
	public void initForCloud()
	{
		__type = "fan";
	}

	@Override
	public void drawObject()
	{
		super.initdraw();
		drawObject(getProperties(), node, width, height, fillcolor, type3d, rotation);
		setNode();
	}

	/**
	 * Adds the fan bitmap to node. If a RotateIndicatorProperty exists, it spins the whole node
	 * about its centre endlessly at a constant rate, one turn per indicator speed in milliseconds.
	 * Otherwise any running spin is cleared.
	 */
	public static void drawObject(Map<String, Property> properties, ViewGroup node, double w, double h, String clr, byte type3d, byte rotation)
	{

		Bitmap bit = drawBitmapObject(properties, node, w, h, clr, type3d);
		ImageView iv = new ImageView(context);
		iv.setImageBitmap(bit);
		node.addView(iv);


		if(RotateIndicatorProperty.CheckIndicator(properties))
		{
			RotateIndicatorProperty indicator = (RotateIndicatorProperty) properties.get(RotateIndicatorProperty.propertyname);
			RotateAnimation ra;
			// rotation 0 spins clockwise, otherwise counter-clockwise
			if(rotation == 0)
				ra = new RotateAnimation(0, 360, (float)w/2, (float)h/2);
			else
				ra = new RotateAnimation(360, 0, (float)w/2, (float)h/2);
			ra.setDuration(indicator.getSpeed());
			ra.setRepeatCount(Animation.INFINITE);
			ra.setInterpolator(new LinearInterpolator());
			node.startAnimation(ra);
		}
		else
			node.clearAnimation();
	}

	public static Bitmap drawBitmapObject(Map<String, Property> properties, ViewGroup node, double w, double h, String clr, byte type3d)
	{
		Bitmap bit = Bitmap.createBitmap((int)w, (int)h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bit);
		Paint paint = new Paint();
		String fillcolor = FillColorProperty.getCurrentFillColor(properties, clr);
		int color = Colors.parseColor(fillcolor);
		Bitmap wing = DrawWing(color, (int)w, (int)h, type3d);
		Matrix m = new Matrix();
		// This offset centres the w/5-wide blade. Its pivot (w/10, h/2) is the blade's bottom
		// middle, which this offset maps to the canvas centre (w/2, h/2).
		m.setTranslate((float)(w/2 - w/10), 0);
		paint.setAntiAlias(true);
		for(int i=0;i<360;i+=45)
		{
			// preRotate accumulates on each pass, giving running angles 0, 45, 135, 270, 450, 675,
			// 945 and 1260. Modulo 360 these are 0, 45, 135, 270, 90, 315, 225 and 180, which is
			// all eight blade positions.
			m.preRotate(i, (float)w/10, (float)h/2);
			canvas.drawBitmap(wing, m, null);
		}



		paint.clearShadowLayer();
		paint.setAntiAlias(true);
		paint.setShader(null);
		paint.setColor(color);
		paint.setStyle(Paint.Style.FILL);
		// The hub, drawn over the blade roots with radius w/10.
		canvas.drawCircle((float)w/2, (float)h/2, (float)w/10, paint);
		if(type3d == 1)
		{
			paint.clearShadowLayer();
			paint.setColor(Colors.darkColor(color, 0.1f));
			paint.setStyle(Paint.Style.STROKE);
			canvas.drawCircle((float)w/2, (float)h/2, (float)w/10, paint);
		}

		return bit;
	}

	/**
	 * Builds one blade in a bitmap a fifth of the fan wide and half as tall, clamped to 1 pixel
	 * because Bitmap.createBitmap rejects zero sizes. The path is narrow at the bottom (w/4 to
	 * 3w/4) and widens to the full top with a rounded top-left corner. Its points use integer
	 * division.
	 */
	private static Bitmap DrawWing(int color, int w, int h, byte type3d)
	{
		w = w/5;
		h = h/2;
		if(w<1)
			w = 1;
		if(h<1)
			h = 1;
		Bitmap bit = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bit);
		Path path = new Path();
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		path.reset();
		path.moveTo(w/4, h);
		path.lineTo(0, h/5);
		path.arcTo(new RectF(0,0, w/2,h/5), 180, 90);
		path.lineTo(w,  0);
		path.lineTo(3*w/4, h);
		path.lineTo(w/4, h);

		paint.clearShadowLayer();
		paint.setColor(color);
		paint.setStyle(Paint.Style.FILL);
		// type3d 0 shades the blade horizontally from a darkened tone to the fill colour; type3d 1
		// fills flat and is outlined below.
		if(type3d == 0)
			paint.setShader(new LinearGradient(0,0, w,0 ,Colors.darkColor(color, 0.5f), color, Shader.TileMode.CLAMP));
		else
			paint.setColor(color);
		canvas.drawPath(path, paint);


		if(type3d == 1)
		{
			paint.clearShadowLayer();
			paint.setColor(Colors.darkColor(color, 0.1f));
			paint.setStyle(Paint.Style.STROKE);
			canvas.drawPath(path, paint);
		}



		return bit;
	}

	@Override
	public void setHeight(double height)
	{
		super.setHeight(height);
		// Width follows height so the fan stays square.
		super.setWidth(height);
	}

	@Override
	public boolean setField(String fieldname, Value v)
	{
		if(super.setField(fieldname, v)) return true;
		// An unknown name makes the enum valueOf throw IllegalArgumentException instead of
		// reaching default.
		Fields field = Fields.valueOf(fieldname);
		switch (field)
		{
			case rotation:
				this.rotation = v.byteValue();
				break;
			case speed:
				RotateIndicatorProperty speedProperty = (RotateIndicatorProperty) getProperties().get(RotateIndicatorProperty.propertyname);
			// Speed can only be stored when a rotate indicator exists; otherwise the write reports
			// as unhandled.
			if(speedProperty == null) return false;
				speedProperty.setSpeed(v.intValue());
				break;
			default: return false;
		}
		return true;
	}

	@Override
	public Value getField(String fieldname)
	{
		Value v = super.getField(fieldname);
		if(v != null) return v;
		v = new Value();
		Fields field = Fields.valueOf(fieldname);
		switch (field)
		{
			case rotation:
				v.setValue(Value.DataType.Byte, this.rotation);
				break;
			case speed:
				RotateIndicatorProperty speedProperty = (RotateIndicatorProperty) getProperties().get(RotateIndicatorProperty.propertyname);
				if(speedProperty == null)
					return null;
				v.setValue(Value.DataType.Integer, speedProperty.getSpeed());
				break;
			default:
				return null;
		}
		return v;
	}
}
