/*
 * Draws a graduated measuring scale into a bitmap, with tick marks and optional numeric labels,
 * and adds it to the object's view group. The settings are kept as optional XML attributes and
 * Gson fields. They are read and written by name through setField and getField, and
 * ScaleObjectView resizes them when the layout is scaled. drawObject calls initdraw, then the
 * vertical renderer for types 0 and 1 or the horizontal renderer for types 2 and 3, then setNode.
 * Both renderers draw three tiers of ticks: scaleinterval1 major parts, each split into
 * scaleinterval2 medium parts, each split again into scaleinterval3 small parts.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.LineColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.view.utils.StringUtils;

public class ScaleView extends ObjectView {
    /**
     * Line and text colour string, given to Colors.parseColor after
     * LineColorProperty.getCurrentColor has had a chance to replace it from the object's
     * properties.
     */
    @Expose
    @org.simpleframework.xml.Attribute(required = false)
    private String color = "0x000000ff";
    /**
     * Stroke width in pixels, used for the ticks and the border, and as the gap between a major
     * tick and its label.
     */
    @Expose
    @org.simpleframework.xml.Attribute(required = false)
    private Short linewidth = 2;
    @Expose
    @org.simpleframework.xml.Attribute(required = false)
    private boolean useborder;
    /**
     * When false, no medium ticks are drawn, and the first small tick of each medium part is drawn
     * in its place.
     */
    @Expose
    @org.simpleframework.xml.Attribute(required = false)
    private boolean scale2 = true;
    @Expose
    @org.simpleframework.xml.Attribute(required = false)
    private boolean scale3 = true;
    /**
     * Number of major parts along the scale, so scaleinterval1 + 1 major ticks are drawn, one at
     * each end.
     */
    @Expose
    @org.simpleframework.xml.Attribute(required = false)
    private int scaleinterval1 = 2;
    @Expose
    @org.simpleframework.xml.Attribute(required = false)
    private int scaleinterval2 = 4;
    @Expose
    @org.simpleframework.xml.Attribute(required = false)
    private int scaleinterval3 = 2;
    /**
     * Tick lengths in pixels for the major, medium and small tiers, measured inward from the scale
     * edge.
     */
    @Expose
    @org.simpleframework.xml.Attribute(required = false)
    private int sizemarkers1 = 30;
    @Expose
    @org.simpleframework.xml.Attribute(required = false)
    private int sizemarkers2 = 20;
    @Expose
    @org.simpleframework.xml.Attribute(required = false)
    private int sizemarkers3 = 10;
    @Expose
    @org.simpleframework.xml.Attribute(required = false)
    private byte type = 0;//0 - left, 1 - right, 2 - top, 3 - bottom

    /**
     * Enables a numeric label beside each major tick, running from max to min vertically and from
     * min to max horizontally.
     */
    @Expose
    @org.simpleframework.xml.Attribute(required = false)
    private boolean usedigit = false;
    @Expose
    @org.simpleframework.xml.Attribute(required = false)
    private double max = 100;
    @Expose
    @org.simpleframework.xml.Attribute(required = false)
    private double min = 0;

    /**
     * Number of decimal places passed to StringUtils.getStringFromDouble for each label.
     */
    @Expose
    @org.simpleframework.xml.Attribute(required = false)
    private byte decimalpos = 0;

    /**
     * Label text size in pixels, where 0 means the size is derived from the bitmap (height / 10
     * for vertical scales, width / 10 for horizontal ones).
     */
    @Expose
    @org.simpleframework.xml.Attribute(required = false)
    private int fontsize = 0;

    /**
     * Sets the inherited __type marker to "scale" for this object kind.
     */
    @Override
    public void initForCloud() {
        __type = "scale";

    }


    /**
     * After the base scaling, stroke width and tick lengths follow the factor of the axis the
     * ticks extend along, and the font size follows the other axis; a 90 or 270 style rotation
     * swaps the two axes.
     */
    @Override
    public void ScaleObjectView(double koeffx, double koeffy) {
        super.ScaleObjectView(koeffx, koeffy);
        // For an unrotated vertical scale the ticks run horizontally, so they take koeffx: with
        // koeffx 0.5, sizemarkers1 30 becomes 15 and linewidth 2 becomes 1.
        if (angle == 0 || angle == 180) {
            if (type < 2) {
                // The casts truncate, so linewidth 2 scaled by 0.4 becomes 0, and a fontsize of 0
                // stays 0 and keeps its automatic sizing.
                linewidth = (short) (linewidth * koeffx);
                sizemarkers1 = (int) (sizemarkers1 * koeffx);
                sizemarkers2 = (int) (sizemarkers2 * koeffx);
                sizemarkers3 = (int) (sizemarkers3 *   koeffx);
                fontsize=(int) (fontsize*koeffy);
            } else {
                linewidth = (short) (linewidth * koeffy);
                sizemarkers1 = (int) (sizemarkers1 * koeffy);
                sizemarkers2 = (int) (sizemarkers2 * koeffy);
                sizemarkers3 = (int) (sizemarkers3 * koeffy);

                fontsize=(int) (fontsize*koeffx);
            }
        } else {
            // Any angle other than 0 or 180 is treated as a quarter turn, so a vertical scale now
            // has vertical ticks and takes koeffy.
            if (type < 2) {
                linewidth = (short) (linewidth * koeffy);
                sizemarkers1 = (int) (sizemarkers1 * koeffy);
                sizemarkers2 = (int) (sizemarkers2 * koeffy);
                sizemarkers3 = (int) (sizemarkers3 * koeffy);
                fontsize=(int) (fontsize*koeffx);
            } else {
                linewidth = (short) (linewidth * koeffx);
                sizemarkers1 = (int) (sizemarkers1 * koeffx);
                sizemarkers2 = (int) (sizemarkers2   * koeffx);
                sizemarkers3 = (int) (sizemarkers3 *   koeffx);
                fontsize=(int) (fontsize*koeffy);

            }
        }

    }

    @Override
    public void drawObject() {
        // initdraw must run before rendering, and setNode after it, because rendering adds its
        // ImageView to node in between.
        super.initdraw();
        // Any type below 2 goes to the vertical renderer, and every other value goes to the
        // horizontal one.
        if(type<2 )
            drawObject(getProperties(), node, width, height , linewidth, color, useborder, scale2, scale3
            , scaleinterval1, scaleinterval2, scaleinterval3, sizemarkers1, sizemarkers2, sizemarkers3, usedigit, max, min
            , decimalpos,type, fontsize);
        else drawObject2(getProperties(), node, width, height , linewidth, color, useborder, scale2, scale3
                , scaleinterval1, scaleinterval2, scaleinterval3, sizemarkers1, sizemarkers2, sizemarkers3, usedigit, max, min
                , decimalpos,type, fontsize);
        setNode();

    }

    // Vertical scale: markers along the left (type 0) or right (type 1) edge
    public static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, short linewidth, String color, boolean useborder
            , boolean scale2, boolean scale3, int scaleinterval1, int scaleinterval2, int scaleinterval3, int sizemarkers1, int sizemarkers2, int sizemarkers3, boolean usedigit, double max, double min
            , int decimalpos, byte type, int fontsize) {
        // The size is truncated to whole pixels; Bitmap.createBitmap throws if either truncated
        // dimension is 0 or less.
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(linewidth);
        // The Paint is shared by every tick and label, so its style is switched to FILL for text
        // and back to STROKE for lines on each pass.
        paint.setColor(Colors.parseColor(LineColorProperty.getCurrentColor(properties, color)));

        // The rectangle is inset by half the stroke width so the stroke is not clipped at the
        // bitmap edge; linewidth / 2 is integer division, so width 3 insets by 1.
        if (useborder)
            canvas.drawRect(new RectF(linewidth / 2, linewidth / 2, (float) (width - linewidth / 2), (float) (height - linewidth / 2)), paint);


        // Major tick loop, inclusive of scaleinterval1, so the last tick lands on the bottom edge
        // at y = height.
        for (int i = 0; i <= scaleinterval1; i++) {
            int x0 = 0;
            int x1 = 0;
            if (type == 0) {
                x0 = 0;
                x1 = x0 + sizemarkers1;
            } else if (type == 1) {
                x0 = (int) width;
                x1 = (int) (width - sizemarkers1);
            }
            // For height 200 and scaleinterval1 2, the major ticks fall at y = 0, 100 and 200.
            double y = i * height / scaleinterval1;
            canvas.drawLine(x0, (int) y, x1, (int) y, paint);
            if (usedigit) {
                // The top tick shows max and the bottom tick shows min; with max 100, min 0 and
                // two parts, the labels read 100, 50 and 0.
                String res = StringUtils.getStringFromDouble(max - (max - min) / (double) scaleinterval1 * i, decimalpos, 0);
                paint.setStyle(Paint.Style.FILL);
                // An automatic size of height / 10 gives 20 px text on a 200 px tall scale.
                if(fontsize==0)
                paint.setTextSize((float) height / 10f);
                else paint.setTextSize(fontsize);

                paint.setTypeface(Typeface.DEFAULT);
                // getTextBounds fills bounds with the label's tight box, and its height and width
                // drive the placement below.
                paint.getTextBounds(res, 0, res.length(), bounds);
                int h = bounds.height();
                float xt = 0;
                // Left scales start the text one stroke width past the major tick; right scales
                // end the text one stroke width before it.
                if (type == 0) xt = sizemarkers1 + linewidth;
                else if (type == 1) xt = (float) (width - sizemarkers1 - bounds.width() - linewidth);


                // Adding half the text height to the baseline centres the label vertically on its
                // tick.
                float yt = (float) (y + h / 2.0);
                // The top label would be cut off if centred at y = 0, so its baseline is moved
                // down by a full text height plus 1% of the height.
                if (i == 0) yt = (float) (y + h + height / 100);
                // The bottom label would be cut off below the edge, so its baseline is set 1% of
                // the height above the last tick.
                if (i == scaleinterval1) yt = (float) (y - height / 100);
                canvas.drawText(res, xt, yt, paint);
            }


            // Restores STROKE so the medium and small ticks are drawn as lines.
            paint.setStyle(Paint.Style.STROKE);

            // Medium and small ticks fill the gap after each major tick, so none are drawn after
            // the last one.
            if (i != scaleinterval1) {
                for (int j = 0; j < scaleinterval2; j++) {
                    // Start of medium part j; with height 200, scaleinterval1 2 and scaleinterval2
                    // 4, these are 0, 25, 50 and 75 within the first major part.
                    double yj = y + j * height / scaleinterval1 / scaleinterval2;
                    if (scale2) {
                        // j = 0 coincides with the major tick, so medium ticks start at j = 1.
                        if (j != 0) {
                            if (type == 0) {
                                x0 = 0;
                                x1 = x0 + sizemarkers2;
                            } else if (type == 1) {
                                x0 = (int) width;
                                x1 = (int) (width - sizemarkers2);
                            }
                            canvas.drawLine(x0, (int) yj, x1, (int) yj, paint);
                        }
                    }
                    if (j != scaleinterval2) {
                        if (scale3) {
                            for (double k = 0; k < scaleinterval3; k++) {
                                // Position k = 0 of part j = 0 is the major tick itself.
                                if ((k == 0) && (j == 0)) continue;
                                if (scale2) {
                                    // With medium ticks on, every k = 0 position already carries a
                                    // medium tick; with them off, k = 0 for j > 0 draws a small
                                    // tick at the medium position.
                                    if ((k == 0)) continue;
                                }
                                // With parts of 25 px and scaleinterval3 2, the small ticks fall
                                // at 12.5, 37.5 and so on, drawn truncated at 12 and 37.
                                double yk = k * height / scaleinterval1 / scaleinterval2 / scaleinterval3 + yj;

                                if (type == 0) {
                                    x0 = 0;
                                    x1 = x0 + sizemarkers3;
                                } else if (type == 1) {
                                    x0 = (int) width;
                                    x1 = (int) (width - sizemarkers3);
                                }
                                canvas.drawLine(x0, (int) yk, x1, (int) yk, paint);
                            }
                        }
                    }
                }
            }


        }
        // The finished bitmap is shown in a new ImageView appended to node; each call adds another
        // view.
        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(bitmap);
        node.addView(imageView);


    }

    // Horizontal scale: markers along the top (type 2) or bottom (type 3) edge
    public static void drawObject2(Map<String, Property> properties, ViewGroup node, double width, double height, short linewidth, String color, boolean useborder
            , boolean scale2, boolean scale3, int scaleinterval1, int scaleinterval2, int scaleinterval3, int sizemarkers1, int sizemarkers2, int sizemarkers3, boolean usedigit, double max, double min
            , int decimalpos, byte type,  int fontsize) {
        // Mirrors the vertical renderer with x and y swapped: ticks hang from the top edge for
        // type 2 or rise from the bottom edge for type 3.
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(linewidth);
        paint.setColor(Colors.parseColor(LineColorProperty.getCurrentColor(properties, color)));

        if (useborder)
            canvas.drawRect(new RectF(linewidth / 2, linewidth / 2, (float) (width - linewidth / 2), (float) (height - linewidth / 2)), paint);

        // Major ticks run left to right, from x = 0 to x = width inclusive.
        for (int i = 0; i <= scaleinterval1; i++) {
            int y0 = 0;
            int y1 = 0;
            if (type == 2) {
                y0 = 0;
                y1 = y0 + sizemarkers1;
            } else if (type == 3) {
                y0 = (int) height;
                y1 = (int) (height - sizemarkers1);
            }
            // For width 300 and scaleinterval1 3, the major ticks fall at x = 0, 100, 200 and 300.
            double x = i * width / scaleinterval1;
            canvas.drawLine((int) x, y0, (int) x, y1, paint);
            if (usedigit) {
                // Equivalent to min + (max - min) / scaleinterval1 * i, so the values rise left to
                // right; with min 0, max 30 and three parts the labels read 0, 10, 20 and 30.
                String res = StringUtils.getStringFromDouble(min - (min - max) / (double) scaleinterval1 * i, decimalpos, 0);
                paint.setStyle(Paint.Style.FILL);
                // The automatic size uses width rather than height here, so a 300 px wide scale
                // gets 30 px text.
                if(fontsize==0)
                    paint.setTextSize((float) width / 10f);
                else paint.setTextSize(fontsize);
                paint.setTypeface(Typeface.DEFAULT);
                paint.getTextBounds(res, 0, res.length(), bounds);
                int h = bounds.height();
                float yt = 0;
                // For top scales the text height is added so the glyphs sit fully below the tick;
                // for bottom scales the baseline sits one stroke width above the tick's inner end.
                if (type == 2) yt = y0 + sizemarkers1 + linewidth+h;
                else if (type == 3) yt = (float) (height - sizemarkers1 - linewidth);


                // Labels are centred horizontally on their tick by shifting left half the text
                // width.
                float xt = (float) (x - bounds.width() / 2f);
                // The first label starts at its tick so it is not clipped at the left edge.
                if (i == 0) xt = (float) x;
                // The last label ends at its tick so it is not clipped at the right edge.
                if (i == scaleinterval1) xt = (float) (x - bounds.width());
                canvas.drawText(res, xt, yt, paint);
            }


            paint.setStyle(Paint.Style.STROKE);

            // As in the vertical renderer, no medium or small ticks follow the last major tick,
            // and j = 0 and k = 0 are skipped where a larger tick already stands.
            if (i != scaleinterval1) {
                for (int j = 0; j < scaleinterval2; j++) {
                    // Start of medium part j, measured from the current major tick at x.
                    double xj = j * width / scaleinterval1 / scaleinterval2 + x;
                    if (scale2) {
                        if (j != 0) {
                            if (type == 2) {
                                y0 = 0;
                                y1 = y0 + sizemarkers2;
                            } else if (type == 3) {
                                y0 = (int) height;
                                y1 = (int) (height - sizemarkers2);
                            }
                            canvas.drawLine((int) xj, y0, (int) xj, y1, paint);
                        }
                    }
                    if (j != scaleinterval2) {
                        if (scale3) {
                            for (double k = 0; k < scaleinterval3; k++) {
                                // Skips the small-tick slot that coincides with the major tick.
                                if ((k == 0) && (j == 0)) continue;
                                if (scale2) {
                                    // With medium ticks enabled, every k = 0 slot already holds
                                    // one.
                                    if ((k == 0)) continue;
                                }
                                // Each small step is width / (scaleinterval1 * scaleinterval2 *
                                // scaleinterval3), offset from the start of the current medium
                                // part.
                                double xk = k * width / scaleinterval1 / scaleinterval2 / scaleinterval3 + xj;

                                if (type == 2) {
                                    y0 = 0;
                                    y1 = y0 + sizemarkers3;
                                } else if (type == 3) {
                                    y0 = (int) height;
                                    y1 = (int) (height - sizemarkers3);
                                }
                                canvas.drawLine((int) xk, y0, (int) xk, y1, paint);
                            }
                        }
                    }
                }
            }


        }
        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(bitmap);
        node.addView(imageView);


    }

    /**
     * Returns the stored colour string without the property lookup that drawing applies.
     */
    @Override
    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Short getLinewidth() {
        return linewidth;
    }

    public void setLinewidth(Short linewidth) {
        this.linewidth = linewidth;
    }

    public boolean isUseborder() {
        return useborder;
    }

    public void setUseborder(boolean useborder) {
        this.useborder = useborder;
    }

    public boolean isScale2() {
        return scale2;
    }

    public void setScale2(boolean scale2) {
        this.scale2 = scale2;
    }

    public boolean isScale3() {
        return scale3;
    }

    public void setScale3(boolean scale3) {
        this.scale3 = scale3;
    }

    public int getScaleinterval1() {
        return scaleinterval1;
    }

    public void setScaleinterval1(int scaleinterval1) {
        this.scaleinterval1 = scaleinterval1;
    }

    public int getScaleinterval2() {
        return scaleinterval2;
    }

    public void setScaleinterval2(int scaleinterval2) {
        this.scaleinterval2 = scaleinterval2;
    }

    public int getScaleinterval3() {
        return scaleinterval3;
    }

    public void setScaleinterval3(int scaleinterval3) {
        this.scaleinterval3 = scaleinterval3;
    }

    public int getSizemarkers1() {
        return sizemarkers1;
    }

    public void setSizemarkers1(int sizemarkers1) {
        this.sizemarkers1 = sizemarkers1;
    }

    public int getSizemarkers2() {
        return sizemarkers2;
    }

    public void setSizemarkers2(int sizemarkers2) {
        this.sizemarkers2 = sizemarkers2;
    }

    public int getSizemarkers3() {
        return sizemarkers3;
    }

    public void setSizemarkers3(int sizemarkers3) {
        this.sizemarkers3 = sizemarkers3;
    }

    public void setUsedigit(boolean usedigit) {
        this.usedigit = usedigit;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public void setMin(double min) {
        this.min = min;
    }

    @Override
    public boolean setField(String name, Value value) {
        if (super.setField(name, value)) return true;
        // Called only when the base class did not handle the name; Enum.valueOf throws
        // IllegalArgumentException for a name that is not a Fields constant.
        Fields f = Fields.valueOf(name);
        switch (f) {
            case color:
                // The colour is parsed first, so an unparsable value throws inside the try, leaves
                // the previous colour in place and still returns true.
                try {
                    Colors.parseColor(value.toString());
                    this.color = value.toString();
                } catch (Exception e) {
                }
                break;
            case linewidth:
                this.linewidth = value.shortValue();
                break;
            case useborder:
                this.useborder = value.booleanValue();
                break;



            case scale2:
                this.scale2 = value.booleanValue();
                break;

            case scale3:
                this.scale3 = value.booleanValue();
                break;

            case scaleinterval1:
                this.scaleinterval1 = value.intValue();
                break;

            case scaleinterval2:
                this.scaleinterval2 = value.intValue();
                break;

            case scaleinterval3:
                this.scaleinterval3 = value.intValue();
                break;

            case sizemarkers1:
                this.sizemarkers1 = value.intValue();
                break;

            case sizemarkers2:
                this.sizemarkers2 = value.intValue();
                break;

            case sizemarkers3:
                this.sizemarkers3 = value.intValue();
                break;

            case type:
                this.type = value.byteValue();
                break;

            case usedigit:
                this.usedigit = value.booleanValue();
                break;

            case min:
                this.min = value.doubleValue();
                break;

            case max:
                this.max = value.doubleValue();
                break;
            case decimalpos:
                this.decimalpos = value.byteValue();
                break;
            case fontsize:
                this.fontsize = value.intValue();
                break;
            // Fields constants that belong to other object kinds are reported as not handled.
            default:
                return false;
        }
        return true;
    }

    @Override
    public Value getField(String name) {
        // Base class fields take priority, and a non-null result means the name was theirs.
        Value value = super.getField(name);
        if (value != null) return value;
        value = new Value();
        // Each case tags the value with the data type matching the field's Java type, so a caller
        // can read it back with the matching accessor used by setField.
        Fields f = Fields.valueOf(name);
        switch (f) {
            case color:
                value.setValue(Value.DataType.String, this.color);
                break;
            case linewidth:
                value.setValue(Value.DataType.Short, this.linewidth);
                break;
            case max:
                value.setValue(Value.DataType.Double, this.max);
                break;
            case min:
                value.setValue(Value.DataType.Double, this.min);
                break;
            case usedigit:
                value.setValue(Value.DataType.Boolean, this.usedigit);
                break;
            case type:
                value.setValue(Value.DataType.Byte, this.type);
                break;
            case sizemarkers3:
                value.setValue(Value.DataType.Integer, this.sizemarkers3);
                break;
            case sizemarkers2:
                value.setValue(Value.DataType.Integer, this.sizemarkers2);
                break;
            case sizemarkers1:
                value.setValue(Value.DataType.Integer, this.sizemarkers1);
                break;
            case scaleinterval3:
                value.setValue(Value.DataType.Integer, this.scaleinterval3);
                break;
            case scaleinterval2:
                value.setValue(Value.DataType.Integer, this.scaleinterval2);
                break;
            case scaleinterval1:
                value.setValue(Value.DataType.Integer, this.scaleinterval1);
                break;
            case scale3:
                value.setValue(Value.DataType.Boolean, this.scale3);
                break;
            case scale2:
                value.setValue(Value.DataType.Boolean, this.scale2);
                break;
            case decimalpos:
                value.setValue(Value.DataType.Byte, this.decimalpos);
                break;
            case fontsize:
                value.setValue(Value.DataType.Integer, this.fontsize);
                break;
            case useborder:
                value.setValue(Value.DataType.Boolean, this.useborder);
                break;
            // Names this class does not own yield null, the same signal the base class gives.
            default:
                value = null;
                break;
        }
        return value;
    }

    public int getFontsize() {
        return fontsize;
    }

    public void setFontsize(int fontsize) {
        this.fontsize = fontsize;
    }
}
