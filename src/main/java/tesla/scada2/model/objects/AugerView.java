/*
 * Draws an auger as a rectangular body in the fill colour, with a screw over it that spans the
 * object's width and height. The instance drawObject hands the inherited fill colour, 3D type and
 * rotation to the static drawObject. The body is added to node as an ImageView first. When the
 * rotate indicator is on, the screw is an animated GIF view stacked above the body, chosen by
 * direction and speed; otherwise a static drawable is painted into the body bitmap.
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

public class AugerView extends FanAxial {

	@Override
	public void initForCloud() {
		__type = "auger";
	}

	@Override
	public void drawObject(){
		super.initdraw();
		drawObject(getProperties(), node, width, height, fillcolor, type3d, rotation);
		setNode();
	}

	static public void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, String fillcolor0, byte type3d0, byte rotation0){
		int intwidth = (int) width;
		int intheight = (int) height;
		Bitmap bitmap = Bitmap.createBitmap(intwidth, intheight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();

		int fillcolor = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor0));

		//Draw body
		paint.clearShadowLayer();
		paint.setColor(fillcolor);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		// Type 0 shades the body like a cylinder, dark at the top and bottom edges and plain fill
		// at the middle; other types keep a flat fill.
		if (type3d0 == 0){
			paint.setShader(new LinearGradient(0, 0, 0, (float) height,
					getColors(Colors.darkColor(fillcolor, 0.6f), fillcolor, fillcolor, Colors.darkColor(fillcolor, 0.6f)),
					getPositions(0, 0.5f, 0.5f, 1), Shader.TileMode.CLAMP));
		}
		canvas.drawRect(new RectF(0, 0, (float) width, (float) height), paint);
		ImageView image = new ImageView(context);
		image.setImageBitmap(bitmap);
		node.addView(image);

		//Draw screw, animated while the rotate indicator is active
		if (RotateIndicatorProperty.CheckIndicator(properties)){
			int speed = ((RotateIndicatorProperty) properties.get(RotateIndicatorProperty.propertyname)).getSpeed();
			String gifname;
			if (rotation0 == 0){
				// rotation 0 selects the left-hand GIFs and any other value the right-hand ones;
				// speed below 5000 picks the fast animation, so 3000 is fast and 5000 slow.
				gifname = speed < 5000 ? "auger_rh_left_fast.gif" : "auger_rh_left_slow.gif";
			} else {
				gifname = speed < 5000 ? "auger_rh_right_fast.gif" : "auger_rh_right_slow.gif";
			}
			try {
				ImageView gifimage = new ImageView(context);
				GifDrawable gif = new GifDrawable(context.getAssets(), gifname);
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(intwidth, intheight);
				// FIT_XY stretches the GIF to exactly width×height so it lines up with the body.
				gifimage.setScaleType(ImageView.ScaleType.FIT_XY);
				gifimage.setLayoutParams(params);
				gifimage.setImageDrawable(gif);
				node.addView(gifimage);
			} catch (IOException e) {
				// If the asset cannot be opened the failure is only logged, and this branch draws
				// no screw at all.
				Log.e("TeslaScada2Runtime", e.toString());
			}
		} else {
			// The static screw is scaled from its full source size onto the whole body bitmap.
			Bitmap auger = BitmapFactory.decodeResource(context.getResources(), R.drawable.auger_rh);
			canvas.drawBitmap(auger, new Rect(0, 0, auger.getWidth(), auger.getHeight()), new Rect(0, 0, intwidth, intheight), null);
		}
	}

}
