/*
 * Draws a right-pointing arrow button as a bitmap and adds it to the node as an ImageView. The
 * outer arrow is painted in a darkened fill color. An inner, smaller arrow is painted in the fill
 * color over it. A caption follows, with its size, font, underline and left, middle or right
 * placement taken from the inherited button fields. When type3d is 0, both arrows get vertical
 * gradients running in opposite directions, and the caption gets a drop shadow.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.TextColorProperty;
import tesla.scada2.model.properties.TextInputProperty;
import tesla.scada2.view.utils.StringUtils;

public class RightArrowButtonView extends OvalJumpButtonView{
	
	@Override
	public void initForCloud() {
		__type = "rightjumpbutton";
	}

	@Override
	public void drawObject() {
		super.initdraw();
		// fontsize passes through a short cast before widening to int, so values outside the short
		// range wrap.
		drawObject(getProperties(), node, width, height, textcolor, fillcolor, text, type3d, fonttype, (short) fontsize, textplacement, isUnderline());
		setNode();
	}

	public static void drawObject(Map<String, Property> props, ViewGroup node, double width,double height, String textcolor, String fillcolor, String text, byte type3d, int fonttype, int fontsize, int textplacement, boolean underline) {
		Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		paint.clearShadowLayer();
        paint.setAntiAlias(true);        
        int color = Colors.parseColor(FillColorProperty.getCurrentFillColor(props, fillcolor));
        paint.setColor(Colors.darkColor(color, 0.5f));
        paint.setStyle(Paint.Style.FILL);
        if(type3d==0)paint.setShader(new LinearGradient(0, 0, 0, (float)height, Color.WHITE,Colors.darkColor(color, 0.5f), Shader.TileMode.CLAMP));
        Path myPath = new Path();
        // The outer outline is a shaft from y = h/5 to 4h/5 that ends at x = 3w/5, plus a head
        // with its tip at (w, h/2). For example, 100 by 50 gives a shaft 0..60 by 10..40 and a tip
        // at (100, 25).
        myPath.moveTo(0, (float)height/5);
        myPath.lineTo((float)width*3/5,(float)height/5);
        myPath.lineTo((float)width*3/5, 0);
        myPath.lineTo((float)width, (float)height/2);
        myPath.lineTo((float)width*3/5,(float)height);
        myPath.lineTo((float)width*3/5, (float)height*4/5);
        myPath.lineTo(0, (float)height*4/5);
        myPath.lineTo(0, (float)height/5);
        canvas.drawPath(myPath, paint);
        paint.setColor(color);
        if(type3d==0)paint.setShader(new LinearGradient(0, 0, 0, (float)height, Colors.darkColor(color,0.5f), Color.WHITE, Shader.TileMode.CLAMP));
        myPath.reset();
        // The inner outline is a band from 3h/10 to 7h/10 running from x = w/10 to 7w/10, with its
        // point at (9w/10, h/2), so it stays inside the outer arrow.
        myPath.moveTo((float)width/10, (float)height*3/10);
        myPath.lineTo((float)width*7/10,(float)height*3/10);
        myPath.lineTo((float)width*9/10, (float)height/2);
        myPath.lineTo((float)width*7/10,(float)height*7/10);
        myPath.lineTo((float)width/10, (float)height*7/10);
        myPath.lineTo((float)width/10, (float)height*3/10);
        canvas.drawPath(myPath,paint);
        // A fontsize of 0 selects automatic sizing at a quarter of the height.
        if(fontsize==0){
            paint.setTextSize((float)(height/4));
        }
        else{
            paint.setTextSize(fontsize);
        }
        StringUtils.setFont(context, paint,fonttype);
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        if(type3d==0)paint.setShadowLayer(1, 1, 1, Color.BLACK);
        paint.setColor(Colors.parseColor(TextColorProperty.getCurrentTextColor(props, textcolor)));
        String currentText = TextInputProperty.getCurrentText(props, text);
        // bounds is a shared field that getTextBounds fills with the caption's pixel size, which
        // the placement math below reads.
        paint.getTextBounds(currentText, 0, currentText.length(), bounds);
        // texty is the text baseline's y coordinate. Automatic sizing fixes it at
        // 7/12 of the height, e.g. 28 for a height of 48.
        double bw = bounds.width();       
        // With an explicit font size, the text's bounding box is centered vertically on the
        // bitmap.
        double texty = height/2+bounds.height()/2;
        if(fontsize==0)texty = height*7/12;
        // The underline flag is set on the local paint, so it affects only this caption.
        if(underline)paint.setFlags( paint.getFlags() | Paint.UNDERLINE_TEXT_FLAG );
        // text placement: 0 = left, 1 = middle, 2 = right
        switch(textplacement){
		case 0:
	        canvas.drawText(currentText,(float)(width/8),(float)texty, paint);
			break;
		case 1:
			// The text is centered, then shifted left by w/15. For example, width 120 and text
			// width 30 give x = 60 - 15 - 8 = 37.
			canvas.drawText(currentText,(float)(width/2-bw/2-width/15),(float)texty, paint);
			break;
		case 2:
			// The text ends a quarter of the width before the right edge. For example, width 120
			// and text width 30 give x = 120 - 30 - 30 = 60. A placement value other than 0, 1 or
			// 2 draws no text.
			canvas.drawText(currentText,(float)(width-bw-width/4),(float)texty, paint);
			break;
		}
		ImageView img = new ImageView(context);
		img.setImageBitmap(bitmap);
		node.addView(img);
	}
}
