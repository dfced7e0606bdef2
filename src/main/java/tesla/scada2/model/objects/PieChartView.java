/*
 * Renders a pie or donut chart whose sectors are sized by the live values of their tags,
 * optionally with a legend on the right half. drawObject first stores an angle on each Sector from
 * the tag values, then draws the chart and the legend into separate bitmaps, composites them into
 * one bitmap and adds it to node as an ImageView. registerTags must run before drawing for sectors
 * to have tags; a sector without a tag or value counts as zero, and if every sector is zero the
 * circle is split evenly. setField and getField expose the two flags by name.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

import tesla.scada2.android.Colors;
import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ranges.Sector;

public class PieChartView extends ObjectView {
    /**
     * Order sets the drawing order around the circle and the legend rows from top to bottom; each
     * Sector carries a tag name, the resolved tag, a color, a name and the angle recomputed on
     * every draw.
     */
    @ElementList(required = false)
    @Expose
    private ArrayList<Sector> sectors = new ArrayList<Sector>();
    /**
     * When true the chart gets the left half of the width and the legend the right half.
     */
    @Attribute(required = false)
    @Expose
    private boolean uselegends;
    /**
     * When true the middle third of the chart's bounding box is cut out.
     */
    @Attribute(required = false)
    @Expose
    private boolean donut;
    @Override
    public void initForCloud(){
        __type = "piechart";
    }
    @Override
    public void drawObject() {
        super.initdraw();
        // The static renderer appends the finished image to node before setNode runs.
        drawObject(node, uselegends,donut, width, height, sectors);
        setNode();
    }

    private static void drawObject(ViewGroup node, boolean uselegends, boolean donut, double width, double height, ArrayList<Sector> sectors) {
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // sum totals the absolute tag values, so negative readings still enlarge their sector;
        // sectors with no tag or no value add nothing.
        double sum = 0;
        Bitmap image;
        Matrix matrix;
        ImageView imageView;
        for (Sector s : sectors) {
            Tag t = s.getTag();
            if (t != null && t.getValue() != null && t.getValue().getValue() != null)
                sum += Math.abs(t.getValue().doubleValue());
        }
        // Without any values all sectors get an equal share of the circle
        if (sum == 0)
            for (Sector s : sectors) {
                // With four sectors each gets 90 degrees; an empty list never enters this loop, so
                // nothing is divided by zero.
                s.setAngle(360.0 / sectors.size());
            }
        else
            for (Sector s : sectors) {
                Tag t = s.getTag();
                double sum2 = 0;
                if (t != null && t.getValue() != null && t.getValue().getValue() != null)
                    sum2 = Math.abs(t.getValue().doubleValue());
                // Example: values 10, -30 and a missing one give sum 40 and angles 90, 270 and 0.
                s.setAngle(sum2 / sum * 360.0);
            }
        // With legends the pie is drawn into a box half the width, so its oval is width/2 by
        // height.
        if (uselegends)
            image = drawPieChart(donut, width / 2.0, height, sectors);
        else
            image = drawPieChart(donut, width, height, sectors);
        matrix = new Matrix();
        matrix.setTranslate(0f, 0f);
        canvas.drawBitmap(image, matrix, null);
        if (uselegends) {
            image = drawLegends(width / 2.0, height, sectors);
            matrix = new Matrix();
            // The legend bitmap is shifted right by half the width so it sits beside the pie.
            matrix.setTranslate((float) width / 2f, 0f);
            canvas.drawBitmap(image, matrix, null);
        }
        imageView = new ImageView(context);
        imageView.setImageBitmap(bitmap);
        node.addView(imageView);
    }

    private static Bitmap drawPieChart(boolean donut, double width, double height, ArrayList<Sector> sectors) {
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        if (donut) {
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            Path path = new Path();
            // The excluded oval spans one third to two thirds of each dimension, so the hole is a
            // third of the chart's size; DIFFERENCE leaves everything outside it drawable.
            path.addArc(new RectF((float) width / 3.0f, (float) height / 3.0f, (float) (width * 2.0 / 3.0), (float) (height * 2.0 / 3.0)), 0f, 360f);
            canvas.clipPath(path, Region.Op.DIFFERENCE);
        }
        // An empty sector list draws a full red disc in place of the chart.
        if (sectors.size() == 0) {
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.RED);
            canvas.drawArc(new RectF(0, 0, (float) width, (float) height), 0, 360, true, paint);
        }
        double angle = 0;
        for (Sector s : sectors) {
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Colors.parseColor(s.getColor()));
            // Start and sweep are negated, so sectors run counterclockwise from the 3 o'clock
            // position, each starting where the previous ended; angles 90 and 270 give arcs from 0
            // to -90 and from -90 to -360.
            canvas.drawArc(new RectF(0, 0, (float) width, (float) height), -(float) angle, -(float) s.getAngle(), true, paint);
            angle += s.getAngle();
        }
        return bitmap;
    }

    protected static Bitmap drawLegends(double width, double height, ArrayList<Sector> sectors) {
        // n is a double so the row spacing height / (n + 1) is not truncated.
        double n = sectors.size();
        int index = 1;
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        for (Sector s : sectors) {
            paint.setColor(Colors.parseColor(s.getColor()));
            // Rows sit at index * height / (n + 1) with index starting at 1, leaving an equal gap
            // above the first and below the last; for 3 sectors and height 200 they are at 50, 100
            // and 150. Under seven entries the dot radius is height/20, otherwise height/(3n) so
            // dots shrink as rows get closer.
            if (sectors.size() < 7)
                canvas.drawCircle((float) width / 10f, (float) (index * height / (n + 1)), (float) height / 20f, paint);
            else
                canvas.drawCircle((float) width / 10f, (float) (index * height / (n + 1)), (float) (height / (sectors.size() * 3)), paint);
            // Text size is height/8 for up to six entries and height/(n+1), one row's spacing,
            // beyond that.
            if (sectors.size() < 7)
                paint.setTextSize((float) height / 8f);
            else
                paint.setTextSize((float) (height / (sectors.size() + 1)));
            paint.setTypeface(Typeface.DEFAULT);
            // The measured bounds only serve to lower the baseline by a quarter of the text
            // height, roughly centering the label on its dot.
            paint.getTextBounds(s.getSectorname(), 0, s.getSectorname().length(), bounds);
            // Labels start at two tenths of the width, to the right of the dots centered at one
            // tenth.
            canvas.drawText(s.getSectorname(), (float) (2.0 * width / 10.0), (float) (index * height / (n + 1) + bounds.height() / 4), paint);
            index++;
        }
        return bitmap;
    }

    @Override
    public void registerTags() {
        super.registerTags();
        for (Sector s : sectors) {
            // Names are looked up in the current project; a name with no tag gives the sector no
            // new tag and no observer.
            Tag t = MainActivity.getProject().getTagByName(s.getTagname());
            if (t != null) {
                s.setTag(t);
                t.registerObserver(this);
            }
        }
    }

    @Override
    public void deregisterTags() {
        super.deregisterTags();
        for (Sector s : sectors) {
            Tag t = s.getTag();
            if (t != null) {
                // Clearing the tag makes the sector count as zero until registerTags runs again.
                s.setTag(null);
                t.deregisterObserver(this);
            }
        }
    }

    public ArrayList<Sector> getSectors() {
        return sectors;
    }

    public void setSectors(ArrayList<Sector> sectors) {
        this.sectors = sectors;
    }

    public boolean isUselegends() {
        return uselegends;
    }

    public void setUselegends(boolean uselegends) {
        this.uselegends = uselegends;
    }

    public boolean isDonut() {
        return donut;
    }
    public void setDonut(boolean donut) {
        this.donut = donut;
    }

    @Override
    public boolean setField(String name, Value value) {
        // The base class gets the first chance, so only names it does not handle reach the switch;
        // Fields.valueOf throws IllegalArgumentException for a name with no matching constant.
        if (super.setField(name, value)) return true;
        Fields selectedField = Fields.valueOf(name);

        switch (selectedField) {
            case uselegends:
                this.uselegends = value.booleanValue();
                break;
            case donut:
                this.donut= value.booleanValue();
                break;
            default:
                // Known fields other than the two flags report false, meaning not handled here.
                return false;
        }
        return true;
    }

    @Override
    public Value getField(String name) {
        Value value = super.getField(name);
        // A non-null result from the base class wins; otherwise the flag is wrapped in a Boolean
        // Value, and null is returned for any other field.
        if(value!=null){return value;}
        value=new Value();
        Fields selectedField = Fields.valueOf(name);
        switch (selectedField) {
            case uselegends:
                value.setValue(Value.DataType.Boolean, Boolean.valueOf(uselegends));
                break;
            case donut:
                value.setValue(Value.DataType.Boolean, Boolean.valueOf(donut));
                break;
            default: return null;

        }
        return value;
    }
}
