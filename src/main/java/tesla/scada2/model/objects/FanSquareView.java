/*
 * Draws a fan inside a square frame. drawObject first renders the FanView blades into node at four
 * fifths of the object's size. setNode then rebuilds rotatednode with a full-size frame bitmap
 * underneath and the fan laid over it, centred.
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

public class FanSquareView extends FanView
{


	@Override
	public void initForCloud()
	{
		// Replaces the "fan" key that FanView sets for the cloud form.
		__type = "fansquare";
	}

	@Override
	public void drawObject()
	{
		super.initdraw();
		// The fan gets 80% of each side, leaving a 10% margin for the frame; a 100x100 object gets
		// an 80x80 fan.
		drawObject(getProperties(), node, width*4.0/5.0, height*4.0/5.0, fillcolor, type3d, rotation);
		setNode();
	}

	@Override
	public void setNode()
	{
		setUpdate(false);
		// Clearing first stops repeated calls from stacking old views. The frame is added before
		// node so that the fan is drawn on top.
		rotatednode.removeAllViews();
		ViewGroup nod = new RelativeLayout(context);
		drawRound(nod, width, height, type3d);
		nod.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		rotatednode.addView(nod);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// A tenth on each side centres the four-fifths fan: 10 + 80 + 10 = 100 for a width of 100.
		params.leftMargin = (int) width/10;
		params.topMargin = (int) height/10;
		node.setLayoutParams(params);
		rotatednode.addView(node);

		RelativeLayout.LayoutParams rot_params = new RelativeLayout.LayoutParams((int) getWidth(), (int) getHeight());
		rot_params.leftMargin = (int) getPosx();
		rot_params.topMargin = (int) getPosy();
		rotatednode.setLayoutParams(rot_params);
		CheckCommonProperties();
	}

	/**
	 * Draws layered rectangles, each over the last. With type3d 0, the face and a 1/25 bevel get
	 * opposite vertical gradients. With type3d 1, a black outline is added. The black square inset
	 * by 1/15 is drawn last, so for w = 100 it spans about 6.7 to 93.3 around the 10 to 90 fan.
	 */
	private static void drawRound(ViewGroup nod, double w, double h, byte type3d)
	{
		Bitmap bit = Bitmap.createBitmap((int)w, (int)h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bit);
		Paint paint = new Paint();
		paint.clearShadowLayer();
		paint.setColor(Color.LTGRAY);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		if(type3d == 0)
			paint.setShader(new LinearGradient(0,0,0, (float)h, Color.WHITE,Color.DKGRAY, Shader.TileMode.CLAMP));
		canvas.drawRect(new RectF(0,0,(float)w,(float)h), paint);
		if(type3d == 1)
		{
			paint.clearShadowLayer();
			paint.setColor(Color.BLACK);
			paint.setStyle(Paint.Style.STROKE);
			canvas.drawRect(new RectF(0,0,(float)w,(float)h), paint);
		}


		paint.clearShadowLayer();
		paint.setColor(Color.LTGRAY);
		paint.setStyle(Paint.Style.FILL);
		if(type3d == 0)
		{
			paint.setShader(new LinearGradient(0,0,0, (float)h, Color.DKGRAY,Color.WHITE, Shader.TileMode.CLAMP));
			canvas.drawRect(new RectF((float)(w/25),(float)(h/25),(float)(24*w/25),(float)(24*h/25)), paint);
		}


		paint.setColor(Color.BLACK);
		// Without clearing the shader, the bevel gradient would override the black.
		paint.setShader(null);
		canvas.drawRect(new RectF((float)(w/15),(float)(h/15),(float)(14*w/15),(float)(14*h/15)), paint);

		ImageView iv = new ImageView(context);
		iv.setImageBitmap(bit);
		nod.addView(iv);

	}
}
