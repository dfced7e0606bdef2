/*
 * Renders a screw conveyor into an off-screen bitmap and adds it to the node as an ImageView. The
 * shaft is a horizontal band between 45% and 55% of the height, with three upper flight blades and
 * three lower ones staggered between them. The finished drawing is copied into a second bitmap,
 * rotated 45° about the centre when inclined is set. When type3d is 0, vertical gradient shaders
 * shade the parts; when it is 1, solid fills get a darker outline. The instance drawObject runs
 * initdraw, then the static drawer, then setNode, and setField/getField add the inclined flag to
 * the fields the superclass handles.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;

public class ScrewConveyerView extends TwoStateObjectView{

	/**
	 * When true, the whole drawing is rotated 45° about its centre before display; it is optional
	 * in XML and defaults to false.
	 */
	@Expose
    @Attribute(required=false)
	protected boolean inclined=false;
	
	@Override
	public void initForCloud(){
		this.__type="screwconveyer";
	}
	
	public void drawObject(){
		super.initdraw();
		drawObject(this.getProperties(),this.node,this.width,this.height,this.fillcolor,this.inclined,this.type3d);
		this.setNode();
	}
	
	/**
	 * Bitmap size comes from truncating width and height to int, and every coordinate below is a
	 * fraction of those two values, so the figure scales with the object.
	 */
	public static void drawObject(Map<String,Property> map,ViewGroup node, double width,double height,String fillcolorname,boolean inclined,byte type3d)
	{
		Bitmap bitmap = Bitmap.createBitmap((int)width,(int) height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		
		// The fill colour is resolved through FillColorProperty from the property map and the fill
		// colour name before it is parsed, so the drawn colour can differ from fillcolorname
		// itself.
		int color=Colors.parseColor(FillColorProperty.getCurrentFillColor(map,fillcolorname));
        paint.clearShadowLayer();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // The stops 0, 0.15, 0.15, 1 give a hard switch 15% of the way down the shaft band, from
        // the first two colours to the last two, and the last is the fill colour darkened by 0.5.
        if(type3d==0)
        	paint.setShader(new LinearGradient(0, (float)height*45/100,0,(float)height*55/100,getColors(color, -1,  -1, Colors.darkColor(color,0.5f)), getPositions(0f,0.15f,0.15f, 1f),Shader.TileMode.CLAMP));
        // Shaft band; for example, with width 200 and height 100 it spans x 10..190 and y 45..55.
        canvas.drawRect((float)width/20,(float)height*45/100,(float)width*19/20,(float)height*55/100, paint);
        
        // For type3d 1 no shader has been set, so the band is a plain fill and this pass adds a
        // thin outline in the colour darkened by 0.1.
        if(type3d==1){
        	paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Colors.darkColor(color,0.1f));
        	canvas.drawRect((float)width/20,(float)height*45/100,(float)width*19/20,(float)height*55/100, paint);
        }
        paint.clearShadowLayer();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // The upper blades use a gradient from 20% to 55% of the height with a hard step at its
        // midpoint.
        if(type3d==0)
        	paint.setShader(new LinearGradient(0, (float)height/5,0,(float)height*55/100,getColors(-1, Colors.darkColor(color,0.5f),  Colors.darkColor(color,0.5f), -1), getPositions(0f,0.5f,0.5f, 1f),Shader.TileMode.CLAMP));
        Path path=new Path();     
        path.reset();    
        // First upper blade: the top half of an ellipse (start 180°, sweep 180°) in the box x
        // 1/20..4/20, y 25%..65%, then down to the shaft bottom and diagonally back to its start;
        // with width 200 and height 100 the box is 10..40 by 25..65.
        path.moveTo((float)width/20, (float)height*45/100);
        path.addArc(new RectF((float)width*1/20,(float)height*25/100,(float)width*4/20,(float)height*65/100), 180,180);
        path.lineTo((float)width*4/20,(float)height*55/100);
        path.lineTo((float)width*5/40, (float)height*45/100);
        path.lineTo((float)width/20, (float)height*45/100);
        canvas.drawPath(path, paint);
        if(type3d==1){
        	paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Colors.darkColor(color,0.1f));
            canvas.drawPath(path, paint);
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
        }
        // The path is not reset here, so this drawPath paints the first blade again together with
        // the second, and the paint state at this point applies to both.
        path.moveTo((float)width*7/20, (float)height*45/100);
        path.addArc(new RectF((float)width*7/20,(float)height*25/100,(float)width*10/20,(float)height*65/100), 180,180);
        path.lineTo((float)width*10/20,(float)height*55/100);
        path.lineTo((float)width*17/40, (float)height*45/100);
        path.lineTo((float)width*7/20, (float)height*45/100);
        canvas.drawPath(path, paint);
        if(type3d==1){
        	paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Colors.darkColor(color,0.1f));
            canvas.drawPath(path, paint);
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
        }
        // Third upper blade at 13/20..16/20 of the width, added to the same path, so this draw
        // covers all three upper blades.
        path.moveTo((float)width*13/20, (float)height*45/100);
        path.addArc(new RectF((float)width*13/20,(float)height*25/100,(float)width*16/20,(float)height*65/100), 180,180);
        path.lineTo((float)width*16/20,(float)height*55/100);
        path.lineTo((float)width*29/40, (float)height*45/100);
        path.lineTo((float)width*13/20, (float)height*45/100);   
        canvas.drawPath(path, paint);
        if(type3d==1){
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Colors.darkColor(color,0.1f));
            canvas.drawPath(path, paint);
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
        }
        // The lower blades use a gradient running from 80% up to 45% of the height, so their
        // shading runs the opposite way to the upper blades.
        if(type3d==0)
        	paint.setShader(new LinearGradient(0, (float)height*4/5,0,(float)height*45/100,getColors(Colors.darkColor(color,0.5f), -1,  -1, Colors.darkColor(color,0.5f)), getPositions(0f,0.5f,0.5f, 1f),Shader.TileMode.CLAMP));
        // The reset starts a fresh path, so the lower blades are drawn only once, by the single
        // drawPath below.
        path.reset();    
        path.moveTo((float)width*4/20, (float)height*55/100);
        // Each lower blade is the bottom half of an ellipse (start 0°, sweep 180°) in the box y
        // 35%..75%, placed in the gaps 4/20..7/20, 10/20..13/20 and 16/20..19/20 between the upper
        // blades.
        path.addArc(new RectF((float)width*4/20,(float)height*35/100,(float)width*7/20,(float)height*75/100), 0,180);
        path.lineTo((float)width*4/20,(float)height*45/100);
        path.lineTo((float)width*11/40, (float)height*55/100);
        path.lineTo((float)width*7/20, (float)height*55/100);
        
        path.moveTo((float)width*10/20, (float)height*55/100);
        path.addArc(new RectF((float)width*10/20,(float)height*35/100,(float)width*13/20,(float)height*75/100), 0,180);
        path.lineTo((float)width*10/20,(float)height*45/100);
        path.lineTo((float)width*23/40, (float)height*55/100);
        path.lineTo((float)width*13/20, (float)height*55/100);
        
        path.moveTo((float)width*16/20, (float)height*55/100);
        path.addArc(new RectF((float)width*16/20,(float)height*35/100,(float)width*19/20,(float)height*75/100), 0,180);
        path.lineTo((float)width*16/20,(float)height*45/100);
        path.lineTo((float)width*35/40, (float)height*55/100);
        path.lineTo((float)width*19/20, (float)height*55/100);
        canvas.drawPath(path, paint);

        if(type3d==1){
        	paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Colors.darkColor(color,0.1f));
            canvas.drawPath(path, paint);
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
        }
       
        // The rotation needs a second bitmap of the same size; corners that turn outside
        // width×height are clipped, and preRotate(0) leaves the matrix as identity, so the copy is
        // unchanged when inclined is false.
        Bitmap bitmap2 = Bitmap.createBitmap((int)width,(int) height, Bitmap.Config.ARGB_8888);
		Canvas canvas2 = new Canvas(bitmap2);
		Matrix matrix=new Matrix();
		if(inclined)
			matrix.preRotate(45f,(float)width/2 , (float)height/2);
		else
			matrix.preRotate(0,(float)width/2,(float) height/2);
		canvas2.drawBitmap(bitmap, matrix, null);
		// The ImageView is created from the shared static ObjectView.context and added to the node
		// passed in.
		ImageView imageview=new ImageView(ObjectView.context);
		imageview.setImageBitmap(bitmap2);
		node.addView(imageview);

        	
	}
	
	public boolean isInclined() {
		return inclined;
	}

	public void setInclined(boolean inclined) {
		this.inclined = inclined;
	}
	
	/**
	 * The superclass gets the field first; only names it rejects reach the switch here, where
	 * Enum.valueOf throws IllegalArgumentException for a name that is not a Fields constant.
	 */
	@Override
	public boolean setField(String fieldname, Value value){
		if(super.setField(fieldname, value))
			return true;
		Fields field=Fields.valueOf(fieldname);
		
    	switch (field) {
		case inclined:
			this.inclined=value.booleanValue();	
			break;
		default:
			return false;
		}
		return true;
	}

	/**
	 * A null return means neither this class nor its superclass has a field of that name.
	 */
	@Override
	public Value getField(String fieldname) {
		Value value=super.getField(fieldname);
		if(value!=null)
			return value;
		value=new Value();
		Fields field=Fields.valueOf(fieldname);
        switch (field) {
		case inclined:
			value.setValue(Value.DataType.Boolean, this.inclined);
			break;
		default:
			return null;
		}
		return value;
	}
}
