/*
 * Draws a cooling fan as two stacked layers inside rotatednode: a still housing (a square
 * background with a dark round opening) and, above it, node holding six blades around a
 * three-circle hub. The instance drawObject runs initdraw and the static drawObject. The
 * overridden setNode then rebuilds rotatednode, adding the housing layout first and node second,
 * and places it at posx, posy. When the rotate indicator is on, only node spins about the centre
 * of the box, so the housing stays still. drawBitmapObject builds the blade picture from DrawWing,
 * which traces one blade outline from two tables of relative steps.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.RotateIndicatorProperty;

public class FanCoolView extends FanView {

	@Override
	public void initForCloud() {
		__type = "fancool";
	}

	@Override
	public void drawObject() {
		super.initdraw();
		drawObject(getProperties(), node, width, height, fillcolor, type3d, rotation);
		setNode();
	}

	@Override
	public void setNode() {
		// rotatednode is emptied before rebuilding, so each call replaces the previous housing and
		// blades instead of stacking copies.
		setUpdate(false);
		rotatednode.removeAllViews();
		RelativeLayout layout = new RelativeLayout(context);
		drawRound(getProperties(), layout, width, height, type3d, fillcolor);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		rotatednode.addView(layout);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
		node.setLayoutParams(lp);
		// node is added after the housing layout, so it is drawn above it. With no margins, both
		// layers share the top-left corner and the same width-by-height size.
		rotatednode.addView(node);
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams((int) getWidth(), (int) getHeight());
        lp1.leftMargin = (int)getPosx();
        lp1.topMargin = (int)getPosy();
		rotatednode.setLayoutParams(lp1);
		CheckCommonProperties();
	}
	
    public static void drawObject(Map<String, Property> properties, final ViewGroup node,
            final double width, final double height, final String fillcolor, final byte type3d,
            final byte rotation) {
		Bitmap bitmap = drawBitmapObject(properties, node, width, height, fillcolor, type3d);
        ImageView insideview = new ImageView(context);
        insideview.setImageBitmap(bitmap);
        node.addView(insideview);
        // Each call either starts a fresh endless rotation or clears any running one, so turning
        // the indicator off stops the spin.
        if (RotateIndicatorProperty.CheckIndicator(properties)) {
        	RotateIndicatorProperty property = (RotateIndicatorProperty) properties
                    .get(RotateIndicatorProperty.propertyname);
			RotateAnimation animation = null;
			if (rotation == 0) {
				// The pivot is the centre of node, e.g. (50, 50) for a 100 by 100 object. Rotation
				// 0 turns from 0 to 360 degrees, which is clockwise on Android; any other value
				// turns back from 360 to 0.
				animation = new RotateAnimation(0.0f, 360.0f, (float) width / 2, (float) height / 2);
			} else {
				animation = new RotateAnimation(360.0f, 0.0f, (float) width / 2, (float) height / 2);
			}
			// speed is the time in milliseconds for one full turn, and the linear interpolator
			// keeps the turning rate constant, so 2000 means one turn every two seconds.
			animation.setDuration(property.getSpeed());
			animation.setRepeatCount(Animation.INFINITE);
			animation.setInterpolator(new LinearInterpolator());
			node.startAnimation(animation);
		} else {
			node.clearAnimation();
		}
    }

    public static Bitmap drawBitmapObject(final Map<String, Property> properties, final ViewGroup node,
            final double width, final double height, final String fillcolor, final byte type3d) {
        int w = (int) width, h = (int) height;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        String fill = FillColorProperty.getCurrentFillColor(properties, fillcolor);

        int color = Colors.parseColor(fill);
        Bitmap wing;
        // Runs six times, for 360, 300, 240, 180, 120 and 60 degrees, each with a freshly drawn
        // wing bitmap.
        for (int i = 360; i > 0; i -= 60) {
            wing = DrawWing(color, width, height, type3d);
            Matrix matrix = new Matrix();
            // preRotate applies before the translation, so the local pivot (0.17w, -0.07h) lands
            // on the canvas centre. For 200 by 200, the translation is (66, 114) and the pivot
            // (34, -14) maps to (100, 100), so each wing's top edge starts 0.07h below the centre
            // before it is rotated.
            matrix.setTranslate((float) (width / 2 - 0.17 * width), (float) (0.57 * height));
            paint.setAntiAlias(true);
            matrix.preRotate(i, (float) (0.17 * width), (float) (-0.07 * height));
            canvas.drawBitmap(wing, matrix, null);
        }


        paint.clearShadowLayer();
        paint.setAntiAlias(true);
        // The shader is cleared so the hub circles are flat. They are drawn after the wings so
        // they cover the wing roots; for width 200 the radii are 26, 22 and 8.
        paint.setShader(null);
        paint.setColor(Colors.darkColor(color, 0.8f));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle((float) width / 2, (float) height / 2, (float) (0.13 * width), paint);
        paint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawCircle((float) width / 2, (float) height / 2, (float) (0.11 * width), paint);
        paint.setColor(color);
        canvas.drawCircle((float) width / 2, (float) height / 2, (float) (0.04 * width), paint);
        return bitmap;
    }

    private static Bitmap DrawWing(int color, double width, double height, byte type3d) {

        double w = 0.14 * width;      //ширина передней части лопасти
        double h = 0.3464 * height;   //высота
        // Both sides are kept at least 1 so the wing bitmap is never zero-sized, which
        // Bitmap.createBitmap rejects.
        if (w < 1) {
            w = 1;
        }
        if (h < 1) {
            h = 1;
        }
        // The bitmap adds 0.1 width of room left of the front band. For 200 by 200 it is 48 by 69,
        // with the band spanning x 20 to 48; that band shows only where the outline drawn next
        // leaves it uncovered.
        int wing_width = (int) (0.1 * width + w) ;
        int wing_height = (int) h ;
        Bitmap wing = Bitmap.createBitmap(wing_width, wing_height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(wing);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        paint.setColor(Colors.darkColor(color, 0.6f));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect((float) (wing_width - w), 0, (float) wing_width , (float) h , paint);


        paint.clearShadowLayer();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        if (type3d == 0) {
            // A vertical gradient over the wing height, only for type3d 0; otherwise the outline
            // is filled flat in the base colour.
            paint.setShader(new LinearGradient(0, 0, 0, wing_height,
                    getColors(Colors.darkColor(color, 0.72f), Colors.darkColor(color, 1.84f),
                            Colors.darkColor(color, 1.7f), Colors.darkColor(color, 1.31f),
                            Colors.darkColor(color, 0.72f)), getPositions(0.0f, 0.5f, 0.58f, 0.76f,
                            1.0f), Shader.TileMode.CLAMP));
        }

        //верхняя кромка лезвия лопасти

        Path mPath = new Path();
        mPath.reset();

        //стартовая точка хода - правый нижний угол.
        //дельты даны относительно сторон w и h лопасти.
        float currentX = (float) wing_width, currentY =(float) wing_height;
        mPath.moveTo(currentX, currentY);
        // LinkedHashMap keeps insertion order, which is the vertex order. The x steps are the
        // keys, so a repeated step would overwrite the earlier entry and lose a vertex.
        Map<Double,Double> wingForm = new LinkedHashMap<Double, Double>();
        wingForm.put(-2.027, -3.491);
        wingForm.put(-1.576, -3.491);
        wingForm.put(-1.238, -3.717);
        wingForm.put(-0.676, -3.716);
        wingForm.put(-0.338, -3.829);
        wingForm.put(0.000, -3.828);
        wingForm.put(0.451, -3.828);
        wingForm.put(0.900, -3.717);
        wingForm.put(1.352, -3.604);
        wingForm.put(1.801, -3.491);
        wingForm.put(0.676, -1.126);
        wingForm.put(0.677, -1.127);
        wingForm.put(-0.000, -1.015); // -0.0 is a key distinct from 0.0

        Set pairs = wingForm.entrySet();
        Iterator it = pairs.iterator();
        while (it.hasNext()) {
            Map.Entry<Double, Double> pair = (Map.Entry<Double, Double>)it.next();
            // Steps are scaled by w and h: with w 28 and h 69.28, the first step moves about -3.60
            // in x and -6.21 in y. The x steps of this table sum to almost zero, so the trace ends
            // close to the right edge.
            currentX += (float) ((pair.getKey() / 15.75) * w);
            currentY += (float) ((pair.getValue() / 38.97 ) * h);
            mPath.lineTo(currentX, currentY);
        }
       // далее рисуем прямо наверх
        currentX = (float) wing_width;
        currentY = 0;
        mPath.lineTo(currentX, currentY);

        // The second table is traced from this top-left corner of the front band, (wing_width - w,
        // 0).
        currentX = (float) (wing_width - w);
        mPath.lineTo(currentX, currentY);

//рисуем часть лопасти локальными координатами.
        Map<Double,Double> wingForm2 = new LinkedHashMap<Double, Double>();
        wingForm2.put(-2.027, 3.379);
        wingForm2.put(-1.464, 3.604);
        wingForm2.put(-1.126, 3.604);
        wingForm2.put(-0.789, 3.829);
        wingForm2.put(-0.338, 3.829);
        wingForm2.put(-0.113, 1.238);
        wingForm2.put(0.000, 1.353);
        wingForm2.put(0.226, 3.828);
        wingForm2.put(0.563, 3.717);
        wingForm2.put(1.464, 3.604);
        wingForm2.put(1.802, 3.490);
        wingForm2.put(0.677,1.127);
        wingForm2.put(-0.000,1.013); // -0.0 is a key distinct from 0.0

        Set pairs2 = wingForm2.entrySet();
        Iterator it2 = pairs2.iterator();
        while (it2.hasNext()) {
            Map.Entry<Double, Double> pair = (Map.Entry<Double, Double>)it2.next();
            currentX += (float) ((pair.getKey() / 15.75) * w);
            // Its y steps total about 0.965h, so the trace ends just above the bottom before the
            // two closing lines return to the bottom-right corner.
            currentY += (float) ((pair.getValue() / 38.97) * h);
            mPath.lineTo(currentX, currentY);
        }

        mPath.lineTo((float) (wing_width - w), (float) h);
        mPath.lineTo((float) wing_width, (float) h);
        canvas.drawPath(mPath, paint);
        return wing;
    }

    /**
     * Paints the housing as one bitmap added to the given layout. It fills the full box in the
     * fill colour, or with a horizontal dark, white, dark gradient for type3d 0, then draws a
     * coloured disc and a dark grey disc inside it.
     */
    private static void drawRound(Map<String, Property> properties, ViewGroup node, double width, double height,
                                  final byte type3d, String fillcolor) {
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        String fill = FillColorProperty.getCurrentFillColor(properties, fillcolor);
        int color = Colors.parseColor(fill);

        paint.clearShadowLayer();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        if ((type3d == 0)) {
            Shader shader;
            shader = new LinearGradient(0, 0, (float) width, 0, getColors(Colors
                    .darkColor(color, 0.6f), Color.WHITE, Color.WHITE, Colors
                    .darkColor(color, 0.6f)), getPositions(0.01f, 0.51f, 0.51f, 1.0f),
                    Shader.TileMode.CLAMP);
            paint.setShader(shader);
        }
        canvas.drawRect(new RectF(0, 0, (float) width, (float) height), paint);

        paint.clearShadowLayer();
        paint.setColor(color);
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        // Both radii depend on width only; for width 200 they are 93.04 and 89.04, which leaves a
        // rim about 4 pixels wide in the base colour.
        canvas.drawCircle((float) width / 2, (float) height / 2, (float) (0.4652 * width), paint);
        paint.setColor(Color.parseColor("#333333"));
        paint.setShader(null);
        canvas.drawCircle((float) width / 2, (float) height / 2, (float) (0.4452 * width), paint);

        ImageView insideview = new ImageView(context);
        insideview.setImageBitmap(bitmap);
        node.addView(insideview);
    }
}
