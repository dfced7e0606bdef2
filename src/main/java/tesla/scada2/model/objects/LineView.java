/*
 * Models a straight line whose color, width, dash style and end markers come from XML attributes
 * or Gson fields and can be changed through setField and getField. initwidthheightline derives the
 * values used for drawing, scaling, size and position. It flags zero-width lines as vertical and
 * zero-height lines as horizontal, pads the bitmap for the stroke and markers, and sets
 * mindimension. getWidth, getHeight and the position and offset methods read what it last left.
 * drawObject clears the container, recomputes those values and calls the static renderer. The
 * renderer strokes the line across the box, then stamps rotated end markers into place.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.LineColorProperty;
import tesla.scada2.model.properties.Property;

public class LineView extends ObjectView {

    /**
     * Parsed with Colors.parseColor when drawn; LineColorProperty can override it at that point.
     */
    @Expose
    @Attribute(required = false)
    private String color;
    /**
     * Stroke width in pixels; ScaleObjectView scales it, and it is raised to at least 1 when
     * drawn.
     */
    @Expose
    @Attribute(required = false)
    private short linewidth;
    /**
     * "Dash", "Dot" and "DashDot" pick a pattern; any other value, including null, draws a solid
     * line.
     */
    @Expose
    @Attribute(required = false)
    private String linestyle;
    /**
     * "Flat" means no marker. "Arrow", "Square" and "Circle" each draw a shape; any other non-Flat
     * value still reserves marker space but leaves it blank.
     */
    @Expose
    @Attribute(required = false)
    private String beginmarker = "Flat";
    @Expose
    @Attribute(required = false)
    private String endmarker = "Flat";

    /**
     * These derived fields carry no serialization annotations and are recomputed by
     * initwidthheightline.
     */
    private boolean vertical = false;
    private boolean horizontal = false;
    /**
     * Thickness of a straight vertical or horizontal line's bitmap: linewidth, or three times it
     * when either end has a marker.
     */
    private int mindimension;
    private int widthline;
    private int heightline;

    @Override
    public void initForCloud() {
        __type = "line";
    }

    @Override
    public void ScaleObjectView(double xScale, double yScale) {
        // The vertical and horizontal flags must be current before the scale axis is chosen.
        initwidthheightline();
        // The thickness follows the axis across the line: unrotated, a vertical line uses xScale
        // and a horizontal one uses yScale, and at other angles the axes swap. The short cast
        // truncates, so 3 x 1.5 gives 4.
        if (angle == 0 || angle == 180) {
            if (vertical) {
                linewidth = (short) (linewidth * xScale);
            } else if (horizontal) {
                linewidth = (short) (linewidth * yScale);
            } else {
                linewidth = (short) (linewidth * xScale);
            }
        } else {
            if (vertical) {
                linewidth = (short) (linewidth * yScale);
            } else if (horizontal) {
                linewidth = (short) (linewidth * xScale);
            } else {
                linewidth = (short) (linewidth * yScale);
            }
        }
        super.ScaleObjectView(xScale, yScale);
    }

    private void initwidthheightline() {
        // Reset first so that a line which has gained a size loses its old flag.
        vertical = false;
        horizontal = false;
        if (width == 0) {
            vertical = true;
        }

        if (height == 0) {
            horizontal = true;
        }

        widthline = (int) width;
        heightline = (int) height;

        // With linewidth 4 and an Arrow at either end, mindimension is 12.
        if (beginmarker.equals("Flat") && (endmarker.equals("Flat"))) {
            mindimension = linewidth;
        } else {
            mindimension = linewidth * 3;
        }

        // A vertical line becomes a mindimension-wide strip lengthened by linewidth; width 0,
        // height 100 and linewidth 4 with no markers give 4 x 104.
        if (vertical) {
            widthline = mindimension;
            heightline += linewidth;
        }

        if (horizontal) {
            heightline = mindimension;
            widthline += linewidth;
        }
    }

    @Override
    public void drawObject() {
        // Clears the previous image so that a redraw does not stack bitmaps.
        node.removeAllViews();

        initwidthheightline();

        drawObject(getProperties(), node, widthline, heightline, linewidth, color, linestyle, beginmarker, endmarker,
                vertical, horizontal);

        setNode();
    }

    public static void drawObject(Map<String, Property> properties, ViewGroup n, int w, int h, short linewidth,
                                  String color, String linestyle, String beginmarker, String endmarker, boolean v, boolean horizontal) {
        // Sizes are clamped to 1 so Bitmap.createBitmap gets positive dimensions, and a zero or
        // negative width still strokes one pixel.
        if (w <= 0) {
            w = 1;
        }
        if (h <= 0) {
            h = 1;
        }
        if (linewidth < 1) {
            linewidth = 1;
        }

        Bitmap.Config conf = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = Bitmap.createBitmap(w, h, conf);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // b and e are the marker box sizes, three times the line width or 0 for Flat; each line
        // end is pulled in by half of its box.
        double b = (!beginmarker.equals("Flat")) ? linewidth * 3 : 0;
        double e = (!endmarker.equals("Flat")) ? linewidth * 3 : 0;
        double angle;
        if (v) {
            angle = 90;
        } else if (horizontal) {
            angle = 0;
        } else {
            // A diagonal line runs from the top-left to the bottom-right of the box; w=100, h=50
            // gives about 26.6 degrees.
            angle = Math.toDegrees(Math.atan((double) h / (double) w));
        }
        float endx;
        float endy;
        float startx;
        float starty;
        // Off the vertical axis, x runs from b/2 to w - e/2; a vertical line sits on column w/2
        // (int division, so w=5 gives 2).
        if (!v) {
            endx = (float) (w - e / 2d);
            startx = (float) (b / 2d);
        } else {
            startx = w / 2;
            endx = startx;
        }
        if (!horizontal) {
            endy = (float) (h - e / 2d);
            starty = (float) (b / 2d);
        } else {
            starty = h / 2;
            endy = starty;
        }

        // The property map can override the stored color.
        color = LineColorProperty.getCurrentColor(properties, color);

        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(linewidth);
        paint.setColor(Colors.parseColor(color));

        // Dash intervals scale with the width; linewidth 2 gives Dash 10 on and 5 off, Dot 2 on
        // and 5 off, and DashDot 10, 5, 2, 5.
        if ("Dash".equals(linestyle)) {
            paint.setPathEffect(new DashPathEffect(new float[]{linewidth * 5, linewidth * 2.5f}, 0));
        }

        if ("Dot".equals(linestyle)) {
            paint.setPathEffect(new DashPathEffect(new float[]{linewidth * 1f, linewidth * 2.5f}, 0));
        }

        if ("DashDot".equals(linestyle)) {
            paint.setPathEffect(new DashPathEffect(new float[]{linewidth * 5, linewidth * 2.5f, linewidth * 1f,
                    linewidth * 2.5f}, 0));
        }

        canvas.drawLine(startx, starty, endx, endy, paint);

        // With no markers the bitmap is complete here.
        if (beginmarker.equals("Flat") && (endmarker.equals("Flat"))) {
            ImageView imageView = new ImageView(context);
            imageView.setImageBitmap(bitmap);
            n.addView(imageView);
            return;
        }

        // Markers are filled with a 1-pixel outline in the line color.
        if (!beginmarker.equals("Flat")) {
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(1);
            paint.setColor(Colors.parseColor(color));

            // Each marker is drawn into its own b x b bitmap and then placed with a matrix.
            Bitmap markerBitmap = Bitmap.createBitmap((int) b, (int) b, conf);
            Canvas markerCanvas = new Canvas(markerBitmap);

            if (beginmarker.equals("Arrow")) {
                // arrow head with a 30 degree half-angle (0.523598776 rad)
                float x1 = (float) (b * Math.cos(0.523598776));
                float y1 = (float) (b / 2d - (b * Math.sin(0.523598776)));
                float x2 = (float) (b * Math.cos(0.523598776));
                float y2 = (float) (b / 2d + (b * Math.sin(0.523598776)));

                // Triangle with its point at (0, b/2) and its base at x = b·cos30; b=12 puts the
                // base at x≈10.39 spanning y 0..12 (6 ± 6), so at angle 0 the point faces left
                // toward the start.
                Path path = new Path();
                path.moveTo(0, (float) b / 2f);
                path.lineTo(x1, y1);
                path.lineTo(x2, y2);
                path.lineTo(0, (float) b / 2f);
                path.close();

                markerCanvas.drawPath(path, paint);
            }

            if (beginmarker.equals("Square")) {
                markerCanvas.drawRect(0, 0, (float) b, (float) b, paint);
            }

            if (beginmarker.equals("Circle")) {
                markerCanvas.drawOval(new RectF(0, 0, (float) b, (float) b), paint);
            }

            // Rotated by the line angle about the marker centre and drawn at the bitmap origin,
            // the top-left end of the line.
            Matrix matrix = new Matrix();

            matrix.preRotate((float) angle, (float) b / 2f, (float) b / 2f);

            canvas.drawBitmap(markerBitmap, matrix, null);
        }

        if (!endmarker.equals("Flat")) {
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(1);
            paint.setColor(Colors.parseColor(color));

            Bitmap markerBitmap = Bitmap.createBitmap((int) e, (int) e, conf);
            Canvas markerCanvas = new Canvas(markerBitmap);

            if (endmarker.equals("Arrow")) {
                float x1 = (float) (e * Math.cos(0.523598776));
                float y1 = (float) (e / 2d - (e * Math.sin(0.523598776)));
                float x2 = (float) (e * Math.cos(0.523598776));
                float y2 = (float) (e / 2d + (e * Math.sin(0.523598776)));

                Path path = new Path();
                path.moveTo(0, (float) e / 2f);
                path.lineTo(x1, y1);
                path.lineTo(x2, y2);
                path.lineTo(0, (float) e / 2f);
                path.close();

                markerCanvas.drawPath(path, paint);
            }

            if (endmarker.equals("Square")) {
                markerCanvas.drawRect(0, 0, (float) e, (float) e, paint);
            }

            if (endmarker.equals("Circle")) {
                markerCanvas.drawOval(new RectF(0, 0, (float) e, (float) e), paint);
            }

            Matrix matrix = new Matrix();

            // The end marker is moved to the bottom-right e x e corner, and it is rotated by angle
            // + 180 about its own centre first so that its point faces outward along the line's
            // end.
            matrix.setTranslate((float) (w - e), (float) (h - e));
            matrix.preRotate((float) (angle + 180), (float) e / 2f, (float) e / 2f);

            canvas.drawBitmap(markerBitmap, matrix, null);
        }

        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(bitmap);
        n.addView(imageView);
    }

    @Override
    public double getWidth() {
        // At 90 or 270 degrees the bitmap's width and height swap, so a 4 x 104 strip reports
        // width 104.
        if ((angle == 90) || (angle == 270)) {
            return heightline;
        } else {
            return widthline;
        }
    }

    @Override
    public double getHeight() {
        if ((angle == 90) || (angle == 270)) {
            return widthline;
        } else {
            return heightline;
        }
    }

    @Override
    public double getPosx() {
        // When both sizes are below the line width there is no shift. Otherwise the left edge
        // moves back by half the thickness: linewidth/2 for horizontal lines and mindimension/2
        // for the rest, with int division, so 5 gives 2.
        if ((width < linewidth) && (height < linewidth)) {
            return posx;
        } else {
            if (horizontal) {
                return posx - linewidth / 2;
            } else {
                return posx - mindimension / 2;
            }
        }
    }

    @Override
    public double getPosy() {
        // Same rule on the y axis, with vertical lines shifted by linewidth/2.
        if ((width < linewidth) && (height < linewidth)) {
            return posy;
        } else {
            if (vertical) {
                return posy - linewidth / 2;
            } else {
                return posy - mindimension / 2;
            }
        }
    }

    @Override
    public float offsetX() {
        // Returns the same amounts that getPosx and getPosy subtract.
        if ((width < linewidth) && (height < linewidth)) {
            return 0f;
        } else {
            if (horizontal) {
                return (float) (linewidth / 2);
            } else {
                return (float) (mindimension / 2);
            }
        }
    }

    @Override
    public float offsetY() {
        if ((width < linewidth) && (height < linewidth)) {
            return 0f;
        } else {
            if (vertical) {
                return (float) (linewidth / 2);
            } else {
                return (float) (mindimension / 2);
            }
        }
    }

    @Override
    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public short getLinewidth() {
        return linewidth;
    }

    public void setLinewidth(short linewidth) {
        this.linewidth = linewidth;
    }

    public String getLinestyle() {
        return linestyle;
    }

    public void setLinestyle(String linestyle) {
        this.linestyle = linestyle;
    }

    @Override
    public boolean setField(String key, Value v) {
        // The parent handles shared keys first; only keys it declines reach this switch.
        if (super.setField(key, v)) {
            return true;
        }
        switch (Fields.valueOf(key)) {
            case color:
                // an unparsable color is ignored but the field still counts as handled
                try {
                    // An unparsable color is dropped by the catch below.
                    Colors.parseColor(v.toString());
                    color = v.toString();
                    return true;
                } catch (Exception e) {
                    return true;
                }
            case linewidth:
                // Converted to short through Value.shortValue.
                linewidth = v.shortValue();
                return true;
            case linestyle:
                linestyle = v.toString();
                return true;
            case beginmarker:
                beginmarker = v.toString();
                return true;
            case endmarker:
                endmarker = v.toString();
                return true;
        }
        return false;
    }

    @Override
    public Value getField(String key) {
        // A non-null result from the parent means the key is one of the parent's fields.
        Value value = super.getField(key);
        if (value != null) return value;

        value = new Value();
        switch (Fields.valueOf(key)) {
            case color:
                value.setValue(Value.DataType.String, color);
                return value;
            case linewidth:
                // Boxed as a Short to match the Short data type.
                value.setValue(Value.DataType.Short, Short.valueOf(linewidth));
                return value;
            case linestyle:
                value.setValue(Value.DataType.String, linestyle);
                return value;
            case beginmarker:
                value.setValue(Value.DataType.String, beginmarker);
                return value;
            case endmarker:
                value.setValue(Value.DataType.String, endmarker);
                return value;
        }
        // Null for any Fields constant that is not one of these five line fields.
        return null;
    }
}
