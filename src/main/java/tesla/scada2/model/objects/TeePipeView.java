/*
 * Renders a tee pipe fitting into a bitmap and adds it to node as an ImageView: a horizontal run
 * with flanges at both ends, and a branch with its own flange rising to the top edge. drawObject()
 * runs initdraw(), passes the inherited angle, fillcolor and type3d with the size to the static
 * painter, then calls setNode(). The painter reuses one Paint for the side flanges, their edge
 * strips, the run body, the top flange, its strips and the branch body. Before each part it sets a
 * gradient when type3d is 0 or a flat colour otherwise. type3d 1 also strokes dark borders, and
 * angle picks which side of each gradient is lit.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader.TileMode;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;

public class TeePipeView extends TwoStateObjectView {
	@Override
	public void initForCloud() {
		__type = "teepipe";
		
	}
	
	@Override
	public void drawObject() {
		super.initdraw();
		drawObject(getProperties(), node, width, height, angle, fillcolor, type3d);
		setNode();
	}

	/**
	 * All geometry is in fractions of width and height. Example with 100×100: side flanges at x
	 * 0–10 and 90–100 over y 20–80, run over y 30–70, top flange at x 20–80 over y 0–10, and a
	 * branch from y 10 down to a point at (50, 50).
	 */
	public static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height,
			int angle, String fillcolor, byte type3d){
		
    	
    	//Get Bitmap Object
    	Bitmap bitmap = Bitmap.createBitmap((int)width, (int)height, Bitmap.Config.ARGB_8888);
    	
    	//Get Canvas Object from bitmap
    	Canvas canvas = new Canvas(bitmap);
    	
    	Paint pn = new Paint();//Create Paint Object
    	
    	float flangeheight;
    	
    	// Read once and reused; every other shade below is derived from it with Colors.darkColor.
    	int lightColor = Colors.parseColor(
    			FillColorProperty.getCurrentFillColor(properties, fillcolor));
    	
		pn.clearShadowLayer();
    	pn.setColor(lightColor);
    	pn.setStyle(Paint.Style.FILL);
    	pn.setAntiAlias(true);
    	
    	// Only type3d 0 installs a shader; any other value keeps the plain colour. Each later part
    	// in gradient mode replaces the shader set here.
    	switch (type3d) {
    	case 0:
    		// For the run's gradients, angles 0 and 180 swap the start and end y, so the lit edge
    		// moves between top and bottom; any other angle gets a symmetric dark–white–dark band.
    		if (angle == 0) {
    			
    			pn.setShader(new LinearGradient(0, (float)height*2/10, 0, (float)height*8/10, getColors(lightColor,
    					Color.WHITE, Color.WHITE, Colors.darkColor(lightColor, 0.5f)), 
    					getPositions(0, .15f, .15f, 1.0f), TileMode.CLAMP));
    			
    		} else if (angle == 180) {
    			
    			pn.setShader(new LinearGradient(0, (float)height*8/10, 0, (float)height*2/10, getColors(lightColor,
    					Color.WHITE, Color.WHITE, Colors.darkColor(lightColor, 0.5f)), 
    					getPositions(0, .15f, .15f, 1.0f), TileMode.CLAMP));
    			
    		} else {

    			pn.setShader(new LinearGradient(0, (float)height*2/10, 0, (float)height*8/10, getColors(Colors.darkColor(lightColor, 0.75f),
    					Color.WHITE, Color.WHITE, Colors.darkColor(lightColor, 0.75f)), 
    					getPositions(0, .5f, .5f, 1.0f), TileMode.CLAMP));
    			
    		}
    		break;
    		
    	default:
    		pn.setColor(lightColor);
    		break;
    	}
		
		
		// Side flanges are a tenth of the width each and span the middle three fifths of the
		// height.
		canvas.drawRect(0,(float)height*1/5, (float)width/10, (float)height*4/5, pn);
		canvas.drawRect(9*(float)width/10,(float)height*1/5, (float)width, (float)height*4/5, pn);

		//border
		if (type3d == 1) {
			
			// type3d 1 outlines the same rectangles in the colour darkened by 0.1; other non-zero
			// values get no border.
			pn.clearShadowLayer();
			pn.setStyle(Paint.Style.STROKE);
			pn.setColor(Colors.darkColor(lightColor, 0.1f));
			
			canvas.drawRect(0,(float)height*1/5, (float)width/10, (float)height*4/5, pn);
			canvas.drawRect(9*(float)width/10,(float)height*1/5, (float)width, (float)height*4/5, pn);

		}
		
		
		pn.clearShadowLayer();
    	pn.setStyle(Paint.Style.FILL);

    	// The strips on each flange's two edges use a second shade. In gradient mode this is a
    	// white blend whose direction follows angle; otherwise it is the colour darkened by 0.5.
    	if (type3d == 0) {
    		if (angle == 0) {

    			pn.setShader(new LinearGradient(0, (float)height*4/5, 0, (float)height*1/5, lightColor, 
    					Color.WHITE, TileMode.CLAMP));

    		} else if (angle == 180) {


    			pn.setShader(new LinearGradient(0, (float)height*1/5, 0, (float)height*4/5, lightColor, 
    					Color.WHITE, TileMode.CLAMP));

    		} else {

    			pn.setShader(new LinearGradient(0, (float)height*1/5, 0, (float)height*4/5, getColors(lightColor,
    					Color.WHITE, Color.WHITE, lightColor), getPositions(0, .5f, .5f, 1.0f), TileMode.CLAMP));

    		}
    	} else {
    		pn.setColor(Colors.darkColor(lightColor, 0.5f));
    	}

		// Strips are a fiftieth of the width: with width 100 they cover x 0–2 and 8–10 on the left
		// flange and 90–92 and 98–100 on the right.
		canvas.drawRect(0,(float)height*1/5, (float)width/50, (float)height*4/5, pn);
		canvas.drawRect(4*(float)width/50,(float)height*1/5, (float)width/10, (float)height*4/5, pn);

		canvas.drawRect(9*(float)width/10,(float)height*1/5, 46*(float)width/50, (float)height*4/5, pn);
		canvas.drawRect(49*(float)width/50,(float)height*1/5, (float)width, (float)height*4/5, pn);
		
		
		
		
		if (type3d == 0) {
			if (angle == 0) {
				
				pn.setShader(new LinearGradient(0, (float)height*3/10, 0, (float)height*7/10, getColors(lightColor ,
						Color.WHITE, Color.WHITE, Colors.darkColor(lightColor, 0.5f)), 
						getPositions(0, .15f, .15f, 1.0f), TileMode.CLAMP));
				
			} else if (angle == 180) {
				
				pn.setShader(new LinearGradient(0, (float)height*7/10, 0, (float)height*3/10, getColors(lightColor,
						Color.WHITE, Color.WHITE, Colors.darkColor(lightColor, 0.5f)), 
						getPositions(0, .15f, .15f, 1.0f), TileMode.CLAMP));
				
			} else {

				pn.setShader(new LinearGradient(0, (float)height*3/10, 0, (float)height*7/10, getColors(Colors.darkColor(lightColor, 0.75f),
						Color.WHITE, Color.WHITE, Colors.darkColor(lightColor, 0.75f)), 
						getPositions(0, .5f, .5f, 1.0f), TileMode.CLAMP));
				
			}
		} else {
			pn.setColor(lightColor);
		}
		
    	Path path = new Path();
    	path.reset();
    	// Run body: the band y 3h/10–7h/10 between the flanges, with its top edge notched down to
    	// the centre (w/2, h/2) between x 3w/10 and 7w/10, where the branch joins.
    	path.moveTo((float)width/10, (float)height*3/10);
    	path.lineTo((float)width*3/10, (float)height*3/10);
    	path.lineTo((float)width*5/10, (float)height*5/10);
    	path.lineTo((float)width*7/10, (float)height*3/10);
    	path.lineTo((float)width*9/10, (float)height*3/10);
    	path.lineTo((float)width*9/10, (float)height*7/10);
    	path.lineTo((float)width*1/10, (float)height*7/10);
    	path.lineTo((float)width/10, (float)height*3/10);
		
		canvas.drawPath(path, pn);
		
		//border
		if (type3d == 1) {
			
			pn.clearShadowLayer();
			pn.setStyle(Paint.Style.STROKE);
			pn.setColor(Colors.darkColor(lightColor, 0.1f));
			
			canvas.drawPath(path, pn);

		}
		
		
    	//MASTER BOX
		pn.clearShadowLayer();
		pn.setStyle(Paint.Style.FILL);
		// Top-flange shading runs along x: angles 0 and 180 get a symmetric band, while 90 and all
		// other angles put the lit side at opposite ends.
		if (type3d == 0) {
			if ((angle == 0) || (angle == 180)) {

				pn.setShader(new LinearGradient((float)width*2/10, 0, (float)width*8/10, 0, getColors(Colors.darkColor(lightColor, 0.75f),
						Color.WHITE, Color.WHITE, Colors.darkColor(lightColor, 0.75f)), 
						getPositions(0, .5f, .5f, 1.0f), TileMode.CLAMP));

				
			} else if (angle == 90) {

				pn.setShader(new LinearGradient((float)width*2/10, 0, (float)width*8/10, 0, getColors(lightColor,
						Color.WHITE, Color.WHITE, Colors.darkColor(lightColor, 0.5f)), 
						getPositions(0, .15f, .15f, 1.0f), TileMode.CLAMP));

			} else {
				pn.setShader(new LinearGradient((float)width*8/10, 0, (float)width*2/10, 0, getColors(lightColor,
						Color.WHITE, Color.WHITE, Colors.darkColor(lightColor, 0.5f)), 
						getPositions(0, .15f, .15f, 1.0f), TileMode.CLAMP));
			}
		} else {
			pn.setColor(lightColor);
		}
		
    	// Top flange: x w/5–4w/5 over the top tenth of the height.
    	canvas.drawRect((float)width/5, 0, (float)width*4/5, (float)height/10, pn);

    	//border
    	if (type3d == 1) {
    		
    		pn.clearShadowLayer();
    		pn.setStyle(Paint.Style.STROKE);
    		pn.setColor(Colors.darkColor(lightColor, 0.1f));
    		
    		canvas.drawRect((float)width/5, 0, (float)width*4/5, (float)height/10, pn);

    	}
    	
    	//CONNECTORS
    	pn.clearShadowLayer();
    	pn.setStyle(Paint.Style.FILL);
    	
		// The edge strips of the top flange are shaded like the side strips but along x; angles 90
		// and 270 reverse the direction.
		if (type3d == 0) {
			if (angle == 90) {
				
				pn.setShader(new LinearGradient((float)width*8/10, 0, (float)width*2/10, 0, lightColor,
						Color.WHITE, TileMode.CLAMP));

			} else if (angle == 270) {
				pn.setShader(new LinearGradient((float)width*2/10, 0, (float)width*8/10, 0, lightColor,
						Color.WHITE, TileMode.CLAMP));
			} else {

				pn.setShader(new LinearGradient((float)width*2/10, 0, (float)width*8/10, 0, getColors(lightColor,
						Color.WHITE, Color.WHITE, lightColor), 
						getPositions(0, .5f, .5f, 1.0f), TileMode.CLAMP));
				
			}
		} else {
			pn.setColor(Colors.darkColor(lightColor, 0.5f));
		}
    	
    	// flangeheight is the top flange height. The strips are a fifth of it at its top and bottom: with
    	// height 100 they cover y 0–2 and y 8–10.
    	flangeheight = (float)height/10;
    	canvas.drawRect((float)width/5, 0, (float)width*4/5, flangeheight/5, pn);
    	canvas.drawRect((float)width/5, flangeheight*4/5, (float)width*4/5, (float)height/10, pn);

    	if (type3d == 0) {
    		if (angle == 90) {
    			
    			pn.setShader(new LinearGradient((float)width*3/10, 0, (float)width*7/10, 0, getColors(lightColor ,
    					Color.WHITE, Color.WHITE, Colors.darkColor(lightColor, 0.5f)), 
    					getPositions(0, .15f, .15f, 1.0f), TileMode.CLAMP));
    			
    		} else if (angle == 270) {

    			pn.setShader(new LinearGradient((float)width*7/10, 0, (float)width*3/10, 0, getColors(lightColor ,
    					Color.WHITE, Color.WHITE, Colors.darkColor(lightColor, 0.5f)), 
    					getPositions(0, .15f, .15f, 1.0f), TileMode.CLAMP));
    			
    		} else {

    			pn.setShader(new LinearGradient((float)width*3/10, 0, (float)width*7/10, 0, getColors(Colors.darkColor(lightColor, 0.75f),
    					Color.WHITE, Color.WHITE, Colors.darkColor(lightColor, 0.75f)), 
    					getPositions(0, .5f, .5f, 1.0f), TileMode.CLAMP));
    			
    		}
		} else {
			pn.setColor(lightColor);
		}

    	path.reset();
    	// Branch body: from the flange's lower edge down the sides at x 3w/10 and 7w/10 to y
    	// 3h/10, then in to the point (w/2, h/2) that fills the run's notch.
    	path.moveTo((float)width*3/10, (float)height/10);
    	path.lineTo((float)width*3/10, (float)height*3/10);
    	path.lineTo((float)width*5/10, (float)height*5/10);
    	path.lineTo((float)width*7/10, (float)height*3/10);
    	path.lineTo((float)width*7/10, (float)height/10);
    	path.lineTo((float)width*3/10, (float)height/10);
    	
    	canvas.drawPath(path, pn);
    
    	
		//border
		if (type3d == 1) {
			
			pn.clearShadowLayer();
			pn.setStyle(Paint.Style.STROKE);
			pn.setColor(Colors.darkColor(lightColor, 0.1f));
			
			canvas.drawPath(path, pn);

		}

    	// Each call adds a new ImageView to node.
    	ImageView img = new ImageView(context);
    	img.setImageBitmap(bitmap);
    	
    	node.addView(img);
	}

}
