/*
 * Draws a mirrored quarter-circle analog gauge into a new bitmap and adds it to the node as an
 * ImageView. The pivot sits near the lower-left corner. The scale sweeps from vertical at the top,
 * labelled with the maximum, down to the right horizontal, labelled with the minimum. The instance
 * drawObject passes the object's fields to the static renderer. That renderer draws the frame,
 * face, ticks and labels, unit, a needle rotated by the current value, a hub, an optional readout
 * at the upper right and a caption. The size setters swap axes at 90 or 270 degrees.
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

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.ValueProperty;
import tesla.scada2.view.utils.StringUtils;

public class AnalogMeter90degreesRectView2 extends AnalogMeterRectView
{

    AnalogMeter90degreesRectView2()
    {
        super();
    }

    @Override
    public void initForCloud()
    {
        // Identifies this mirrored gauge variant by its type string.
        __type = "analogmeter90degrees2";
    }

    @Override
    public void drawObject()
    {
        // Parent setup runs before rendering, and setNode runs after the image view is added to
        // node.
        super.initdraw();
        drawObject(getProperties(), node, width, height, color, fillcolor, text, interval, unit, usedigital);
        setNode();
    }

    /**
     * Uses only its arguments and the context used for the ImageView. Each call creates a new
     * bitmap and adds one more child to node.
     */
    public static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, String color, String fillcolor, String text, int interval, String unit, boolean usedigital)
    {
        Bitmap bmp = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Paint paint = new Paint();

        // The fill colour is looked up in the property map, with fillcolor passed along to the
        // lookup.
        int fillColor = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));

        paint.clearShadowLayer();
        paint.setColor(fillColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        RectF frame = new RectF(0, 0, (float) width, (float) height);
        float ovalSize = (float) height / 20;
        canvas.drawRoundRect(frame, ovalSize, ovalSize, paint);
        // The outline stroke is shaded from the fill colour darkened by 0.9 at the top to 0.5 at
        // the bottom.
        LinearGradient gradient = new LinearGradient(0, 0, 0, (float) height, Colors.darkColor(fillColor, (float) 0.9), Colors.darkColor(fillColor, (float) 0.5), Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.STROKE);
        frame = new RectF(0, 0, (float) width, (float) height);
        canvas.drawRoundRect(frame, ovalSize, ovalSize, paint);
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);

        //white
        paint.setColor(Color.WHITE);
        // The white face is inset by 1/40 on each side, e.g. 10,5 to 390,195 on a 400x200 object.
        frame = new RectF((float) width/40, (float) height/40, (float) width * 39 / 40, (float) height * 39 / 40);
        canvas.drawRoundRect(frame, (float) height/40, (float) height/40, paint);

        //рамка
        gradient = new LinearGradient(0, 0, 0, (float) height, Colors.darkColor(fillColor, (float) 0.5), fillColor, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.STROKE);
        frame = new RectF((float) width/40, (float) height/40, (float) width * 39 / 40, (float) height * 39 / 40);
        canvas.drawRoundRect(frame, (float) height/40, (float) height/40, paint);

        //шкала
        double outerradius = (double)width * 4/5;
        // The outer radius is 4/5 of the smaller side, and major ticks end width/40 further in. A
        // 400x200 object gives 160 and 150.
        double tmp = (double)height * 4 / 5;
        if(outerradius < tmp)
        {
            tmp = outerradius;
        }
        outerradius = tmp;
        double radius = outerradius - (double) width / 40;

        // Major steps are 90/interval degrees apart, each split into five minor steps.
        double dangle = (double)90 / interval;
        double scaleangle = dangle / 5;
        double rscaleangle;
        // The range is 0..240 with no decimals unless the map holds a ValueProperty.
        double min = 0, max = 240;

        ValueProperty valueProperty = (ValueProperty) properties.get(ValueProperty.propertyname);
        short decimalpos = 0;
        if (valueProperty != null)
        {
            min = valueProperty.getMinimumvalue();
            max = valueProperty.getMaximumvalue();
            decimalpos = valueProperty.getDecimalpos();
        }
        double dstep = (max - min) / (double)interval;
        // angle counts major ticks from 0 up to interval inclusive.
        double angle = 0;
        double x, y, x2, y2, x4, y4;
        double num;
        double coef;
        double minorangle;

        paint.setShader(null);
        paint.setColor(Colors.darkColor(fillColor, (float) 0.1));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize((float) height / 13);
        Rect bounds = new Rect();
        String nums;
        while(angle <= (double)interval)
        {
            // Adding 90 shifts the sweep to 90..180 degrees. With interval 4 the major ticks fall
            // at 90, 112.5, 135, 157.5 and 180.
            tmp = dangle * angle + 90;
            rscaleangle = Math.toRadians(tmp);
            // The pivot is at 3/40 of the width and 37/40 of the height. Subtracting the polar
            // offset puts 90 degrees straight above it and 180 degrees to its right, since cos 180
            // = -1.
            x = (double)width * (double) 3/40 - (outerradius * Math.cos(rscaleangle));
            y = (double)height * (double) 37/40 - (outerradius * Math.sin(rscaleangle));

            x2 = (radius) * Math.cos(rscaleangle);
            y2 = (radius) * Math.sin(rscaleangle);
            paint.setStrokeWidth((float) height / 75);
            canvas.drawLine((float) x, (float) y,
                    (float) (((double) width * 3.0 / 40.0) - x2),
                    (float) ((double)height * 37.0/40.0 - y2),
                    paint);
            coef = 1;
            // Four short minor ticks follow each major tick except the last, so none is drawn past
            // 180 degrees.
            while(coef < 5)
            {
                if(angle == (double) interval) break;
                minorangle = Math.toRadians(tmp + scaleangle * coef);
                x2 = outerradius * Math.cos(minorangle);
                y2 = outerradius * Math.sin(minorangle);

                x4 = (outerradius - ((double)width / 80.0)) * Math.cos(minorangle);
                y4 = (outerradius - ((double)width / 80.0)) * Math.sin(minorangle);

                paint.setStrokeWidth((float) height / 100);
                canvas.drawLine((float) (((double) width * 3.0 / 40.0) - x2),
                        (float) ((double) height * 37.0 / 40.0 - y2),
                        (float) (((double) width * 3.0 / 40.0) - x4),
                        (float) ((double) height * 37.0 / 40.0 - y4),
                        paint);
                coef++;
            }
            // Labels count down from max: a range of 0..240 with interval 4 gives 240 at the top
            // and 0 at the right end.
            num = max - dstep * angle;
            nums = StringUtils.getStringFromDouble((num), decimalpos, 0);
            paint.getTextBounds(nums, 0, nums.length(), bounds);
            // Labels start at the tick's outer end without subtracting their width. For these
            // angles the cosine is zero or negative, so the width/100 term moves them right, and
            // the sine term lifts them by up to height/50.
            canvas.drawText(nums,
                    (float) (x - (double) width/100 * Math.cos(rscaleangle)),
                    (float) (y - (double) height/50 * Math.sin(rscaleangle)),
                    paint);
            angle += 1;
        }

        paint.setTextSize((float) height / 10);
        // A null unit is drawn as empty text. The unit is left-aligned at 5/40 of the width near
        // the bottom, beside the pivot.
        if (unit == null) unit = "";
        paint.getTextBounds(unit, 0, unit.length(), bounds);
        canvas.drawText(unit,
                (float) ((double)width * (double) 5/40),
                (float) ((double)height * (double) 35/40),
                paint);

        //рисуем стрелку
        double size = width/60;
        // Needle width and length are each at least one pixel so the arrow bitmap has a valid
        // size.
        if(size < 1) size = 1;
        if(radius < 1) radius = 1;
        Bitmap bmparrow = Bitmap.createBitmap((int) size, (int) radius, Bitmap.Config.ARGB_8888);
        Canvas canvasarrow = new Canvas(bmparrow);
        Path path = new Path();

        path.reset(); // only needed when reusing this path for a new build
        // The triangle's base is on the bitmap bottom and its tip at the top centre, so unrotated
        // the needle points up.
        path.moveTo(0.0f, (float) (radius)); // used for first point
        path.lineTo((float) (size/2), (float) 0.0f);
        path.lineTo((float) (size), (float) (radius));
        path.lineTo(0, (float) (radius));

        paint.clearShadowLayer();
        int colorMax = Colors.parseColor(ColorProperty.getCurrentColor(properties, color));
        paint.setColor(colorMax);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setShader(null);
        canvasarrow.drawPath(path, paint);

        // x2 is reused for the needle angle in degrees.
        x2 = ValueProperty.getCurrent90degValue(properties);
        Matrix matrix = new Matrix();
        // This places the bitmap's bottom centre, the needle base, on the pivot.
        x = (double)width * (double) 3/40 - ((double)size / 2) ;
        y = (double)height * (double) 37/40 - radius;
        matrix.setTranslate((float)x, (float)y);
        // Rotating by 90-x2 about the base turns the upward needle clockwise. x2=0 gives 90,
        // pointing right at the minimum; x2=90 gives 0, pointing up at the maximum.
        matrix.preRotate((float) (90 - x2), (float) (size /2), (float) (radius));
        canvas.drawBitmap(bmparrow, matrix, null);

        paint.setColor(Color.BLACK);
        // The hub is drawn after the needle so it covers the needle's base.
        canvas.drawCircle((float) width * 3 / 40, (float) height * 37 / 40, (float)size, paint);

        //цифровой метр
        if(usedigital)
        {
            // The readout box spans 24/40..38/40 of the width and 4/40..8/40 of the height. The
            // value and caption are centred on its middle at 31/40.
            float posX = (float) width * 24 / 40;
            float posY = (float) height * 4 / 40;
            float bordX = (float)(width * 38.0 / 40.0);
            float bordY = (float)(height * 8.0 / 40.0);
            //background
            gradient = new LinearGradient(0, (float)(height * 4.0 / 40), 0, bordY,
                    getColors(Color.WHITE, Color.BLACK, Color.BLACK, Color.BLACK),
                    getPositions(0.0F, 0.25F, 0.25F, 1.0F),
                    Shader.TileMode.CLAMP);
            // The fill fades from white to black over the top quarter, then stays black. The
            // shader overrides the black colour set next.
            paint.setShader(gradient);
            paint.setColor(Color.BLACK);
            frame = new RectF(posX, posY, bordX, bordY);
            canvas.drawRoundRect(frame, (float) height/50, (float) height/50, paint);

            //рамка
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth((float) height / 100);
            // The border stroke is shaded from black at the top to white at the bottom of the box.
            gradient = new LinearGradient(0, (float)(height * 4.0 / 40), 0, bordY,
                    Color.BLACK, Color.WHITE, Shader.TileMode.CLAMP);
            paint.setShader(gradient);
            frame = new RectF(posX, posY, bordX, bordY);
            canvas.drawRoundRect(frame, (float) height/50, (float) height/50, paint);
            paint.setShader(null);

            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            paint.setTypeface(Typeface.DEFAULT);
            paint.setTextSize((float) height / 14);
            String currentValue = ValueProperty.getCurrentValueString(properties);

            paint.getTextBounds(currentValue, 0, currentValue.length(), bounds);
            // The value is centred horizontally on 31/40 of the width, with its baseline at 7/40
            // of the height.
            canvas.drawText(currentValue,
                    ((float) (width * 31.0 / 40 - (double)bounds.width()/2)),
                    (float) (height * 7 / 40),
                    paint);
        }

        paint.setColor(Color.BLACK);
        paint.setTextSize((float) height / 15);
        // A null caption becomes empty text. It is centred on 31/40 with its baseline at 7/80 of
        // the height, just above the box top.
        if (text == null) text = "";
        paint.getTextBounds(text, 0, text.length(), bounds);
        canvas.drawText(text,
                ((float) (width * 31.0 / 40 - (double)bounds.width()/2)),
                (float) (height * 7 / 80),
                paint);

        // context is a static member reachable here. The bitmap goes into a new ImageView appended
        // to node.
        ImageView imgview = new ImageView(context);
        imgview.setImageBitmap(bmp);
        node.addView(imgview);
    }

    @Override
    public void setWidth(double width)
    {
        // Marks the object for update and clamps negatives to zero. With angle 90 or 270 the value
        // goes to height, so setWidth(100) at angle 90 sets height to 100.
        setUpdate(true);
        if(width < 0) width = 0;
        if(angle == 90 || angle == 270) this.height = width;
        else this.width = width;
    }

    @Override
    public void setHeight(double height)
    {
        // Mirrors setWidth: at 90 or 270 degrees the value goes to width.
        setUpdate(true);
        if(height < 0) height = 0;
        if(angle == 90 || angle == 270) this.width = height;
        else this.height = height;
    }
}
