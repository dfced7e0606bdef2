/*
 * Draws a stack lamp: grey caps on the top and bottom fifths, a colored body between them, nine
 * thin vertical ribs and a centered text label. The body color comes from FillColorProperty.
 * IndicatorProperty.CheckIndicator switches the body to a radial glow and the ribs to a vertical
 * gradient. Linear-gradient shading applies only when type3d is 0. The text, colors and type3d are
 * inherited fields passed to the static drawer.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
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

public class StackLampView extends OvalLampView {
    @Override
    public void initForCloud() { __type = "stacklamp";}


    @Override
    public void drawObject() {
        super.initdraw();
        drawObject(getProperties(), node, width, height, textcolor, fillcolor, text, type3d);
        setNode();
    }


    private static void drawObject(Map<String, Property> properties, ViewGroup node, double s_width, double s_height, String textcolor,
            String fillcolor, String text, byte type3d) {
        Bitmap icon = Bitmap.createBitmap((int) s_width, (int) s_height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(icon);
                
        Paint paint = new Paint();
        
        paint.clearShadowLayer();
        paint.setColor(Color.parseColor("#666666"));
        paint.setStyle(Paint.Style.FILL);    
        paint.setAntiAlias(true);
        // Cap shading runs across the width, grey at the edges and white in the middle.
        if(type3d == 0) {
        	paint.setShader(new LinearGradient(0f,0f,(float)s_width,0f, getColors(Color.GRAY, Color.WHITE, Color.WHITE, Color.GRAY), getPositions(0f, 0.5f, 0.5f, 1f), Shader.TileMode.CLAMP));
        }
        // Top and bottom caps of the lamp
        canvas.drawRect(0, 0, (float)s_width, (float)s_height/5, paint);
        canvas.drawRect(0, 4*(float)s_height/5, (float)s_width, (float)s_height, paint);
        
        int intColor = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
        paint.setColor(intColor);
        // When CheckIndicator is false, the body gets a horizontal shaded look for type3d 0 and
        // stays flat otherwise. When it is true, the body always gets a radial gradient from white
        // at the center to the fill color, with a radius of half the height, whatever type3d is.
        if(!IndicatorProperty.CheckIndicator(properties)) {
        	if(type3d == 0) {
        		paint.setShader(new LinearGradient(0f,0f,(float)s_width,0f, getColors(Colors.darkColor(intColor, 0.5f), Color.WHITE, Color.WHITE, Colors.darkColor(intColor, 0.5f)), getPositions(0f, 0.5f, 0.5f, 1f), Shader.TileMode.CLAMP));
        	}
        }
        else {
        	paint.setShader(new RadialGradient((float) (s_width/2), (float) (s_height/2), (float) (s_height/2), Color.WHITE, intColor, Shader.TileMode.CLAMP));
        }
        // The body is inset by a tenth of the width on each side and spans the middle three fifths
        // of the height.
        canvas.drawRect((float)(s_width/10), (float)(s_height/5), (float)(s_width*9/10), (float)(s_height*4/5), paint);
        
        paint.setShader(null);
        paint.setColor(Color.WHITE);
        if(type3d == 0) {
        	if(IndicatorProperty.CheckIndicator(properties)) {
        		paint.setShader(new LinearGradient(0f,(float)(s_height/5),0f,(float)(s_height*4/5), getColors(Colors.darkColor(intColor, 0.9f), Color.WHITE, Color.WHITE, Colors.darkColor(intColor, 0.9f)), getPositions(0f, 0.5f, 0.5f, 1f), Shader.TileMode.CLAMP));
        	}
        	else {
        		paint.setShader(new LinearGradient(0,0,(float)(s_width),0,getColors(Colors.darkColor(intColor, 0.65f), Color.WHITE, Color.WHITE, Colors.darkColor(intColor, 0.65f)), getPositions(0f, 0.5f, 0.5f, 1f), Shader.TileMode.CLAMP));
        	}
        }
        // Nine ribs, one at each tenth of the width, each s_width/50 wide. With width 100 the
        // first runs from x 10 to 12 and the last from 90 to 92. When type3d is non-zero they are
        // plain white.
        for (int i = 1; i < 10; i++)
                canvas.drawRect((float)(i*s_width/10), (float)(s_height/5), (float)((5*i + 1)*s_width/50), (float)(s_height*(4)/5), paint);
    
        // The label text is 2/5 of the height, with a one-pixel black shadow, and is colored
        // through TextColorProperty.
        paint.setTextSize((float)(2*s_height/5));
        paint.setTypeface(Typeface.DEFAULT);
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setShadowLayer(1,1, 1, Color.BLACK);
        paint.setColor(Colors.parseColor(TextColorProperty.getCurrentTextColor(properties, textcolor)));
        	
        String txt = TextInputProperty.getCurrentText(properties, text);
        paint.getTextBounds(txt, 0, txt.length(), bounds);
        // The text is centered on its measured width, shifted left by s_height/30, with its
        // baseline at two thirds of the height.
        canvas.drawText(txt, (float)((s_width/2) - (bounds.width() / 2) - (s_height/30)), (float)(2*s_height/3), paint);

        ImageView image = new ImageView(context);
        image.setImageBitmap(icon);
        node.addView(image);
    }    

}
