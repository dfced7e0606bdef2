/*
 * Renders an air blower pump symbol into one bitmap and adds it to the node as an ImageView. It
 * draws a straight pipe stub first, then a round casing, then a smaller round shaft on top. The
 * instance drawObject calls initdraw, passes its fields to the static renderer and then calls
 * setNode, so the static method can also be used with explicit arguments. type3d 0 selects
 * gradient shading, and any other value selects flat darkened colors.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;

public class AirBlowerView extends TwoStateObjectView
{

    @Override
    public void initForCloud()
    {
        // Sets the type string this view reports when initialised for cloud use.
        __type = "airblowerpump";

    }

    @Override
    public void drawObject()
    {
        super.initdraw();
        drawObject(getProperties(), node, this.width, this.height, this.fillcolor, this.type3d);
        setNode();
    }

    public static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, String fillcolor, byte type3d)
    {
        Bitmap bmp = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas localCanvas = new Canvas(bmp);
        Paint paint = new Paint();
        // The current fill color is resolved from the properties and the fillcolor field, then
        // parsed to an int that every shade below is derived from.
        int fillColori = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));

//сначала нарисовать трубу
        Bitmap bitmap = StraightPipeView.drawBitmapObject(properties, node, width / 2, height, 0, fillcolor, type3d);
        // The pipe bitmap is half as wide as the view and just as tall; at x = width/2, y =
        // -0.3*height it spans x 50..100 and y -30..70 in a 100x100 view, so its top is cut off
        // and the casing drawn next covers its inner part.
        float bitmapwidthf = (float) width / 2;
        float bitmapheightf = (float) (-height * 3 / 10);
        localCanvas.drawBitmap(bitmap, bitmapwidthf, bitmapheightf, null); //ставим трубу в нужное место
        paint.clearShadowLayer();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // With type3d 0 the casing gets a radial gradient that is darkened fill out to 80% of the
        // radius, a white band from 80% to 90%, then darkened again at the rim, which gives a
        // highlighted ring; otherwise it is a flat, more darkened color.
        if (type3d == 0)
        {
            //рис корпус
            float cx = (float) width / 2;
            float cy = (float) height / 2;
            float radius = cy;
            RadialGradient shader = new RadialGradient(
                    cx, cy, radius,
                    getColors(Colors.darkColor(fillColori, 0.75f), Color.WHITE, Color.WHITE, Colors.darkColor(fillColori, 0.75f)),
                    getPositions(0.8f, 0.9f, 0.9f, 1f), Shader.TileMode.CLAMP);
            paint.setShader(shader);

        } else
        {
            paint.setColor(Colors.darkColor(fillColori, 0.5f));
        }
        // The casing radius is height/2, so it touches the top and bottom edges and stays a full
        // circle only when width is at least height.
        localCanvas.drawCircle((float) width / 2, (float) height / 2, (float) height / 2, paint);

        //рис вал
        paint.clearShadowLayer();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        if (type3d == 0)
        {

            // In 3D mode a new shader replaces the casing gradient on the shared paint, fading
            // from the fill color at the centre to a darker shade at radius width/2; in flat mode
            // no shader was ever set, so setColor takes effect.
            RadialGradient shader = new RadialGradient((float) width / 2, (float) height / 2, (float) width / 2, fillColori,
                    Colors.darkColor(fillColori, 0.5f), Shader.TileMode.CLAMP);
            paint.setShader(shader);
        } else
        {
            paint.setColor(fillColori);
        }

        // The shaft radius is 8/20 of the height, e.g. 40 px in a 100 px tall view, which leaves a
        // 10 px ring of casing visible.
        localCanvas.drawCircle((float) width / 2, (float) height / 2, (float) height * 8 / 20, paint);

        // The bitmap is wrapped in a new ImageView and appended to node, so each call adds another
        // child.
        ImageView view = new ImageView(context);
        view.setImageBitmap(bmp);
        node.addView(view);
    }


}
