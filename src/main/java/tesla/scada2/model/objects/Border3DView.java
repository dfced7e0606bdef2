/*
 * A rectangle variant that draws a rounded, optionally filled box with an outline. Its glass mode
 * adds a white highlight to the fill and a fading gradient to the border. It adds a corner radius
 * and a glass flag to the inherited line width, colours and fill flag. These are carried through
 * copy, scaling and the name-based setField/getField, and passed to the static drawObject. That
 * method paints the fill and then the border into one width×height bitmap, which is added to node
 * as an ImageView.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.LineColorProperty;
import tesla.scada2.model.properties.Property;

public class Border3DView extends RectangleView {
	
	@Expose
	@Attribute(required=false)
	private double cornerradius;
	@Expose
	@Attribute(required=false)
	private boolean glass;
	
	public Border3DView(){
		color = "0x888888ff";
		linewidth = 5; 
		fill = true;
		fillcolor = "0x000000ff";
		cornerradius = 10;
		glass = true;
	};

	@Override
	public Border3DView copy() {
		// copyobject must already be a Border3DView when copyproperties runs, because the override
		// casts it after the superclass copy.
		copyobject = new Border3DView();
		return this.copyproperties();
	}
	
	@Override
	protected Border3DView copyproperties() {
		super.copyproperties();
		Border3DView obj = (Border3DView) copyobject;
		obj.color = color;
		obj.linewidth = linewidth;
		obj.fill = fill; 
		obj.fillcolor = fillcolor;
		obj.cornerradius = cornerradius;
		obj.glass = glass;
		return obj;
	}
	
	@Override
	public void ScaleObjectView(double scaleX, double scaleY){
		super.ScaleObjectView(scaleX, scaleY);
		// At 0 or 180 degrees the radius follows the horizontal scale, otherwise the vertical one,
		// e.g. radius 10 with scaleX 2 at angle 0 becomes 20.
		if ((angle == 0) || (angle == 180)){
			cornerradius = cornerradius * scaleX;
		} else {
			cornerradius = cornerradius * scaleY;
		}
	}

	@Override
	public void initForCloud() {
		__type = "border3d";
	}

	@Override
	public void drawObject(){
		super.initdraw();
		drawObject(getProperties(), node, width, height, linewidth, fill, color, fillcolor, cornerradius, glass);
		setNode();
	}

	static public void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, short linewidth0, boolean fill0,
			String color0, String fillcolor0, double cornerradius0, boolean glass0){
		Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();

		//Draw fill
		if (fill0){
			paint.setStyle(Paint.Style.FILL);
			int fillcolor = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor0));
			if (glass0){
				// The glass gradient runs from white at the top to the fill colour at 15% of the
				// span, then stays flat. halfline uses integer division, so linewidth 5 gives 2.
				int halfline = linewidth0 / 2;
				paint.setShader(new LinearGradient(0, halfline, 0, (float) (height - halfline),
						getColors(Color.WHITE, fillcolor, fillcolor, fillcolor), getPositions(0, 0.15f, 0.15f, 1), Shader.TileMode.CLAMP));
			}
			paint.setColor(fillcolor);
			// Both rectangles are inset by half the line width so the centred stroke stays inside
			// the bitmap, e.g. linewidth 5 gives 2.5. The drawn corner radius is a quarter of
			// cornerradius, so the default 10 gives 2.5 px.
			canvas.drawRoundRect(new RectF(linewidth0 / 2f, linewidth0 / 2f, (float) (width - linewidth0 / 2f), (float) (height - linewidth0 / 2f)),
					(float) cornerradius0 / 4, (float) cornerradius0 / 4, paint);
		}

		//Draw border
		if (linewidth0 > 0){
			paint.clearShadowLayer();
			paint.setStyle(Paint.Style.STROKE);
			int linecolor = Colors.parseColor(LineColorProperty.getCurrentColor(properties, color0));
			// With glass the border fades from the line colour at the top to white at the bottom;
			// without it the border is one solid colour.
			if (glass0){
				paint.setShader(new LinearGradient(0, 0, 0, (float) height, linecolor, Color.WHITE, Shader.TileMode.CLAMP));
			} else {
				paint.setShader(null);
			}
			paint.setStrokeWidth(linewidth0);
			paint.setColor(linecolor);
			canvas.drawRoundRect(new RectF(linewidth0 / 2f, linewidth0 / 2f, (float) (width - linewidth0 / 2f), (float) (height - linewidth0 / 2f)),
					(float) cornerradius0 / 4, (float) cornerradius0 / 4, paint);
		}

		//put final bitmap onto screen
		ImageView image = new ImageView(context);
		image.setImageBitmap(bitmap);
		node.addView(image);
	}

	public double getCornerradius() {
		return cornerradius;
	}
	public void setCornerradius(double cornerradius) {
		this.cornerradius = cornerradius;
	}
	public boolean isGlass() {
		return glass;
	}
	public void setGlass(boolean glass) {
		this.glass = glass;
	}

	@Override
	public boolean setField(String field, Value value){
		if (super.setField(field, value)){
			return true;
		}
		Fields fieldid = Fields.valueOf(field); 
		switch (fieldid){
		// Only names the superclass declined reach here; Fields.valueOf throws for any name that
		// is not a Fields constant.
		case cornerradius: this.cornerradius = value.doubleValue(); return true;
		case glass: this.glass = value.booleanValue(); return true;
		}
		return false;
	}
	
	@Override
	public Value getField(String field){
		Value value = super.getField(field);
		if (value != null){
			return value;
		}
		value = new Value();
		Fields fieldid = Fields.valueOf(field);
		switch (fieldid){
		case cornerradius: value.setValue(Value.DataType.Double, cornerradius); return value;
		case glass: value.setValue(Value.DataType.Boolean, glass); return value;
		}
		
		// null marks a field name served by neither this class nor the superclass.
		return null;
	}
	
	
	
}
