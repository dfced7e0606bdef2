/*
 * Draws a sphere as an oval filling the object's bounds, shaded by a radial gradient from white
 * near the top center to the fill color. The instance drawObject prepares the node, passes its
 * properties, size and fillcolor attribute to the static drawer, then calls setNode. The fill
 * color is resolved through FillColorProperty from the properties and that attribute.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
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
import tesla.scada2.model.properties.Property;

public class SphereView extends ObjectView {
    @Override
    public void initForCloud() { __type = "sphere";}


    @Attribute(required = false)
    @Expose
    private String fillcolor;

    @Override
    public void drawObject() {
        super.initdraw();
        drawObject(getProperties(), node, width, height, fillcolor);
        setNode();
    }

    public static void drawObject(Map<String, Property> properties, ViewGroup node, double s_width, double s_height, String fillcolor) {
        Bitmap icon = Bitmap.createBitmap((int) s_width, (int) s_height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(icon);
                
        Paint paint = new Paint();

        paint.setAntiAlias(true);
        
        int intColor = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
        
        // The highlight is centered at 15% of the height with a radius of 60% of the height.
        // Beyond the radius, CLAMP paints the plain fill color, so the area near the bottom, 85%
        // of the height away from the center, is solid.
        paint.setShader(new RadialGradient((float) (s_width/2), (float) (0.15*s_height), (float) (0.6*s_height), Color.WHITE, intColor, Shader.TileMode.CLAMP));
        canvas.drawOval(new RectF(0, 0, (float)(s_width), (float)(s_height)), paint);
        
        ImageView image = new ImageView(context);
	    image.setImageBitmap(icon);
	    node.addView(image);
    }    
    
    public String getFillcolor() {
        return fillcolor;
    }

    public void setFillcolor(String fillcolor) {
        this.fillcolor = fillcolor;
    }


    @Override
    public boolean setField(String fieldname, Value value){
	    if(super.setField(fieldname, value))
	    	return true;
	    switch(Fields.valueOf(fieldname)){
			case fillcolor:
				try{Colors.parseColor(value.toString());
				fillcolor = value.toString();}catch (Exception e){}
				break;
			default:return false;
			}
		return true;
	}

	@Override
	public Value getField(String fieldname){
		Value s;
		if((s = super.getField(fieldname)) != null){
	      return s;
        }
		Value value = new Value();
		switch(Fields.valueOf(fieldname)){
			case fillcolor:value.setValue(Value.DataType.String,fillcolor);return value;
			}
		return null;
	}
}
