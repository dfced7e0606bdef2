/*
 * Draws a framed digital display as one bitmap: an outer bezel in a darkened border colour, an
 * inset border-coloured frame, and a dark window. A caption runs along the bottom and the current
 * text value is right-aligned in a seven-segment-style font. drawObject is the instance entry
 * point and passes the stored colours and flags to a static renderer. setField and getField expose
 * the same five fields by name. A colour field changes only when Colors.parseColor accepts the
 * value.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.TextColorProperty;
import tesla.scada2.model.properties.TextInputProperty;

public class DigitalMeterView extends ObjectView {
	/**
	 * The colour fields hold strings that pass Colors.parseColor; the renderer resolves them
	 * through the colour properties before drawing.
	 */
	@Attribute(required=false)						@Expose
	protected String textcolor;
	@Attribute(required=false)						@Expose
	protected String fillcolor;
	@Attribute(required=false)						@Expose
	protected byte type3d;
	@Attribute(required=false)						@Expose
	protected String bordercolor;
	@Attribute(required=false)						@Expose
	protected String text;
	@Override
	public void initForCloud() {
		__type="digitalmeter";
	}
	public DigitalMeterView()
	{
	}
	@Override
	public void drawObject() {
		super.initdraw();
		DigitalMeterView.drawObject(getProperties(),node,width,height,bordercolor,fillcolor,textcolor ,text,type3d);
		setNode();
	}
	/**
	 * Layers are drawn outer to inner: the full rectangle, a frame inset by width/25 and
	 * height/12, and a window inset by width/15 that spans height/7 to 5×height/7. With type3d 0
	 * each layer gets a vertical gradient; any other value gives flat fills.
	 */
	private static void drawObject(Map<String, Property> properties, ViewGroup node,double width, double height,String bordercolor
					,String fillcolor,String textcolor,String text,byte type3d) {
		Bitmap result = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		Paint paint=new Paint();
		int borderc= Colors.parseColor(ColorProperty.getCurrentColor(properties, bordercolor));
		paint.clearShadowLayer();
		if(type3d==0)
		{
	  		Shader shader= new LinearGradient(0, 0, 0,(float)height, -1, borderc, Shader.TileMode.CLAMP);
          paint.setColor(Colors.darkColor(borderc,0.75f));
          paint.setStyle(Paint.Style.FILL);
          paint.setShader(shader);
          canvas.drawRect(0,0,(float)width,(float)height, paint);
		}
      else
      {
          paint.setColor(Colors.darkColor(borderc,0.75f));
          paint.setStyle(Paint.Style.FILL);
          canvas.drawRect(0,0,(float)width,(float)height, paint);
      }
        paint.setColor(borderc);
        if(type3d==0)
		{
	  		Shader shader= new LinearGradient(0, (float)height/12, 0,(float)(10*height/12),  borderc,-1, Shader.TileMode.CLAMP);
          paint.setShader(shader);
          canvas.drawRect(((float)width/25),((float)height/12),((float)width*24/25),((float)height*11/12), paint);
		}
      else
      {
          canvas.drawRect(((float)width/25),((float)height/12),((float)width*24/25),((float)height*11/12), paint);
      }
		int fillc= Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
		paint.setColor(Colors.darkColor(fillc,0.1f));
        if(type3d==0)
		{
	  		Shader shader= new LinearGradient(0, (float)height/7,0, (float)height*2/7,-1,Colors.darkColor(fillc,0.1f),  Shader.TileMode.CLAMP);
          paint.setShader(shader);
          canvas.drawRect(((float)width/15),((float)height/7),((float)width*14/15),((float)height*5/7), paint);
		}
      else
      {
          canvas.drawRect(((float)width/15),((float)height/7),((float)width*14/15),((float)height*5/7), paint);
      }
        paint.setColor(Colors.darkColor(fillc,0.1f));
        paint.setTextSize((float)height/6);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setAntiAlias(true);
        // When type3d is 0, the window's gradient shader is still set on the paint here, so the
        // caption is painted with it; the shader is cleared only afterwards.
        if(text!=null) canvas.drawText(text, ((float)width/15), (float)height*12/14, paint);
		paint.setShader(null);
		paint.clearShadowLayer();
		paint.setColor(Colors.parseColor(TextColorProperty.getCurrentTextColor(properties, textcolor)));
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		// The value text is half the height tall and loaded from the DS-DIGI asset font on every
		// draw. It is right-aligned so its right edge sits at 13/15 of the width, for example x
		// 130 for width 150.
		paint.setTextSize((float)height/2);
		String valuestring=TextInputProperty.getCurrentText(properties);
		paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/DS-DIGI.TTF"));
        paint.getTextBounds(valuestring, 0, valuestring.length(), bounds);
		canvas.drawText(valuestring, (float)(13*width/15-bounds.width()), (float)height*9/14, paint);
        ImageView image = new ImageView(context);
        image.setImageBitmap(result);
        node.addView(image);
	}

	@Override
	public boolean setField(String fieldname, Value fieldvalue) {
		if(super.setField(fieldname, fieldvalue))
		{
			return true;
		}
		Fields field=Fields.valueOf(fieldname);
		// an invalid colour is ignored, the field still counts as handled
		switch (field) {
			// type3d and text are stored as given, with no validation.
			case type3d:
				this.type3d=fieldvalue.byteValue();
				break;
			case text:
				this.text=fieldvalue.toString();
				break;
			case fillcolor:
				try
				{
					Colors.parseColor(fieldvalue.toString());
					this.fillcolor=fieldvalue.toString();
				}
				catch (Exception e)
				{
				}
				break;
			case textcolor:
				try
				{
					Colors.parseColor(fieldvalue.toString());
					this.textcolor=fieldvalue.toString();
				}
				catch (Exception e)
				{
				}
				break;
			case bordercolor:
				try
				{
					Colors.parseColor(fieldvalue.toString());
					this.bordercolor=fieldvalue.toString();
				}
				catch (Exception e)
				{
				}
				break;
			default:
				return false;
		}
		return true;
	}

	/**
	 * Fields declared here are returned even when they are null strings; only names outside both
	 * this class and its superclass give null.
	 */
	@Override
	public Value getField(String fieldname) {
		Value result=super.getField(fieldname);
		if(result !=null)
		{
			return result;
		}
		result=new Value();
		Fields field=Fields.valueOf(fieldname);
		switch (field) {
			case type3d:
				result.setValue(Value.DataType.Byte, this.type3d);
				break;
			case text:
				result.setValue(Value.DataType.String, this.text);
				break;
			case fillcolor:
				result.setValue(Value.DataType.String, this.fillcolor);
				break;
			case textcolor:
				result.setValue(Value.DataType.String, this.textcolor);
				break;
			case bordercolor:
				result.setValue(Value.DataType.String, this.bordercolor);
				break;
			default:
				return null;
		}
		return result;
	}
}
