/*
 * Renders a fan-blades symbol into the view group node. It first draws a rectangle in the current
 * fill colour, either flat or with a horizontal dark, colour, dark gradient. On top of that it
 * shows either an animated GIF from the app assets or a still drawable stretched over the same
 * bitmap. The instance drawObject runs initdraw, passes the inherited fields to the static
 * drawObject, and calls setNode only once node holds its child views. The rotate indicator's speed
 * and whether rotation is zero choose which GIF plays.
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

public class FanBlades extends FanView {

    @Override
    public void initForCloud() {
        __type = "fanblades";
    }

    @Override
    public  void  drawObject() {
        super.initdraw();
        drawObject(getProperties(),node, width, height, fillcolor, type3d,rotation);
        setNode();
    }

    public static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, String fillcolor, byte type3d, byte rotation ) {
             float startangle = 0;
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
      if ((type3d == 0)) {
                 // Only type3d 0 gets the gradient. The two stops at 0.5 both carry the full
                 // colour, so the fill darkens evenly towards both side edges. Any other type3d
                 // leaves a flat fill.
                 paint.setShader(new LinearGradient(0, startangle, (float) width, startangle,
                getColors(darkcolor, color, color, darkcolor), getPositions(0.0f, 0.5f, 0.5f, 1.0f),
                        Shader.TileMode.CLAMP));
            }

            canvas.drawRect(new RectF(0, 0, (float) width, (float) height), paint);

            ImageView insideview = new ImageView(context);
            insideview.setImageBitmap(bitmap);
            // insideview is added first, so a GIF view added below is drawn above it in node.
            node.addView(insideview);

        if (RotateIndicatorProperty.CheckIndicator(properties)) {
            String gifName = null;
            int speed = ((RotateIndicatorProperty)properties.get(RotateIndicatorProperty.propertyname)).getSpeed();
            // A smaller speed value selects the faster clip: exactly 5000 gives medium, 3000 gives
            // fast and 8000 gives slow. A non-zero rotation picks the _rot variants.
            if (rotation == 0) {
                if (speed == 5000) {
                    gifName = "pumpblades_medium.gif";
                } else {
                    if (speed < 5000) {
                        gifName = "pumpblades_fast.gif";
                    } else {
                        gifName = "pumpblades_slow.gif";
                    }
                }
            } else {
                if (speed == 5000) {
                    gifName = "pumpblades_medium_rot.gif";
                } else {
                    if (speed < 5000) {
                        gifName = "pumpblades_fast_rot.gif";
                    } else {
                        gifName = "pumpblades_slow_rot.gif";
                    }
                }
            }
            try {
                 GifDrawable gifFILE = new GifDrawable(context.getAssets(), gifName);
                 ImageView gifView = new ImageView(context);
                 // Explicit width-by-height params with FIT_XY stretch the GIF over the whole
                 // object box, whatever its own frame size.
                 RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) width, (int) height);
                 gifView.setScaleType(ImageView.ScaleType.FIT_XY);
                 gifView.setLayoutParams(lp);
                 gifView.setImageDrawable(gifFILE);
                 node.addView(gifView);
            } catch (IOException e) {
                // If the asset is missing or unreadable, only the log entry is written, so the
                // object shows just the coloured rectangle with no blades.
                Log.e("TeslaScada2Runtime", e.toString());
            }
        } else {
            // With no indicator, the still blades are scaled onto the bitmap that insideview
            // already shows, instead of adding another view.
            Bitmap original = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.pumpblades_still);
            canvas.drawBitmap(original, new Rect(0, 0, original.getWidth(), original.getHeight()),
                    new Rect(0, 0, w, h), null);
        }
    }
}
