/*
 * Vertical slider control: drawObject paints the whole widget (frame, scale with labelled major
 * and minor ticks, filled track, pointer arrow, optional digital readout and title) into a new
 * bitmap and adds it as an ImageView to the object's node. The range, decimal places and current
 * value come from the SliderControlProperty in the properties map, and the colours come from the
 * colour and fill-colour properties. When that property has a tag, setFunctions registers the
 * object as the node's touch listener. onTouch then turns each down, move or up position into a
 * value, redraws with it as a preview, and on release writes it to the tag. setField and getField
 * expose the four extra attributes by name.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.SliderControlProperty;
import tesla.scada2.view.utils.MediaContent;
import tesla.scada2.view.utils.StringUtils;

public class SliderVerticalView extends SliderView {
	
	/**
	 * Number of major scale divisions; it divides both the drawn scale and the snap-to-tick
	 * rounding in onTouch.
	 */
	@Expose @Attribute(required=false)
	protected int interval;
	
	@Expose @Attribute(required=false)
	protected String text;
	
	@Expose @Attribute(required=false)
	protected String unit;

	/**
	 * When true, drawObject adds a readout box under the title showing the numeric value.
	 */
	@Expose @Attribute(required=false)
	protected boolean usedigital;

	@Override
	public void initForCloud() {
		this.__type="sliderver";
	}
	
	/**
	 * Package-private no-argument constructor.
	 */
	SliderVerticalView() { 
		
	}
	
	@Override
	public void drawObject() {
		super.initdraw();
		double width = this.width;
		double height = this.height;
		int interval = this.interval;
		String unit = this.unit;
		boolean digital = this.usedigital;
		
		// The shown value is read from the slider property, not from a field of this object.
		double value = SliderControlProperty.getCurrentValue(getProperties());
		drawObject(this.getProperties(), this.node, width, height, this.color, this.fillcolor, this.text, interval, unit, digital, value,this.type3d);
		// Called only after the static drawObject has added the bitmap to the node.
		setNode();
	}
	
	/**
	 * Everything is drawn as fractions of width and height, so the layout scales with the object.
	 * The track spans from 14/20 of the height (value minimum) up to height/10 (value maximum),
	 * which is 12/20 of the height. onTouch uses the same span to map touch positions back to
	 * values.
	 */
	public static void drawObject(Map<String,Property> properties, ViewGroup vp, double width, double height, String  color, String fillcolor, String title, int interval, String unit, boolean digital, double value, byte type3d) {
		Bitmap bmp = Bitmap.createBitmap((int)width, (int)height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		Paint paint = new Paint();
		int backgroundcolor = Colors.parseColor(ColorProperty.getCurrentColor(properties, color));
		paint.clearShadowLayer();
		paint.setColor(Colors.darkColor(backgroundcolor, 0.75f));
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		// Solid frame with corner radius height/20; the same rectangle is stroked next as the
		// outline.
		canvas.drawRoundRect(new RectF(0,0,(float)width,(float)height), (float)height/20, (float)height/20, paint);
		paint.setColor(Colors.darkColor(backgroundcolor, 0.5f));
		// Gradients are applied only when type3d is 0; otherwise each shape keeps the flat colour
		// already set on the paint.
		if(type3d==0)
			paint.setShader(new LinearGradient(0, 0, 0, (float)height, Colors.darkColor(backgroundcolor, 0.5f),Colors.darkColor(backgroundcolor, 0.3f), Shader.TileMode.CLAMP));
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRoundRect(new RectF(0,0,(float)width,(float)height), (float)height/20, (float)height/20, paint);
		// The shader is cleared so the next fill uses the plain paint colour.
		paint.setShader(null);
		paint.setStyle(Paint.Style.FILL);
		
		paint.setColor(Color.WHITE);
		if(type3d==0)
			paint.setShader(new LinearGradient(0, (float)height/40, 0, (float)height * 31/40, getColors(backgroundcolor, Color.WHITE, Color.WHITE, backgroundcolor), getPositions(0f, 0.5f, 0.5f, 1f), Shader.TileMode.CLAMP));
		canvas.drawRoundRect(new RectF((float)width/40, (float)height/40, (float)width * 39/40, (float)height * 31/40), (float)height/40, (float)height/40, paint);
		paint.setColor(Colors.darkColor(backgroundcolor, 0.5f));
		if(type3d==0)
			paint.setShader(new LinearGradient(0, 0, 0, (float)height * 23/40, Colors.darkColor(backgroundcolor, 0.3f), backgroundcolor, Shader.TileMode.CLAMP));
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRoundRect(new RectF((float)width/40, (float)height/40, (float)width * 39/40, (float)height * 31/40), (float)height/40, (float)height/40, paint);
		paint.setShader(null);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Colors.darkColor(backgroundcolor, 0.75f));
		// Empty track behind the fill bar; the fill drawn later covers it from the bottom up.
		canvas.drawRect((float)width/5, (float)height/10, (float)width * 4/15, (float)height * 14/20, paint);
	
		
		// Defaults used when there is no slider property: range 0 to 240 with no decimals.
		double mindata = 0;
		double maxdata = 240;
		short decimalpos = 0;
		SliderControlProperty brprop = (SliderControlProperty) properties.get(SliderControlProperty.propertyname);
		if(brprop!=null) {
			mindata = brprop.getMinimumvalue();
			maxdata = brprop.getMaximumvalue();
			decimalpos = brprop.getDecimalpos();
		}
		// Value step per major division; for 0 to 240 with interval 4 it is 60, so the labels read
		// 0, 60, 120, 180, 240.
		double saf = (maxdata - mindata) / interval;
		paint.setShader(null);
		paint.setColor(Colors.darkColor(backgroundcolor, 0.1f));
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setTypeface(Typeface.DEFAULT);
		paint.setTextSize((float)height/20);
		Rect barr = new Rect();
		// Scale ticks from the bottom of the track (14/20 of the height) upwards over 12/20 of the height
		for(int i=0; i<=interval; i++) {
			// Pixel distance of major tick i above the track bottom; with height 200 and interval
			// 4 each step is 30 px.
			double mr = (double)(height*12/20.0)/interval * 1*i;
			paint.setStrokeWidth((float)height/150);
			canvas.drawLine((float)width * 4/10, (float)((height * 14/20)-mr), (float)width * 5/10, (float)((height * 14/20)-mr), paint);
			// Four minor ticks split each division into fifths; they are skipped after the top
			// tick, which has no division above it.
			for(int j=1; j<5&&i!=interval; j++) {
				paint.setStrokeWidth((float)height/200);
				double mrj = mr+((double)(height * 12/20)/interval * 1 * j/5);
				canvas.drawLine((float)width * 4/10, (float)((height * 14/20)-mrj), (float)width * 9/20, (float)((height * 14/20)-mrj), paint);
			}
			String text2 = StringUtils.getStringFromDouble(mindata+i*saf, decimalpos, 0);
			paint.getTextBounds(text2, 0, text2.length(), barr);
			// The label's baseline is moved down by a quarter of the text height so the text sits
			// roughly centred on its tick.
			canvas.drawText(text2, (float)width * 11/20, (float)((height * 14/20)-mr)+(float)barr.height()/4, paint);
		}
		paint.setTextSize((float)height/18);
		paint.setColor(Color.BLACK);
		canvas.drawText(unit, (float)width *5/30, (float)height *15/20, paint);
		
		// Pixel height of the fill over the 12/20-height track for the given value; the fill
		// rectangle below starts that far above the track bottom.
		double mr = SliderControlProperty.getCurrentFillingFromValue(properties, height * 12/20, value);
		paint.setColor(Colors.darkColor(Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor)), 0.75f));
		canvas.drawRect((float)width/5, (float)((height/10)+((height*12/20)-mr)), (float)width * 4/15, (float)height * 14/20, paint);
		
		float scaledWidth = (float)width/3;
		// Both arrow dimensions are kept at 1 px or more so very small objects still get a path.
		if(scaledWidth<1)scaledWidth=1;
		float scaledHeight=(float)height/20;
		if(scaledHeight<1)scaledHeight=1;
		float fromMxL = (float) (width/5 - (float)scaledWidth/3);
		// The arrow is centred vertically on the top edge of the fill.
		float fromMyL = (float) (height * 14/20 - mr - (float)scaledHeight/2);
		float fromMyR = fromMyL;
		float fromMxR = fromMxL + scaledWidth;
		// The flat part of the arrow body covers two thirds of its width, and the last third
		// narrows to the tip.
		float offset = (float)scaledWidth * 2/3;
	    
		// Pointer arrow at the current filling level
		Path p = new Path();
		p.reset();
		p.moveTo(fromMxL, fromMyL);
		p.lineTo(fromMxL+offset, fromMyL);
		p.lineTo(fromMxR, (fromMyR+(float)scaledHeight/2));
		p.lineTo(fromMxL+offset, fromMyL + (float)scaledHeight);
		p.lineTo(fromMxL, fromMyL + (float)scaledHeight);
		// Path order: top-left, top edge, tip at mid-height on the right, bottom edge, back to
		// bottom-left. Because the paint is in fill style, the open outline is filled as a closed
		// shape.
		p.moveTo(fromMxL, fromMyL);

		paint.setColor(Colors.darkColor(backgroundcolor, 0.5f));
		if(type3d==0)
			paint.setShader(new LinearGradient(0, fromMyL, 0, fromMyL + (float)scaledHeight, getColors(Colors.darkColor(backgroundcolor, 0.3f), Colors.darkColor(backgroundcolor, 0.75f), Colors.darkColor(backgroundcolor, 0.75f), Colors.darkColor(backgroundcolor, 0.3f)), getPositions(0f, 0.5f, 0.5f, 1f), Shader.TileMode.CLAMP));
		canvas.drawPath(p, paint);
		if(digital)
		{
			if(type3d==0)
				paint.setShader(new LinearGradient(0, (float)height*35/40, 0, (float)height * 39/40, getColors(Color.WHITE, Color.BLACK, Color.BLACK, Color.BLACK), getPositions(0f, 0.25f, 0.25f, 1f), Shader.TileMode.CLAMP));
			paint.setColor(Colors.darkColor(backgroundcolor, 0.1f));
			canvas.drawRoundRect(new RectF((float)width/10, (float)height * 35/40, (float)width * 9/10, (float)height * 39/40), (float)height/50, (float)height/50, paint);
			if(type3d==0)
			{
				paint.clearShadowLayer();
				paint.setStyle(Paint.Style.STROKE);
				paint.setStrokeWidth((float) height/100);
				paint.setShader(new LinearGradient(0, (float)height*35/40, 0, (float)height * 39/40, Color.BLACK, Color.WHITE, Shader.TileMode.CLAMP));
				canvas.drawRoundRect(new RectF((float)width/10, (float)height * 35/40, (float)width * 9/10, (float)height * 39/40), (float)height/50, (float)height/50, paint);
			}
		paint.setShader(null);
		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setTypeface(Typeface.DEFAULT);
		paint.setTextSize((float)height/15);
		// The readout shows the value passed in, so during dragging it follows the preview value.
		String text2 = StringUtils.getStringFromDouble(value, decimalpos, 0);
		paint.getTextBounds(text2, 0, text2.length(), barr);
		canvas.drawText(text2, (float)width/2 - barr.width()/2f, (float)height* 76/80, paint);
		}
		paint.setShader(null);
		paint.setColor(Color.BLACK);
		paint.setTextSize((float)height/15);
		// Title is centred horizontally, using its measured bounds, just above the readout area.
		paint.getTextBounds(title, 0, title.length(), barr);
		canvas.drawText(title, (float)width/2 - barr.width()/2f,  (float)height*17/20, paint);
		
		// context is not declared in this method; it resolves to a static member reachable from
		// here.
		ImageView image = new ImageView(context);
		image.setImageBitmap(bmp);
		vp.addView(image);
	}
	
	@Override
	public void setFunctions() {
		super.setFunctions();
		SliderControlProperty slideProp = (SliderControlProperty) this.getProperties().get(SliderControlProperty.propertyname);
		// Without a slider property or a tag there is nothing to write, so no touch listener is
		// attached.
		if(slideProp==null)
			return;
		Tag sodvd = slideProp.getTag();
		if(sodvd==null) {
			return;
		}
		this.getNode().setOnTouchListener(this);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		SliderControlProperty slideProp = (SliderControlProperty) this.getProperties().get(SliderControlProperty.propertyname);
		if(slideProp == null) {
			return false;
		}
		Tag sodvd = slideProp.getTag();
		if(sodvd == null) {
			return false;
		}
		int action = event.getAction();
		// Other actions (for example cancel) change nothing but are still reported as handled.
		if(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE) {
			double mindata = slideProp.getMinimumvalue();
			double maxdata = slideProp.getMaximumvalue();
			double ytemp = 0;
			
			// Position along the slider axis, depending on the rotation
			if(angle==0)
			{
				ytemp = height - event.getY();
			}
			else if(angle==90)
			{
				ytemp = event.getX();
			}
			else if(angle==180)
			{
				ytemp=event.getY();
			}
			else if(angle==270)
			{
				ytemp = height-event.getX();
			}
			
			double value;
			// Touches below the track bottom (6/20 of the height from the bottom) clamp to the
			// minimum, and touches above the track top (9/10) clamp to the maximum. Example: with
			// height 200 and range 0 to 240, ytemp 120 gives 0 + (120-60)*240/120 = 120.
			if(ytemp<=height*6.0/20)
			{
				value = mindata;
			}
			else if(ytemp>=height*9.0/10)
			{
				value = maxdata;
			}
			else
			{
				value = mindata+((ytemp-(height * 6.0/20))*(maxdata-mindata)/(height*12.0/20));
			}
			// The old bitmap is removed before a new one is added, so the node holds one image per
			// redraw.
			this.node.removeAllViews();
			drawObject(this.getProperties(), this.node, width, height, 
					color, fillcolor, text, this.interval, this.unit, usedigital, value, this.type3d);
			// Only the release writes to the tag; down and move only redraw as a preview.
			if(event.getAction()==MotionEvent.ACTION_UP)
			{
				view.performClick();
				if(angle==0)
				{
					ytemp = height - event.getY();
				}
				else if(angle==90)
				{
					ytemp = event.getX();
				}
				else if(angle==180)
				{
					ytemp=event.getY();
				}
				else if(angle==270)
				{
					ytemp = height-event.getX();
				}
				if(ytemp<=height*6.0/20)
				{
					value = mindata;
				}
				else if(ytemp>=height*9.0/10)
				{
					value = maxdata;
				}
				else
				{
					value = mindata+((ytemp-(height * 6.0/20))*(maxdata-mindata)/(height*12.0/20));
				}
				// Snapping truncates down to the lower tick, not the nearest. Example: range 0 to
				// 240, interval 4, value 170 gives ff 0.708, tmp 2 and value 120.
				if(slideProp.isSnaptotick()) {
					double ff =	(value - mindata)/(maxdata-mindata);
					int tmp = (int)(ff * interval);
					value = mindata + ((maxdata-mindata)*((double)tmp/interval));
				}
				// Writes the final value to the tag, then plays the slider sound.
				sodvd.writeValue(value, true);
				MediaContent.plaympslider();
			}
		}
		return true;
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean setField(String fieldname, Value fieldvalue) {
		// Fields known to the superclass are handled there first; only otherwise are this class's
		// four attributes tried.
		if(super.setField(fieldname, fieldvalue))
			return true;
		// Enum valueOf throws IllegalArgumentException for a name that is not a Fields constant.
		ObjectView.Fields vrf = ObjectView.Fields.valueOf(fieldname);
		switch(vrf) {
		case text:
			this.text = fieldvalue.toString();
			break;
		case unit:
			this.unit = fieldvalue.toString();
			break;
		case interval:
			this.interval = fieldvalue.intValue();
			break;
		case usedigital:
			this.usedigital = fieldvalue.booleanValue();
			break;
		default:
			return false;
		}
		return true;
	}

	@Override
	public Value getField(String fieldname) {
		// A non-null result from the superclass wins; a field not handled here returns null.
		Value v = super.getField(fieldname);
		if(v != null)
			return v;
		v = new Value();
		ObjectView.Fields vrf = ObjectView.Fields.valueOf(fieldname);
		switch(vrf) {
		case text:
			v.setValue(Value.DataType.String, text); break;
		case unit:
			v.setValue(Value.DataType.String, unit); break;
		case interval:
			v.setValue(Value.DataType.Integer, Integer.valueOf(this.interval)); break;
		case usedigital:
			v.setValue(Value.DataType.Boolean, Boolean.valueOf(usedigital)); break;
		default:
			return null;
		}
		return v;
	}
}
