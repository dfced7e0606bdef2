/*
 * Draws a quarter-circle analog gauge into a new bitmap and adds it to the node as an ImageView.
 * The instance drawObject passes the object's fields to the static renderer. The renderer paints
 * in layers: the fill-colour frame, a white face, then major and minor ticks with labels. The
 * ticks sweep from the left horizontal up to vertical around a pivot near the lower-right corner.
 * After them come the unit text, a needle rotated by the current value, a hub, an optional digital
 * readout and a caption. The width and height setters swap axes when the object is turned by 90 or
 * 270 degrees.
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

public class AnalogMeter90degreesRectView extends AnalogMeterRectView
{

    AnalogMeter90degreesRectView()
    {
        super();
    }

    @Override
    public void initForCloud()
    {
        // Identifies this gauge variant by its type string.
        __type = "analogmeter90degrees";
    }

    @Override
    public void drawObject()
    {
        // Parent setup runs first. The static renderer then draws with this object's current
        // fields, and setNode follows once the image view has been added to node.
        super.initdraw();
        drawObject(getProperties(), node, width, height, color, fillcolor, text, interval, unit, usedigital);
        setNode();
    }

    /**
     * Works only from its arguments, plus the context used to build the ImageView, so it needs no
     * instance. Each call creates a new bitmap and adds one more child to node.
     */
    public static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, String color, String fillcolor, String text, int interval, String unit, boolean usedigital)
    {
        // The bitmap size truncates width and height to whole pixels. Every later coordinate is a
        // fraction of width or height, so the drawing scales with the object.
        Bitmap bmp = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Paint paint = new Paint();

        int fillColor = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));

        paint.clearShadowLayer();
        paint.setColor(fillColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        RectF frame = new RectF(0, 0, (float) width, (float) height);
        float ovalSize = (float) height / 20;
        canvas.drawRoundRect(frame, ovalSize, ovalSize, paint);
        // The outline stroke is shaded from the fill colour darkened by 0.9 at the top to 0.5 at
        // the bottom. It uses the same height/20 corner radius as the fill.
        LinearGradient gradient = new LinearGradient(0, 0, 0, (float) height, Colors.darkColor(fillColor, (float) 0.9), Colors.darkColor(fillColor, (float) 0.5), Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.STROKE);
        frame = new RectF(0, 0, (float) width, (float) height);
        canvas.drawRoundRect(frame, ovalSize, ovalSize, paint);
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);

        //white
        paint.setColor(Color.WHITE);
        // The white face is inset by 1/40 on each side: on a 400x200 object it spans 10,5 to
        // 390,195.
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
        // The outer scale radius is 4/5 of the smaller side: 400x200 gives min(320,160)=160. Major
        // ticks then run inward to radius = 160 - 400/40 = 150.
        double tmp = (double)height * 4 / 5;
        if(outerradius < tmp)
        {
            tmp = outerradius;
        }
        outerradius = tmp;
        double radius = outerradius - (double) width / 40;

        // Each of the interval major steps spans 90/interval degrees, split into five minor steps.
        // With interval 4 that is 22.5 degrees per major step and 4.5 per minor step.
        double dangle = (double)90 / interval;
        double scaleangle = dangle / 5;
        double rscaleangle;
        // The scale defaults to 0..240 with no decimals when the map holds no ValueProperty.
        double min = 0, max = 240;

        ValueProperty valueProperty = (ValueProperty) properties.get(ValueProperty.propertyname);
        short decimalpos = 0;
        if (valueProperty != null)
        {
            min = valueProperty.getMinimumvalue();
            max = valueProperty.getMaximumvalue();
            decimalpos = valueProperty.getDecimalpos();
        }
        // Value change per major tick: a range of 0..240 over interval 4 gives 60, so the labels
        // read 0, 60, 120, 180, 240.
        double dstep = (max - min) / (double)interval;
        // angle counts major ticks, not degrees, from 0 up to interval inclusive, so interval+1
        // major ticks are drawn.
        double angle = 0;
        double x, y, x2, y2, x4, y4;
        double num;
        double coef;
        double minorangle;

        paint.setShader(null);
        paint.setColor(Colors.darkColor(fillColor, 0.1F));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize((float) height / 13);
        Rect bounds = new Rect();
        String nums;
        while(angle <= (double)interval)
        {
            tmp = dangle * angle;
            rscaleangle = Math.toRadians(tmp);
            // Tick points are the pivot (37/40 of width, 37/40 of height) minus the polar offset.
            // So 0 degrees lies left of the pivot and 90 degrees straight above it.
            x = (double)width * (double) 37/40 - (outerradius * Math.cos(rscaleangle));
            y = (double)height * (double) 37/40 - (outerradius * Math.sin(rscaleangle));

            x2 = (radius) * Math.cos(rscaleangle);
            y2 = (radius) * Math.sin(rscaleangle);
            paint.setStrokeWidth((float) height / 75);
            canvas.drawLine((float) x, (float) y,
                    (float) ((double) width * (double) 37 / 40 - x2),
                    (float) ((double) height * (double) 37 / 40 - y2),
                    paint);
            coef = 1;
            // Four minor ticks (coef 1..4) fill the gap to the next major tick, each reaching
            // inward only width/80 from the outer radius. They are skipped after the last major
            // tick so nothing is drawn past 90 degrees.
            while(coef < 5)
            {
                if(angle == (double) interval) break;
                minorangle = Math.toRadians(tmp + scaleangle * coef);
                x2 = outerradius * Math.cos(minorangle);
                y2 = outerradius * Math.sin(minorangle);

                x4 = (outerradius - ((double)width / 80.0)) * Math.cos(minorangle);
                y4 = (outerradius - ((double)width / 80.0)) * Math.sin(minorangle);

                paint.setStrokeWidth((float) height / 100);
                canvas.drawLine((float) ((double) width * (double) 37 / 40 - x2),
                        (float) ((double) height * (double) 37 / 40 - y2),
                        (float) ((double) width * (double) 37 / 40 - x4),
                        (float) ((double) height * (double) 37 / 40 - y4),
                        paint);
                coef++;
            }
            // The label value grows with the tick count, so min sits at the left end and max at
            // the top.
            num = min + dstep * angle;
            nums = StringUtils.getStringFromDouble((num), decimalpos, 0);
            paint.getTextBounds(nums, 0, nums.length(), bounds);
            // The label is right-aligned against the tick's outer end by subtracting its width. It
            // is then pushed outward by width/100 times the cosine and raised by height/50 times
            // the sine.
            canvas.drawText(nums,
                    (float) (x - (double) bounds.width() - (double) width/100 * Math.cos(rscaleangle)),
                    (float) (y - (double) height/50 * Math.sin(rscaleangle)),
                    paint);
            angle += 1;
        }

        paint.setTextSize((float) height / 10);
        // A null unit is drawn as empty text. The unit is right-aligned to 35/40 of the width,
        // near the bottom right inside the arc.
        if (unit == null) unit = "";
        paint.getTextBounds(unit, 0, unit.length(), bounds);
        canvas.drawText(unit,
                (float) ((double)width * (double) 35/40 - (double) bounds.width()),
                (float) ((double)height * (double) 35/40),
                paint);

        //рисуем стрелку
        double size = width/60;
        // The needle is width/60 wide and as long as the inner radius, each at least one pixel so
        // createBitmap never gets a zero size.
        if(size < 1) size = 1;
        if(radius < 1) radius = 1;
        Bitmap bmparrow = Bitmap.createBitmap((int) size, (int) radius, Bitmap.Config.ARGB_8888);
        Canvas canvasarrow = new Canvas(bmparrow);
        Path path = new Path();

        path.reset(); // only needed when reusing this path for a new build
        // The triangle's base runs along the bitmap bottom and its tip is at the top centre, so
        // unrotated the needle points up.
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

        // x2 is reused to hold the needle angle, in degrees, taken from the value property.
        x2 = ValueProperty.getCurrent90degValue(properties);
        Matrix matrix = new Matrix();
        // This translation puts the bitmap's bottom centre, the needle base, on the pivot.
        x = (double)width * (double) 37/40 - ((double)size / 2) ;
        y = (double)height * (double) 37/40 - radius;
        matrix.setTranslate((float)x, (float)y);
        // Rotating by x2-90 about the base turns the upward needle anticlockwise. x2=0 gives -90,
        // pointing left at the first tick; x2=90 gives 0, leaving it upright at the last tick.
        matrix.preRotate((float) (x2 - 90), (float) (size /2), (float) (radius));
        canvas.drawBitmap(bmparrow, matrix, null);

        paint.setColor(Color.BLACK);
        // The hub has radius size and is drawn after the needle so it covers the needle's base.
        canvas.drawCircle((float) width * 37 / 40, (float) height * 37 / 40, (float)size, paint);

        //цифровой метр
        if(usedigital)
        {
            // The readout box spans 2/40..16/40 of the width and 4/40..8/40 of the height.
            float posX = (float) width * 2 / 40;
            float posY = (float) height * 4 / 40;
            float bordX = (float)(width * 16.0 / 40.0);
            float bordY = (float)(height * 8.0 / 40.0);
            //background
            gradient = new LinearGradient(0, (float)(height * 4.0 / 40), 0, bordY,
                    getColors(Color.WHITE, Color.BLACK, Color.BLACK, Color.BLACK),
                    getPositions(0.0F, 0.25F, 0.25F, 1.0F),
                    Shader.TileMode.CLAMP);
            // The background fades from white to black over the first quarter of the box height
            // and stays black below. The shader overrides the plain black colour set next.
            paint.setShader(gradient);
            paint.setColor(Color.BLACK);
            frame = new RectF(posX, posY, bordX, bordY);
            canvas.drawRoundRect(frame, (float) height/50, (float) height/50, paint);

            //рамка
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth((float) height / 100);
            // The border stroke is shaded from black at the box top to white at its bottom.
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
            // The value text is centred on 9/40 of the width, the box's horizontal middle, with
            // its baseline at 7/40 of the height.
            canvas.drawText(currentValue,
                    ((float) (width * 9.0 / 40 - (double)bounds.width()/2)),
                    (float) (height * 7 / 40),
                    paint);
        }

        paint.setColor(Color.BLACK);
        paint.setTextSize((float) height / 15);
        // A null caption becomes empty text. It is centred on the same 9/40 line as the readout,
        // with its baseline at 7/80 of the height, just above the box top at 8/80.
        if (text == null) text = "";
        paint.getTextBounds(text, 0, text.length(), bounds);
        canvas.drawText(text,
                ((float) (width * 9.0 / 40 - (double)bounds.width()/2)),
                (float) (height * 7 / 80),
                paint);

        // context is not a parameter, so it is a static member reachable from this class. The
        // finished bitmap goes into a new ImageView appended to node.
        ImageView imgview = new ImageView(context);
        imgview.setImageBitmap(bmp);
        node.addView(imgview);
    }

    @Override
    public void setWidth(double width)
    {
        // Marks the object for update and clamps negatives to zero. At 90 or 270 degrees the value
        // is stored as height, treating a quarter turn as a swap of axes: with angle 90,
        // setWidth(100) sets height to 100.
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
