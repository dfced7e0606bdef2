/*
 * Renders a rectangular lamp as a bitmap and adds it to the view's node as an ImageView. The
 * instance drawObject runs initdraw, passes the inherited lamp fields to the static drawer, then
 * calls setNode. The drawer paints three nested rectangles, each over the last: a frame, an inner
 * bevel and a colored face. The face's shading depends on the indicator check. A caption is drawn
 * last.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.IndicatorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.TextColorProperty;
import tesla.scada2.model.properties.TextInputProperty;

public class RectangleLampView extends OvalLampView{
	
	@Override
	public void initForCloud() {
		__type = "rectlamp";
	}

	@Override
	public void drawObject() {
		super.initdraw();
		drawObject(getProperties(), node, width, height, textcolor, fillcolor, text, type3d);
		setNode();
	}

	/**
	 * The insets are fractions of the size, e.g. width 100 and height 50 give the frame 0..100 by
	 * 0..50, the bevel 4..96 by 2..48 and the face 10..90 by 5..45.
	 */
	private static void drawObject(Map<String, Property> props, ViewGroup node, double width, double height, String textcolor, String fillcolor, String text, byte type3d) {
		Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
        paint.clearShadowLayer();
        paint.setColor(Color.parseColor("#666666"));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // When type3d is 0, the gradient shader overrides the paint's solid color. Any other
        // type3d draws flat grey, then flat white for the bevel.
        if(type3d==0)paint.setShader(new LinearGradient(0, 0, 0, (float)height, Color.WHITE,
  			  Color.DKGRAY, Shader.TileMode.CLAMP));
        canvas.drawRect(new RectF(0,0,(float)width,(float)height),paint);
        paint.setColor(Color.WHITE);
        if(type3d==0)paint.setShader(new LinearGradient(0, 0, 0, (float)height, Color.DKGRAY,
	  			  Color.WHITE, Shader.TileMode.CLAMP));
        canvas.drawRect(new RectF((float)width/25,(float)height/25,(float)width*24/25,(float)height*24/25),paint);
        // The face color comes from the fill-color property if one applies, otherwise from the
        // fillcolor field.
        int currentColor = Colors.parseColor(FillColorProperty.getCurrentFillColor(props, fillcolor));
        paint.setColor(currentColor);
		if(!IndicatorProperty.CheckIndicator(props)){
			// The stops 0, 0.5, 0.5, 1 make a hard edge at mid-face: white fades to the darkened
			// color, then the darkened color fades to the full color. The gradient spans only the
			// face's own vertical extent.
			if(type3d==0)paint.setShader(new LinearGradient(0, (float)height/10, 0, (float)height*9/10,
					getColors(Color.WHITE, Colors.darkColor(currentColor,0.85f), Colors.darkColor(currentColor,0.85f), currentColor),
					getPositions(0f, 0.5f, 0.5f, 1f), Shader.TileMode.CLAMP));
    	}else{
    		// This branch sets a radial shader even when type3d is not 0. It is centered on the
    		// face, with a radius of half the height.
    		paint.setShader(new RadialGradient((float)width/2, (float)height/2, (float)height/2, Color.WHITE, Colors.darkColor(currentColor,0.85f),  Shader.TileMode.CLAMP));
    	}
		canvas.drawRect(new RectF((float)width/10,(float)height/10,(float)width*9/10,(float)height*9/10),paint);
		paint.setTextSize((float)(height*2/5));
        paint.setTypeface(Typeface.DEFAULT);
        // The shader is cleared so the caption is drawn in one solid text color.
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setShadowLayer(1, 1, 1, Color.BLACK);
        paint.setColor(Colors.parseColor(TextColorProperty.getCurrentTextColor(props, textcolor)));
        String currentText = TextInputProperty.getCurrentText(props, text);
        paint.getTextBounds(currentText, 0, currentText.length(), bounds);
		// The x value centers the text and shifts it left by height/30, with the baseline at two
		// thirds of the height. For example, width 120, height 60 and text width 30 give x = 60 -
		// 15 - 2 = 43 and y = 40.
		canvas.drawText(currentText,(float)(width/2-bounds.width()/2-height/30),(float)(height*2/3), paint);
		ImageView img = new ImageView(context);
		img.setImageBitmap(bitmap);
		node.addView(img);
	}

}
