/*
 * Renders a tank symbol into a bitmap sized to the object, adds it to node as an ImageView, and
 * reads and writes its shape settings through the setField/getField key interface. drawObject()
 * runs the inherited initdraw(), passes the instance fields to the static drawObject, which picks
 * the horizontal or vertical painter by vertical, then calls setNode(). Both painters get the
 * colour from FillColorProperty.getCurrentFillColor(properties, fillcolor). A type3d of 0 gives
 * gradient shading and any other value gives flat colour. ratio sets how long the rounded end caps
 * are relative to the tank's length.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader.TileMode;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;

public class TankView extends ObjectView {
	/**
	 * When true the tank stands upright with caps at top and bottom; otherwise it lies with caps
	 * left and right. An absent attribute leaves false.
	 */
	@Expose
	@Attribute(required=false)
	private boolean vertical;
	
	/**
	 * The tank's length is divided by this to get each end cap's box: a 200-wide horizontal tank
	 * with ratio 4 gets 50-wide cap boxes. Values of 1 or more keep the two drawn half-caps from
	 * overlapping; an absent attribute leaves 0.
	 */
	@Expose
	@Attribute(required=false)
	private double ratio;
	
	/**
	 * Colour string passed with the properties map to FillColorProperty.getCurrentFillColor;
	 * setField only stores strings that Colors.parseColor accepts.
	 */
	@Expose
	@Attribute(required=false)
	private String fillcolor;
	
	/**
	 * 0 selects gradient shading in both painters; any other value paints flat colours.
	 */
	@Expose
	@Attribute(required=false)
	protected byte type3d;
	
	@Override
	public void initForCloud() {
		__type = "tank";
		
	}

	@Override
	public void drawObject() {
		super.initdraw();
		drawObject(getProperties(), node, width, height, vertical, fillcolor, ratio, type3d);
		setNode();
	}
	
	/**
	 * Takes every setting as an argument instead of reading fields, so it needs no TankView
	 * instance; vertical picks the painter.
	 */
	public static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height,
			boolean vertical, String fillcolor, double ratio, byte type3d){
		if(vertical)
			drawVerticalObject(properties, node, width, height, fillcolor, ratio, type3d);
		else
			drawHorizontalObject(properties, node, width, height, fillcolor, ratio, type3d);
	}
	
	/**
	 * Paints the left cap, the body and the right cap with one paint, then two border lines on the
	 * seams. Example: width 200, height 50, ratio 4 gives 50×50 cap boxes; the left cap covers x
	 * 0–25, the body x 25–175 and the right cap x 175–200.
	 */
	private static void drawHorizontalObject(Map<String, Property> properties, ViewGroup node, double width, double height,
			String fillcolor, double ratio, byte type3d){
		
    	//Get Bitmap Object
    	Bitmap bitmap = Bitmap.createBitmap((int)width, (int)height, Bitmap.Config.ARGB_8888);
    	
    	//Get Canvas Object from bitmap
    	Canvas canvas = new Canvas(bitmap);
    	
    	Paint pn = new Paint();//Create Paint Object
    	
    	int startColor;

    	// In gradient mode the colour is darkened (factor 0.5), so the white-to-colour blend from
    	// top to bottom ends on a deeper tone; flat mode uses the parsed colour as is.
    	if (type3d == 0) {
    		startColor = Colors.darkColor(Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor)), 0.5f);
    	} else {
    		startColor = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
    	}
    	
    	pn.clearShadowLayer();
    	pn.setAntiAlias(true);
    	pn.setColor(startColor);
    	pn.setStyle(Paint.Style.FILL);

    	if (type3d == 0) {
    		pn.setShader(new LinearGradient(0, 0, 0, (float)height, Color.WHITE, startColor, TileMode.CLAMP));
    	}
    	
    	Path path = new Path();
    	
    	float topPadding1 = 0;
    	
    	// Starts at the bottom of the seam and sweeps 180° from 90° (bottom) through 180° to 270°
    	// (top), which keeps the left half of the ellipse; lineTo closes back down the seam.
    	path.moveTo((float)(width/2/ratio), (float) (height-topPadding1));
		path.arcTo(new RectF(0, 0, (float)(width/ratio), (float)(height-topPadding1)), 90, 180);
		path.lineTo((float)(width/2/ratio), (float) (height-topPadding1));
		
		canvas.drawPath(path, pn);
		
		// The body fills the span between the two cap seams with the same paint, so its colour and
		// gradient match the caps.
		canvas.drawRect((float)(width/2/ratio), topPadding1, (float)(width-(width/2/ratio)), (float)(height-topPadding1), pn);

		path.reset();
		path.moveTo((float)(width-(width/2/ratio)), 0);
		// The right cap's box spans the last width/ratio pixels; sweeping from 270° (top) through
		// 0° to 90° (bottom) keeps its right half.
		path.arcTo(new RectF((float)(width-(width/ratio)), 0, (float)width, (float)(height-topPadding1)), 270, 180);
		path.lineTo((float)(width-(width/2/ratio)), 0);
		
		canvas.drawPath(path, pn);
		
		// The border colour comes from the same current fill colour, darkened with factor 0.3.
		int bordercolor = Colors.darkColor(Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor)), 0.3f);
		
		pn.clearShadowLayer();
    	pn.setAntiAlias(true);
    	pn.setColor(bordercolor);
    	pn.setStyle(Paint.Style.STROKE);

    	if (type3d == 0) {
    		pn.setShader(new LinearGradient(0, 0, 0, (float)height-topPadding1, Color.WHITE, bordercolor, TileMode.CLAMP));
    	}
		
		
    	// (int)height/100 is integer division: heights below 100 give 0, which Android draws as a
    	// one-pixel hairline; a height of 250 gives 2.
    	pn.setStrokeWidth((int)height/100);
    	
    	// The seam lines stop 1 pixel short of the top and bottom edges.
    	canvas.drawLine((float)(width/2/ratio), 1, (float)(width/2/ratio), (float)(height-topPadding1-1), pn);
    	canvas.drawLine((float)(width-(width/2/ratio)), 1, (float)(width-(width/2/ratio)), (float)(height-topPadding1-1), pn);
    	
    	// The bitmap is shown through a new ImageView built from the inherited context; each call
    	// adds one more child to node.
    	ImageView img = new ImageView(context);
    	img.setImageBitmap(bitmap);
    	
    	node.addView(img);
	}
	
/**
 * Paints the same three-part tank upright: top half-ellipse, body, bottom half-ellipse. Example:
 * width 60, height 200, ratio 4 gives 60×50 cap boxes; the top cap covers y 0–25, the body y
 * 25–175 and the bottom cap y 175–200.
 */
private static void drawVerticalObject(Map<String, Property> properties, ViewGroup node, double width, double height,
			String fillcolor, double ratio, byte type3d){
		

    	//Get Bitmap Object
    	Bitmap bitmap = Bitmap.createBitmap((int)width, (int)height, Bitmap.Config.ARGB_8888);
    	
    	//Get Canvas Object from bitmap
    	Canvas canvas = new Canvas(bitmap);
    	
    	Paint pn = new Paint();//Create Paint Object
    	Path path = new Path();//Create Path Object
    	
		// Sweeping 180° from 180° (left) over 270° (top) to 0° keeps the upper half of the
		// ellipse.
		path.moveTo(0,(float)(height/2/ratio));
		path.arcTo(new RectF(0, 0, (float)width, (float)(height/ratio)), 180, 180);
		path.lineTo(0,(float)(height/2/ratio));
		
		pn.clearShadowLayer();
    	int lightColor = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
    	pn.setColor(lightColor);
    	pn.setStyle(Paint.Style.FILL);
    	
    	// The top cap blends from white at y 0 to the colour darkened by 0.85 at the seam.
    	if (type3d == 0) {
    		pn.setShader(new LinearGradient(0, 0, 0, (float)(height/2/ratio), Color.WHITE,
    				Colors.darkColor(lightColor, 0.85f), TileMode.CLAMP));
    	}

		
		canvas.drawPath(path, pn);
		
		// Body shading runs across the width: darker near both sides and white in the middle.
		if (type3d == 0) {
	    	//Create native Shader instance for Paint object
	    	pn.setShader(new LinearGradient(0, 0, (float)width, 0, getColors(Colors.darkColor(lightColor, 0.85f),
	    																	Color.WHITE,
	    																	Color.WHITE,
	    																	Colors.darkColor(lightColor, 0.85f)), 
	    																	getPositions(0.1f, 0.5f, 0.5f,0.9f),
	    																	TileMode.CLAMP));
		}
    	
		canvas.drawRect(0,(float)(height/2/ratio), (float)width, (float)(height-height/2/ratio), pn);

    	
		if (type3d == 0) {

			// The bottom cap uses a radial gradient centred on the midpoint of the lower seam,
			// with radius width/2 and white at the centre.
			pn.setShader(new RadialGradient((float)width/2, (float)(height-height/2/ratio), (float)width/2, Color.WHITE,
					Colors.darkColor(lightColor, 0.6f),TileMode.CLAMP));
		}

		path.reset();
		// Sweeping from 0° (right) through 90° (bottom) to 180° keeps the lower half of the
		// ellipse.
		path.moveTo((float)width, (float)(height-height/2/ratio));
		path.arcTo(new RectF(0, (float)(height-height/ratio), (float)width, (float)height), 0, 180);
		path.lineTo((float)width, (float)(height-height/2/ratio));
    	
		// The bottom cap is painted after this view is added, into the same bitmap object the view
		// was given.
		ImageView img = new ImageView(context);
    	img.setImageBitmap(bitmap);
    	
    	node.addView(img);
		
		canvas.drawPath(path, pn);

	}
	
	public boolean isVertical() {
		return vertical;
	}

	public void setVertical(boolean vertical) {
		this.vertical = vertical;
	}

	public double getRatio() {
		return ratio;
	}

	public void setRatio(double ratio) {
		this.ratio = ratio;
	}

	public String getFillcolor() {
		return fillcolor;
	}

	public void setFillcolor(String fillcolor) {
		this.fillcolor = fillcolor;
	}

	public byte getType3d() {
		return type3d;
	}

	public void setType3d(byte type3d) {
		this.type3d = type3d;
	}

	@Override
	public boolean setField(String key, Value value) {
		if(super.setField(key, value))
			return true;
		
		
		Fields f = Fields.valueOf(key);
		switch(f){
		case fillcolor:
			// parseColor serves only as a check: a string it rejects leaves fillcolor unchanged,
			// yet the method still returns true.
			try {
				Colors.parseColor(value.toString());
				fillcolor = value.toString();
				break;
			} catch (Exception e) {
				break;
			}

		case type3d:
			type3d = value.byteValue();
			break;
		
		case vertical:
			vertical = value.booleanValue();
			break;
			
		case ratio:
			ratio = value.doubleValue();
			break;
		
		default:
			return false;
		}
		return true;
	}

	@Override
	public Value getField(String key) {
		// Superclass keys are answered first; a null from super means the key is looked up here.
		// Returns null for Fields constants this class does not cover.
		Value v = super.getField(key);
		if(v != null)
			return v;
		
		v = new Value();
		
		Fields f = Fields.valueOf(key);
		switch(f){
		case fillcolor:
			v.setValue(Value.DataType.String, fillcolor);
			break;
		

		case type3d:
			v.setValue(Value.DataType.Byte, type3d);
			break;
		
		case vertical:
			v.setValue(Value.DataType.Boolean, vertical);
			break;
			
		case ratio:
			v.setValue(Value.DataType.Double, ratio);
			break;
		
		default:
			return null;
		}
		return v;

	}
}
