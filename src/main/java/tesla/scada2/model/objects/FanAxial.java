/*
 * Draws an axial fan: a filled rectangle, with a dark-light-dark vertical gradient when type3d is
 * 0, plus a propeller. If a rotate indicator property is present, an animated GIF from assets is
 * chosen by speed and direction and added as a separate view. Otherwise a static propeller
 * drawable is scaled into the same bitmap. setWidth and setHeight route each value to the other
 * axis at 90 and 270 degrees.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;

import tesla.scada2.android.Colors;
import tesla.scada2.android.R;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.RotateIndicatorProperty;

public class FanAxial extends FanView
{
    @Override
    public void initForCloud()
    {
        __type = "fanaxial";
    }

    @Override
    public void drawObject()
    {
        initdraw();
        drawObject(getProperties(),
                node, width, height, fillcolor, type3d, rotation);
        setNode();
    }

    /**
     * The body bitmap is added to node first, so the GIF view added after it is stacked on top.
     */
    public static void drawObject(Map<String, Property> properties, ViewGroup node,
                                  double width, double height,
                                  String fillcolor, byte type3d, byte rotation)
    {
        Bitmap bitmap =
                Bitmap.createBitmap((int) width, (int) height,
                        Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        int currentfillcolor = Colors.parseColor(FillColorProperty.getCurrentFillColor(
                properties, fillcolor));

        paint.clearShadowLayer();
        paint.setColor(currentfillcolor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        // Positions 0, 0.5, 0.5 and 1 with colours dark, fill, fill, dark give darkened top and
        // bottom edges with the full fill colour at the middle. The shader overrides the paint
        // colour set above.
        if (type3d == 0)
        {
            Shader shader =
                    new LinearGradient(0, 0, 0, (float) height,
                            getColors(Colors.darkColor(currentfillcolor, 0.6f),
                                    currentfillcolor, currentfillcolor,
                                    Colors.darkColor(currentfillcolor, 0.6f)),
                            getPositions(0.0f, 0.5f, 0.5f, 1.0f),
                            Shader.TileMode.CLAMP);
            paint.setShader(shader);
        }
        canvas.drawRect(new RectF(0, 0, (float) width, (float) height), paint);
        ImageView image = new ImageView(context);
        image.setImageBitmap(bitmap);
        node.addView(image);
        if (RotateIndicatorProperty.CheckIndicator(properties))
        {
            int speed = ((RotateIndicatorProperty) properties.
                    get(RotateIndicatorProperty.propertyname)).getSpeed();
            String fanright, fanleft;
            // Exactly 5000 picks the _005 files, below 5000 the _002 files and above it the _01
            // files; speed 3000, for example, picks _002.
            if (speed == 5000)
            {
                fanright = "propeller_axial_right_005.gif";
                fanleft = "propeller_axial_left_005.gif";
            }
            else if (speed < 5000)
            {
                fanright = "propeller_axial_right_002.gif";
                fanleft = "propeller_axial_left_002.gif";
            }
            else
            {
                fanright = "propeller_axial_right_01.gif";
                fanleft = "propeller_axial_left_01.gif";
            }
            try
            {
                ImageView fan = new ImageView(context);
                GifDrawable gif;
                // Rotation 0 picks the right-hand file and any other value picks the left-hand
                // one.
                if (rotation == 0)
                {
                    gif = new GifDrawable(context.getAssets(), fanright);
                }
                else
                {
                    gif = new GifDrawable(context.getAssets(), fanleft);
                }

                // The object-sized layout params and FIT_XY stretch the GIF to fill the whole
                // rectangle.
                RelativeLayout.LayoutParams layoutParams =
                        new RelativeLayout.LayoutParams((int) width, (int) height);

                fan.setScaleType(ImageView.ScaleType.FIT_XY);
                fan.setLayoutParams(layoutParams);
                fan.setImageDrawable(gif);
                node.addView(fan);
            }
            catch (IOException ex)
            {
                // A missing asset is logged, and the fan body stays drawn without a propeller.
                Log.e("TeslaScada2Runtime", ex.toString());
            }
        }
        else
        {
            // Scales the whole drawable into width by height, with the same rotation rule as the
            // GIF branch.
            if (rotation == 0)
            {
                Bitmap pic = BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.propeller_axial_right);
                Rect rectpic = new Rect(0, 0,
                        pic.getWidth(), pic.getHeight());
                Rect rectpicfinal = new Rect(0, 0, (int) width, (int) height);
                canvas.drawBitmap(pic, rectpic, rectpicfinal, null);
            }
            else
            {
                Bitmap pic = BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.propeller_axial_left);
                Rect rectpic = new Rect(0, 0,
                        pic.getWidth(), pic.getHeight());
                Rect rectpicfinal = new Rect(0, 0, (int) width, (int) height);
                canvas.drawBitmap(pic, rectpic, rectpicfinal, null);
            }
        } // rotate indicator
    } // drawObject

    /**
     * Negative values become 0. At 90 or 270 degrees the value goes into height: angle 90 with
     * setWidth(120) sets height to 120.
     */
    @Override
    public void setWidth(double width)
    {
        Log.d("TeslaScada2Runtime", "Set width");
        setUpdate(true);
        width = (width < 0) ? 0 : width;
        if (angle == 90 || angle == 270)
        {
            this.height = width;
        }
        else
        {
            this.width = width;
        }
    }

    /**
     * Mirrors setWidth: negative values become 0, and at 90 or 270 degrees the value goes into
     * width.
     */
    @Override
    public void setHeight(double height)
    {
        setUpdate(true);
        height = (height < 0) ? 0 : height;
        if (angle == 90 || angle == 270)
        {
            this.width = height;
        }
        else
        {
            this.height = height;
        }
    }
}
