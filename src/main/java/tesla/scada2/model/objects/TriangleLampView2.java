/*
 * Renders a right-pointing triangular lamp into a bitmap and adds it to the node as an ImageView.
 * The steps are the same as for the left-pointing lamp, mirrored: the tip sits at the middle of
 * the right edge and the base lies on the left edge. The indicator glow is centred at 1/3 of the
 * width, and the label is centred near 2/5 of the width, where the triangle is widest.
 * drawObject() runs initdraw, the static drawer and then setNode, in that order.
 */
package tesla.scada2.model.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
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

public class TriangleLampView2 extends OvalLampView    {
	
	/** Initialize __type field */
	@Override
	public void initForCloud() {__type="trilamp2";}
	
	/* (non-Javadoc)
	 * @see tesla.scada2.model.objects.ObjectView#drawObject()
	 */
	@Override
	public void drawObject() {
		super.initdraw();
		drawObject(getProperties(), node,width,height, textcolor, fillcolor,text, type3d);
		setNode();
	}
	
	/**
	 * Being static, this method can use bounds and context only because they are static fields
	 * inherited from a superclass.
	 */
	private static void drawObject(Map<String, Property> props, ViewGroup p,double width, double height, String textcolor, String fillcolor, String text, byte type3d)
	{
			Bitmap b = Bitmap.createBitmap((int)width, (int)height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(b);        

			Paint paint = new Paint();
			paint.clearShadowLayer();
			paint.setColor(Color.parseColor("#666666"));
			paint.setStyle(Paint.Style.FILL);
		    paint.setAntiAlias(true);
			// Only type3d 0 gets the shaded gradient; any other value paints the outer triangle
			// flat #666666.
			if (type3d==0)
			paint.setShader(new LinearGradient(0, 0, 0, (float)height,  Color.WHITE, Color.DKGRAY, Shader.TileMode.CLAMP));
		    Path p1 = new Path();
		    p1.reset();
		    // The outer triangle runs from the top-left corner to the middle of the right edge,
		    // then to the bottom-left corner.
		    p1.moveTo(0, 0);
		    p1.lineTo((float)width, (float)height/2);
		    p1.lineTo(0, (float)height);
		    p1.lineTo(0, 0);
		    
			canvas.drawPath(p1, paint);
			
			paint.setColor(Color.WHITE);
			if (type3d==0)
			paint.setShader(new LinearGradient(0, 0, 0, (float)height,  Color.DKGRAY, Color.WHITE, Shader.TileMode.CLAMP));
			p1.reset();
			// The white rim is inset by 1/25: for 100x50 its points are (4,2), (96,25) and (4,48).
			p1.moveTo((float)width/25.0f, (float)height/25.0f);
		    p1.lineTo((float)width*24.0f/25.0f, (float)height/2.0f);
		    p1.lineTo((float)width/25.0f, (float)height*24.0f/25.0f);
		    p1.lineTo((float)width/25.0f, (float)height/25.0f);
			canvas.drawPath(p1, paint);
			
			canvas.drawPath(p1, paint);
			
			int c = Colors.parseColor(FillColorProperty.getCurrentFillColor(props, fillcolor));
			paint.setColor(c);
			// Without an active indicator, only type3d 0 gets the four-stop vertical gradient;
			// with an active indicator, a radial glow centred at 1/3 of the width is used for
			// every type3d.
			if (!IndicatorProperty.CheckIndicator(props))
			{
				if (type3d == 0) {
					paint.setShader(new LinearGradient(0, (float) height / 10.0f, 0, (float) height * 9.0f / 10.0f, getColors(Color.WHITE, Colors.darkColor(c,0.85f), Colors.darkColor(c,0.85f), c), getPositions(0.0f, 0.5f, 0.5f, 1.0f), Shader.TileMode.CLAMP));
				}
			}
			else
				paint.setShader(new RadialGradient((float)width/3, (float)height/2, (float)height/2, Color.WHITE, Colors.darkColor(c,0.85f), Shader.TileMode.CLAMP));

			
			p1.reset();
			// The coloured face is inset by 1/10, so for 100x50 its points are (10,5), (90,25) and
			// (10,45).
			p1.moveTo((float)width/10.0f, (float)height/10.0f);
		    p1.lineTo((float)width*9.0f/10.0f, (float)height/2.0f);
		    p1.lineTo((float)width/10.0f, (float)height*9.0f/10.0f);
		    p1.lineTo((float)width/10.0f, (float)height/10.0f);
		   
			canvas.drawPath(p1, paint);
			
			paint.setTextSize((float)height * 3.0f /  10);
			paint.setTypeface(Typeface.DEFAULT);
			paint.setShader(null);
			paint.setStyle(Paint.Style.FILL);
			paint.setShadowLayer(1, 1, 1, Color.BLACK);
			c = Colors.parseColor(TextColorProperty.getCurrentTextColor(props, textcolor));
			paint.setColor(c);
			String value = TextInputProperty.getCurrentText(props, text);
			paint.getTextBounds(value, 0, value.length(), bounds);
			double halfTextWidth = bounds.width() / 2;
			// For 100x50 and a 20-pixel-wide text, x = 40 - 10 - 1.67 = 28.33, with the baseline
			// at 3/5 of the height.
			canvas.drawText(value, (float)(width * 2.0 /5 - halfTextWidth - height / 30.0), (float)height * 3 / 5, paint);

			
			Context ct = context;
			ImageView im = new ImageView (ct);
			im.setImageBitmap(b);
			
			p.addView(im);
	}
	

}
