/*
 * Renders a valve symbol with a rounded cap into an ARGB bitmap the size of the object, and adds
 * it to the given view group as an ImageView. The instance drawObject passes the object's current
 * fields to the static drawObject. That method paints, in order, two end cylinders, four thin
 * bands on them, the handle outline, a central stem and a semicircular cap, each drawn over the
 * earlier ones. A single Paint is reused for every part, so each section resets its style and
 * color, and also its shader when type3d is 0. A type3d of 0 fills with gradients oriented by
 * angle, 1 fills flat and adds an outline, and any other value gives flat fills only.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;

/**
 * A two-state valve object whose whole picture comes from the static drawObject below; it
 * overrides only the type tag and the draw entry point.
 */
public class ValveRoundView extends TwoStateObjectView {

        @Override
        public void initForCloud() {
            // This tag differs from the "valve" tag that ValveView sets.
            __type = "valveround";
        }
        
        @Override
        public void drawObject() {
            // Order matters here: the inherited setup runs first, then the current width, height,
            // angle, fill color and 3D mode go to the static renderer, and setNode is called only
            // after the image view has been added to node.
            super.initdraw();
            drawObject(getProperties(), node, width, height, angle, fillcolor, type3d);
            setNode();
        }

	/**
	 * Every coordinate is a fixed fraction of width and height, so the figure scales with the
	 * object. For width 100 and height 50, the cylinders span x 0–10 and 90–100 at y 10–40, the
	 * handle runs between them, the stem covers x 45–55 at y 5–20, and the cap sits on top.
	 */
	public static void drawObject(
        Map<String, Property> properties,
        ViewGroup node,
        double width,
        double height,
        int angle,
        String fillcolor,
        byte type3d) {

        // Width and height are truncated to int, so 100.9 becomes 100; Android throws
        // IllegalArgumentException for a bitmap with a zero or negative size, so an object
        // narrower than one pixel fails here.
        Bitmap bmp = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);         
        Canvas canvas = new Canvas(bmp);

        Paint p = new Paint();
        // The base color is looked up from the property map, with the fillcolor field passed
        // along. Every later shade is derived from this one value.
        int color = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
        p.clearShadowLayer();
        p.setColor(color);
        p.setStyle(Paint.Style.FILL);   
        p.setAntiAlias(true);
        
        // The cylinder gradient covers their vertical span from 0.2h to 0.8h. With angle 0 and
        // height 50, it starts at y 10 in the base color, peaks white at 15% of the span (y 14.5)
        // and ends darkened at y 40. Angle 180 swaps the ends, which moves the highlight to y
        // 35.5. Any other angle uses a symmetric ramp with white at the midpoint.
        if (type3d == 0) {
            if (angle == 0)
                p.setShader(new LinearGradient(
                    0, (float) height * 2f / 10f, 
                    0, (float) height * 8f / 10f, 
                    getColors(color, Color.WHITE, Color.WHITE, Colors.darkColor(color, 0.5f)),
                    getPositions(0f, 0.15f, 0.15f, 1f),
                    Shader.TileMode.CLAMP));
            else if (angle == 180) 
                p.setShader(new LinearGradient(
                    0, (float) height * 8f / 10f, 
                    0, (float) height * 2f / 10f, 
                    getColors(color, Color.WHITE, Color.WHITE, Colors.darkColor(color, 0.5f)),
                    getPositions(0f, 0.15f, 0.15f, 1f),
                    Shader.TileMode.CLAMP));
            else 
                p.setShader(new LinearGradient(
                    0, (float) height * 8f / 10f, 
                    0, (float) height * 2f / 10f, 
                    getColors(Colors.darkColor(color, 0.75f), Color.WHITE, Color.WHITE, Colors.darkColor(color, 0.75f)),
                    getPositions(0f, 0.5f, 0.5f, 1f),
                    Shader.TileMode.CLAMP));            
        }

        // Основные цилиндры
        canvas.drawRect(0, (float) height / 5f, (float) width * 1f / 10f, (float) height *  4f / 5f, p);        
        canvas.drawRect((float) width * 9f / 10f, (float) height / 5f, (float) width, (float) height *  4f / 5f, p);  
        // Mode 1 strokes the cylinder edges in the darkColor shade with factor 0.1, over the flat
        // fill.
        if (type3d == 1) {
            p.clearShadowLayer();
            p.setStyle(Paint.Style.STROKE);
            p.setColor(Colors.darkColor(color, 0.1f));
            canvas.drawRect(0, (float) height / 5f, (float) width * 1f / 10f, (float) height *  4f / 5f, p);
            canvas.drawRect((float) width * 9f / 10f, (float) height / 5f, (float) width, (float) height *  4f / 5f, p);  
        }
        
        // Маленькие прямоугольники
        p.clearShadowLayer();
        // Style goes back to FILL here; otherwise, after mode 1's outline, the bands would only be
        // stroked.
        p.setStyle(Paint.Style.FILL);            
        // When type3d is 0, the shader set below decides the RGB, so this darker flat color shows
        // only in the other modes.
        p.setColor(Colors.darkColor(color, 0.5f));
        // The band gradients are plain two-color ramps. For angle 0, it runs from the base color
        // at 0.8h to white at 0.2h, and angle 180 reverses it.
        if (type3d == 0) {        
            if (angle == 0) 
                p.setShader(new LinearGradient(0, (float) height * 8f / 10f, 0, (float) height * 2f / 10f, color, Color.WHITE, Shader.TileMode.CLAMP));
            else if (angle == 180)
                p.setShader(new LinearGradient(0, (float) height * 2f / 10f, 0, (float) height * 8f / 10f, color, Color.WHITE, Shader.TileMode.CLAMP));
            else 
                p.setShader(new LinearGradient(0, (float) height * 2f / 10f, 0, (float) height * 8f / 10f, 
                        getColors(color, Color.WHITE, Color.WHITE, color),
                        getPositions(0, 0.5f, 0.5f, 1f),
                        Shader.TileMode.CLAMP));            
        }        
        // These four bands lie over the cylinders drawn before; with width 100 they cover x 0–2,
        // 8–10, 90–92 and 98–100.
        canvas.drawRect(0, (float) height / 5f, (float) width / 50f, (float) height *  4f / 5f, p);  
        canvas.drawRect((float) width * 4f / 50f, (float) height / 5f, (float) width * 1f / 10f, (float) height *  4f / 5f, p);  
        canvas.drawRect((float) width * 9f / 10f, (float) height / 5f, (float) width * 46f / 50f, (float) height *  4f / 5f, p);  
        canvas.drawRect((float) width * 49f / 50f, (float) height / 5f, (float) width, (float) height *  4f / 5f, p);          

        // The handle is a closed twelve-point outline from the left cylinder's inner edge at 0.1w
        // to the right one's at 0.9w. It spans 0.3h–0.7h at the ends and narrows to 0.4h–0.6h
        // between 0.4w and 0.6w. For height 50, that is y 15–35 at the ends and y 20–30 at the
        // waist.
        Path path = new Path();
        path.reset();

        // Ручка
        path.moveTo((float) width * 1f / 10f, (float) height * 3f / 10f);
        path.lineTo((float) width * 1f / 5f, (float) height * 3f / 10f);
        path.lineTo((float) width * 2f / 5f, (float) height * 2f / 5f);
        path.lineTo((float) width * 3f / 5f, (float) height * 2f / 5f);
        path.lineTo((float) width * 4f / 5f, (float) height * 3f / 10f);
        path.lineTo((float) width * 9f / 10f, (float) height * 3f / 10f);
        path.lineTo((float) width * 9f / 10f, (float) height * 7f / 10f);
        path.lineTo((float) width * 4f / 5f, (float) height * 7f / 10f);
        path.lineTo((float) width * 3f / 5f, (float) height * 3f / 5f);
        path.lineTo((float) width * 2f / 5f, (float) height * 3f / 5f);
        path.lineTo((float) width * 1f / 5f, (float) height * 7f / 10f);
        path.lineTo((float) width * 1f / 10f, (float) height * 7f / 10f);
        path.lineTo((float) width * 1f / 10f, (float) height * 3f / 10f);
        p.setColor(color);
        // The handle gradient spans the handle's end height, 0.3h to 0.7h, and follows the
        // cylinder scheme: angle 0 puts the highlight near the top, 180 near the bottom, and other
        // angles at the center.
        if (type3d == 0) {        
            if (angle == 0) 
                p.setShader(new LinearGradient(
                        0, (float) height * 3f / 10f, 
                        0, (float) height * 7f / 10f,
                        getColors(color, Color.WHITE, Color.WHITE, Colors.darkColor(color, 0.5f)),
                        getPositions(0, 0.15f, 0.15f, 1f),
                        Shader.TileMode.CLAMP));
            else if (angle == 180) {
                p.setShader(new LinearGradient(
                        0, (float) height * 7f / 10f, 
                        0, (float) height * 3f / 10f, 
                        getColors(color, Color.WHITE, Color.WHITE, Colors.darkColor(color, 0.5f)),
                        getPositions(0, 0.15f, 0.15f, 1f),
                        Shader.TileMode.CLAMP));                
            } else 
                p.setShader(new LinearGradient(
                    0, (float) height * 7f / 10f, 
                    0, (float) height * 3f / 10f, 
                    getColors(Colors.darkColor(color, 0.75f), Color.WHITE, Color.WHITE, Colors.darkColor(color, 0.75f)),
                    getPositions(0f, 0.5f, 0.5f, 1f),
                    Shader.TileMode.CLAMP));  
        }                

        canvas.drawPath(path, p);     
        
        // Mode 1 outlines the handle shape with the same stroke color as the cylinders.
        if (type3d == 1) {
            p.clearShadowLayer();
            p.setStyle(Paint.Style.STROKE);
            p.setColor(Colors.darkColor(color, 0.1f));
            canvas.drawPath(path, p);     
        }
        
        // Прямоугольник посередине
        p.clearShadowLayer();
        // Style and color are reset after the handle's possible stroke.
        p.setStyle(Paint.Style.FILL);        
        p.setColor(color);
        // The stem gradient runs across the stem, between x 0.45w and 0.55w. Angle 90 puts white
        // on the left edge, 270 on the right edge, and any other angle puts a white center line
        // between darkened edges.
        if (type3d == 0) {        
            if (angle == 90)
                p.setShader(new LinearGradient(
                        (float) width * 9f / 20f, 0, 
                        (float) width * 11f / 20f, 0, 
                        Color.WHITE, Colors.darkColor(color, 0.75f),
                        Shader.TileMode.CLAMP));
            else if (angle == 270)
                p.setShader(new LinearGradient(
                        (float) width * 11f / 20f, 0, 
                        (float) width * 9f / 20f, 0,
                        Color.WHITE, Colors.darkColor(color, 0.75f),
                        Shader.TileMode.CLAMP));                
            else
                p.setShader(new LinearGradient(
                        (float) width * 11f / 20f, 0, 
                        (float) width * 9f / 20f, 0, 
                        getColors(Colors.darkColor(color, 0.75f), Color.WHITE, Color.WHITE, Colors.darkColor(color, 0.75f)),
                        getPositions(0f, 0.5f, 0.5f, 1f),
                        Shader.TileMode.CLAMP));
        }
        // The stem runs from y 0.1h down to 0.4h, where it meets the handle's waist; the cap drawn
        // next covers its upper part.
        canvas.drawRect((float) width * 9f / 20f, (float) height / 10f, (float) width * 11f / 20f, (float) height * 2f / 5f, p);
        if (type3d == 1) {
            p.clearShadowLayer();
            p.setStyle(Paint.Style.STROKE);
            p.setColor(Colors.darkColor(color, 0.1f));            
            canvas.drawRect((float) width * 9f / 20f, (float) height / 10f, (float) width * 11f / 20f, (float) height * 2f / 5f, p);
        }
        
        // Полукруг вверху
        p.clearShadowLayer();
        p.setStyle(Paint.Style.FILL);
        p.setColor(color);        
        if (type3d == 0) {           
            // The radial gradient is centered on the top edge at x w/2 with radius 0.4h. It fades
            // from white at that point to the base color, and CLAMP holds the base color beyond
            // the radius.
            p.setShader(new RadialGradient(
                    (float) width / 2f,
                    0,
                    (float) (0.4 * height),
                    Color.WHITE,
                    color,
                    Shader.TileMode.CLAMP));
        }    
        // The oval is 2w/3.5 wide (about 57% of the width) and h/3 tall. For width 100 and height
        // 50 it spans x 21.4–78.6 and y 0–16.7.
        RectF oval = new RectF(
                (float) (width/2 - width/3.5), 0, 
                (float) (width/2 + width/3.5), (float) (height / 3));
        // Starting at 0 and sweeping -180 degrees draws the upper half. useCenter closes it
        // through the oval's center at y h/6, so the cap covers y 0 to h/6 and hides the stem
        // between 0.1h and about 0.167h.
        canvas.drawArc(oval, 0, -180, true, p);   
        if (type3d == 1) {
            p.clearShadowLayer();
            p.setStyle(Paint.Style.STROKE);
            p.setColor(Colors.darkColor(color, 0.1f));
            canvas.drawArc(oval, 0, -180, true, p);
        }
                
        // The finished bitmap is wrapped in a new ImageView and appended to node, so each call
        // adds one more child view.
        ImageView img = new ImageView(context);
        img.setImageBitmap(bmp);
        node.addView(img);
    }
}
