/*
 * Renders a valve symbol with a position pointer into a bitmap and adds it to the object's view
 * group as an ImageView. It draws, in order, two end flanges, the pipe, the valve body, four bolts
 * and a dial, then the pointer. The pointer is rotated by the current value from the property map.
 * The instance drawObject feeds the object's own size, angle, colors and 3D mode into the static
 * renderer. setField and getField add the indicatorcolor attribute to the generic field access
 * handled by TwoStateObjectView.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.ValueProperty;

public class ValvePositionView extends TwoStateObjectView {
    /**
     * Color string for the pointer triangle, optional in XML. It is resolved through ColorProperty
     * at draw time, so properties can override it.
     */
    @Expose
    @Attribute(required = false)
    private String indicatorcolor;

    @Override
    public void initForCloud() {
        // Marks this object with the type name "valveposition".
        __type = "valveposition";
    }

    @Override
    public void drawObject() {
        super.initdraw();
        // Passes the instance's own geometry and color settings to the static renderer, between
        // initdraw and setNode.
        drawObject(getProperties(), node, width, height, angle, fillcolor, indicatorcolor, type3d);
        setNode();
    }

    /**
     * Builds the image in painter's order, so each later shape covers the earlier ones. When
     * type3d is 0, each part gets a LinearGradient that depends on angle. When type3d is 1, fills
     * are flat and dark outlines are added. Any other type3d value gives flat fills only.
     */
    public static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, int angle, String fillcolor, String indicatorcolor, byte type3d) {
        // Sizes are cut to int. A width or height under 1 makes Bitmap.createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // Every shade below is derived from this one resolved fill color through Colors.darkColor.
        int regularcolor = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
        paint.clearShadowLayer();
        paint.setColor(regularcolor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // Angle 0 and angle 180 use the same gradient in opposite directions. Any other angle uses
        // a symmetric gradient with its white band in the middle. The position list gives 0.15 or
        // 0.5 twice, which makes a hard step from dark to white.
        if (type3d == 0) {
            if (angle == 0)
                paint.setShader(new LinearGradient(0, 0, 0, (float) (height), getColors(Colors.darkColor(regularcolor, 0.5f), Color.WHITE, Color.WHITE, Colors.darkColor(regularcolor, 0.25f)), getPositions(0f, 0.15f, 0.15f, 1f), Shader.TileMode.CLAMP));
            else if (angle == 180)
                paint.setShader(new LinearGradient(0, (float) (height), 0, 0, getColors(Colors.darkColor(regularcolor, 0.5f), Color.WHITE, Color.WHITE, Colors.darkColor(regularcolor, 0.25f)), getPositions(0f, 0.15f, 0.15f, 1f), Shader.TileMode.CLAMP));
            else
                paint.setShader(new LinearGradient(0, (float) (height), 0, 0, getColors(Colors.darkColor(regularcolor, 0.5f), Color.WHITE, Color.WHITE, Colors.darkColor(regularcolor, 0.5f)), getPositions(0f, 0.5f, 0.5f, 1f), Shader.TileMode.CLAMP));
        }
        // Flanges are the outer tenth at each side, at full height. For width 200 these are x
        // 0..20 and 180..200.
        canvas.drawRect(0, 0, (float) (width) / 10, (float) height, paint);
        canvas.drawRect((float) (width) * 9 / 10, 0, (float) width, (float) height, paint);
        // In 3D mode 1, the same rectangles are stroked in a near-black shade of the fill to
        // outline them.
        if (type3d == 1) {
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Colors.darkColor(regularcolor, 0.1f));
            canvas.drawRect(0, 0, (float) (width) / 10, (float) height, paint);
            canvas.drawRect((float) (width) * 9 / 10, 0, (float) width, (float) height, paint);
        }
        paint.clearShadowLayer();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Colors.darkColor(regularcolor, 0.5f));
        if (type3d == 0) {
            if (angle == 0)
                paint.setShader(new LinearGradient(0, (float) (height), 0, 0, Colors.darkColor(regularcolor, 0.5f), Color.WHITE, Shader.TileMode.CLAMP));
            else if (angle == 180)
                paint.setShader(new LinearGradient(0, 0, 0, (float) (height), Colors.darkColor(regularcolor, 0.5f), Color.WHITE, Shader.TileMode.CLAMP));
            else
                paint.setShader(new LinearGradient(0, 0, 0, (float) (height), getColors(Colors.darkColor(regularcolor, 0.5f), Color.WHITE, Color.WHITE, Colors.darkColor(regularcolor, 0.5f)), getPositions(0f, 0.5f, 0.5f, 1f), Shader.TileMode.CLAMP));
        }
        // Four dark bands at the flange edges. For width 200 these are x 0..4, 16..20, 180..184
        // and 196..200.
        canvas.drawRect(0, 0, (float) width / 50, (float) height, paint);
        canvas.drawRect((float) width * 4 / 50, 0, (float) width / 10, (float) height, paint);
        canvas.drawRect((float) width * 9 / 10, 0, (float) width * 46 / 50, (float) height, paint);
        canvas.drawRect((float) width * 49 / 50, 0, (float) width, (float) height, paint);
        paint.setColor(regularcolor);
        // Pipe gradients cover only the pipe's own band, 2/10 to 8/10 of the height, so the
        // highlight follows the pipe and not the whole image.
        if (type3d == 0) {
            paint.setStyle(Paint.Style.FILL);
            //pipe
            if (angle == 0)
                paint.setShader(new LinearGradient(0, (float) (height) * 2 / 10, 0, (float) (height) * 8 / 10, getColors(Colors.darkColor(regularcolor, 0.5f), Color.WHITE, Color.WHITE, Colors.darkColor(regularcolor, 0.25f)), getPositions(0f, 0.15f, 0.15f, 1f), Shader.TileMode.CLAMP));
            else if (angle == 180)
                paint.setShader(new LinearGradient(0, (float) (height) * 8 / 10, 0, (float) (height) * 2 / 10, getColors(Colors.darkColor(regularcolor, 0.5f), Color.WHITE, Color.WHITE, Colors.darkColor(regularcolor, 0.25f)), getPositions(0f, 0.15f, 0.15f, 1f), Shader.TileMode.CLAMP));
            else
                paint.setShader(new LinearGradient(0, (float) (height) * 8 / 10, 0, (float) (height) * 2 / 10, getColors(Colors.darkColor(regularcolor, 0.5f), Color.WHITE, Color.WHITE, Colors.darkColor(regularcolor, 0.5f)), getPositions(0f, 0.5f, 0.5f, 1f), Shader.TileMode.CLAMP));
        }
        // Pipe between the flanges. For 200×100 it spans x 20..180 and y 20..80.
        canvas.drawRect((float) width / 10, (float) (height) * 2 / 10, (float) (width) * 9 / 10, (float) (height) * 8 / 10, paint);
        if (type3d == 1) {
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Colors.darkColor(regularcolor, 0.1f));
            canvas.drawRect((float) width / 10, (float) (height) * 2 / 10, (float) (width) * 9 / 10, (float) (height) * 8 / 10, paint);
        }
        paint.clearShadowLayer();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(regularcolor);
        if (type3d == 0) {
            if (angle == 0)
                paint.setShader(new LinearGradient(0, (float) height / 20, 0, (float) (height) * 19 / 20, Color.WHITE, Colors.darkColor(regularcolor, 0.5f), Shader.TileMode.CLAMP));
            else if (angle == 90)
                paint.setShader(new LinearGradient((float) (width) * 25 / 100, 0, (float) (width) * 75 / 100, 0, Color.WHITE, Colors.darkColor(regularcolor, 0.5f), Shader.TileMode.CLAMP));
            else if (angle == 180)
                paint.setShader(new LinearGradient(0, (float) (height) * 19 / 20, 0, (float) height / 20, Color.WHITE, Colors.darkColor(regularcolor, 0.5f), Shader.TileMode.CLAMP));
            else
                paint.setShader(new LinearGradient((float) (width) * 75 / 100, 0, (float) (width) * 25 / 100, 0, Color.WHITE, Colors.darkColor(regularcolor, 0.5f), Shader.TileMode.CLAMP));
        }
        // Valve body is the middle half of the width, inset by height/20 top and bottom, with a
        // corner radius of width/10. For 200×100 it spans x 50..150 and y 5..95 with radius 20.
        canvas.drawRoundRect(new RectF((float) (width) * 25 / 100, (float) height / 20, (float) (width) * 75 / 100, (float) (height) * 19 / 20), (float) (width) / 10, (float) (width) / 10, paint);
        if (type3d == 1) {
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Colors.darkColor(regularcolor, 0.1f));
            canvas.drawRoundRect(new RectF((float) (width) * 25 / 100, (float) height / 20, (float) (width) * 75 / 100, (float) (height) * 19 / 20), (float) (width) / 10, (float) (width) / 10, paint);
        }
        paint.clearShadowLayer();
        paint.setStyle(Paint.Style.FILL);
        double boltRadius;
        // Uses height/20 when width is more than twice the height, otherwise width/40. For
        // 300×100: 15 > 10, so 5. For 100×100: 5 > 10 fails, so 2.5.
        if (width * 5 / 100 > height * 5 / 50)
            boltRadius = height * 5 / 100;
        else
            boltRadius = width * 5 / 200;
        // Clears the body gradient so the bolts are drawn in flat color.
        paint.setShader(null);
        paint.setColor(Colors.darkColor(regularcolor, 0.5f));
        // Bolts sit at 32% and 68% of the width. The top pair is at 3/20 of the height in a darker
        // shade, and the bottom pair at 17/20 in a lighter one. For 200×100 the centers are
        // (64,15), (136,15), (64,85) and (136,85).
        canvas.drawOval(new RectF((float) (width * 32 / 100 - boltRadius), (float) (height * 3 / 20 - boltRadius), (float) (width * 32 / 100 + boltRadius), (float) (height * 3 / 20 + boltRadius)), paint);
        canvas.drawOval(new RectF((float) (width * 68 / 100 - boltRadius), (float) (height * 3 / 20 - boltRadius), (float) (width * 68 / 100 + boltRadius), (float) (height * 3 / 20 + boltRadius)), paint);
        paint.setColor(Colors.darkColor(regularcolor, 0.85f));
        canvas.drawOval(new RectF((float) (width * 32 / 100 - boltRadius), (float) (height * 17 / 20 - boltRadius), (float) (width * 32 / 100 + boltRadius), (float) (height * 17 / 20 + boltRadius)), paint);
        canvas.drawOval(new RectF((float) (width * 68 / 100 - boltRadius), (float) (height * 17 / 20 - boltRadius), (float) (width * 68 / 100 + boltRadius), (float) (height * 17 / 20 + boltRadius)), paint);
        double radius;
        // Dial radius is 15/40 of the height when 0.4·width is larger than 0.75·height, otherwise
        // width/5. For 200×100: 80 > 75, so 37.5. For 100×100: 40 > 75 fails, so 20.
        if ((double) 4 * width / 10 > (double) 15 * height / 20)
            radius = height * 15 / 40;
        else
            radius = width * 4 / 20;
        paint.setColor(regularcolor);
        if (type3d == 0) {
            if (angle == 0)
                paint.setShader(new LinearGradient(0, (float) (height / 2 - radius * 0.6), 0, (float) (height / 2 + radius), Color.WHITE, Colors.darkColor(regularcolor, 0.1f), Shader.TileMode.CLAMP));
            else if (angle == 90)
                paint.setShader(new LinearGradient((float) (width / 2 - radius * 0.6), 0, (float) (width / 2 + radius), 0, Color.WHITE, Colors.darkColor(regularcolor, 0.1f), Shader.TileMode.CLAMP));
            else if (angle == 180)
                paint.setShader(new LinearGradient(0, (float) (height / 2 + radius * 0.6), 0, (float) (height / 2 - radius), Color.WHITE, Colors.darkColor(regularcolor, 0.1f), Shader.TileMode.CLAMP));
            else
                paint.setShader(new LinearGradient((float) (width / 2 + radius * 0.6), 0, (float) (width / 2 - radius), 0, Color.WHITE, Colors.darkColor(regularcolor, 0.1f), Shader.TileMode.CLAMP));
        }
        // Outer dial ring centered in the image. For 200×100 with radius 37.5 it spans x
        // 62.5..137.5 and y 12.5..87.5.
        canvas.drawOval(new RectF((float) (width / 2 - radius), (float) (height / 2 - radius), (float) (width / 2 + radius), (float) (height / 2 + radius)), paint);
        if (type3d == 0) {
            if (angle == 0)
                paint.setShader(new LinearGradient(0, (float) (height / 2 - radius * 19 / 20), 0, (float) (height / 2 + radius * 19 / 20), Colors.darkColor(regularcolor, 0.1f), Color.WHITE, Shader.TileMode.CLAMP));
            else if (angle == 90)
                paint.setShader(new LinearGradient((float) (width / 2 - radius * 19 / 20), 0, (float) (width / 2 + radius * 19 / 20), 0, Colors.darkColor(regularcolor, 0.1f), Color.WHITE, Shader.TileMode.CLAMP));
            else if (angle == 180)
                paint.setShader(new LinearGradient(0, (float) (height / 2 + radius * 19 / 20), 0, (float) (height / 2 - radius * 19 / 20), Colors.darkColor(regularcolor, 0.1f), Color.WHITE, Shader.TileMode.CLAMP));
            else
                paint.setShader(new LinearGradient((float) (width / 2 + radius * 19 / 20), 0, (float) (width / 2 - radius * 19 / 20), 0, Colors.darkColor(regularcolor, 0.1f), Color.WHITE, Shader.TileMode.CLAMP));
        }
        // Second ring at 19/20 of the radius. Its gradient runs opposite to the outer one, so the
        // outer ring shows as a bevel.
        canvas.drawOval(new RectF((float) (width / 2 - radius * 19 / 20), (float) (height / 2 - radius * 19 / 20), (float) (width / 2 + radius * 19 / 20), (float) (height / 2 + radius * 19 / 20)), paint);
        paint.setColor(Color.WHITE);
        if (type3d == 0) {
            if (angle == 0)
                paint.setShader(new LinearGradient(0, (float) (height / 2 - radius * 18 / 20), 0, (float) (height / 2 + radius * 18 / 20), Color.WHITE, regularcolor, Shader.TileMode.CLAMP));
            else if (angle == 90)
                paint.setShader(new LinearGradient((float) (width / 2 - radius * 18 / 20), 0, (float) (width / 2 + radius * 18 / 20), 0, Color.WHITE, regularcolor, Shader.TileMode.CLAMP));
            else if (angle == 180)
                paint.setShader(new LinearGradient(0, (float) (height / 2 + radius * 18 / 20), 0, (float) (height / 2 - radius * 18 / 20), Color.WHITE, regularcolor, Shader.TileMode.CLAMP));
            else
                paint.setShader(new LinearGradient((float) (width / 2 + radius * 18 / 20), 0, (float) (width / 2 - radius * 18 / 20), 0, Color.WHITE, regularcolor, Shader.TileMode.CLAMP));
        }
        // Innermost face at 18/20 of the radius, white blending to the fill color.
        canvas.drawOval(new RectF((float) (width / 2 - radius * 18 / 20), (float) (height / 2 - radius * 18 / 20), (float) (width / 2 + radius * 18 / 20), (float) (height / 2 + radius * 18 / 20)), paint);

        Bitmap bitmap1;
        // The pointer is a triangle drawn in its own bitmap, width/10 wide and 1.35·radius tall.
        // For width 200 and radius 37.5 it is 20×50.625, cut to 20×50. dis is half the radius.
        double widthBitmap1 = ((double) width) / 10;
        double heightBitmap1 = ((double) radius) * 27 / 20;
        double dis = ((double) radius) * 10 / 20;
        // Both sizes are held at 1 or more so createBitmap does not fail on a tiny object.
        if (widthBitmap1 < 1)
            widthBitmap1 = 1;
        if (heightBitmap1 < 1)
            heightBitmap1 = 1;
        bitmap1 = Bitmap.createBitmap((int) widthBitmap1, (int) heightBitmap1, Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(bitmap1);
        Path path = new Path();
        path.reset();
        // Isosceles triangle with its apex at the top middle and its base along the bottom edge.
        path.moveTo(0, (float) heightBitmap1);
        path.lineTo((float) widthBitmap1 / 2, 0);
        path.lineTo((float) widthBitmap1, (float) heightBitmap1);
        path.lineTo(0, (float) heightBitmap1);
        paint.clearShadowLayer();
        paint.setColor(Colors.parseColor(ColorProperty.getCurrentColor(properties, indicatorcolor)));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // Clears the dial gradient so the pointer is a solid fill in the indicator color.
        paint.setShader(null);
        canvas1.drawPath(path, paint);

        // The value is treated as degrees with 90 subtracted. The preRotate call takes degrees,
        // and sin and cos take radians.
        double rotation = ValueProperty.getCurrentValue(properties) - 90;
        double value = Math.toRadians(rotation);
        Matrix matrix = new Matrix();
        // The translate is applied after the rotation about the base midpoint, which puts that
        // midpoint at (w/2 − dis·sin, h/2 + dis·cos). At value 90 the rotation is 0, so the base
        // sits dis below the center and the apex points up. At value 0 the pointer points left,
        // and at 180 it points right.
        matrix.setTranslate((float) (width / 2 - widthBitmap1 / 2 - dis * Math.sin(value)), (float) (height / 2 - heightBitmap1 + dis * Math.cos(value)));
        matrix.preRotate((float) rotation, (float) widthBitmap1 / 2, (float) heightBitmap1);
        canvas.drawBitmap(bitmap1, matrix, null);

        paint.setShader(null);
        paint.setColor(Color.WHITE);
        // White hub with radius boltRadius/2 covers the center, drawn after the pointer so it sits
        // on top.
        canvas.drawOval(new RectF((float) (width / 2 - boltRadius / 2), (float) (height / 2 - boltRadius / 2), (float) (width / 2 + boltRadius / 2), (float) (height / 2 + boltRadius / 2)), paint);

        // Each call adds one more ImageView to node.
        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(bitmap);
        node.addView(imageView);
    }

    public String getIndicatorcolor() {
        return indicatorcolor;
    }

    public void setIndicatorcolor(String indicatorcolor) {
        this.indicatorcolor = indicatorcolor;
    }

    @Override
    public boolean setField(String name, tesla.scada2.model.Value value) {
        // Fields the superclass handles take priority.
        if (super.setField(name, value))
            return true;
        // Enum valueOf throws IllegalArgumentException when the name matches no constant.
        Fields fieldEnum = Fields.valueOf(name);
        switch (fieldEnum) {
            case indicatorcolor:
                // parseColor is called only to check the string. An unparsable color keeps the old
                // value, yet the field still counts as handled.
                try {
                    Colors.parseColor(value.toString());
                    indicatorcolor = value.toString();
                } catch (IllegalArgumentException e) {
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public tesla.scada2.model.Value getField(String field) {
        // A non-null superclass value wins, so only fields the superclass leaves unhandled reach
        // this switch.
        tesla.scada2.model.Value value = super.getField(field);
        if (value != null)
            return value;
        value = new tesla.scada2.model.Value();
        Fields fieldEnum = Fields.valueOf(field);
        switch (fieldEnum) {
            case indicatorcolor:
                // Returned as a String value, which may be null when the attribute was never set.
                value.setValue(Value.DataType.String, indicatorcolor);
                break;
            default:
                // Null signals a field this class does not handle, matching the null check on the
                // superclass result.
                return null;
        }
        return value;
    }
}
