/*
 * Draws a belt conveyor: a stroked belt loop between two end pulleys, optionally turned 45
 * degrees, and added to node as one ImageView. The instance drawObject passes the inherited fill
 * colour, inclined flag and 3D type to the static drawObject. That method paints onto a
 * width×height bitmap, then copies it through a rotation matrix into a second bitmap, which is the
 * one displayed.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;

public class BeltConveyerView extends ScrewConveyerView {

	@Override
	public void initForCloud() {
		__type = "beltconveyer";
	}

	@Override
	public void drawObject(){
		super.initdraw();
		drawObject(getProperties(), node, width, height, fillcolor, inclined, type3d);
		setNode();
	}

	static public void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, String fillcolor0, boolean inclined0, byte type3d0){
		Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();

		int fillcolor = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor0));

		//Draw belt
		paint.clearShadowLayer();
		paint.setAntiAlias(true);
		paint.setColor(Colors.darkColor(fillcolor, 0.75f));
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth((float) height / 20);
		paint.setShader(null);
		// Pulley centres sit at 3/20 and 17/20 of the width. The belt rectangle's ends lie on
		// those centres, and drawing the belt first lets the pulleys cover them.
		float left = 3 * (float) width / 20;
		float right = 17 * (float) width / 20;
		// The belt runs height/20 inside the pulleys' top and bottom, e.g. height 100 gives belt
		// lines at y 30 and 70 against pulleys reaching 25 to 75.
		canvas.drawRect(left, (float) (height / 4 + height / 20), right, (float) (height * 3 / 4 - height / 20), paint);

		//Draw pulleys
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(fillcolor);
		float centery = (float) height / 2;
		float radius = (float) height / 4;
		if (type3d0 == 0){
			// Type 0 shades each pulley radially: darkened fill at the centre, white at half the
			// radius, and back to dark at the rim.
			paint.setShader(new RadialGradient(left, centery, radius,
					getColors(Colors.darkColor(fillcolor, 0.5f), Color.WHITE, Color.WHITE, Colors.darkColor(fillcolor, 0.5f)),
					getPositions(0, 0.5f, 0.5f, 1), Shader.TileMode.CLAMP));
		}
		canvas.drawCircle(left, centery, radius, paint);
		// Type 1 draws a flat pulley with an outline, then restores fill style and colour for the
		// next pulley; other types get a flat fill only.
		if (type3d0 == 1){
			paint.clearShadowLayer();
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(1);
			paint.setColor(Colors.darkColor(fillcolor, 0.1f));
			canvas.drawCircle(left, centery, radius, paint);
			paint.clearShadowLayer();
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(fillcolor);
		}
		if (type3d0 == 0){
			paint.setShader(new RadialGradient(right, centery, radius,
					getColors(Colors.darkColor(fillcolor, 0.5f), Color.WHITE, Color.WHITE, Colors.darkColor(fillcolor, 0.5f)),
					getPositions(0, 0.5f, 0.5f, 1), Shader.TileMode.CLAMP));
		}
		canvas.drawCircle(right, centery, radius, paint);
		if (type3d0 == 1){
			paint.clearShadowLayer();
			paint.setStyle(Paint.Style.STROKE);
			// The stroke width is still 1, set by the first pulley's outline under the same type.
			paint.setColor(Colors.darkColor(fillcolor, 0.1f));
			canvas.drawCircle(right, centery, radius, paint);
			paint.clearShadowLayer();
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(fillcolor);
		}

		//Rotate when inclined
		Bitmap rotated = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
		Canvas canvas2 = new Canvas(rotated);
		Matrix matrix = new Matrix();
		// Rotation is about the bitmap centre into a bitmap of the same size, so inclined corners
		// beyond the bounds are cut off; 0 degrees gives an unchanged copy.
		if (inclined0){
			matrix.preRotate(45, (float) width / 2, centery);
		} else {
			matrix.preRotate(0, (float) width / 2, centery);
		}
		canvas2.drawBitmap(bitmap, matrix, null);

		//put final bitmap onto screen
		ImageView image = new ImageView(context);
		image.setImageBitmap(rotated);
		node.addView(image);
	}
	
}
