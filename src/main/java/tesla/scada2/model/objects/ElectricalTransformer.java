/*
 * Draws a transformer symbol as two overlapping stroked ovals into a bitmap shown in an ImageView,
 * and adds a line width and a line color to the object's fields. drawObject() runs initdraw, has
 * the static drawer append the image to node, then calls setNode. ScaleObjectView rescales the
 * line width with the object's ratios, and setField/getField handle these two fields only for
 * names the superclass does not handle.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.LineColorProperty;
import tesla.scada2.model.properties.Property;

public class ElectricalTransformer extends ObjectView
{
	@Expose @Attribute(required = false) private short linewidth;
	@Expose @Attribute(required = false) private String color;
	
	@Override
	public void initForCloud()
	{
		__type = "electricaltransformer";
	}

	public ElectricalTransformer()
	{

	}

	@Override
	public void ScaleObjectView(double hrat, double wrat)
	{
		super.ScaleObjectView(hrat, wrat);
		
		// At angle 0 or 180 the line width follows the height ratio, otherwise the width ratio;
		// e.g. linewidth 3 with hrat 0.5 gives (short)1.5 = 1.
		if ((angle == 0) || (angle == 180))
			linewidth = (short)(linewidth * hrat);
		else
			linewidth = (short)(linewidth * wrat);

		// The short cast truncates, so small ratios can reach 0 (2 * 0.3 = 0.6 becomes 0); the
		// clamp keeps the width at 1 or more after any scaling.
		if (linewidth < 1)
			linewidth = 1;
	}

	@Override
	public void drawObject() 
	{
		super.initdraw();
		drawObject(getProperties(), node, width, height, linewidth, color);
		setNode();
	}
	

	public static void drawObject(Map<String, Property> properties, ViewGroup node, double calculatedwidth, double calculatedheight, short linewidth, String color)
	{
		Bitmap bitmap = Bitmap.createBitmap((int)calculatedwidth, (int)calculatedheight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();		
	
		// With linewidth 0 nothing is drawn, and a transparent image is still added to node.
		if (linewidth > 0)
		{
			paint.clearShadowLayer();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(linewidth);
			paint.setColor(Colors.parseColor(LineColorProperty.getCurrentColor(properties, color)));
	
			// two overlapping coils: upper one covers the top two thirds, lower one the bottom two thirds
			canvas.drawOval(new RectF((float)(linewidth / 2.0f), (float)(linewidth / 2.0f), (float)(calculatedwidth - linewidth / 2.0f), (float)((calculatedheight*2/3) - linewidth / 2.0f)), paint);
			// Both ovals are inset by half the stroke so the stroke stays inside the bitmap; for
			// 60x90 and linewidth 4 the upper oval spans y 2..58 and this one y 32..88.
			canvas.drawOval(new RectF((float)(linewidth / 2.0f), (float)((calculatedheight/3) + linewidth / 2.0f), (float)(calculatedwidth - linewidth / 2.0f), (float)(calculatedheight - linewidth / 2.0f)), paint);
		}

		ImageView image = new ImageView(context);
		image.setImageBitmap(bitmap);
		
		node.addView(image);
	}

	

	@Override
	public boolean setField(String fieldname, Value value)
	{
		if (super.setField(fieldname, value))
			return true;
		
		// valueOf throws IllegalArgumentException for a name not in ObjectView.Fields; known names
		// other than these two return false.
		switch(ObjectView.Fields.valueOf(fieldname))
		{
			case linewidth: 
				linewidth = value.shortValue(); break; 
			case color:
				try
				{
					// The parse only validates the value; if it throws, the exception is swallowed
					// and color keeps its old value, yet true is still returned.
					Colors.parseColor(value.toString());
					color = value.toString(); 
				}
				catch (Exception ex)
				{
				}
				break;
			default:
				return false;
		}

		return true;
	}

	@Override
	public Value getField(String fieldname)
	{
		Value val;
		val = super.getField(fieldname);
		if (val != null)
			return val;
		val = new Value();
		switch (ObjectView.Fields.valueOf(fieldname))
		{
		case linewidth:
			val.setValue(Value.DataType.Short, linewidth);
			return val;
		case color:
			val.setValue(Value.DataType.String, color);
			return val;
		default:
			return null;
		}
	}
}
