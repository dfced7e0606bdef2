/*
 * Renders a centrifugal fan symbol into the view group node. The base is a rectangle in the
 * current fill colour, flat or shaded with a horizontal dark, colour, dark gradient. On top goes
 * either a looping GIF from the app assets or a still picture drawn onto the same bitmap. rotation
 * chooses the direction: zero selects the cw files and any other value the ccw files, and when the
 * rotate indicator is on, its speed value picks the clip. The instance drawObject calls initdraw
 * first, fills node through the static method, then calls setNode.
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

public class FanCentrifugal extends FanView {

    @Override
    public void initForCloud() {
        __type = "fancentrifugal";
    }

    @Override
    public void drawObject() {
        super.initdraw();
        drawObject(getProperties(),node, width, height, fillcolor, type3d,rotation);
        setNode();
    }

    public static void drawObject(final Map<String, Property> properties, ViewGroup node, final double width, final double height, final String fillcolor, final byte type3d, final byte rotation) {
            float startangle = 0f;
            // The bitmap takes the truncated size, so a 99.7-wide object gets a 99-pixel bitmap,
            // while the gradient and rectangle still use 99.7.
            int w = (int) width, h = (int) height;
            Bitmap bitmap = Bitmap.createBitmap(w, h,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();

            String fill = FillColorProperty.getCurrentFillColor(properties, fillcolor);
            int color = Colors.parseColor(fill);

            paint.clearShadowLayer();
            paint.setColor(color);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);

            int darkcolor = Colors.darkColor(color, 0.6f);
            // type3d 0 is the only value that gets shading. Both middle stops are the plain colour
            // at 0.5, so the edges darken symmetrically.
            if ((type3d == 0)) {
                 paint.setShader(new LinearGradient(0, startangle, (float) width, startangle,
                        getColors(darkcolor, color, color, darkcolor), getPositions(0.0f, 0.5f, 0.5f, 1.0f),
                        Shader.TileMode.CLAMP));
            }

            canvas.drawRect(new RectF(0, 0, (float) width, (float) height), paint);

            ImageView insideview = new ImageView(context);
            insideview.setImageBitmap(bitmap);
            // Added before any GIF view, so a GIF added later is drawn over this background.
            node.addView(insideview);

            if (RotateIndicatorProperty.CheckIndicator(properties)) {
                String gifName = null;
                int speed = ((RotateIndicatorProperty) properties.get(RotateIndicatorProperty.propertyname)).getSpeed();
                // speed 5000 maps to the _005 clip, lower values such as 2000 to _002, and higher
                // ones such as 9000 to _010, within the cw or ccw set.
                if (rotation == 0) {
                    if (speed == 5000) {
                        gifName = "pump_cw_on_005.gif";
                    } else {
                        if (speed < 5000) {
                            gifName = "pump_cw_on_002.gif";
                        } else {
                            gifName = "pump_cw_on_010.gif";
                        }
                    }
                } else {
                    if (speed == 5000) {
                        gifName = "pump_ccw_on_005.gif";
                    } else {
                        if (speed < 5000) {
                            gifName = "pump_ccw_on_002.gif";
                        } else {
                            gifName = "pump_ccw_on_010.gif";
                        }
                    }
                }
                try {
                    GifDrawable gifFILE = new GifDrawable(context.getAssets(), gifName);
                    ImageView gifView = new ImageView(context);
                    // Explicit width-by-height params with FIT_XY stretch the clip over the whole
                    // object box.
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) width, (int) height);
                    gifView.setScaleType(ImageView.ScaleType.FIT_XY);
                    gifView.setLayoutParams(lp);
                    gifView.setImageDrawable(gifFILE);
                    node.addView(gifView);
                } catch (IOException e) {
                    // A failed asset load is only logged, which leaves the background with no pump
                    // picture at all.
                    Log.e("TeslaScada2Runtime", e.toString());
                }
            } else {
                // Without the indicator nothing animates: the matching cw or ccw off picture is
                // scaled into the full w by h bitmap that insideview already shows.
                if (rotation == 0) {
                    Bitmap original = BitmapFactory.decodeResource(context.getResources(),
                            R.drawable.pump_cw_off);
                    canvas.drawBitmap(original, new Rect(0, 0, original.getWidth(), original.getHeight()),
                            new Rect(0, 0, w, h), null);
                } else {
                    Bitmap original = BitmapFactory.decodeResource(context.getResources(),
                            R.drawable.pump_ccw_off);
                    canvas.drawBitmap(original, new Rect(0, 0, original.getWidth(), original.getHeight()),
                            new Rect(0, 0, w, h), null);
                }
            }
    }
}
