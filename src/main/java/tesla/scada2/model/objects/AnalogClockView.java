/*
 * Draws a round analog clock face into one bitmap and adds it to the node as an ImageView, with
 * the device time at the moment of drawing and an optional caption. The static renderer paints the
 * rim and white face, then ticks and numerals at 30-degree steps. It then draws the hour, minute
 * and second hands as small arrow bitmaps rotated into place with matrices, followed by a centre
 * dot and the caption. The dial is sized from width while some positions use height, so setHeight
 * keeps the two equal. The caption is read and written as the text field through setField and
 * getField.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.Calendar;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Value;
import tesla.scada2.view.utils.StringUtils;

public class AnalogClockView extends ObjectView
{


    /**
     * Caption drawn below the dial centre; optional as an XML attribute and included in Gson
     * output.
     */
    @Attribute(required = false)
    @Expose
    protected String text;

    @Override
    public void initForCloud()
    {
        // Sets the type string this view reports when initialised for cloud use.
        __type = "analogclock";
    }

    @Override
    public void drawObject()
    {
        super.initdraw();
        drawObject(node, width, height, text);
        setNode();

        // The hands are placed from Calendar at draw time, so the picture shows a new time only
        // after another drawObject call.
        setUpdate(true);
    }

    /**
     * Takes plain sizes and the caption so it can render without an instance; the bitmap is width
     * by height, but the dial is a circle of diameter width.
     */
    public static void drawObject(ViewGroup node, double width, double height, String text)
    {
        Bitmap bmp = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas localCanvas = new Canvas(bmp);
        Paint paint = new Paint();


        //рис циферблат
        float x;
        float y;
        float radius;
        int fillColor = Color.GRAY;
        paint.clearShadowLayer();
        paint.setColor(fillColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // Outer rim: a gray disc, filled and then stroked with a vertical gradient from lighter to
        // darker gray.
        localCanvas.drawOval(new RectF(0, 0, (float) width, (float) width), paint);
        //рис наружный кант
        LinearGradient shadeNear1 = new LinearGradient(0, 0, 0, (float) height, Colors.darkColor(fillColor, 0.90f), Colors.darkColor(fillColor, 0.5f), Shader.TileMode.CLAMP);
        paint.setShader(shadeNear1);
        paint.setStyle(Paint.Style.STROKE);
        localCanvas.drawOval(new RectF(0, 0, (float) width, (float) width), paint);
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // The white face is inset by width/40 on every side, e.g. 2.5 px on a 100 px dial, leaving
        // the gray rim showing.
        localCanvas.drawOval(new RectF((float) width / 40, (float) width / 40, 39 * (float) width / 40, 39 * (float) width / 40), paint);
        paint.setShader(new LinearGradient(0, 0, 0, (float) height, Colors.darkColor(fillColor, 0.5f), fillColor, Shader.TileMode.CLAMP));
        paint.setStyle(Paint.Style.STROKE);
        localCanvas.drawOval(new RectF((float) width / 40, (float) width / 40, 39 * (float) width / 40, 39 * (float) width / 40), paint);

        // mainradius equals the white face radius, 19/40 of width (47.5 px at 100 px); ticks run
        // inward from it to shortradius, which is width/20 shorter (42.5 px).
        double mainradius = (19.0 * width) / 40;
        double shortradius = mainradius - ((width) / 20);
        double cntsegments = 12.0;
        double anglestep = (360.0) / cntsegments;

        // With 12 segments each 30-degree step advances the numeral by exactly one hour.
        double parameterstep = (12.0) / cntsegments;
        paint.setShader(null);
        paint.setColor(Colors.darkColor(Color.GRAY, 0.1f));
        paint.setStyle(Paint.Style.FILL);

        paint.setAntiAlias(true);

        paint.setTypeface(Typeface.DEFAULT);
        float textSize = (float) height / 10.0f;
        paint.setTextSize(textSize);
        Rect txtRect = new Rect();
        double coefwidth = width / 100.0;
        // The bound is inclusive, so i runs 0..12; i = 0 (90 degrees) and i = 12 (450 degrees)
        // both land on the top position.
        for (double i = 0; i <= cntsegments; i++)
        {
            // With x = x0 - r*cos and y = y0 - r*sin, 90 degrees points up, 120 goes to the
            // one-o'clock spot (x0 + 0.5r, y0 - 0.87r), 180 right, 270 down and 360 left, so the
            // numerals run clockwise.
            double angle = 90.0 + (anglestep * i);
            double angleradian = Math.toRadians(angle);
            double x0 = width / 2.0;
            double y0 = height / 2.0;
            double x2 = x0 - (shortradius * Math.cos(angleradian));
            double y2 = y0 - (shortradius * Math.sin(angleradian));
            double x1 = x0 - (mainradius * Math.cos(angleradian));
            double y1 = y0 - (mainradius * Math.sin(angleradian));
            paint.setStrokeWidth((float) width / 100f);
            localCanvas.drawLine((float) x1, (float) y1, (float) x2, (float) y2, paint);
            double par = 0.0 + (i * parameterstep);
            String stri = StringUtils.getStringFromDouble(par, 0, 0);
            // Hour zero at the top is labelled 12.
            if (par == 0.0) stri = "12";
            //рис цифры
            paint.getTextBounds(stri, 0, stri.length(), txtRect);
            // The measured width is used to centre the numerals at 12 and 6 and to right-align the
            // one at 3, because drawText starts the text at the given point's baseline.
            double floattextwidth = txtRect.width();
            //находим какая четверть
            if ((angle > 360) && (angle < 450))
            {
                // 360..450 is the upper-left quadrant (10 and 11): the numeral is pulled toward
                // the centre and down by height/10 times sin.
                localCanvas.drawText(stri,
                        (float) (x2 - ((coefwidth * Math.cos(angleradian)))),
                        (float) (y2 + (((height / 10) * Math.sin(angleradian)))),
                        paint);
            } else if (angle == 360)
            {
                // At 9 o'clock the text starts coefwidth (width/100) right of the tick end and
                // drops height/30 so it sits about level with the tick.
                localCanvas.drawText(stri,
                        (float) (x2 + coefwidth),
                        (float) (y2 + (height / 30)),
                        paint);
            } else if ((angle > 270) && (angle < 360))
            {
                // 270..360 is the lower left (7 and 8), with only a small vertical nudge.
                localCanvas.drawText(stri,
                        (float) (x2 - (coefwidth * Math.cos(angleradian))),
                        (float) (y2 + (((height / 50) * Math.sin(angleradian)))),
                        paint);
            } else if (angle == 270)
            {
                // At 6 o'clock the numeral is centred, with its baseline height/100 above the tick
                // end.
                localCanvas.drawText(stri,
                        (float) (x2 - (floattextwidth / 2)),
                        (float) (y2 - (height / 100)),
                        paint);
            } else if ((angle > 180) && (angle < 270))
            {
                // 180..270 is the lower right (4 and 5): the text is moved left by width/15 times
                // the negative cosine so it stays inside the face.
                localCanvas.drawText(stri,
                        (float) (x2 + ((width / 15) * Math.cos(angleradian))),
                        (float) (y2 + (((height / 50) * Math.sin(angleradian)))),
                        paint);
            } else if (angle == 180)
            {
                // At 3 o'clock the numeral ends coefwidth left of the tick and drops height/30.
                localCanvas.drawText(stri,
                        (float) (x2 - floattextwidth - coefwidth),
                        (float) (y2 + (height / 30)),
                        paint);
            } else if ((angle > 90) && (angle < 180))
            {
                // 90..180 is the upper right (1 and 2), shifted inward like the lower right and
                // down by height/10 times sin.
                localCanvas.drawText(stri,
                        (float) (x2 + ((width / 15) * Math.cos(angleradian))),
                        (float) (y2 + (((height / 10) * Math.sin(angleradian)))),
                        paint);
            } else
            {
                // The remaining angles, 90 and 450, are 12 o'clock: the text is centred, with its
                // baseline height/12 below the tick end so the glyphs sit inside the face.
                localCanvas.drawText(stri,
                        (float) (x2 - (floattextwidth / 2)),
                        (float) (y2 + ((height / 12))),
                        paint);
            }
        }

//рис стрелки
        Calendar mCalendar = Calendar.getInstance();
        // Calendar.HOUR is the 12-hour field, 0 to 11, matching the 12 sectors.
        int hours = mCalendar.get(Calendar.HOUR);
        int min = mCalendar.get(Calendar.MINUTE);
        int sec = mCalendar.get(Calendar.SECOND);

        //рис часовую стрелку
        int cntsectors = 12;

        // Hour hand sprite: width/20 wide and 3/10 of width long, e.g. 5 by 30 px on a 100 px
        // dial.
        float alength = (float) ((width * 1.0) / 20);
        float aheight = (float) (3 * width / 10);
        // Sizes are clamped to 1 because they are truncated to int for createBitmap, which rejects
        // zero dimensions on very small views.
        if (alength < 1) alength = 1;
        if (aheight < 1) aheight = 1;
        Bitmap mBitmap = Bitmap.createBitmap((int) alength, (int) aheight, Bitmap.Config.ARGB_8888);
        Canvas mC = new Canvas(mBitmap);

        Path localPath = new Path();
        localPath.reset();

        // Arrow outline with its tip at the top centre, widest a third of the way down and half as
        // wide at the base; the bottom centre (alength/2, aheight) is the pivot.
        localPath.moveTo(alength / 4, aheight); //первая точка
        localPath.lineTo(0, aheight / 3);
        localPath.lineTo(alength / 2, 0);
        localPath.lineTo(alength, aheight / 3);
        localPath.lineTo(3 * alength / 4, aheight);
        localPath.lineTo(alength / 4, aheight);
        paint.clearShadowLayer();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setShader(null);
        mC.drawPath(localPath, paint);

        // the hands rotate around the dial centre, which is at (width / 2, width / 2)
        double center = width / 2;
        Matrix m = new Matrix();
        // Translate puts the sprite's bottom centre on the dial centre, and preRotate turns it
        // about that same point in sprite coordinates, so the hand stays anchored while turning
        // clockwise from 12.
        m.setTranslate((float) (center - (double) (alength / 2)), (float) (center - aheight));
        // 30 degrees per hour plus half a degree per minute: 3:30 gives 90 + 15 = 105 degrees.
        m.preRotate((float) (((double) hours / cntsectors) * 360.0 + ((double) min / 60.0) * (360.0 / cntsectors)), alength / 2, aheight);

        localCanvas.drawBitmap(mBitmap, m, null);

        //рис минутную стрелку
        alength = (float) ((width * 1.0) / 30);
        // The minute hand is thinner (width/30) and reaches the inner end of the ticks at
        // shortradius.
        aheight = (float) shortradius;
        if (alength < 1) alength = 1;
        if (aheight < 1) aheight = 1;
        mBitmap = Bitmap.createBitmap((int) alength, (int) aheight, Bitmap.Config.ARGB_8888);
        mC = new Canvas(mBitmap);

        localPath = new Path();
        localPath.reset();

        localPath.moveTo(alength / 4, aheight); //первая точка
        localPath.lineTo(0, aheight / 3);
        localPath.lineTo(alength / 2, 0);
        localPath.lineTo(alength, aheight / 3);
        localPath.lineTo(3 * alength / 4, aheight);
        localPath.lineTo(alength / 4, aheight);
        paint.clearShadowLayer();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setShader(null);
        mC.drawPath(localPath, paint);

        m = new Matrix();
        m.setTranslate((float) (center - (double) (alength / 2)), (float) (center - aheight));
        // 6 degrees per minute plus a tenth of a degree per second: 30 min 20 s gives 180 + 2 =
        // 182 degrees.
        m.preRotate((float) (((double) min / 60.0) * 360.0 + 6.0 * ((double) sec / 60.0)), alength / 2, aheight);

        localCanvas.drawBitmap(mBitmap, m, null);

        //рис секундную стрелку
        double slength = width / 60;
        // The second hand is a plain triangle width/60 wide reaching the face edge at mainradius;
        // both sizes are clamped for the same createBitmap reason.
        if (slength < 1) slength = 1;
        if (mainradius < 1) mainradius = 1;
        mBitmap = Bitmap.createBitmap((int) slength, (int) mainradius, Bitmap.Config.ARGB_8888);
        mC = new Canvas(mBitmap);

        localPath = new Path();
        localPath.reset();

        aheight = (float) mainradius;
        alength = (float) slength;
        localPath.moveTo(0, aheight); //первая точка
        localPath.lineTo(alength / 2, 0);
        localPath.lineTo(alength, aheight);
        localPath.lineTo(0, aheight);

        paint.clearShadowLayer();
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setShader(null);
        mC.drawPath(localPath, paint);

        m = new Matrix();
        m.setTranslate((float) (center - slength / 2), (float) (center - mainradius));
        // 6 degrees per second, e.g. 15 s gives 90 degrees.
        m.preRotate((float) (((double) sec / 60.0) * 360.0), alength / 2, aheight);

        localCanvas.drawBitmap(mBitmap, m, null);

        //рис точку в центре
        paint.setColor(Color.BLACK);
        x = (float) width / 2;
        y = x;
        // alength now holds the second hand width, so the centre dot radius is width/60, but at
        // least 1.
        radius = alength;
        localCanvas.drawCircle(x, y, radius, paint);

        //рис текст
        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize);
        // A null caption becomes empty so getTextBounds can measure it; only the parameter is
        // reassigned.
        if (text == null) text = "";
        paint.getTextBounds(text, 0, text.length(), txtRect);
        double floathalfwidth = txtRect.width();
        // The measured width is halved to centre the caption horizontally, and the baseline sits
        // at 13/20 of the height, below the centre.
        localCanvas.drawText(text,
                (float) (width / 2 - ((float) floathalfwidth / 2)),
                (float) (height * 13 / 20),
                paint);

        ImageView view = new ImageView(context);
        view.setImageBitmap(bmp);
        node.addView(view);
    }

    @Override
    public boolean setField(String name, Value value)
    {
        if (super.setField(name, value)) return true;
        // Only names the superclass does not handle reach here; Fields.valueOf is an enum lookup
        // and throws IllegalArgumentException for any name that is not one of its constants.
        switch (Fields.valueOf(name))
        {
            case text:
                text = value.toString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public Value getField(String name)
    {
        Value value = super.getField(name);
        if (value != null) return value;

        Value result = new Value();
        // Same lookup as setField: an unknown name throws, and a known one other than text yields
        // null.
        switch (Fields.valueOf(name))
        {
            case text:
                result.setValue(Value.DataType.String, this.text);
                return result;
            default:
                return null;
        }
    }

    @Override
    public void setHeight(double height)
    {
        // Width is forced to the new height so that the dial, sized by width, and the tick centre,
        // taken from height/2, line up.
        super.setHeight(height);
        super.setWidth(height);
    }
}
