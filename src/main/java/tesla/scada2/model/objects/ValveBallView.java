/*
 * Paints a ball-valve symbol into an off-screen bitmap, attaches it to a view group as an
 * ImageView, and exposes an extra indicatorcolor field through the generic field accessors. The
 * instance drawObject hands this view's size, angle, colours and type3d to the static painter. The
 * painter layers shapes in a fixed order: side pipe stubs with edge bands, an optional top stem,
 * the middle pipe, the ball, a black knurl and a coloured indicator dot. Each layer paints over
 * the previous ones, so reordering the draws changes what is visible. setField and getField handle
 * a name here only when the superclass does not.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader.TileMode;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.IndicatorProperty;
import tesla.scada2.model.properties.Property;

public class ValveBallView extends TwoStateObjectView {
	/**
	 * Indicator colour string, optional in XML and exposed to Gson; resolved through ColorProperty
	 * at draw time and used for the centre dot.
	 */
	@Expose @Attribute(required=false) private String indicatorcolor;

	@Override
	public void initForCloud() {
		__type = "valveball";
	}

	@Override
	public void drawObject() {
		// Runs the shared static painter between the base class's initdraw() and setNode() calls,
		// passing this view's own geometry, colours and mode.
		super.initdraw();
		drawObject(getProperties(), node, width, height, angle, fillcolor, indicatorcolor, type3d);
		setNode();
	}

	// type3d: 0 draws gradients, 1 draws darker outlines
	public static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, int angle, String fillcolor, String indicatorcolor, byte type3d) {
	    // The bitmap is width x height pixels after truncation to int; a size that truncates to
	    // zero or below makes Bitmap.createBitmap throw.
	    Bitmap overlayBitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas (overlayBitmap);

	    Paint paint = new Paint();
        // Both colours are resolved through the property helpers from the stored fillcolor and
        // indicatorcolor strings, then parsed once into ARGB ints that every layer below reuses.
        int fill_color = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));

        int color = Colors.parseColor(ColorProperty.getCurrentColor(properties, indicatorcolor));
        paint.clearShadowLayer();

        // left and right pipes
        paint.setColor(fill_color);
        paint.setStyle(Style.FILL);
        paint.setAntiAlias(true);
        // Only angles 0 and 180 get an asymmetric gradient with its light band at 15% from one
        // edge, and 180 swaps start and end to move that band to the other side; every other
        // angle, 90 included, uses a symmetric gradient lit in the middle.
        if (type3d == 0) {
            if (angle == 0) {
            paint.setShader(new LinearGradient(0, (float)height * 2/10, 0, (float)height * 8/10,  getColors(Colors.darkColor(fill_color, 0.5f), 0xFFFFFFFF, 0xFFFFFFFF, Colors.darkColor(fill_color, 0.25f)), getPositions(0, 0.15f, 0.15f, 1), TileMode.CLAMP));
            }
            else if (angle == 180) {
            paint.setShader(new LinearGradient(0, (float)height * 8/10, 0, (float)height * 2/10, getColors(Colors.darkColor(fill_color, 0.5f), 0xFFFFFFFF, 0xFFFFFFFF, Colors.darkColor(fill_color, 0.25f)), getPositions(0, 0.15f, 0.15f, 1), TileMode.CLAMP));
            }
            else {
                paint.setShader(new LinearGradient(0, (float)height * 8/10, 0, (float)height * 2/10, getColors(Colors.darkColor(fill_color, 0.5f), 0xFFFFFFFF, 0xFFFFFFFF, Colors.darkColor(fill_color, 0.5f)), getPositions(0, 0.5f, 0.5f, 1), TileMode.CLAMP));
            }
        }
        // Stubs fill the outer tenth on each side between 20% and 80% of the height; at 100x100
        // they span x 0..10 and 90..100, y 20..80.
        canvas.drawRect(0, (float)height/5, (float)width/10, (float)height * 4/5, paint);
        canvas.drawRect((float)width * 9/10, (float)height/5, (float)width, (float)height * 4/5, paint);
        // In outline mode no shader is set, so the flat fill colour is painted and a darker stroke
        // is drawn over the same rectangles.
        if (type3d == 1) {
            paint.clearShadowLayer();
            paint.setStyle(Style.STROKE);
            paint.setColor(Colors.darkColor(fill_color, 0.1f));
            canvas.drawRect(0, (float)height/5, (float)width/10, (float)height * 4/5, paint);
            canvas.drawRect((float)width * 9/10, (float)height/5, (float)width, (float)height * 4/5, paint);
        }
        paint.clearShadowLayer();
        paint.setStyle(Style.FILL);
        paint.setColor(Colors.darkColor(fill_color, 0.5f));
        // This shader replaces the pipe gradient, so for angles 0 and 180 the bands get a two-stop
        // gradient running opposite to the stubs' direction.
        if (type3d == 0) {
            if (angle == 0) {
                paint.setShader(new LinearGradient(0, (float)height * 8/10, 0, (float)height * 2/10, Colors.darkColor(fill_color, 0.5f), 0xFFFFFFFF, TileMode.CLAMP));
            }
            else if (angle == 180) {
                paint.setShader(new LinearGradient(0, (float)height * 2/10, 0, (float)height * 8/10, Colors.darkColor(fill_color, 0.5f), 0xFFFFFFFF, TileMode.CLAMP));
            }
            else {
                paint.setShader(new LinearGradient(0, (float)height * 2/10, 0, (float)height * 8/10, getColors(Colors.darkColor(fill_color, 0.5f), 0xFFFFFFFF, 0xFFFFFFFF, Colors.darkColor(fill_color, 0.5f)), getPositions(0, 0.5f, 0.5f, 1), TileMode.CLAMP));
            }
        }
        // Four bands one fiftieth of the width wide mark the inner and outer edge of each stub: at
        // width 100 they span x 0..2, 8..10, 90..92 and 98..100.
        canvas.drawRect(0, (float)height/5, (float)width/50, (float)height * 4/5, paint);
        canvas.drawRect((float)width * 4/50, (float)height/5, (float)width/10, (float)height * 4/5, paint);
        canvas.drawRect((float)width * 9/10, (float)height/5, (float)width * 46/50, (float)height * 4/5, paint);
        canvas.drawRect((float)width * 49/50, (float)height/5, (float)width, (float)height * 4/5, paint);

        // top pipe
        if (!IndicatorProperty.CheckIndicator(properties)) {
        paint.setColor(fill_color);
        if (type3d == 0) {
            // Horizontal gradient across the stem, from 55% back to 45% of the width, light at the
            // centre.
            paint.setShader(new LinearGradient((float)width * 11/20, 0, (float)width * 9/20, 0, getColors(Colors.darkColor(fill_color, 0.1f), 0xFFFFFFFF, 0xFFFFFFFF, Colors.darkColor(fill_color, 0.1f)), getPositions(0, 0.5f, 0.5f, 1), TileMode.CLAMP));
        }
        // The stem spans x 45%..55% and y 0..40% with corner radius width/20; at 100x100 that is x
        // 45..55, y 0..40, radius 5, so its lower end is covered by the middle pipe and ball drawn
        // later.
        canvas.drawRoundRect(new RectF((float)width * 9/20, 0, (float)width * 11/20, (float)height * 2/5), (float)width/20, (float)width/20, paint);
       
        paint.setStyle(Style.STROKE);
        if (type3d == 0) paint.setColor(Color.BLACK);
        else paint.setColor(Colors.darkColor(fill_color, 0.1f));
        // The shader must be cleared, otherwise the stem gradient would override the outline
        // colour.
        paint.setShader(null);
        paint.setStrokeWidth((float)width/100);
        // The outline starts width/100 below the top, equal to the stroke width, so the stroke
        // centred on that edge is not clipped by the bitmap border; this stroke width also stays
        // on the paint for later outlines.
        canvas.drawRoundRect(new RectF((float)width * 9/20, (float)width/100, (float)width * 11/20, (float)height * 2/5), (float)width/20, (float)width/20, paint);
        }

    	// Back to fill mode after the stem outline; when the stem is skipped the style is already
    	// FILL.
    	paint.setStyle(Style.FILL);

        // middle pipe
        paint.setColor(fill_color);
        // Same angle rules as the stubs, but spread over 30%..70% of the height.
        if (type3d == 0) {
            if (angle == 0) {
            paint.setShader(new LinearGradient(0, (float)height * 3/10, 0, (float)height * 7/10,  getColors(Colors.darkColor(fill_color, 0.5f), 0xFFFFFFFF, 0xFFFFFFFF, Colors.darkColor(fill_color, 0.25f)), getPositions(0, 0.15f, 0.15f, 1), TileMode.CLAMP));
            }
            else if (angle == 180) {
            paint.setShader(new LinearGradient(0, (float)height * 7/10, 0, (float)height * 3/10, getColors(Colors.darkColor(fill_color, 0.5f), 0xFFFFFFFF, 0xFFFFFFFF, Colors.darkColor(fill_color, 0.25f)), getPositions(0, 0.15f, 0.15f, 1), TileMode.CLAMP));
            }
            else {
                paint.setShader(new LinearGradient(0, (float)height * 7/10, 0, (float)height * 3/10, getColors(Colors.darkColor(fill_color, 0.5f), 0xFFFFFFFF, 0xFFFFFFFF, Colors.darkColor(fill_color, 0.5f)), getPositions(0, 0.5f, 0.5f, 1), TileMode.CLAMP));
            }
        }
        // At 100x100 the middle pipe covers x 10..90, y 30..70, joining the two stubs.
        canvas.drawRect((float)width/10, (float)height * 3/10, (float)width * 9/10, (float)height * 7/10, paint);
        if (type3d == 1) {
            paint.clearShadowLayer();
            paint.setStyle(Style.STROKE);
            paint.setColor(Colors.darkColor(fill_color, 0.1f));
            canvas.drawRect((float)width/10, (float)height * 3/10, (float)width * 9/10, (float)height * 7/10, paint);
        }
        paint.clearShadowLayer();
    	paint.setStyle(Style.FILL);
        paint.setColor(fill_color);
        if (type3d == 0) {
            if (angle == 0) {
            // Ball shading runs white to black along the angle: top to bottom for 0, left to right
            // for 90, bottom to top for 180, right to left for any other value.
            paint.setShader(new LinearGradient(0, (float)height * 3/10, 0, (float)height * 7/10, 0xFFFFFFFF, 0xFF000000, TileMode.CLAMP));
            }
            else if (angle == 90) {
            paint.setShader(new LinearGradient((float)width * 3/10, 0, (float)width * 7/10, 0, 0xFFFFFFFF, 0xFF000000, TileMode.CLAMP));
            }
            else if (angle == 180) {
                paint.setShader(new LinearGradient(0, (float)height * 7/10, 0, (float)height * 3/10, 0xFFFFFFFF, 0xFF000000, TileMode.CLAMP));
                }
            else {
                paint.setShader(new LinearGradient((float)width * 7/10, 0, (float)width * 3/10, 0, 0xFFFFFFFF, 0xFF000000, TileMode.CLAMP));
            }
        }
        canvas.drawOval(new RectF((float)width * 3/10, (float)height * 3/10, (float)width * 7/10, (float)height * 7/10), paint);
        if (type3d == 1) {
            paint.clearShadowLayer();
            paint.setStyle(Style.STROKE);
            paint.setColor(Colors.darkColor(fill_color, 0.1f));
            canvas.drawOval(new RectF((float)width * 3/10, (float)height * 3/10, (float)width * 7/10, (float)height * 7/10), paint);
        }
    	paint.clearShadowLayer();
    	paint.setStyle(Style.FILL);
        paint.setColor(fill_color);
        if (type3d == 0) {
            if (angle == 0) {
            // A slightly smaller oval, 32%..68%, runs from the fill colour to its darkColor
            // variant at 0.5 in the same direction, leaving a thin rim of the outer white-to-black
            // oval visible.
            paint.setShader(new LinearGradient(0, (float)height * 32/100, 0, (float)height * 68/100, fill_color, Colors.darkColor(fill_color, 0.5f), TileMode.CLAMP));
            }
            else if (angle == 90) {
            paint.setShader(new LinearGradient((float)width * 32/100, 0, (float)width * 68/100, 0, fill_color, Colors.darkColor(fill_color, 0.5f), TileMode.CLAMP));
            }
            else if (angle == 180) {
                paint.setShader(new LinearGradient(0, (float)height * 68/100, 0, (float)height * 32/100, fill_color, Colors.darkColor(fill_color, 0.5f), TileMode.CLAMP));
            }
            else {
                paint.setShader(new LinearGradient((float)width * 68/100, 0, (float)width * 32/100, 0, fill_color, Colors.darkColor(fill_color, 0.5f), TileMode.CLAMP));
            }
        }
        canvas.drawOval(new RectF((float)width * 32/100, (float)height * 32/100, (float)width * 68/100, (float)height * 68/100), paint);
       
        // knurl
        paint.clearShadowLayer();
        paint.setStyle(Style.FILL);
        paint.setShader(null);
        paint.setColor(Color.BLACK);
        // Solid black disc over 36%..64%, 28 px across at 100x100; the shader is cleared so the
        // flat black applies.
        canvas.drawOval(new RectF((float)width * 36/100, (float)height * 36/100, (float)width * 64/100, (float)height * 64/100), paint);

        // color point
        paint.setColor(color);
        if (type3d == 0) {
            if (angle == 0) {
                // The highlight centre is moved 5% off the middle, up for 0, left for 90, down for
                // 180 and right otherwise, with radius 15% of the height: at 100x100 and angle 0,
                // centre (50, 45) and radius 15.
                paint.setShader(new RadialGradient((float)(width/2), (float)(0.45 * height), (float)(height * 0.15), 0xFFFFFFFF, color, TileMode.CLAMP));
            }
            else if (angle == 90) {
                paint.setShader(new RadialGradient((float)(width * 0.45), (float)(0.5 * height), (float)(height * 0.15), 0xFFFFFFFF, color, TileMode.CLAMP));
            }
            else if (angle == 180) {
                paint.setShader(new RadialGradient((float)(width/2), (float)(0.55 * height), (float)(height * 0.15), 0xFFFFFFFF, color, TileMode.CLAMP));
            }
            else {
                paint.setShader(new RadialGradient((float)(width * 0.55), (float)(0.5 * height), (float)(height * 0.15), 0xFFFFFFFF, color, TileMode.CLAMP));
            }
        }
        // The dot spans 38%..62%, so a 2% ring of the black knurl shows around it.
        canvas.drawOval(new RectF((float)width * 38/100, (float)height * 38/100, (float)width * 62/100, (float)height * 62/100), paint);

        // The finished bitmap is wrapped in a new ImageView and appended to node; each call adds
        // another child.
        ImageView imgObj= new ImageView(context);
        imgObj.setImageBitmap(overlayBitmap);
		node.addView(imgObj);

	}

	public String getIndicatorcolor() {
		return indicatorcolor;
	}

	public void setIndicatorcolor(String indicatorcolor) {
		this.indicatorcolor = indicatorcolor;
	}

	@Override
	public boolean setField(String field, Value value) {
		// The superclass gets the first chance; only names it does not handle reach the
		// indicatorcolor case, and false tells the caller the name is unknown.
		if (super.setField(field, value))
			return true;
		Fields fVal = Fields.valueOf(field);
		switch (fVal) {
		case indicatorcolor:
			// The value is stored only if Colors.parseColor accepts it; a string rejected with
			// IllegalArgumentException leaves the previous colour, yet true is returned because
			// the name was recognised.
			try {
				Colors.parseColor(value.toString());
				indicatorcolor = value.toString();
			}
			catch(IllegalArgumentException e) {
				return true;
			}
			return true;
		default:
			return false;
		}
	}

	@Override
	public Value getField(String field) {
		Value retVal = super.getField(field);
		if (retVal != null)
			return retVal;
		// A null from the superclass means the name is not one of its fields; indicatorcolor comes
		// back as a String Value and any other name yields null.
		retVal = new Value();
		Fields fVal = Fields.valueOf(field);
		switch (fVal) {
		case indicatorcolor:
			retVal.setValue(Value.DataType.String, indicatorcolor);
			return retVal;
		default:
			return null;
		}
	}

}
