/*
 * Renders a trend chart object: a grid with value and time labels, then each visible curve's tag
 * history inside a begin–end time window, all drawn into one bitmap that is added to the object's
 * view group. A short tap on the left or right half of the chart opens a date-time dialog that
 * edits the start or the end of the window; the dialog also has checkboxes that show or hide
 * curves. Holding a press for one second instead starts a chain of dialogs that asks for a file
 * name, a title and a sampling interval, then writes an Excel sheet on a background thread. Curves
 * are bound to project tags by name in registerTags and addCurve, and the view observes those tags
 * except in the listed history and database subclasses. Every styling field can also be read and
 * written by name through getField and setField.
 */
package tesla.scada2.model.objects;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.google.gson.annotations.Expose;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

import tesla.scada2.android.Colors;
import tesla.scada2.android.Constants;
import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.model.HistoryValue;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.ranges.Curve;
import tesla.scada2.view.utils.DateTimePicker;
import tesla.scada2.view.utils.FileUtils;
import tesla.scada2.view.utils.StringUtils;

/**
 * Chart object whose style fields are read from XML or JSON through the Simple XML and Gson
 * annotations. It listens for touches itself so that it can tell taps from long presses.
 */
public class TrendView extends ObjectView implements View.OnTouchListener {

    /**
     * These two flags are exposed only as named fields through setField and getField.
     */
    private boolean disablesavereport;
    private boolean disableprint;
    

    /**
     * When true, the plot area is painted with the current fill color before the grid is drawn.
     */
    @Expose
    @Attribute(required = false)

    protected boolean fill;

    /**
     * Passed through FillColorProperty.getCurrentFillColor together with the properties map, so
     * the painted fill may come from a property rather than from this value.
     */
    @Expose
    @Attribute(required = false)

    protected String fillcolor;

    /**
     * Color of the frame drawn around the plot area, with stroke width linewidth.
     */
    @Expose
    @Attribute(required = false)

    protected String color;

    /**
     * Color of the grid lines in both directions.
     */
    @Expose
    @Attribute(required = false)

    protected String gridcolor;

    /**
     * Color of the value labels and time labels.
     */
    @Expose
    @Attribute(required = false)

    protected String markcolor;

    /**
     * "Dash", "Dot" or "DashDot" gives the grid lines a dash pattern in setLineStyle. Any other
     * value leaves them solid.
     */
    @Expose
    @Attribute(required = false)

    protected String linestyle;

    /**
     * Multiplies the dash and gap lengths in setLineStyle, so wider settings give longer dashes.
     */
    @Expose
    @Attribute(required = false)

    protected short gridlinewidth;

    /**
     * Number of time divisions; the chart gets this many plus one vertical grid lines and time
     * labels. Zero makes the long division by it throw ArithmeticException, which the instance
     * drawObject catches.
     */
    @Expose
    @Attribute(required = false)

    protected byte horizontally;

    /**
     * Number of value divisions; the chart gets this many plus one horizontal grid lines and value
     * labels.
     */
    @Expose
    @Attribute(required = false)

    protected byte vertically;

    /**
     * Value shown at the top edge of the plot area. Curve points above it are pinned to the top.
     */
    @Expose
    @Attribute(required = false)

    protected double maximum;

    /**
     * Value shown at the bottom edge of the plot area. Points below it are pinned to the bottom.
     */
    @Expose
    @Attribute(required = false)

    protected double minimum;

    /**
     * Stroke width of the frame. ScaleObjectView scales it and truncates the result to a short.
     */
    @Expose
    @Attribute(required = false)

    protected short linewidth;

    /**
     * Text size of all labels, scaled together with the object.
     */
    @Expose
    @Attribute(required = false)

    protected int fontsize;

    /**
     * SimpleDateFormat pattern used for the time labels, always applied with Locale.US.
     */
    @Expose
    @Attribute(required = false)

    protected String timeformat;

    /**
     * Length in minutes added to end when drawObject first creates the window. For example, 60
     * sets end one hour after begin, and both start at the current time with seconds set to zero.
     */
    @Expose
    @Attribute(required = false)

    protected int defaulttimeperiod;

    /**
     * Time window of the chart. Both are null until the first draw or until setField sets them,
     * and the date-time dialog changes them in place.
     */
    protected Calendar begin, end;

    /**
     * A CopyOnWriteArrayList iterator works on a snapshot, so curves added or removed during a
     * draw or a report do not disturb the loop.
     */
    @Expose
    @ElementList(required = false)

    protected CopyOnWriteArrayList<Curve> curves;
    
    /**
     * Marks this object with the "trend" type string.
     */
    @Override
    public void initForCloud() {    	
    	this.__type="trend";       
    }

    /**
     * Linear search that returns the first curve whose name equals curvename, or null when no
     * curve matches.
     */
    public Curve getCurve(String curvename) {
        Iterator<Curve> it = curves.iterator();
        while (it.hasNext()) {
            Curve c = it.next();
            if (c.getCurvename().equals(curvename)) return c;
        }
        return null;
    }


    /**
     * Scales the fonts and line widths along with the object's size. At 0 or 180 degrees the width
     * factor drives linewidth and the height factor drives fontsize; at other angles the two
     * factors swap. Each curve's width always uses prcY. Compound assignment truncates: linewidth
     * 3 with prcX 0.5 becomes 1.
     */
    @Override
    public void ScaleObjectView(double prcX, double prcY) {
        super.ScaleObjectView(prcX, prcY);
        if (angle == 0 || angle == 180) {
            linewidth *= prcX;
            fontsize *= prcY;
        } else {
            linewidth *= prcY;
            fontsize *= prcX;
        }
        Iterator<Curve> it = curves.iterator();
        while (it.hasNext()) {
            Curve c = it.next();
            c.setLinewidth((short) ((double) c.getLinewidth() * prcY));
        }
    }

    /**
     * Rebuilds the chart image. The window is created lazily, then everything is drawn through the
     * static renderer. An update is flagged whether the draw succeeds or fails.
     */
    @Override
    public void drawObject() {
    	
        super.initdraw();
        
        // If either bound is missing, both bounds are recreated, so a window that was only half
        // set is discarded.
        if (end == null || begin == null) {
			end = Calendar.getInstance();
			end.set(Calendar.SECOND, 0);
			begin = Calendar.getInstance();
			begin.set(Calendar.SECOND, 0);
			end.add(Calendar.MINUTE, defaulttimeperiod);
        }

        // Any failure in drawing, such as a bad color string or zero time divisions, is swallowed
        // here and only flags an update.
        try {
        	drawObject(getProperties(), node, width, height, linewidth, fill, color, fillcolor, gridcolor,linestyle, 
        		gridlinewidth, horizontally, vertically, maximum, minimum, fontsize, markcolor, timeformat, begin, end, curves, false);
        }
        catch (Exception ex) {
        	setUpdate(true);
        }
        setNode();
        setUpdate(true);
    }
    
    /**
     * Static renderer that takes every style value as a parameter, so callers can draw with their
     * own window and curve list. The history flag is passed to Tag.getHistoryvalues to choose
     * which history list is plotted. The drawing order is fill, horizontal grid with value labels,
     * vertical grid with time labels, curves, and the frame last.
     */
    protected static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, short linewidth, boolean fill, String color,
    		String fillcolor, String gridcolor, String linestyle, short gridlinewidth, byte horizontally, byte vertically, double maximum, double minimum,
    		int fontsize, String markcolor, String timeformat, Calendar begin, Calendar end, CopyOnWriteArrayList<Curve> curves, boolean history) {
    	
    	// Width and height are truncated to int. Bitmap.createBitmap rejects sizes of zero or
    	// less.
    	Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(bitmap);
        Paint p = new Paint();

        // left margin for value labels, then plot area size
        double innerwidth = width / 10;
        // The left tenth of the width holds the value labels, and the bottom tenth of the height
        // holds the time labels. For example, at 400 by 200 the plot area starts at x 40 and is
        // 360 by 180.
        double iw = (double) width - innerwidth;
        double ih = (double) height - (double) height / 10;

        //draw rect for trends area
        if (fill) {
            p.setAntiAlias(true);
            p.setStyle(Paint.Style.FILL);
            p.setColor(Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor)));
            // The fill covers only the plot area, not the label margins.
            c.drawRect((float) innerwidth, 0, (float) width, (float) ih, p);
        }

        // spacing of vertical grid lines
        double dx = (double) iw / horizontally;

        // spacing of horizontal grid lines and value step between them
        double dy = (double) ih / vertically;
        // Value step between grid lines. With maximum 100, minimum 0 and vertically 4, a 180-high
        // plot area gets lines every 45 px, labeled 100, 75, 50, 25 and 0.
        double s = ((double) maximum - (double) minimum) / (double) vertically;
        // horizontal grid lines with value labels
        for (int i = 0; i <= vertically; i++) {
            p.clearShadowLayer();
            p.setAntiAlias(true);
            p.setStyle(Paint.Style.STROKE);
            p.setColor(Colors.parseColor(gridcolor));
            // Called on every pass because the label paint below clears the path effect, so the
            // dash pattern must be applied again before each grid line.
            setLineStyle(p, linestyle, gridlinewidth);

            double y = i * dy;
            c.drawLine((float) innerwidth, (float) y, (float) width, (float) y, p);

            // Rounds to three decimals: 33.33333 becomes 33333.33, rint gives 33333, and dividing
            // back gives 33.333.
            double val = Math.rint(Math.pow(10.0, (double) 3) * (maximum - i * s)) / (double) Math.pow(10.0, (double) 3);

            //set the paint for label
            p.clearShadowLayer();
            p.setStyle(Paint.Style.FILL);
            p.setPathEffect(null);
            p.setTypeface(Typeface.DEFAULT);
            p.setColor(Colors.parseColor(markcolor));
            p.setTextSize(fontsize);
            p.setAntiAlias(true);

            String minstring = StringUtils.cutString(Double.toString(val), 2);
            Rect rect = new Rect();
            // The label is measured so it can be right-aligned 2 px to the left of the plot edge.
            p.getTextBounds(minstring, 0, minstring.length(), rect);
            int textwidth = rect.width();
            int textheight = rect.height();

            float tx = (float) (innerwidth - textwidth - 2), ty = (float) y;

            // The top label is moved down by its full height so it is not cut off above the
            // canvas. Middle labels drop by a third of their height to sit roughly centered on
            // their line, and the bottom label's baseline stays on its line.
            if (i == 0) {
                ty += textheight;
            }
            else if (i == vertically) {
                // last label stays on its line
            }
            else {
                ty += (float) textheight / 3;
            }

            c.drawText(minstring, tx, ty, p);
        }

        // vertical grid lines with time labels
        String timeformat_ = timeformat;
        // Window length divided evenly across the time divisions. For example, a one-hour window
        // with horizontally 6 gives labels every 600000 ms, that is every ten minutes.
        long millisec = end.getTimeInMillis() - begin.getTimeInMillis();
        long ms = millisec / horizontally;
        // The formatter is built once and reused for every label.
        SimpleDateFormat myFormat = new SimpleDateFormat(timeformat_, Locale.US);

        for (int i = 0; i <= horizontally; i++) {
            p.clearShadowLayer();
            p.setAntiAlias(true);
            p.setStyle(Paint.Style.STROKE);
            p.setColor(Colors.parseColor(gridcolor));
            setLineStyle(p, linestyle, gridlinewidth);

            double x = i * dx;
            float tx = (float) (innerwidth + x), ty = 0;
            c.drawLine(tx, ty, tx, (float) ih, p);

            // Time at grid line i is begin plus i steps. Integer division of the step can leave
            // the last label a few milliseconds before end.
            long mmm = begin.getTimeInMillis();
            mmm += i * ms;
            GregorianCalendar greg = new GregorianCalendar();
            greg.setTimeInMillis(mmm);

            String timestring = myFormat.format(greg.getTime());

            //set the paint for label
            p.clearShadowLayer();
            p.setStyle(Paint.Style.FILL);
            p.setPathEffect(null);
            p.setAntiAlias(true);
            p.setTypeface(Typeface.DEFAULT);
            p.setColor(Colors.parseColor(markcolor));
            p.setTextSize(fontsize);
            p.setAntiAlias(true);

            Rect rect = new Rect();
            p.getTextBounds(timestring, 0, timestring.length(), rect);
            int textwidth = rect.width();
            int textheight = rect.height();

            // Time labels hang below the plot area, with their baseline one text height under ih.
            ty = (float) (textheight + ih);
            // The first label is left-aligned to its line, the last is right-aligned so it stays
            // inside the canvas, and the middle labels are centered.
            if (i == 0) {
                // first label starts at its line
            }
            else if (i == horizontally) {
                tx -= textwidth;
            }
            else {
                tx -= (float) textwidth / 2;
            }
            c.drawText(timestring, tx, ty, p);

        }

        // curve types: 0 line, 1 filled, 2 step line, 3 filled step
        Iterator<Curve> it = curves.iterator();
        while (it.hasNext()) {
            Curve curve = it.next();
            // Hidden curves are skipped here and are toggled by the checkboxes in the date-time
            // dialog.
            if (curve.isHide()) continue;
            Tag tag = curve.getTag();
            // A curve without a bound tag or without history draws nothing. Because of this check
            // the arrays below always have at least one slot.
            if (tag == null || tag.getHistoryvalues(history) == null || tag.getHistoryvalues(history).isEmpty()) continue;
            p.clearShadowLayer();
            p.setAntiAlias(true);
            int c_ = Colors.parseColor(curve.getColor());

            p.setStrokeWidth(curve.getLinewidth());

            // Counts the points that fall inside the window. The arrays are sized to the full
            // history, so only the first i entries are filled.
            int i = 0;
            float[] x_ = new float[tag.getHistoryvalues(history).size()];
            float[] y_ = new float[tag.getHistoryvalues(history).size()];

            Iterator<HistoryValue> itt = tag.getHistoryvalues(history).iterator();
            while (itt.hasNext()) {
                HistoryValue past = itt.next();
                double tm = (double) past.getDate();

                // Samples outside the window, inclusive of both ends, are dropped.
                if ((double) tm < (double) begin.getTimeInMillis()) continue;
                if ((double) tm > (double) end.getTimeInMillis()) continue;

                double begintime = (double) begin.getTimeInMillis();
                double elapsed = (double) tm - (double) begintime;
                double timespan = (double) end.getTimeInMillis() - (double) begin.getTimeInMillis();
                // Linear time-to-x mapping. With the window from 10:00 to 11:00, a sample at
                // 10:30, iw 360 and innerwidth 40, xx is 180 + 40 = 220.
                double xx = (elapsed * (double) iw) / timespan + innerwidth;

                // Larger values sit higher on the chart. With maximum 100, minimum 0, value 25 and
                // ih 180, yy is 75 × 180 / 100 = 135.
                double yy = (double) (maximum - past.getValue()) * (double) ih / (double) (maximum - minimum);
                // Clamping pins out-of-range values to the plot edges instead of drawing them off
                // the canvas.
                if (yy < 0) yy = 0;
                if (yy > ih) yy = ih;
                if (xx < 0) xx = 0;
                if (xx > width) xx = width;

                x_[i] = (float) xx;
                y_[i] = (float) yy;
                ++i;
            }

            //filltrend
            if ((curve.getType() == 1) || (curve.getType() == 3)) {
                // Types 1 and 3 first get a 30%-opaque area under the curve, and the outline is
                // drawn afterwards.
                Path fillpath = new Path();
                p.setStyle(Paint.Style.FILL);
                p.setColor(Colors.transColor(c_, 0.3f));

                // The path starts at the bottom edge under the first point. If no sample fell
                // inside the window, x_[0] is still the array default of 0.
                fillpath.moveTo(x_[0], (float) ih);
                float dl_ = 0;
                for (int iii = 0; iii < i; ++iii) {
                    // Step types draw a horizontal run at the previous level before rising to the
                    // new one. For points (10,50) then (20,30), the path goes to (20,50) and then
                    // to (20,30).
                    if ((curve.getType() == 2) || (curve.getType() == 3)) {
                        if (iii == 0) dl_ = y_[0];
                        if (dl_ != y_[iii]) fillpath.lineTo(x_[iii], dl_);
                        dl_ = y_[iii];
                    }
                    fillpath.lineTo(x_[iii], y_[iii]);
                }
                // With a single point the path does not drop back to the bottom, so the fill
                // closes straight to the start.
                if (i > 1) fillpath.lineTo(x_[i - 1], (float) ih);
                // Drawing the closed path fills the area between the curve and the bottom edge.
                c.drawPath(fillpath, p);
            }


            //linetrend
            Path path = new Path();
            // The paint is reset to the solid curve color in stroke style after the translucent
            // fill.
            p.setColor(c_);
            p.setStyle(Paint.Style.STROKE);
            // Line types start the outline at the first point. Fill types start it at the bottom
            // edge so that the outline follows the edge of the filled area.
            if ((curve.getType() == 0) || (curve.getType() == 2))
                path.moveTo(x_[0], y_[0]);
            else path.moveTo(x_[0], (float) ih);
            float dl_ = 0;
            for (int iii = 0; iii < i; ++iii) {
                if ((curve.getType() == 2) || (curve.getType() == 3)) {
                    if (iii == 0) dl_ = y_[0];
                    if (dl_ != y_[iii]) path.lineTo(x_[iii], dl_);
                    dl_ = y_[iii];
                }
                path.lineTo(x_[iii], y_[iii]);
            }
            // For fill types with more than two points, the outline drops back to the bottom edge
            // under the last point.
            if (i > 2 && (curve.getType() == 1 || curve.getType() == 3))
                path.lineTo(x_[i - 1], (float) ih);
            c.drawPath(path, p);
        }

        //frame
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Colors.parseColor(color));
        p.setStrokeWidth(linewidth);
        // The frame is drawn last so it lies over the grid ends and the curve edges.
        c.drawRect((float) innerwidth, 0, (float) width, (float) ih, p);

        // The finished bitmap is shown through a new ImageView appended to node.
        ImageView mView = new ImageView(ObjectView.context);
        mView.setImageBitmap(bitmap);
        node.addView(mView);
    }

    @Override
    public void setFunctions() {
        super.setFunctions();
        // Touch handling is attached after the base setup so that this view's onTouch receives the
        // events.
        getNode().setOnTouchListener(this);
    }

    /**
     * Each curve is bound to the project tag with its name, and the view registers as that tag's
     * observer so it is told of live changes. A curve whose tag name is not found is left as it
     * is.
     */
    @Override
    public void registerTags() {
        super.registerTags();

        Iterator<Curve> it = curves.iterator();
        while (it.hasNext()) {
            Curve c = it.next();
            Tag t = MainActivity.getProject().getTagByName(c.getTagname());
            if (t == null) continue;
            c.setTag(t);
            // These subclasses bind the tag but do not observe it, so tag changes do not reach
            // them through this path.
            if ((this instanceof TrendDBView) || (this instanceof TrendHistoryDBView) || (this instanceof TrendHistoryXYDBView) || (this instanceof TrendOPCUAHistoryView) || (this instanceof TrendHTTPHistoryView) || (this instanceof TrendCloudHistoryView) || (this instanceof TrendHTTPHistoryDBView) || (this instanceof TrendHTTPHistoryXYDBView)) continue;

            t.registerObserver(this);
        }
    }

    /**
     * Unbinds each curve's tag and, outside the listed subclasses, stops observing it. Curves that
     * have no tag are skipped.
     */
    @Override
    public void deregisterTags() {
        super.deregisterTags();

        Iterator<Curve> it = curves.iterator();
        while (it.hasNext()) {
            Curve c = it.next();
            Tag t = c.getTag();
            if (t == null) continue;
            c.setTag(null);
            if ((this instanceof TrendDBView) || (this instanceof TrendHistoryDBView) || (this instanceof TrendHistoryXYDBView) || (this instanceof TrendOPCUAHistoryView) || (this instanceof TrendHTTPHistoryView) || (this instanceof TrendCloudHistoryView) || (this instanceof TrendHTTPHistoryDBView) || (this instanceof TrendHTTPHistoryXYDBView)) continue;

            t.deregisterObserver(this);
        }
    }

    /**
     * Dash and gap lengths scale with linewidth; for example, Dash at width 2 gives 10 on and 5
     * off. Other styles leave any existing path effect on the paint as it is.
     */
    public static void setLineStyle(Paint p, String linestyle, short linewidth) {
        if ("Dash".equals(linestyle)) {
            p.setPathEffect(new DashPathEffect(new float[]{5 * linewidth, 2.5f * linewidth}, 0));
        }
        if ("Dot".equals(linestyle)) {
            p.setPathEffect(new DashPathEffect(new float[]{1 * linewidth, 2.5f * linewidth}, 0));
        }
        if ("DashDot".equals(linestyle)) {
            p.setPathEffect(new DashPathEffect(new float[]{5 * linewidth, 2.5f * linewidth, 1 * linewidth, 2.5f * linewidth}, 0));
        }
    }

    public boolean isFill() {
        return fill;
    }

    public void setFill(boolean fill) {
        this.fill = fill;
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

    public short getLinewidth() {
        return linewidth;
    }

    public void setLinewidth(short linewidth) {
        this.linewidth = linewidth;
    }

    public String getGridcolor() {
        return gridcolor;
    }

    public void setGridcolor(String gridcolor) {
        this.gridcolor = gridcolor;
    }

    public String getLinestyle() {
        return linestyle;
    }

    public void setLinestyle(String linestyle) {
        this.linestyle = linestyle;
    }

    public short getGridlinewidth() {
        return gridlinewidth;
    }

    public void setGridlinewidth(short gridlinewidth) {
        this.gridlinewidth = gridlinewidth;
    }

    public byte getHorizontally() {
        return horizontally;
    }

    public void setHorizontally(byte horizontally) {
        this.horizontally = horizontally;
    }

    public byte getVertically() {
        return vertically;
    }

    public void setVertically(byte vertically) {
        this.vertically = vertically;
    }

    public double getMaximum() {
        return maximum;
    }

    public void setMaximum(double maximum) {
        this.maximum = maximum;
    }

    public double getMinimum() {
        return minimum;
    }

    public void setMinimum(double minimum) {
        this.minimum = minimum;
    }

    public int getFontsize() {
        return fontsize;
    }

    public void setFontsize(int fontsize) {
        this.fontsize = fontsize;
    }

    public String getTimeformat() {
        return timeformat;
    }

    public void setTimeformat(String timeformat) {
        this.timeformat = timeformat;
    }

    public String getMarkcolor() {
        return markcolor;
    }

    public void setMarkcolor(String markcolor) {
        this.markcolor = markcolor;
    }

    public CopyOnWriteArrayList<Curve> getCurves() {
        return curves;
    }

    public void setCurves(CopyOnWriteArrayList<Curve> curves) {
        this.curves = curves;
    }

    /**
     * The curve is appended only when the list exists. When the tag name is unknown, the curve is
     * kept without a tag and nothing is observed.
     */
    public void addCurve(String curvename, String tagname, short line_width, String color_, byte type) {
        Curve newcurve = new Curve(curvename, tagname, line_width, color_, type);
        if (curves != null) curves.add(newcurve);
        Tag t = MainActivity.getProject().getTagByName(newcurve.getTagname());
        if (t == null) return;
        newcurve.setTag(t);
        if ((this instanceof TrendDBView) || (this instanceof TrendHistoryDBView) || (this instanceof TrendHistoryXYDBView) || (this instanceof TrendOPCUAHistoryView) || (this instanceof TrendHTTPHistoryView) || (this instanceof TrendCloudHistoryView) || (this instanceof TrendHTTPHistoryDBView) || (this instanceof TrendHTTPHistoryXYDBView)) return;

        t.registerObserver(this);
    }

    /**
     * Removes every curve with this name and unbinds its tag. For the listed subclasses, the
     * method returns right after unbinding the first matching curve that has a tag, so later
     * matches stay in the list.
     */
    public void removeCurve(String curvename) {
        // Iterates over a copy so that removing from curves does not affect the loop.
        ArrayList<Curve> cs = new ArrayList<Curve>(curves);
        Iterator<Curve> it = cs.iterator();
        while (it.hasNext()) {
            Curve c = it.next();
            if (!curvename.equals(c.getCurvename())) continue;
            curves.remove(c);
            Tag t = c.getTag();
            if (t == null) continue;
            c.setTag(null);
            if ((this instanceof TrendDBView) || (this instanceof TrendHistoryDBView) || (this instanceof TrendHistoryXYDBView) || (this instanceof TrendOPCUAHistoryView) || (this instanceof TrendHTTPHistoryView) || (this instanceof TrendCloudHistoryView)) return;

            t.deregisterObserver(this);
        }
    }
    //touch

    Timer savereporttimer;

    /**
     * ACTION_DOWN starts the one-second report timer. ACTION_UP cancels the timer and, if the
     * timer has not fired, opens the start-time dialog for a touch on the left half or the
     * end-time dialog for the right half. Every event is consumed by returning true.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        super.checkclickscript();
        v.performClick();

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            InitSaveReportTimer();
        }

        // A cancelled gesture stops the timer so the report chain does not open.
        if (event.getAction() == MotionEvent.ACTION_CANCEL && savereporttimer!=null)
            savereporttimer.cancel();
        if (event.getAction() == MotionEvent.ACTION_UP) {

            savereporttimer.cancel();
            // The long press already opened the report dialogs, so no time dialog follows.
            if (savereportcalled) return true;

            if (event.getX() < width / 2.0) {
                showDateTimeDialog(begin, context.getString(R.string.select_start_message));
            }
            else {
                showDateTimeDialog(end, context.getString(R.string.select_end_message));
            }
        }
        return true;
    }
    /**
     * Set by the timer's UI-thread callback and read on ACTION_UP; both run on the UI thread.
     */
    boolean savereportcalled = false;

    // a press held for one second opens the report dialog
    protected void InitSaveReportTimer() {
        // Each press clears the flag and gets a new Timer.
        savereportcalled = false;
        savereporttimer = new Timer();
        savereporttimer.schedule(new TimerTask() {

            @Override
            public void run() {
                // The timer runs on its own thread, and Android dialogs must be built on the UI
                // thread, so the work is posted there.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        savereportcalled = true;
                        SaveReport();
                    }
                });
            }
        }, 1000);
    }

    /**
     * True from opening the date-time dialog until its Set or Cancel button is pressed.
     */
    protected boolean settimedialogopen = false;

    /**
     * mCalendar is the begin or end field itself, so Set changes the window in place. The curve
     * checkboxes take effect at once, and Cancel does not undo them.
     */
    private void showDateTimeDialog(Calendar mCalendar, String title) {
        settimedialogopen = true;

        // The toast tells the user which bound the dialog edits.
        Toast.makeText(context, title, Toast.LENGTH_LONG).show();

        // Create the dialog
        final Dialog mDateTimeDialog = new Dialog(context);
        // Inflate the root layout
        ScrollView mDateTimeDialogRelativeLayout = (ScrollView) View.inflate(context, R.layout.date_time_dialog, null);

        // Grab widget instance
        final DateTimePicker mDateTimePicker = (DateTimePicker) mDateTimeDialogRelativeLayout.findViewById(R.id.DateTimePicker);
        mDateTimeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDateTimeDialog.setContentView(mDateTimeDialogRelativeLayout);

        // Set up calendar to preset the date and time controls
        // Set date
        mDateTimePicker.updateDate(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DATE));
        // Set time
        mDateTimePicker.updateTime(mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE));
        // One checkbox is added per curve, checked when the curve is visible.
        LinearLayout list = (LinearLayout) mDateTimeDialogRelativeLayout.findViewById(R.id.CheckBoxes);
        Iterator<Curve> it = curves.iterator();
        while (it.hasNext()) {
            Curve cu = it.next();
            CheckBox cb = new CheckBox(context);
            cb.setText(cu.getCurvename());
            cb.setChecked(!cu.isHide());
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Toggling hides or shows the curve and requests a redraw straight away.
                    cu.setHide(!isChecked);
                    setUpdate(true);
                }
            });

            list.addView(cb);
        }

        // Cancel the dialog when the "Cancel" button is clicked
        Button mCancelButton = (Button) mDateTimeDialogRelativeLayout.findViewById(R.id.CancelDialog);
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settimedialogopen = false;
                mDateTimeDialog.cancel();
            }
        });

        // Set the date and time when the "Set" button is clicked
        Button mSetDateTimeButton = (Button) mDateTimeDialogRelativeLayout.findViewById(R.id.SetDateTime);
        mSetDateTimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set the Calendar date, time, AM/PM via the DateTimeDialog DateTimePicker widget
                // Must clear focus from picker first for updates to be reflected here
                mDateTimePicker.clearFocus();
                // Seconds are not touched, so the bound keeps the seconds it already had; both
                // bounds start with seconds set to zero.
                mCalendar.set(Calendar.YEAR, mDateTimePicker.get(Calendar.YEAR));
                mCalendar.set(Calendar.MONTH, mDateTimePicker.get(Calendar.MONTH));
                mCalendar.set(Calendar.DATE, mDateTimePicker.get(Calendar.DATE));
                mCalendar.set(Calendar.HOUR, mDateTimePicker.get(Calendar.HOUR));
                mCalendar.set(Calendar.HOUR_OF_DAY, mDateTimePicker.get(Calendar.HOUR_OF_DAY));
                mCalendar.set(Calendar.MINUTE, mDateTimePicker.get(Calendar.MINUTE));
                mCalendar.set(Calendar.AM_PM, mDateTimePicker.get(Calendar.AM_PM));

                // This hook does nothing in this class.
                setTrendTimes();
                setUpdate(true);
                settimedialogopen = false;
                // Dismiss the dialog
                mDateTimeDialog.dismiss();
            }
        });
        // Show the dialog
        mDateTimeDialog.show();
    }

    //reports

    protected void SaveReport() {

        // First step of the report chain. It asks for a file name, appends ".xls" and places the
        // file under Constants.rootreports. An empty name stops the chain.
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(R.string.save_report_title);
        alert.setMessage(R.string.save_report_message);

        // Set an EditText view to get user input
        final EditText input = new EditText(context);
        alert.setView(input);

        alert.setPositiveButton(R.string.okbtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                String val = input.getText().toString();
                if (val.isEmpty()) return;
                val += ".xls";
                final String filename = Constants.rootreports + "/" + val;
                final File file = new File(filename);

                // ask before replacing an existing file
                if (file.exists()) {
                    // An existing file is deleted only after confirmation; Cancel abandons the
                    // report.
                    AlertDialog.Builder delete = new AlertDialog.Builder(context);
                    delete.setTitle(R.string.export_warning_title);
                    delete.setMessage(R.string.export_warning_message);
                    delete.setPositiveButton(R.string.okbtn, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // The delete result is not checked before the report continues.
                            file.delete();
                            SaveReport(filename);
                        }
                    });

                    delete.setNegativeButton(R.string.cancelbtn, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    delete.show();
                }
                else SaveReport(filename);
            }
        });

        alert.setNegativeButton(R.string.cancelbtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                // Do nothing.
            }
        });
        alert.show();
    }

    /**
     * Second step of the report chain. It makes sure the folder exists and then asks for the sheet
     * title, prefilled with "Title".
     */
    private void SaveReport(String filename) {

        FileUtils.CheckFolder(filename);
        final File file = new File(filename);

        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(R.string.save_report_title);
        alert.setMessage(R.string.save_report_message3);

        // Set an EditText view to get user input
        final EditText input = new EditText(context);
        input.setText("Title");
        alert.setView(input);

        alert.setPositiveButton(R.string.okbtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                SaveReport(file, input.getText().toString());
            }
        });

        alert.setNegativeButton(R.string.cancelbtn, new DialogInterface.OnClickListener() {
            // Canceled.
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        });
        alert.show();
    }

    /**
     * Third step of the report chain. It asks for the sampling interval in seconds, prefilled with
     * 10.
     */
    protected void SaveReport(File file, String title) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(R.string.save_report_title);
        alert.setMessage(R.string.save_report_message2);

        // Set an EditText view to get user input
        final EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        input.setText("10");
        alert.setView(input);

        alert.setPositiveButton(R.string.okbtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                int sec = 10;
                try {
                    String value = input.getText().toString();
                    // Decimal input is allowed by the input type but fails Integer.parseInt. For
                    // example, "2.5" is logged and the interval stays 10.
                    sec = Integer.parseInt(value);
                }
                catch (NumberFormatException e) {
                    Log.e("TeslaScada2Runtime", e.toString());
                }
                SaveReport(file, title, sec);
            }
        });

        alert.setNegativeButton(R.string.cancelbtn, new DialogInterface.OnClickListener() {
            // Canceled.
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        });
        alert.show();
    }

    /**
     * Writes the workbook off the UI thread. begin, end and curves are read from the fields when
     * the thread runs.
     */
    protected void SaveReport(final File file, final String title, final int sec) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                boolean rv = SaveExcelReport(file, title, sec, begin, end, curves, false);
                FileUtils.CheckSaveResult(context, rv);
            }
        }).start();
    }

    /**
     * Builds one sheet. Rows 0–1 hold the title, rows 2–3 the time range, row 4 is blank, and row
     * 5 is the header. Data starts at row 6, with the row number, date and time in columns 0–2 and
     * one column per curve from 3. The window is walked in steps of sec seconds, and a row is
     * written only when some curve has a sample in that step. Returns false for null curves, a
     * non-positive sec, or a write error.
     */
    public static boolean SaveExcelReport(File file, String title, int sec, Calendar begin, Calendar end, CopyOnWriteArrayList<Curve> curves, boolean firsthistory) {
        if (curves == null || sec <= 0) return false;

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat sdf3 = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);

        String beginDate = sdf2.format(begin.getTime());
        String endDate = sdf2.format(end.getTime());
        WorkbookSettings wbSettings = new WorkbookSettings();
        wbSettings.setLocale(new Locale("en", "EN"));
        WritableWorkbook workbook = null;
        try {

            workbook = Workbook.createWorkbook(file, wbSettings);
            WritableSheet sheet = workbook.createSheet(context.getString(R.string.trenddata), 0);
            // The merged cells span every column: the three fixed columns plus one per curve. For
            // two curves that is columns 0–4.
            sheet.mergeCells(0, 0, curves.size() + 2, 1);
            WritableFont wfont1 = new WritableFont(WritableFont.TIMES, 16, WritableFont.BOLD, false);
            WritableCellFormat format = new WritableCellFormat(wfont1);
            Label label = new Label(0, 0, title, format);
            format.setBackground(Colour.CORAL);
            format.setAlignment(Alignment.CENTRE);
            sheet.addCell(label);

            //date time intervals
            sheet.mergeCells(0, 2, curves.size() + 2, 3);

            int fontsize = 14;
            // A single curve gives a narrower merged area, so the range text uses a smaller font.
            if (curves.size() == 1) fontsize = 12;

            wfont1 = new WritableFont(WritableFont.TIMES, fontsize, WritableFont.BOLD, false);
            format = new WritableCellFormat(wfont1);
            label = new Label(0, 2, context.getString(R.string.reportfrom) + beginDate + " " + context.getString(R.string.reportto) + endDate, format);
            format.setBackground(Colour.LIGHT_GREEN);
            sheet.addCell(label);

            //header text
            sheet.mergeCells(0, 4, curves.size() + 2, 4);
            format = new WritableCellFormat();
            format.setBorder(Border.ALL, BorderLineStyle.THIN);
            format.setBackground(Colour.GRAY_25);

            sheet.addCell(new Label(0, 5, "№ no", format));

            sheet.addCell(new Label(1, 5, context.getString(R.string.reportdate), format));
            sheet.setColumnView(1, 15);

            sheet.addCell(new Label(2, 5, context.getString(R.string.reporttime), format));
            sheet.setColumnView(2, 15);

            // Starting at -1 puts the first curve in column 3 after the increment.
            int col = -1;
            Iterator<Curve> it = curves.iterator();
            while (it.hasNext()) {
                Curve curve = it.next();
                ++col;
                sheet.addCell(new Label(col + 3, 5, curve.getCurvename(), format));
                sheet.setColumnView(col + 3, 20);
            }
            //date time values

            WritableFont cellFont = new WritableFont(WritableFont.TIMES, 11, WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
            WritableCellFormat cellFormat = new WritableCellFormat(cellFont);
            cellFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            cellFormat.setAlignment(jxl.format.Alignment.RIGHT);

            long start = begin.getTimeInMillis();
            long finish = end.getTimeInMillis();

            // sec * 1000 is computed as an int and only then widened to long, so it wraps for sec
            // above 2147483.
            long ms = sec * 1000;
            // Row numbers count only the rows written, starting at 1 in sheet row 6.
            int row = 1;
            // For example, a window from 10:00:00 to 10:01:00 with sec 10 gives six steps starting
            // at 10:00:00 through 10:00:50.
            while (start < finish) {
                // first value of each tag inside the current interval
                Map<String, Double> values = new ConcurrentHashMap<String, Double>();
                boolean simbolAdded = false;
                it = curves.iterator();
                while (it.hasNext()) {
                    Curve curve = it.next();
                    Tag tag = curve.getTag();
                    if (tag == null || tag.getHistoryvalues(firsthistory) == null || tag.getHistoryvalues(firsthistory).isEmpty()) continue;
                    Iterator<HistoryValue> itt = tag.getHistoryvalues(firsthistory).iterator();
                    while (itt.hasNext()) {
                        HistoryValue past = itt.next();
                        long tm = past.getDate();
                        // Both ends of a step are inclusive, so a sample exactly at start + ms can
                        // appear in two neighbouring rows.
                        if (tm < start) continue;
                        if (tm > start + ms) continue;
                        // Values are keyed by tag name, so two curves on the same tag show the
                        // same value. The break keeps the first matching sample in history order.
                        values.put(tag.getName(), past.getValue());
                        simbolAdded = true;
                        break;
                    }
                }
                // Steps where no curve had a sample write no row, and the row number does not
                // advance.
                if (simbolAdded) {
                    // row number, date and time
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(start);
                    String time = sdf3.format(cal.getTime());
                    String date = sdf1.format(cal.getTime());

                    // All cells, numbers included, are written as text labels.
                    sheet.addCell(new Label(0, row + 5, Integer.toString(row), cellFormat));
                    sheet.addCell(new Label(1, row + 5, date, cellFormat));
                    sheet.addCell(new Label(2, row + 5, time, cellFormat));
                    //add values for time moment

                    col = -1;
                    it = curves.iterator();
                    while (it.hasNext()) {
                        Curve curve = it.next();
                        ++col;
                        Tag tag = curve.getTag();
                        // A curve with no tag or no history gets no cell at all. A curve whose tag
                        // has no sample in this step gets an empty bordered cell.
                        if (tag == null || tag.getHistoryvalues(firsthistory) == null || tag.getHistoryvalues(firsthistory).isEmpty()) continue;

                        Double val = values.get(tag.getName());

                        cellFont = new WritableFont(WritableFont.TIMES, 11, WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
                        // The alarm checks run in the order hihi, lolo, hi, lo, and a later match
                        // overrides an earlier color. With hihi 90 and hi 80, a value of 95 is
                        // red, 85 is orange, and exactly 90 is orange because the hihi test is
                        // strict.
                        if (tag.isEnablealarming() && val != null) {
                            if (tag.isEnablehihi()) {
                                if (val > (double) tag.getHihilimit()) {
                                    cellFont = new WritableFont(WritableFont.TIMES, 11, WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.RED);
                                }
                            }
                            if (tag.isEnablelolo()) {
                                if (val < (double) tag.getLololimit()) {
                                    cellFont = new WritableFont(WritableFont.TIMES, 11, WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.RED);
                                }
                            }
                            if (tag.isEnablehi()) {
                                if (val <= (double) tag.getHihilimit() && val >= (double) tag.getHilimit()) {
                                    cellFont = new WritableFont(WritableFont.TIMES, 11, WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.ORANGE);
                                }
                            }
                            if (tag.isEnablelo()) {
                                if (val >= (double) tag.getLololimit() && val <= (double) tag.getLolimit()) {
                                    cellFont = new WritableFont(WritableFont.TIMES, 11, WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.ORANGE);
                                }
                            }
                        }
                        WritableCellFormat valueFormat = new WritableCellFormat(cellFont);
                        valueFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
                        valueFormat.setAlignment(jxl.format.Alignment.RIGHT);

                        sheet.addCell(val != null ? new Label(col + 3, row + 5, Double.toString(val), valueFormat) : new Label(col + 3, row + 5, "", valueFormat));
                    }

                    ++row;
                }
                start += ms;
            }
            // The workbook is set to null after closing so that the finally block does not close
            // it a second time.
            workbook.write();
            workbook.close();
            workbook = null;
            return true;
        }
        catch (RowsExceededException e) {
            // On any of these failures the finally block still closes the partly written workbook.
            return false;
        }
        catch (IOException e) {
            return false;
        }
        catch (WriteException e) {
            return false;
        }
        finally {
            closeWorkbook(workbook);
        }
    }

    /**
     * Closing errors are logged and ignored so that they do not mask the save result.
     */
    private static void closeWorkbook(WritableWorkbook workbook) {
        if (workbook == null) return;
        try {
            workbook.close();
        }
        catch (Exception e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }
    }

    /**
     * Hook called after the date-time dialog sets a bound; empty in this class.
     */
    protected void setTrendTimes() {

    }

    /**
     * The base class handles its own fields first. A name with no Fields constant makes valueOf
     * throw IllegalArgumentException. Known names that this class does not handle return false.
     */
    @Override
    public boolean setField(String fieldname, Value val) {
        if (super.setField(fieldname, val)) return true;
        switch (Fields.valueOf(fieldname)) {
            case disablesavereport:
                disablesavereport = val.booleanValue();
                break;
            case disableprint:
                disableprint = val.booleanValue();
                break;
            case fill:
                fill = val.booleanValue();
                break;
            case fillcolor:
                try {
                    // The color is parsed only to check it; a string that fails to parse leaves
                    // the old color in place.
                    @SuppressWarnings("unused") Integer intVal = Colors.parseColor(val.toString());
                    fillcolor = val.toString();
                } catch (Exception e) {
                    // invalid colour: keep the current one
                }
                break;
            case color:
                try {
                    @SuppressWarnings("unused") Integer intVal = Colors.parseColor(val.toString());
                    color = val.toString();
                } catch (Exception e) {
                    // invalid colour: keep the current one
                }
                break;
            case gridcolor:
                try {
                    @SuppressWarnings("unused") Integer intVal = Colors.parseColor(val.toString());
                    gridcolor = val.toString();
                } catch (Exception e) {
                    // invalid colour: keep the current one
                }
                break;
            case markcolor:
                try {
                    @SuppressWarnings("unused") Integer intVal = Colors.parseColor(val.toString());
                    markcolor = val.toString();
                } catch (Exception e) {
                    // invalid colour: keep the current one
                }
                break;
            case linestyle:
                linestyle = val.toString();
                break;
            case gridlinewidth:
                gridlinewidth = val.shortValue();
                break;
            case horizontally:
                horizontally = val.byteValue();
                break;
            case vertically:
                vertically = val.byteValue();
                break;
            case maximum:
                maximum = val.doubleValue();
                break;
            case minimum:
                minimum = val.doubleValue();
                break;
            case fontsize:
                fontsize = val.intValue();
                break;
            case timeformat:
                timeformat = val.toString();
                break;
            // The value is in minutes before now and moves the existing calendar; nothing happens
            // while begin is null. For example, 30 sets begin to 30 minutes ago.
            case begin: {
                long now = Calendar.getInstance().getTimeInMillis();
                if (begin != null) begin.setTimeInMillis(now - (val.longValue() * 60 * 1000));
                break;
            }
            case end: {
                long now = Calendar.getInstance().getTimeInMillis();
                if (end != null) end.setTimeInMillis(now - (val.longValue() * 60 * 1000));
                break;
            }
            // Epoch milliseconds in a new calendar. This also creates the bound when it is null.
            case begindatetime:
                begin = Calendar.getInstance();
                begin.setTimeInMillis(val.longValue());
                break;
            case enddatetime:
                end = Calendar.getInstance();
                end.setTimeInMillis(val.longValue());
                break;
            case defaulttimeperiod:
                defaulttimeperiod = val.intValue();
                break;
            case linewidth:
                linewidth = val.shortValue();
                break;
            default:
                return false;
        }
        return true;
    }

    // value types: 0 bool, 1 byte, 2 short, 3 int, 4 long, 6 double, 7 string
    @Override
    public Value getField(String fieldname) {

        // Fields of the base class take precedence.
        Value v = super.getField(fieldname);
        if (v != null) return v;
        v = new Value();

        // Unknown names make valueOf throw; known names that this class does not handle return
        // null.
        switch (Fields.valueOf(fieldname)) {
            case disablesavereport:
                v.setValue(Value.DataType.Boolean, disablesavereport);
                break;
            case disableprint:
                v.setValue(Value.DataType.Boolean, disableprint);
                break;
            case fill:
                v.setValue(Value.DataType.Boolean, fill);
                break;
            case fillcolor:
                v.setValue(Value.DataType.String, fillcolor);
                break;
            case color:
                v.setValue(Value.DataType.String, color);
                break;
            case gridcolor:
                v.setValue(Value.DataType.String, gridcolor);
                break;
            case markcolor:
                v.setValue(Value.DataType.String, markcolor);
                break;
            case linestyle:
                v.setValue(Value.DataType.String, linestyle);
                break;
            case gridlinewidth:
                v.setValue(Value.DataType.Short, gridlinewidth);
                break;
            case horizontally:
                v.setValue(Value.DataType.Byte, horizontally);
                break;
            case vertically:
                v.setValue(Value.DataType.Byte, vertically);
                break;
            case maximum:
                v.setValue(Value.DataType.Double, maximum);
                break;
            case minimum:
                v.setValue(Value.DataType.Double, minimum);
                break;
            case fontsize:
                v.setValue(Value.DataType.Integer, fontsize);
                break;
            case timeformat:
                v.setValue(Value.DataType.String, timeformat);
                break;
            case begin: {
                long now = Calendar.getInstance().getTimeInMillis();
                // Whole minutes since begin, with integer division truncating; for example, 90.5
                // minutes gives 90. While begin is null, an empty Value is returned instead of
                // null.
                if (begin != null) v.setValue(Value.DataType.Long, (now - begin.getTimeInMillis()) / 60000);
                break;
            }
            case end: {
                long now = Calendar.getInstance().getTimeInMillis();
                if (end != null) v.setValue(Value.DataType.Long, (now - end.getTimeInMillis()) / 60000);
                break;
            }
            case begindatetime:
                if (begin != null) v.setValue(Value.DataType.Long, begin.getTimeInMillis());
                break;
            case enddatetime:
                // Raw epoch milliseconds, the same form that setField enddatetime accepts.
                if (end != null) v.setValue(Value.DataType.Long, end.getTimeInMillis());
                break;
            case defaulttimeperiod:
                v.setValue(Value.DataType.Integer, defaulttimeperiod);
                break;
            case linewidth:
                v.setValue(Value.DataType.Short, linewidth);
                break;
            default:
                return null;
        }
        return v;
    }
}
