/*
 * Renders the same elbow geometry as BowPipeView (left flange, horizontal leg, top flange and
 * vertical leg meeting on a diagonal) into a bitmap added as an ImageView to the node. Its shading
 * is the same for every angle. With type3d 0 each piece gets a symmetric ramp that is white in its
 * middle; other type3d values give flat fills, and 1 adds darker outlines. The instance drawObject
 * calls initdraw before the static renderer and setNode after it.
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

public class BowPipeView2 extends BowPipeView {

    @Override
    public void initForCloud() { __type = "bowpipe2"; }

    @Override
    public void drawObject() {
        super.initdraw();
        // Because BowPipeView's renderer is private, this call binds to the private static
        // drawObject declared in this class.
        drawObject(getProperties(), node, width,height,angle, fillcolor, type3d);
        setNode();
    }

    private static void drawObject(Map<String, Property> props, ViewGroup objectNode, double width, double height, int angle, String fillcolor, byte type3d){
        // The bitmap is exactly width by height after truncation, and createBitmap throws
        // IllegalArgumentException for a dimension below 1.
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        int midColor = Colors.parseColor(FillColorProperty.getCurrentFillColor(props, fillcolor));
        paint.clearShadowLayer();
        paint.setColor(midColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        // The left flange ramps from a darker midColor at 0.4h through white to the same dark tone
        // at h; with height 100, white falls at y = 70.
        if (type3d == 0) {
            paint.setShader(new LinearGradient(0, (float) (0.4 * height), 0, (float) height, getColors(Colors.darkColor(midColor, (float) 0.75), Color.WHITE, Color.WHITE, Colors.darkColor(midColor, (float) 0.75)), getPositions(0, (float) 0.5, (float) 0.5, 1), Shader.TileMode.CLAMP));
        }
        canvas.drawRect(0,(float)(0.4*height),(float)(0.1*width),(float)height,paint);
        if (type3d == 1) {
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Colors.darkColor(midColor, (float) 0.1));
            canvas.drawRect(0,(float)(0.4*height),(float)(0.1*width),(float)height,paint);
        }
        // The bands on the flange's sides run from midColor through white back to midColor; in
        // flat mode they take a darker variant from Colors.darkColor.
        paint.clearShadowLayer();
        paint.setStyle(Paint.Style.FILL);
        if (type3d == 0) {
            paint.setShader(new LinearGradient(0, (float) (0.4 * height), 0, (float) height, getColors(midColor, Color.WHITE, Color.WHITE, midColor), getPositions(0, (float) 0.5, (float) 0.5, 1), Shader.TileMode.CLAMP));
        } else
            paint.setColor(Colors.darkColor(midColor, (float) 0.5));
        canvas.drawRect(0,(float)(0.4*height),(float)(0.02*width),(float)height,paint);
        canvas.drawRect((float)(0.08*width),(float)(0.4*height),(float)(0.1*width),(float)height,paint);
        // The horizontal leg's ramp covers y 0.5h to 0.9h, so white lands at 0.7h.
        if (type3d == 0) {
            paint.setShader(new LinearGradient(0, (float) (0.5 * height), 0, (float) (0.9 * height), getColors(Colors.darkColor(midColor, (float) 0.75), Color.WHITE, Color.WHITE, Colors.darkColor(midColor, (float) 0.75)), getPositions(0, (float) 0.5, (float) 0.5, 1), Shader.TileMode.CLAMP));
        } else
            paint.setColor(midColor);
        // For a 100 by 100 object the horizontal leg's corners are (10,50), (50,50), (90,90) and
        // (10,90); its diagonal edge is shared with the vertical leg.
        Path path = new Path();
        path.reset();
        path.moveTo((float)(0.1*width), (float)(0.5*height));
        path.lineTo((float)(0.5* width),(float)(0.5*height));
        path.lineTo((float)(0.9* width),(float)(0.9*height));
        path.lineTo((float)(0.1*width), (float)(0.9*height));
        path.lineTo((float)(0.1*width),(float)(0.5*height));
        canvas.drawPath(path,paint);
        if (type3d == 1) {
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Colors.darkColor(midColor, (float) 0.1));
            canvas.drawPath(path, paint);
        }
        paint.clearShadowLayer();
        paint.setStyle(Paint.Style.FILL);
        // From here on the parts are vertical, so the gradients run along x; over the top flange's
        // span of 0.4w to w, white lands at 0.7w.
        if (type3d == 0) {
            paint.setShader(new LinearGradient((float) (0.4 * width), 0, (float) width, 0, getColors(Colors.darkColor(midColor, (float) 0.75), Color.WHITE, Color.WHITE, Colors.darkColor(midColor, (float) 0.75)), getPositions(0, (float) 0.5, (float) 0.5, 1), Shader.TileMode.CLAMP));
        } else
            paint.setColor(midColor);
        canvas.drawRect((float)(0.4*width),0,(float)width,(float)(0.1*height),paint);
        if (type3d == 1) {
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Colors.darkColor(midColor, (float) 0.1));
            canvas.drawRect((float)(0.4*width),0,(float)width,(float)(0.1*height),paint);
        }
        paint.clearShadowLayer();
        paint.setStyle(Paint.Style.FILL);
        if (type3d == 0) {
            paint.setShader(new LinearGradient((float) (0.4 * width), 0, (float) width, 0, getColors(midColor, Color.WHITE, Color.WHITE, midColor), getPositions(0, (float) 0.5, (float) 0.5, 1), Shader.TileMode.CLAMP));
        } else
            paint.setColor(Colors.darkColor(midColor, (float) 0.5));
        // Bands 0.02h high lie along both long sides of the top flange.
        canvas.drawRect((float)(0.4*width),0,(float)width,(float)(0.02*height),paint);
        canvas.drawRect((float)(0.4*width),(float)(0.08*height),(float)width,(float)(0.1*height),paint);
        if (type3d == 0) {
            paint.setShader(new LinearGradient((float) (0.5 * width), 0, (float) (0.9 * width), 0, getColors(Colors.darkColor(midColor, (float) 0.75), Color.WHITE, Color.WHITE, Colors.darkColor(midColor, (float) 0.75)), getPositions(0, (float) 0.5, (float) 0.5, 1), Shader.TileMode.CLAMP));
        } else
            paint.setColor(midColor);
        // The path is reused for the vertical leg: (50,10), (50,50), (90,90) and (90,10) for a 100
        // by 100 object, shaded over x 0.5w to 0.9w.
        path.reset();
        path.moveTo((float)(0.5*width),(float)(0.1*height));
        path.lineTo((float)(0.5* width),(float)(0.5*height));
        path.lineTo((float)(0.9* width),(float)(0.9*height));
        path.lineTo((float)(0.9*width), (float)(0.1*height));
        path.lineTo((float)(0.5*width), (float)(0.1*height));
        canvas.drawPath(path,paint);
        if (type3d == 1) {
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Colors.darkColor(midColor, (float) 0.1));
            canvas.drawPath(path, paint);
        }
        // A new ImageView holding the bitmap is appended, and earlier children of objectNode stay
        // in place.
        ImageView img = new ImageView(context);
        img.setImageBitmap(bitmap);
        objectNode.addView(img);
    }

}
