/*
 * Draws a rectangular button as one bitmap: an outer frame and an inset panel, with opposite
 * vertical gradients when type3d is 0. Text, fill and text colour come from the properties
 * helpers, with the stored values as defaults. Font size, font type, text placement and underline
 * control the label.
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

public class RectangleJumpButtonView extends ButtonView {
 

    @Override
    public void initForCloud(){
        // Sets only the type tag; this view has no cloud data to load.
        this.__type = "rectjumpbutton";
    }
	
	@Override
    public void drawObject() {
        super.initdraw();
        drawObject(getProperties(), node, width, height, textcolor, fillcolor, text, type3d, fonttype, fontsize, textplacement, this.isUnderline());
        setNode();
    }

    private static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, String textcolor,
                            String fillcolor, String text, byte type3d, int fonttype, int fontsize, int textplacement, boolean isUnderline) {
        Bitmap bmp = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        // bind a canvas to it
        Canvas canvas = new Canvas(bmp);

        final Paint paint = new Paint();
        paint.clearShadowLayer();
        int fill = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
        // The frame uses darkColor(fill, 0.75) and the inset panel below uses the fill itself.
        // With type3d 0, the gradient runs white to dark on the frame and dark to white on the
        // panel.
        paint.setColor(Colors.darkColor(fill, 0.75f));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        if (type3d == 0) {
            paint.setShader(new LinearGradient(0, 0, 0, (float) height, Color.WHITE, Colors.darkColor(fill, 0.5f), Shader.TileMode.CLAMP));
        }

        canvas.drawRect(new RectF(0, 0, (float) width, (float) height), paint);

        paint.setColor(fill);
        if (type3d == 0) {
            paint.setShader(new LinearGradient(0, 0, 0, (float) height, Colors.darkColor(fill, 0.5f), Color.WHITE, Shader.TileMode.CLAMP));
        }
        // Example with width 150 and height 30: the panel spans from (10,3) to (140,27).
        canvas.drawRect(new RectF((float) width / 15, (float) height / 10, (float) width * 14 / 15, (float) height * 9 / 10), paint);

        // A font size of 0 means automatic: a quarter of the height, for example 12 when height is
        // 48.
        if (fontsize == 0) {
            paint.setTextSize((float) height / 4);
        } else {
            paint.setTextSize(fontsize);
        }
        StringUtils.setFont(context, paint, fonttype);
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        if (type3d == 0) {
            paint.setShadowLayer(1.0f, 1.0f, 1.0f, Color.BLACK);
        }
        paint.setColor(Colors.parseColor(TextColorProperty.getCurrentTextColor(properties, textcolor)));

        String ltext = TextInputProperty.getCurrentText(properties, text);

        paint.getTextBounds(ltext, 0, ltext.length(), bounds);
        int textheight = bounds.height();
        int textwidth = bounds.width();

        // textheight/2 is integer division, for example 15 becomes 7. In automatic mode the
        // baseline is fixed at 15/24 of the height instead, for example 30 when height is 48.
        double ystart = height / 2 + textheight / 2;
        if (fontsize == 0) {
            ystart = (float) height * 15.0f / 24.0f;
        }
        if (isUnderline) {
            // The underline flag is added to the flags already on the Paint, so the anti-alias
            // flag set above is kept.
            paint.setFlags(paint.getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        // Example with width 150, height 30 and text width 50: placement 0 draws at x = 10, 1 at x
        // = 75 - 25 - 1 = 49, and 2 at x = 150 - 50 - 10 = 90. Any other value draws no text.
        switch (textplacement) {
            case 0:
                canvas.drawText(ltext, (float) width / 15, (float) ystart, paint);
                break;
            case 1:
                canvas.drawText(ltext, (float) (width / 2 - textwidth / 2.0 - height / 30), (float) ystart, paint);
                break;
            case 2:
                canvas.drawText(ltext, (float) (width - textwidth - width / 15), (float) ystart, paint);
                break;
        }

        ImageView image = new ImageView(context);

        image.setImageBitmap(bmp);
        node.addView(image);
    }
}
