/*
 * Draws a round fan as a grey bezel with a black opening in rotatednode. node is rendered by the
 * inherited static drawObject at four fifths of the width and height and centred over that
 * opening. setNode empties rotatednode, adds the bezel layout first and node second so the blades
 * sit on top, then sizes rotatednode and moves it to posx, posy.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/*
 * Объект вентилятора.
 */
public class FanRoundView extends FanView {

    @Override
    public void initForCloud() {
        __type = "fanround";
    }

    @Override
    public  void  drawObject() {
        super.initdraw();
        // Four fifths of the size, e.g. 80 by 80 for a 100 by 100 object, which leaves a tenth of
        // the box free on each side.
        drawObject(getProperties(),node, width*4.0/5, height*4.0/5, fillcolor, type3d, rotation);
        setNode();
    }

    @Override
    public void setNode() {
        setUpdate(false);
        rotatednode.removeAllViews();

            RelativeLayout layout = new RelativeLayout(context);
            drawRound(layout, width, height, type3d);
            layout.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            rotatednode.addView(layout);

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The one-tenth margins centre the smaller node: 10 + 80 + 10 gives 100.
            lp.leftMargin = (int) width / 10;
            lp.topMargin = (int) height / 10;
            node.setLayoutParams(lp);
            rotatednode.addView(node);

        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams((int) getWidth(), (int) getHeight());
        lp1.leftMargin = (int)getPosx();
        lp1.topMargin = (int)getPosy();
        rotatednode.setLayoutParams(lp1);

            CheckCommonProperties();
    }
    private static void drawRound(ViewGroup node, double width, double height, final byte type3d) {
        int w = (int) width, h = (int) height;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        paint.clearShadowLayer();
        paint.setAntiAlias(true);
        paint.setColor(Color.LTGRAY);
        paint.setStyle(Paint.Style.FILL);
        // type3d 0 shades the outer oval light at the top and dark at the bottom. type3d 1 instead
        // gets a flat light grey oval with a black outline.
        if ((type3d == 0)) {
            Shader shader;
            shader = new LinearGradient(0, 0, 0, (float) height, Color.WHITE, Color.DKGRAY, Shader.TileMode.CLAMP);
            paint.setShader(shader);
        }
        canvas.drawOval(new RectF(0, 0, (float) width, (float) height), paint);
        if (type3d == 1) {
            paint.clearShadowLayer();
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawOval(new RectF(0, 0, (float) width, (float) height), paint);
        }

        paint.clearShadowLayer();
        paint.setColor(Color.LTGRAY);
        paint.setStyle(Paint.Style.FILL);
        // The inset oval, 1/25 in from each side, is drawn only for type3d 0 and reverses the
        // gradient; any other type3d skips it.
        if ((type3d == 0)) {
            paint.setShader(new LinearGradient(0, 0, 0, (float) height, Color.DKGRAY, Color.WHITE, Shader.TileMode.CLAMP));
            canvas.drawOval(new RectF((float) width / 25, (float) height / 25,
                    (float) width * 24 / 25, (float) height * 24 / 25), paint);
        }

        // The black opening spans 0.08 to 0.92 of the box, a fiftieth wider on each side than
        // node's 0.1 to 0.9 area. For 100 by 100 it runs from 8 to 92, around blades at 10 to 90.
        paint.setColor(Color.BLACK);
        paint.setShader(null);
        canvas.drawOval(new RectF((float) (width / 10 - width / 50), (float) (height / 10 - height / 50),
                (float) (width * 9 / 10 + width / 50), (float) (height * 9 / 10 + height / 50)), paint);

        ImageView insideview = new ImageView(context);
        insideview.setImageBitmap(bitmap);
        node.addView(insideview);
    }
}
