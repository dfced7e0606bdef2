/*
 * Renders a push button image with a raised look: an outer frame in a darker shade of the fill, an
 * inner face inset on all sides, a darker border, and a label placed left, center or right. When
 * type3d is 0 the frame and face get opposing vertical gradients and the label a drop shadow; any
 * other value draws flat colors. Fill color, text color and label text are resolved through their
 * properties before drawing.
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

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.TextColorProperty;
import tesla.scada2.model.properties.TextInputProperty;
import tesla.scada2.view.utils.StringUtils;

public class PressButtonView extends ButtonView{
    @Override
    public void initForCloud(){
        __type = "pressbutton";
    }
    @Override
    public void drawObject() {
        super.initdraw();
        drawObject(getProperties(), node, width, height, textcolor, fillcolor, text, type3d,fonttype,fontsize,textplacement, isUnderline());
        setNode();
    }

    private static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, String textcolor, String fillcolor, String text, byte type3d, int fonttype, int fontsize, int textplacement, boolean underline) {
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        int _color;
        paint.clearShadowLayer();

        _color = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
        // Without a shader the frame is the fill color darkened to 0.75; with type3d 0 the shader
        // overrides this color.
        paint.setColor(Colors.darkColor(_color, 0.75f));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        if(type3d==0) {
            Shader shader = new LinearGradient(0, 0, 0, (float) height,
                    Color.WHITE, Colors.darkColor(_color, 0.5f),
                    Shader.TileMode.CLAMP);
            paint.setShader(shader);
        }
        RectF rect = new RectF(0, 0, (float) width, (float) height);
        canvas.drawRect(rect, paint);
        paint.setColor(_color);
        if(type3d==0) {
            // The face gradient runs opposite to the frame's, from white at the bottom to the
            // darkened color at the top.
            Shader shader = new LinearGradient(0, (float) height, 0, 0,
                    Color.WHITE, Colors.darkColor(_color, 0.5f),
                    Shader.TileMode.CLAMP);
            paint.setShader(shader);
        }
        // The face is inset by a fifteenth of the width at each side and a tenth of the height at
        // top and bottom.
        canvas.drawRect(((float) width /15), ((float) height /10), 14f * (float) width / 15f, 9f * (float) height / 10f, paint);
        paint.setStyle(Paint.Style.STROKE);

        paint.setColor(Colors.darkColor(_color, 0.5f));
        // The border is a twentieth of the height wide and stroked on the full bounds, so half of
        // it falls outside the bitmap.
        paint.setStrokeWidth((float) (height / 20));
        if(type3d==0) {
            Shader shader = new LinearGradient(0, 0, 0, (float) height,
                    _color, Colors.darkColor(_color, 0.5f),
                    Shader.TileMode.CLAMP);
          paint.setShader(shader);
        }
        rect = new RectF(0, 0, (float) width, (float) height);
        canvas.drawRect(rect, paint);
        // A fontsize of 0 means text half the button height, with the baseline later set at two
        // thirds of the height.
        if(fontsize==0) paint.setTextSize((float) height/2);
        else  paint.setTextSize((float)fontsize);
        StringUtils.setFont(context,  paint,  fonttype);
        // The shader is removed so the label is solid in the text color.
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);

        paint.setAntiAlias(true);
        if(type3d==0) paint.setShadowLayer(1, 1, 1, Color.BLACK);
        paint.setColor((_color=Colors.parseColor(TextColorProperty.getCurrentTextColor(properties, textcolor))));
        String text2 = TextInputProperty.getCurrentText(properties, text);
        paint.getTextBounds(text2, 0, text2.length(), bounds);
        double w = bounds.width();
        // For an explicit size the baseline sits at mid height plus half the text's bounding
        // height, roughly centering the label vertically.
        double h = height/2+bounds.height()/2;
        if(fontsize==0)h = (float) height * 2 / 3;
        if(underline)paint.setUnderlineText(true);
       // Placement 0 starts a fifteenth of the width from the left, 1 centers it shifted left by
       // height/30, 2 ends a fifteenth from the right; other values draw no text. For width 150,
       // height 30 and text width 60, centered text starts at 75 - 30 - 1 = 44.
       switch (textplacement){
           case 0: canvas.drawText(text2, (float) width /15, (float) h, paint);
           break;
             case 1: canvas.drawText(text2, (float) (width/2-w/2-height/30), (float) h, paint);
               break;
           case 2: canvas.drawText(text2, (float) (width-w-width/15), (float) h, paint);
               break;
       }
        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(bitmap);
        node.addView(imageView);
    }
}
