/*
 * Renders an elbow pipe into a bitmap and adds it as an ImageView to the object's node. The elbow
 * is built from a flange along the left edge, a horizontal leg, a flange along the top edge and a
 * vertical leg. The two legs are quadrilaterals that meet on the diagonal from (0.5w, 0.5h) to
 * (0.9w, 0.9h). Each piece is painted in turn with one reused Paint whose shader or colour is set
 * before that piece, chosen by type3d and, for gradients, by angle. The instance drawObject passes
 * the inherited fields to the static renderer, calling initdraw before it and setNode after it.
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

public class BowPipeView extends TwoStateObjectView {

    @Override
    public void initForCloud() { __type = "bowpipe"; }

    @Override
    public void drawObject() {
        super.initdraw();
        drawObject(getProperties(), node, width,height,angle, fillcolor, type3d);
        setNode();
    }

    private static void drawObject(Map<String, Property> props, ViewGroup objectNode, double width, double height, int angle, String fillcolor, byte type3d){
        // Bitmap.createBitmap throws IllegalArgumentException when either truncated dimension is
        // zero or negative, so a width or height below 1 cannot be drawn.
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        // Every colour below is either this fill colour, white, or a variant of the fill colour
        // from Colors.darkColor.
        int topColor = Colors.parseColor(FillColorProperty.getCurrentFillColor(props, fillcolor));
        paint.clearShadowLayer();
        paint.setColor(topColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        // With type3d 0, each piece is shaded by a LinearGradient spanning exactly that piece; any
        // other type3d value paints flat colours, and 1 also strokes an outline. Angle 0 puts the
        // white stop 15% of the way down, 180 reverses the direction, and other angles use a
        // symmetric ramp with white in the middle. For example, height 100 with angle 0 runs from
        // topColor at y = 40 to white at y = 49 and a darker tone at y = 100.
        if (type3d == 0) {
            if (angle == 0)
                paint.setShader(new LinearGradient(0, (float) (0.4 * height), 0, (float) height, getColors(topColor, Color.WHITE, Color.WHITE, Colors.darkColor(topColor, (float) 0.5)), getPositions(0, (float) 0.15, (float) 0.15, 1), Shader.TileMode.CLAMP));
            else if (angle == 180)
                paint.setShader(new LinearGradient(0, (float) height, 0, (float) (0.4 * height), getColors(topColor, Color.WHITE, Color.WHITE, Colors.darkColor(topColor, (float) 0.5)), getPositions(0, (float) 0.15, (float) 0.15, 1), Shader.TileMode.CLAMP));
            else
                paint.setShader(new LinearGradient(0, (float) (0.4 * height), 0, (float) height, getColors(Colors.darkColor(topColor, (float) 0.75), Color.WHITE, Color.WHITE, Colors.darkColor(topColor, (float) 0.75)), getPositions(0, (float) 0.5, (float) 0.5, 1), Shader.TileMode.CLAMP));
        }
        // This is the left flange, from x 0 to 0.1w and y 0.4h to h. For type3d values other than
        // 0 it is painted in the plain topColor set above, because no shader was attached.
        canvas.drawRect(0,(float)(0.4*height),(float)(0.1*width),(float)height,paint);
        // The outline pass runs only for type3d 1, and the style goes back to FILL before the next
        // piece.
        if (type3d == 1) {
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Colors.darkColor(topColor, (float) 0.1));
            canvas.drawRect(0,(float)(0.4*height),(float)(0.1*width),(float)height,paint);
        }
        paint.clearShadowLayer();
        paint.setStyle(Paint.Style.FILL);
        // This shades the two narrow bands on the flange's sides. Angle 0 fades from topColor at
        // the bottom to white at 0.4h, and 180 runs the other way.
        if (type3d == 0) {
            if (angle == 0)
                paint.setShader(new LinearGradient(0, (float) height, 0, (float) (0.4 * height), topColor, Color.WHITE, Shader.TileMode.CLAMP));
            else if (angle == 180)
                paint.setShader(new LinearGradient(0, (float) (0.4 * height), 0, (float) height, topColor, Color.WHITE, Shader.TileMode.CLAMP));
            else
                paint.setShader(new LinearGradient(0, (float) (0.4 * height), 0, (float) height, getColors(topColor, Color.WHITE, Color.WHITE, topColor), getPositions(0, (float) 0.5, (float) 0.5, 1), Shader.TileMode.CLAMP));
        } else
            paint.setColor(Colors.darkColor(topColor, (float) 0.5));
        // Bands 0.02w wide are drawn over the flange, from x 0 to 0.02w and from 0.08w to 0.1w.
        canvas.drawRect(0,(float)(0.4*height),(float)(0.02*width),(float)height,paint);
        canvas.drawRect((float)(0.08*width),(float)(0.4*height),(float)(0.1*width),(float)height,paint);
        // The horizontal leg's gradient spans y 0.5h to 0.9h, the leg's own height, so the 0.15
        // and 0.5 stops fall inside the leg.
        if (type3d == 0) {
            if (angle == 0)
                paint.setShader(new LinearGradient(0, (float) (0.5 * height), 0, (float) (0.9 * height), getColors(topColor, Color.WHITE, Color.WHITE, Colors.darkColor(topColor, (float) 0.5)), getPositions(0, (float) 0.15, (float) 0.15, 1), Shader.TileMode.CLAMP));
            else if (angle == 180)
                paint.setShader(new LinearGradient(0, (float) (0.9 * height), 0, (float) (0.5 * height), getColors(topColor, Color.WHITE, Color.WHITE, Colors.darkColor(topColor, (float) 0.5)), getPositions(0, (float) 0.15, (float) 0.15, 1), Shader.TileMode.CLAMP));
            else
                paint.setShader(new LinearGradient(0, (float) (0.5 * height), 0, (float) (0.9 * height), getColors(Colors.darkColor(topColor, (float) 0.75), Color.WHITE, Color.WHITE, Colors.darkColor(topColor, (float) 0.75)), getPositions(0, (float) 0.5, (float) 0.5, 1), Shader.TileMode.CLAMP));
        } else
            paint.setColor(topColor);
        // The horizontal leg is a quadrilateral whose right side is the diagonal it shares with
        // the vertical leg. For a 100 by 100 object its corners are (10,50), (50,50), (90,90) and
        // (10,90).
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
            paint.setColor(Colors.darkColor(topColor, (float) 0.1));
            canvas.drawPath(path, paint);
        }
        paint.clearShadowLayer();
        paint.setStyle(Paint.Style.FILL);
        // For the vertical parts the gradients run along x and the angles swap roles: 0 and 180
        // get the symmetric ramp, 90 gets the 15% highlight from the left, and any other angle
        // gets it from the right.
        if (type3d == 0) {
            if ((angle == 0) || (angle == 180))
                paint.setShader(new LinearGradient((float) (0.4 * width), 0, (float) width, 0, getColors(Colors.darkColor(topColor, (float) 0.75), Color.WHITE, Color.WHITE, Colors.darkColor(topColor, (float) 0.75)), getPositions(0, (float) 0.5, (float) 0.5, 1), Shader.TileMode.CLAMP));
            else if (angle == 90)
                paint.setShader(new LinearGradient((float) (0.4 * width), 0, (float) width, 0, getColors(topColor, Color.WHITE, Color.WHITE, Colors.darkColor(topColor,(float) 0.5)), getPositions(0, (float) 0.15, (float) 0.15, 1), Shader.TileMode.CLAMP));
            else
                paint.setShader(new LinearGradient((float) width, 0, (float) (0.4 * width), 0, getColors(topColor, Color.WHITE, Color.WHITE, Colors.darkColor(topColor, (float) 0.5)), getPositions(0, (float) 0.15, (float) 0.15, 1), Shader.TileMode.CLAMP));
        } else
            paint.setColor(topColor);
        // This is the top flange, from x 0.4w to w and y 0 to 0.1h, the turned counterpart of the
        // left flange.
        canvas.drawRect((float)(0.4*width),0,(float)width,(float)(0.1*height),paint);
        if (type3d == 1) {
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Colors.darkColor(topColor, (float) 0.1));
            canvas.drawRect((float)(0.4*width),0,(float)width,(float)(0.1*height),paint);
        }
        paint.clearShadowLayer();
        paint.setStyle(Paint.Style.FILL);
        // Band shading for the top flange: 270 fades from topColor on the left to white on the
        // right, 90 reverses that, and other angles use the symmetric ramp.
        if (type3d == 0) {
            if (angle == 270)
                paint.setShader(new LinearGradient((float) (0.4 * width), 0, (float) width, 0, topColor, Color.WHITE, Shader.TileMode.CLAMP));
            else if (angle == 90)
                paint.setShader(new LinearGradient((float) width, 0, (float) (0.4 * width), 0, topColor, Color.WHITE, Shader.TileMode.CLAMP));
            else
                paint.setShader(new LinearGradient((float) (0.4 * width), 0, (float) width, 0, getColors(topColor, Color.WHITE, Color.WHITE, topColor), getPositions(0, (float) 0.5, (float) 0.5, 1), Shader.TileMode.CLAMP));
        } else
            paint.setColor(Colors.darkColor(topColor, (float) 0.5));
        // Bands 0.02h high run along the top and bottom of the top flange.
        canvas.drawRect((float)(0.4*width),0,(float)width,(float)(0.02*height),paint);
        canvas.drawRect((float)(0.4*width),(float)(0.08*height),(float)width,(float)(0.1*height),paint);
        // The vertical leg's gradient spans x 0.5w to 0.9w. Angle 270 starts the ramp from the
        // right, 90 from the left, and any other angle gets the symmetric ramp.
        if (type3d == 0) {
            if (angle == 270)
                paint.setShader(new LinearGradient((float) (0.9 * width), 0, (float) (0.5 * width), 0, getColors(topColor, Color.WHITE, Color.WHITE, Colors.darkColor(topColor, (float) 0.5)), getPositions(0, (float) 0.15, (float) 0.15, 1), Shader.TileMode.CLAMP));
            else if (angle == 90)
                paint.setShader(new LinearGradient((float) (0.5 * width), 0, (float) (0.9 * width), 0, getColors(topColor, Color.WHITE, Color.WHITE, Colors.darkColor(topColor, (float) 0.5)), getPositions(0, (float) 0.15, (float) 0.15, 1), Shader.TileMode.CLAMP));
            else
                paint.setShader(new LinearGradient((float) (0.5 * width), 0, (float) (0.9 * width), 0, getColors(Colors.darkColor(topColor, (float) 0.75), Color.WHITE, Color.WHITE, Colors.darkColor(topColor, (float) 0.75)), getPositions(0, (float) 0.5, (float) 0.5, 1), Shader.TileMode.CLAMP));
        } else
            paint.setColor(topColor);
        // The same Path is reset and reused for the vertical leg, whose corners for a 100 by 100
        // object are (50,10), (50,50), (90,90) and (90,10).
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
            paint.setColor(Colors.darkColor(topColor, (float) 0.1));
            canvas.drawPath(path, paint);
        }
        // An ImageView is created from the inherited context and appended to objectNode with the
        // finished bitmap, so each call adds another child.
        ImageView img = new ImageView(context);
        img.setImageBitmap(bitmap);
        objectNode.addView(img);
    }

}
