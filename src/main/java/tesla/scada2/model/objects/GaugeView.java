/*
 * Renders a round analog gauge into an off-screen bitmap and shows it in an ImageView added to the
 * parent group. The instance drawObject prepares the node with initdraw, passes its fields to the
 * static drawObject, then calls setNode; the static method can also be called directly with a
 * property map. Drawing runs in layers on one shared Paint: dial face, colored range wedges, an
 * optional history wedge, ticks and labels, unit text, needle, hub, an optional digital readout
 * and the caption. Paint settings left by one layer carry into the next, so later layers depend on
 * what earlier ones set or cleared.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import tesla.scada2.android.Colors;
import tesla.scada2.model.HistoryValue;
import tesla.scada2.model.Tag;
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.RangeValueProperty;
import tesla.scada2.model.properties.ranges.ColorRange;
import tesla.scada2.view.utils.HistoryValueUtils;
import tesla.scada2.view.utils.StringUtils;

public class GaugeView extends AnalogMeterRoundView {

    GaugeView() {
        super();

    }

    @Override
    public void initForCloud() {
        // Type tag written for cloud export; the superclass initForCloud is not called here.
        __type = "gauge";
    }

    @Override
    public void drawObject() {
        // initdraw runs before drawing and setNode after it, so the ImageView built by the static
        // method is added to node in between.
        super.initdraw();
        GaugeView.drawObject(this.getProperties(), this.node, this.width, this.height, this.color,
                this.fillcolor, this.text, this.interval, this.unit, this.usedigital);
        setNode();
    }

    public static void drawObject(Map<String, Property> properties, ViewGroup parent, double width, double height, String color,
                                  String fillcolor, String text, int interval, String suffix, boolean usedigital) {
        // The bitmap covers the whole object; width and height are truncated to int, so fractional
        // sizes lose their fraction.
        Bitmap bm = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas b_canvas = new Canvas(bm);
        Paint myPaint = new android.graphics.Paint();

        // Face color comes from FillColorProperty, given the property map and the fillcolor field,
        // and is parsed to an ARGB int.
        int fillColor = Colors.parseColor((FillColorProperty.getCurrentFillColor(
                properties, fillcolor)));

        // background
        myPaint.clearShadowLayer();
        myPaint.setColor(fillColor);
        myPaint.setAntiAlias(true);
        myPaint.setStyle(Paint.Style.FILL);
        // The face is a circle of diameter width drawn from the top-left corner, so its center is
        // (width/2, width/2); the needle and hub use that same point, while centery is height/2.
        b_canvas.drawOval(new RectF(0.0f, 0.0f, (float) width, (float) width), myPaint);

        // center x,y to position points
        double centerx = width / 2;
        double centery = height / 2;

        // innerradius to position big markers
        double innerradius = width / 2 - width / 20;
        //outerradius to position small markers
        double outerradius = width / 2 - width / 40;

        // The scale spans 270 degrees, split into interval divisions of five subdivisions each;
        // with interval 12, degree is 22.5 and subdegree 4.5. Major ticks run from the rim (radius
        // centerx) to innerradius, which is 0.45 of width, and minor ticks run to outerradius,
        // 0.475 of width, so for width 200 the major ticks end at 90 and the minor ones at 95.
        double startdeg = 270d;

        double degree = startdeg / (double) interval;
        double subdegree = degree / 5d;

        // Angle offset for the cos/sin formulas below: an angle of -45 puts the first tick at the
        // lower left, 90 at the top and 225 (the end of the scale) at the lower right, so values
        // rise clockwise.
        double plustdeg = -45f;

        ArrayList<ColorRange> colorranges = RangeValueProperty.getColorRnage(properties);
        RangeValueProperty rangeproperty = (RangeValueProperty) properties.get(RangeValueProperty.propertyname);

        double minvalue;
        double maxvalue;
        short decimalpos;
        // Without a RangeValueProperty the labels default to 0 to 240 with no decimals, and the
        // range and history wedges are skipped.
        if (rangeproperty != null) {

            minvalue = rangeproperty.getMinimumvalue();
            maxvalue = rangeproperty.getMaximumvalue();
            decimalpos = rangeproperty.getDecimalpos();

        } else {
            minvalue = 0.0d;
            maxvalue = 240d;
            decimalpos = 0;
        }

        if ((colorranges != null)) {
            // Range wedges need rangeproperty because get270value converts each range's bounds
            // against it.
            if ((!colorranges.isEmpty()) && (rangeproperty != null)) {
                for (ColorRange range : colorranges) {

                    double fromvalue = range.getFrom();
                    double tovalue = range.getTo();

                    // get270value turns a value into an angle on the 270-degree scale; the angles
                    // are negated for drawArc, which measures clockwise from three o'clock, so
                    // each wedge is swept counter-clockwise from the from angle by the difference.
                    double fromdegree = RangeValueProperty.get270value(fromvalue, rangeproperty);
                    double doedegree = RangeValueProperty.get270value(tovalue, rangeproperty);

                    myPaint.setAntiAlias(true);
                    myPaint.setStyle(Paint.Style.FILL);
                    // Radial shader centered on the bitmap with radius width/2, built from
                    // getColors2 with the range color and stops at 0.75 and 1 of the radius, so
                    // the color change falls in the outer quarter.
                    myPaint.setShader(new RadialGradient((float) width / 2,
                            (float) height / 2, (float) width / 2,
                            getColors2(0,
                                    Colors.parseColor(range.getColor())),
                            getPositions2(0.75f, 1f),
                            Shader.TileMode.CLAMP));

                    // useCenter true makes each range a pie slice reaching the center; ticks and
                    // text drawn later are painted over it.
                    b_canvas.drawArc(new RectF(0.0f, 0.0f, (float) width,
                                    (float) height), -(float) fromdegree, -(float) (doedegree
                                    - fromdegree),
                            true, myPaint);


                }
            }

        }
        if ((rangeproperty != null)) {
            if (rangeproperty.isShowhistory()) {
                Tag tag = rangeproperty.getTag();
                if (tag != null) {
                    // The history band is drawn only when the range asks for it and its tag exists
                    // and has historizing enabled.
                    if (tag.isEnablehistorizing() == true) {

                        // The window is the last duration milliseconds up to now; a duration of
                        // 3600000 covers the past hour.
                        long duration = rangeproperty.getDuration();
                        Calendar begin = Calendar.getInstance();
                        Calendar end = Calendar.getInstance();
                        begin.setTimeInMillis(end.getTimeInMillis() - duration);

                        List<HistoryValue> historyvalues = new CopyOnWriteArrayList<HistoryValue>();
                        // Database-stored tags have the window loaded into the list; otherwise the
                        // tag's in-memory history list is used in its place.
                        if (tag.isStoreindb() == true) {
                            HistoryValueUtils.fillHistory(begin, end, tag, historyvalues);
                        } else {
                            historyvalues = tag.getHistoryvalues(false);
                        }
                        // At least two samples are needed before a min-max band is drawn.
                        if (historyvalues.size() > 1) {

                            // Min and max over the window, from HistoryValueUtils with begin and
                            // end, become the two edges of the band.
                            double maxvaluehistory = HistoryValueUtils.getMaxValue(begin, end, historyvalues);
                            double minvaluehistory = HistoryValueUtils.getMinValue(begin, end, historyvalues);

                            double fromhistorydegree = RangeValueProperty.get270value(minvaluehistory, rangeproperty);
                            double dohistorydegree = RangeValueProperty.get270value(maxvaluehistory, rangeproperty);

                            myPaint.setShader(new RadialGradient((float) width / 2,
                                    (float) height / 2, (float) width / 3,
                                    getColors2(0,
                                            Colors.parseColor(rangeproperty.getHistorycolor())),
                                    getPositions2(0.75f, 1f),
                                    Shader.TileMode.CLAMP));

                            // The band is an inner pie slice in the rectangle from width/6 to 5/6,
                            // radius width/3, matching its shader radius so it sits inside the
                            // range wedges.
                            b_canvas.drawArc(new RectF((float) width / 6,
                                            (float) height / 6,
                                            (float) (width * 5 / 6),
                                            (float) (height * 5 / 6)),
                                    -(float) fromhistorydegree, -(float) (dohistorydegree - fromhistorydegree),
                                    true, myPaint);

                        }
                    }
                }
            }

        }
        if (rangeproperty != null) {

            minvalue = rangeproperty.getMinimumvalue();
            maxvalue = rangeproperty.getMaximumvalue();
            decimalpos = rangeproperty.getDecimalpos();

        }

        // Value step between major labels; the default 0 to 240 with interval 12 gives 20, so the
        // labels read 0, 20, ..., 240.
        double textinterval = ((maxvalue - minvalue) / (double) interval);

        // Shader cleared so ticks and labels are solid white instead of taking the last gradient.
        myPaint.setShader(null);
        myPaint.setColor(Color.WHITE);
        myPaint.setStyle(Paint.Style.FILL);
        myPaint.setAntiAlias(true);
        myPaint.setTypeface(Typeface.DEFAULT);
        myPaint.setTextSize((float) height / 15);

        Rect bounds = new Rect();
        // one division per interval
        for (double i = 0; i <= interval; i++) {

            // The loop runs interval+1 times, so both ends of the scale get a tick and a label.
            double i_degree = degree * i;

            // value of this division
            double textint = textinterval * i;
            double multipliedpi4 = i_degree + plustdeg;
            double rpoint = Math.toRadians(multipliedpi4);

            // calculation of points for divisions
            double point1x = centerx - (Math.cos(rpoint) * centerx);
            // Tick end points at radius centerx on the rim and innerradius inside; for width 200
            // and i 0 the angle is -45, so the rim point is x = 100 - 0.707*100, about 29, y =
            // centery + 71.
            double point1y = centery - (Math.sin(rpoint) * centerx);
            double point2x = centerx - (Math.cos(rpoint) * innerradius);
            double point2y = centery - (Math.sin(rpoint) * innerradius);
            // line for divisions
            {
                myPaint.setStrokeWidth((float) width / 100f);
                b_canvas.drawLine((float) point1x, (float) point1y, (float) point2x, (float) point2y, myPaint);
            }
            // Four minor ticks fill each division at subdegree steps (l 1 to 4; steps 0 and 5 fall
            // on major ticks), and none are drawn after the last major tick.
            for (double l = 1; l < 5d; l++) {
                if (i == interval) {
                    break;
                }
                {
                    double multipliedpi5 = i_degree + plustdeg + (l * subdegree);
                    double rpointsub = Math.toRadians(multipliedpi5);

                    // calculation of points for subdivisions
                    double point1subx = centerx - (Math.cos(rpointsub) * centerx);
                    double point1suby = centery - (Math.sin(rpointsub) * centerx);
                    double point2subx = centerx - (Math.cos(rpointsub) * outerradius);
                    double point2suby = centery - (Math.sin(rpointsub) * outerradius);
                    // line for subdivisions of divisions
                    {
                        myPaint.setStrokeWidth((float) width / 150f);
                        b_canvas.drawLine((float) point1subx, (float) point1suby, (float) point2subx, (float) point2suby, myPaint);
                    }
                }


            }

            // calculating the value for printing
            String integervalue = StringUtils.getStringFromDouble(minvalue + textint, decimalpos, 0);

            // The label is minvalue plus this division's step, formatted by StringUtils with
            // decimalpos digits; its measured width tw and height th position it below.
            myPaint.getTextBounds(integervalue, 0, integervalue.length(), bounds);
            int tw = bounds.right - bounds.left;
            // Labels sit inward from the inner tick end by angle: -45 to 0 shifted right and up, 0
            // to 88 (left side) to the right and vertically centered, above 180 (lower right)
            // ending at the point and raised, 92 to 180 (right side) ending left of the point, and
            // 88 to 92 (top) centered below it.
            int th = bounds.bottom - bounds.top;

            // printing the division values depending on the angle, writing the values away from the image
            if (multipliedpi4 < 0) {

                b_canvas.drawText(integervalue, (float) (point2x + width / 50), (float) (point2y - height / 50), myPaint);
            } else if (multipliedpi4 < 88) {

                b_canvas.drawText(integervalue, (float) (point2x + width / 50), (float) (point2y + th / 2.0), myPaint);
            } else if (multipliedpi4 > 180) {

                b_canvas.drawText(integervalue, (float) (point2x - tw), (float) (point2y - height / 50), myPaint);
            } else if (multipliedpi4 > 92) {

                b_canvas.drawText(integervalue, (float) (point2x - tw - width / 50), (float) (point2y + th / 2.0), myPaint);

            } else {
                b_canvas.drawText(integervalue, (float) (point2x - tw / 2.0), (float) (point2y + th), myPaint);
            }


        }

        // The unit text is larger, height/10, and centered horizontally at 9/20 of the height;
        // null becomes empty so length() can be called.
        myPaint.setTextSize((float) height / 10);
        if (suffix == null) suffix = "";
        myPaint.getTextBounds(suffix, 0, suffix.length(), bounds);
        int tw = bounds.right - bounds.left;
        b_canvas.drawText(suffix, (float) (centerx - tw / 2.0), (float) (height * 9 / 20), myPaint);


        // printing the arrow of gauge to the value
        double arrowwidth = width / 60 < 1 ? 1 : width / 60;
        // Both needle dimensions are held at 1 or more because Bitmap.createBitmap rejects zero or
        // negative sizes.
        double arrowheight = (int) (outerradius) < 1 ? 1 : outerradius;
        Bitmap arrowbm = Bitmap.createBitmap((int) arrowwidth, (int) arrowheight, Bitmap.Config.ARGB_8888);
        Canvas arrowcanvas = new Canvas(arrowbm);

        myPaint.clearShadowLayer();
        int colorarrow = Colors.parseColor(ColorProperty.getCurrentColor(properties, color));
        myPaint.setColor(colorarrow);
        myPaint.setStyle(Paint.Style.FILL);
        myPaint.setAntiAlias(true);
        myPaint.setShader(null);
        // The needle is a plain filled rectangle, width/60 wide and outerradius tall, in the
        // current color from ColorProperty.
        arrowcanvas.drawRect(0.0f, 0.0f, (float) arrowwidth, (float) arrowheight, myPaint);
        // calculating the value of the arrow
        double valuedegree = RangeValueProperty.getCurrent270degValue(properties);
        Matrix ammatrix = new Matrix();
        // The translation puts the needle's bottom center on the face center (centerx, centerx),
        // and preRotate turns it about that bottom center. The unrotated needle points straight
        // up, so subtracting 135 keeps a degree of 135 vertical, turns 0 to the lower left and 270
        // to the lower right, matching the tick layout.
        ammatrix.setTranslate((float) (centerx - arrowwidth / 2), (float) (centerx - arrowheight));
        ammatrix.preRotate((float) (valuedegree - 135), (float) arrowwidth / 2, (float) arrowheight);
        b_canvas.drawBitmap(arrowbm, ammatrix, null);


        //printing the center of gauge
        myPaint.setColor(colorarrow);
        // Hub circle at the face center with twice the needle's width as its radius, covering the
        // needle's base.
        b_canvas.drawCircle((float) width / 2, (float) width / 2, (float) arrowwidth * 2, myPaint);

        //printing the value of gauge to the value
        if (usedigital == true) {


            // The digital box spans the middle third of the width between 30/40 and 34/40 of the
            // height; its fill is a vertical gradient, then a stroke pass with a black-to-white
            // gradient draws the border over it.
            myPaint.setShader(new LinearGradient(0, (float) (height * 30 / 40), 0, (float) (height * 34 / 40),
                    getColors(Color.WHITE, Color.BLACK, Color.BLACK, Color.BLACK),
                    getPositions(0f, 0.25f, 0.25f, 1f),
                    Shader.TileMode.CLAMP));


            myPaint.setColor(Color.BLACK);
            b_canvas.drawRoundRect(new RectF((float) width / 3, (float) height * 30 / 40, (float) (width * 2 / 3), (float) (height * 34 / 40)),
                    (float) height / 50, (float) height / 50, myPaint);
            {
                myPaint.clearShadowLayer();
                myPaint.setStyle(Paint.Style.STROKE);
                myPaint.setStrokeWidth((float) height / 100);
                myPaint.setShader(new LinearGradient(0, (float) (height * 30 / 40), 0, (float) (height * 34 / 40),
                        Color.BLACK, Color.WHITE,
                        Shader.TileMode.CLAMP));
                b_canvas.drawRoundRect(new RectF((float) width / 3, (float) height * 30 / 40, (float) (width * 2 / 3), (float) (height * 34 / 40)),
                        (float) height / 50, (float) height / 50, myPaint);
            }

            myPaint.setShader(null);
            myPaint.setColor(Color.WHITE);
            myPaint.setStyle(Paint.Style.FILL);
            myPaint.setAntiAlias(true);
            myPaint.setTypeface(Typeface.DEFAULT);
            // Paint reset to a solid white fill for the value text, which is centered at 33/40 of
            // the height inside the box.
            myPaint.setTextSize((float) height / 15);

            // The value string comes formatted from RangeValueProperty, and its text bounds center
            // it horizontally.
            String valueprint = RangeValueProperty.getCurrentValueString(properties);
            Rect bounds2 = new Rect();
            myPaint.getTextBounds(valueprint, 0, valueprint.length(), bounds2);
            int tw2 = bounds2.right - bounds2.left;
            b_canvas.drawText(valueprint, (float) (centerx - tw2 / 2.0), (float) (height * 33 / 40), myPaint);
        }


        myPaint.setColor(Color.WHITE);
        myPaint.setTextSize((float) height / 15);
        Rect bounds3 = new Rect();
        // The caption is centered at 14/20 of the height; null becomes empty.
        if (text == null) text = "";
        myPaint.getTextBounds(text, 0, text.length(), bounds3);
        int tw3 = bounds3.right - bounds3.left;
        b_canvas.drawText(text, (float) (centerx - tw3 / 2.0), (float) (height * 14 / 20), myPaint);
        // context is not a parameter of this static method, so the ImageView is built from the
        // context reachable in this class; parent is the node when called from the instance
        // drawObject.
        ImageView gaugeview = new ImageView(context);
        gaugeview.setImageBitmap(bm);
        parent.addView(gaugeview);
    }

}
