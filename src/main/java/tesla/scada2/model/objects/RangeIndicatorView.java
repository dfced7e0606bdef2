/*
 * Draws a vertical bar gauge with a pointer arrow into a bitmap and exposes its attributes through
 * name-keyed field access. drawObject() passes the instance's colors and layout type to the static
 * renderer. That renderer paints the bar fill and one rectangle per color range. Over them it lays
 * an optional history strip from the minimum to the maximum value over a recent period, then the
 * bar border, a triangular arrow at the current value and optional value text. Conversion from
 * value to y and the arrow's position come from the RangeValueProperty found in the properties map
 * under its propertyname. setField and getField first defer to the superclass and only handle
 * names it declines.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.HistoryValue;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.RangeValueProperty;
import tesla.scada2.model.properties.ranges.ColorRange;
import tesla.scada2.view.utils.HistoryValueUtils;

public class RangeIndicatorView extends ObjectView {


    /**
     * This field has no initializer, so when the attribute is absent type is 0, which equals
     * Type.Left.
     */
    @Attribute(required = false)
    @Expose
    protected byte type;

    /**
     * At draw time this value is parsed as is, without the properties lookup that fillcolor and
     * color go through.
     */
    @Attribute(required = false)
    @Expose
    protected String bordercolor;
    @Attribute(required = false)
    @Expose
    protected String fillcolor;
    @Attribute(required = false)
    @Expose
    protected String color;

    @Override
    public void initForCloud() {
        __type = "rangeindicator";
    }


    @Override
    public void drawObject() {
        super.initdraw();
        drawObject(this.getProperties(), this.node, this.width, this.height, color, fillcolor, bordercolor,
                type);
        setNode();
    }


    public static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, String color, String fillcolor, String bordercolor, byte type) {
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        // This value is both the margin above and below the bar and half the arrow's height. For
        // height 200 it is 10, so the bar runs from y 10 to 190.
        double paddingoctave = height / 20;

        // These defaults apply to any type other than Left: bar in the left half, arrow base on
        // the right edge and history strip from width/4 to width/2. Left mirrors this, with the
        // bar from width/2 to width, arrow base at x 0 and history strip from width/2 to 3width/4.
        double lefttop = 0;
        double leftbottom = width;
        double historyleft = width / 4;
        if (type == Type.Left) {
            lefttop = width / 2;
            leftbottom = 0;
            historyleft = width / 2;
        }

        int curfillcolor = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
        int curcolor = Colors.parseColor(ColorProperty.getCurrentColor(properties, color));

        paint.setAntiAlias(true);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(curfillcolor);
        canvas.drawRect((float) lefttop, (float) paddingoctave, (float) ((width / 2) + lefttop), (float) (paddingoctave + (9 * height / 10)), paint);


        // Ranges are painted in list order over the fill, so where two overlap the later one
        // covers the earlier. Nothing is painted unless the list is non-empty and the
        // RangeValueProperty exists.
        ArrayList<ColorRange> colorRanges = RangeValueProperty.getColorRnage(properties);
        RangeValueProperty rangeValueProperty = (RangeValueProperty) properties.get(RangeValueProperty.propertyname);
        double from;
        double to;
        if (colorRanges != null && !colorRanges.isEmpty() && rangeValueProperty != null) {
            for (ColorRange colorRange : colorRanges) {

                from = RangeValueProperty.getYvalue(colorRange.getFrom(), rangeValueProperty, height);
                to = RangeValueProperty.getYvalue(colorRange.getTo(), rangeValueProperty, height);
                int colorfield = Colors.parseColor(colorRange.getColor());
                paint.setColor(colorfield);
                // The y of the range's to value is passed as the top edge and the y of its from
                // value as the bottom edge.
                canvas.drawRect((float) lefttop, (float) to, (float) ((width / 2) + lefttop), (float) from, paint);
            }
        }

        if (rangeValueProperty != null && rangeValueProperty.isShowhistory()) {

            Tag tag = rangeValueProperty.getTag();

            if (tag != null && tag.isEnablehistorizing()) {
                double maxvalue;
                double minyvalue;
                double maxyvalue;

                // The window ends now and starts duration milliseconds earlier; a duration of
                // 3,600,000 covers the last hour.
                long duration = rangeValueProperty.getDuration();
                Calendar end = Calendar.getInstance();
                Calendar begin = Calendar.getInstance();
                begin.setTimeInMillis(end.getTimeInMillis() - duration);
                List<HistoryValue> historyvalues = new CopyOnWriteArrayList<HistoryValue>();

                // With storeindb the empty list is handed to HistoryValueUtils.fillHistory;
                // otherwise the list is replaced by the tag's own in-memory history.
                if (tag.isStoreindb())
                    HistoryValueUtils.fillHistory(begin, end, tag, historyvalues);
                else
                    historyvalues = tag.getHistoryvalues(false);

                // At least two samples are needed. The strip then spans from the y of the window's
                // maximum down to the y of its minimum, a quarter of the width wide.
                if (historyvalues.size() > 1) {
                    maxvalue = HistoryValueUtils.getMaxValue(begin, end, historyvalues);
                    minyvalue = RangeValueProperty.getYvalue(HistoryValueUtils.getMinValue(begin, end, historyvalues), rangeValueProperty, height);
                    maxyvalue = RangeValueProperty.getYvalue(maxvalue, rangeValueProperty, height);
                    int historycolor = Colors.parseColor(rangeValueProperty.getHistorycolor());
                    paint.setColor(historycolor);

                    canvas.drawRect((float) historyleft, (float) maxyvalue, (float) (width / 4 + historyleft), (float) minyvalue, paint);

                }
            }

        }


        // The outline is drawn after the ranges and the history so that it stays on top, and it
        // traces the same rectangle as the fill.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Colors.parseColor(bordercolor));
        paint.setStrokeWidth(1);
        canvas.drawRect((float) lefttop, (float) paddingoctave, (float) ((width / 2) + lefttop), (float) (paddingoctave + (9 * height / 10)), paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(curcolor);

        // The arrow is a triangle with its tip at x = width/2, the bar's inner edge, and its base
        // on the outer edge, 2 * paddingoctave tall. For height 200 and an arrow at y 100, the
        // base runs from y 90 to 110.
        double arrowyvalue = RangeValueProperty.getYArrow(rangeValueProperty, height);

        Path path = new Path();
        path.reset(); // only needed when reusing this path for a new build
        path.moveTo((float) width / 2, (float) arrowyvalue);
        path.lineTo((float) leftbottom, (float) (arrowyvalue - paddingoctave));
        path.lineTo((float) leftbottom, (float) (arrowyvalue + paddingoctave));
        path.close();
        canvas.drawPath(path, paint);

        // The border reuses the arrow path with the same 1-pixel stroke as the bar outline.
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Colors.parseColor(bordercolor));
        canvas.drawPath(path, paint);

        if (rangeValueProperty != null && rangeValueProperty.isShowvalue()) {
            String text = RangeValueProperty.getCurrentValueString(properties);
            paint.setColor(curcolor);
            paint.setStyle(Paint.Style.FILL);
            // The text size is a twelfth of the height, and drawText takes y as the baseline. For
            // height 240 the size is 20 and paddingoctave is 12. An arrow at y 150, below the
            // middle at 120, puts the baseline at 129, and one at y 60 puts it at 92.
            double textsize = height / 12;
            paint.setTextSize((float) textsize);

            // For Left the text starts at x 0, otherwise one pixel past the bar's right edge, in
            // both cases on the arrow's side.
            float offsetText = type == Type.Left ? 0 : (float) (width / 2 + 1);
            // text goes above the arrow in the lower half, below it in the upper half
            float offsettop = ((arrowyvalue > (10 * height / 20)) ? (float) (arrowyvalue - textsize - 1) :
                    (float) (arrowyvalue + textsize + paddingoctave));

            canvas.drawText(text, offsetText, offsettop, paint);
        }

        ImageView image = new ImageView(context);
        image.setImageBitmap(bitmap);
        node.addView(image);
    }


    public class Type {
        public static final int Left = 0;
        public static final int Right = 1;
    }

    public class HistoryPeriod {
        public static final int OneHour = 0;
        public static final int ThreeHours = 1;
        public static final int SixHours = 2;
        public static final int TwelveHours = 3;
        public static final int OneDay = 4;
        public static final int All = 5;

    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }


    public String getBordercolor() {
        return bordercolor;
    }

    public void setBordercolor(String bordercolor) {
        this.bordercolor = bordercolor;
    }

    public String getFillcolor() {
        return fillcolor;
    }

    public void setFillcolor(String fillcolor) {
        this.fillcolor = fillcolor;
    }

    @Override
    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }


    @Override
    public boolean setField(String fieldname, Value value) {
        // A name the superclass accepts is handled there and never reaches this switch.
        // Fields.valueOf throws IllegalArgumentException for a name that is no constant of Fields,
        // and known names without a case here return false.
        if (super.setField(fieldname, value))
            return true;
        Fields fieldname_fields = Fields.valueOf(fieldname);
        switch (fieldname_fields) {
            case color:
                // parseColor serves only as a check here. If it throws, the old color stays and
                // the method still returns true, and the same holds for fillcolor and bordercolor.
                try {
                    Colors.parseColor(value.toString());
                    this.color = value.toString();
                } catch (Exception ex) {
                }
                break;
            case fillcolor:
                try {
                    Colors.parseColor(value.toString());
                    this.fillcolor = value.toString();
                } catch (Exception ex) {
                }
                break;
            case bordercolor:
                try {
                    Colors.parseColor(value.toString());
                    this.bordercolor = value.toString();
                } catch (Exception ex) {
                }
                break;
            case type:
                this.type = value.byteValue();
                break;
            // maximum and minimum are written to the RangeValueProperty shared through the
            // properties map rather than to a field of this view. Without that property the value
            // is dropped, yet true is still returned.
            case maximum:
                RangeValueProperty maxproperty = (RangeValueProperty) this.getProperties().get(RangeValueProperty.propertyname);
                if (maxproperty != null) {
                    maxproperty.setMaximumvalue(value.doubleValue());
                }
                break;
            case minimum:
                RangeValueProperty minproperty = (RangeValueProperty) this.getProperties().get(RangeValueProperty.propertyname);
                if (minproperty != null) {
                    minproperty.setMinimumvalue(value.doubleValue());
                }
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public Value getField(String fieldname) {
        // A non-null value from the superclass wins, so names it serves never reach this switch.
        Value value = super.getField(fieldname);
        if (value != null)
            return value;

        value = new Value();

        Fields fieldname_fields = Fields.valueOf(fieldname);

        switch (fieldname_fields) {
            case color:
                value.setValue(Value.DataType.String, color);
                break;
            case fillcolor:
                value.setValue(Value.DataType.String, fillcolor);
                break;
            case bordercolor:
                value.setValue(Value.DataType.String, bordercolor);
                break;
            case type:
                value.setValue(Value.DataType.Byte, Byte.valueOf(type));
                break;
            // Without a RangeValueProperty, maximum and minimum return the fresh Value with
            // nothing set rather than null.
            case maximum:
                RangeValueProperty maxproperty = (RangeValueProperty) this.getProperties().get(RangeValueProperty.propertyname);
                if (maxproperty != null) {
                    value.setValue(Value.DataType.Double, Double.valueOf(maxproperty.getMaximumvalue()));
                }
                break;
            case minimum:
                RangeValueProperty minproperty = (RangeValueProperty) this.getProperties().get(RangeValueProperty.propertyname);
                if (minproperty != null) {
                    value.setValue(Value.DataType.Double, Double.valueOf(minproperty.getMinimumvalue()));
                }
                break;
            default:
                return null;
        }
        return value;
    }
}
