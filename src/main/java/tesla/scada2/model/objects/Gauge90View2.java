/*
 * Draws the mirror image of the quarter-circle gauge, with the pivot near the bottom-left corner
 * and the scale running from the maximum at the top down to the minimum on the right. The instance
 * drawObject passes the object's fields to the static drawObject. That method layers a background
 * sector, colour ranges, a history band, ticks and labels, unit, an optional digital readout,
 * caption and a rotated pointer onto one bitmap. Angles from get90value are reflected as 180 minus
 * the value to suit this orientation. A single Paint serves every layer, so each stage resets what
 * it needs, and the result is added to node as an ImageView.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import tesla.scada2.android.Colors;
import tesla.scada2.model.HistoryValue;
import tesla.scada2.model.Tag;
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.RangeValueProperty;
import tesla.scada2.model.properties.ranges.ColorRange;
import tesla.scada2.view.utils.HistoryValueUtils;
import tesla.scada2.view.utils.StringUtils;

public class Gauge90View2 extends Gauge90View{
	
	Gauge90View2(){
	}
	
	@Override
	public void initForCloud(){
		// Sets the cloud type tag to "gauge902", which sets the mirrored gauge apart from
		// "gauge90".
		this.__type = "gauge902";
	}
	
	@Override
	public void drawObject(){
		// initdraw prepares the inherited fields before they are handed to the static renderer,
		// and setNode follows once the view is attached.
		super.initdraw();
		drawObject(getProperties(),node,width,height,color,fillcolor,text,interval,unit,usedigital);
		setNode();
	}
	
	/**
	 * interval must be positive, since it divides the 90-degree sweep and the value span; width
	 * and height must each be at least 1 after int truncation.
	 */
	public static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, String color, String fillcolor, String text, int interval, String unit, boolean usedigital){
		Bitmap result = Bitmap.createBitmap((int) width, (int)height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();       
		
		int fill = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
		paint.clearShadowLayer();
		paint.setColor(fill);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		
		double scalepartx = 20.0;
		double scaleparty = 20.0;
		// The pivot sits width/20 from the left and at 19/20 of the height. r is capped by the
		// 19/20 of the width to its right and by cy. For 200 x 200: cx = 10, cy = 190, r = 190, r2
		// = 180, r3 = 185.
		double cy = (height*(scaleparty-1.0)/scaleparty);
		double cx = (width/scalepartx);
		double r = (width*(scalepartx-1.0)/scalepartx)<cy?(width*(scalepartx-1.0)/scalepartx):cy;
		
		// inner ends of the major and minor ticks
		double r2 = r - width/scalepartx;
		double r3 = r - width/(scalepartx*2);
		double stepa = (90.0/ interval);
		double stepb = stepa / 5.0;		
		
		// paint bg
		RectF rectF = new RectF((float)(cx-r), (float)(cy-r),(float)(cx+r),(float)(cy+r));
		// Starting at -90 (straight up) and sweeping 90 clockwise fills the sector from above the
		// pivot to its right.
		float limit = -90;
		float step = 90;
		canvas.drawArc(rectF, limit, step, true, paint);
		
		//draw ranges
		ArrayList<ColorRange> cr = RangeValueProperty.getColorRnage(properties);
		
		double min = 0;
		double max = 100;
		RangeValueProperty rangep = null;
		short decimalpos = 0;
		rangep =  (RangeValueProperty)properties.get(RangeValueProperty.propertyname);
		if(rangep !=null){			
			min = rangep.getMinimumvalue();
			max = rangep.getMaximumvalue();
			decimalpos = rangep.getDecimalpos();
		}
						
		if(cr!=null && !cr.isEmpty() && rangep !=null){
			for(ColorRange cg:cr){
				// Subtracting from 180 reflects each range angle for the mirrored layout before
				// drawArc negates it.
				double start =  180-RangeValueProperty.get90value(cg.getFrom(), rangep);
				double end = 180-RangeValueProperty.get90value(cg.getTo(), rangep);
				paint.setAntiAlias(true);
				paint.setStyle(Paint.Style.FILL);
				// The gradient is centred on the left-hand pivot, with stops at 75% and 100% of r.
				Shader shader = new RadialGradient((float)width/20f, (float)height*19f/20f, (float)(r), getColors2(0,Colors.parseColor(cg.getColor())), getPositions2(0.75f,1f), Shader.TileMode.CLAMP);			
				paint.setShader(shader);
				canvas.drawArc(rectF, -(float)(start), -(float)(end-start), true, paint);				
			}
		}
		
		//draw history
		if(rangep !=null && rangep.isShowhistory()){		
			Tag tag = rangep.getTag();
			if(tag!=null && tag.isEnablehistorizing()){
				// The window covers the last duration milliseconds up to now; database tags are
				// loaded into hv, and other tags supply their in-memory list.
				long duration = rangep.getDuration();
				Calendar end = Calendar.getInstance();
				Calendar start = Calendar.getInstance();
				start.setTimeInMillis(end.getTimeInMillis()-duration);
				
				List<HistoryValue> hv = new CopyOnWriteArrayList<HistoryValue>();
				if(tag.isStoreindb()){
					HistoryValueUtils.fillHistory(start, end, tag, hv);
				}else{				
					hv = tag.getHistoryvalues(false);
				}
				
				// Two or more samples are needed. The min and max are reflected like the ranges
				// and drawn on an inner sector of radius 2r/3.
				if(hv.size()>1){					
					double maxhv = HistoryValueUtils.getMaxValue(start, end, hv);
					double minhv = HistoryValueUtils.getMinValue(start, end, hv);
					double hvs =  180-RangeValueProperty.get90value(minhv, rangep);
					double hve = 180-RangeValueProperty.get90value(maxhv, rangep);
					
					Shader shader = new RadialGradient((float)width/20f, (float)height*19f/20f, (float)r*2f/3f, getColors2(0,Colors.parseColor(rangep.getHistorycolor())), getPositions2(0.75f,1f), Shader.TileMode.CLAMP);			
					paint.setShader(shader);
					canvas.drawArc(new RectF((float) (cx-2*r/3), (float)(cy-2*r/3), (float)(cx+2*r/3), (float)(cy+2*r/3)), -(float)(hvs), -(float)(hve-hvs), true, paint);
				}
			}
		}	

		// Value step per major tick, e.g. (100 - 0) / 5 = 20.
		double ms = (max-min)/(double)interval;

		// The shader is cleared so ticks and labels are not drawn with the last gradient.
		paint.setShader(null);
		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setTypeface(Typeface.DEFAULT);
		paint.setTextSize((float)height/12f);
		String krok = "";
		Rect bounds = new Rect();

		//draw major ticks and labels
		for(double i = 0.0; i<=interval; i++){			
			// The offset of 90 puts i = 0 at (cx, cy - r) above the pivot and i = interval at 180,
			// i.e. (cx + r, cy) to its right. x1 holds only the offset, and cx - x1 is applied in
			// drawLine.
			double arca = Math.toRadians((90.0)+stepa*i);			
			double x1 = Math.cos(arca)*r;
			double y1 = cy - Math.sin(arca)*r;
			double x2 = cx - Math.cos(arca)*r2;
			double y2 = cy - Math.sin(arca)*r2;
			paint.setStrokeWidth((float)width/100f);
			canvas.drawLine((float)(cx-x1),(float)y1,(float)x2,(float)y2,paint);
			
			//draw minor ticks
			for(double i2 = 1.0; i2<5 && i!=interval; i2++){				
				double arca2 = Math.toRadians(90+(stepa*i)+(stepb*i2));				
				double x2b = cx - r*Math.cos(arca2);
				double y2b = cy - r*Math.sin(arca2);
				double x3 = cx - r3*Math.cos(arca2);
				double y3 = cy - r3*Math.sin(arca2);
				paint.setStrokeWidth((float)width/150f);
				canvas.drawLine((float)x2b,(float)y2b,(float)x3,(float)y3,paint);
			}
			
			// Labels count down from max because the top tick is the maximum here; 0..100 with
			// interval 5 gives 100, 80, 60, 40, 20, 0.
			krok = StringUtils.getStringFromDouble((max-(ms*i)),decimalpos,0);
			paint.getTextBounds(krok, 0, krok.length(), bounds);
            int width_text = bounds.width();
            // Only the top label (angle 90) starts at its tick and drops below it. Every other
            // label is shifted left by its own width, toward the inside of the dial.
            if(90+stepa*i<92)
            	canvas.drawText(krok,(float)(x2+width/100*Math.cos(arca)), (float)(y2+height/10*Math.sin(arca)-height/50), paint);
            else canvas.drawText(krok,(float)((x2-width_text)-width/50), (float)(y2+height/10*Math.sin(arca)), paint);
		}

		//unit
		float textsize = (float)height/10f;
        paint.setTextSize(textsize);
        if (unit == null) unit = "";
        paint.getTextBounds(unit, 0, unit.length(), bounds); 
        int width_text = bounds.width();
        // The unit is right-aligned to width/10, on the left side next to the pivot.
        canvas.drawText(unit,(float)(((width*2.0/20.0)-width_text)), (float)(35.0*height/40.0), paint);
        
        if(usedigital){
    		//digital value box
			float lineStrockWidth = (float)height/50f;
	       	Shader myShader = new LinearGradient(0, (float)(24.0*height/40.0), 0, (float)(28.0*height/40.0), getColors(Color.WHITE, Color.BLACK, Color.BLACK, Color.BLACK), getPositions(0f, 0.25f, 0.25f, 1f), Shader.TileMode.CLAMP);
		    paint.setShader(myShader);
		    paint.setColor(Color.BLACK);   			
		    // The box spans 2/40..20/40 of the width and 24/40..28/40 of the height, and the
		    // readout is centred at 11/40.
		    RectF draw = new RectF((float)width*2f/40f, 24f*(float)height/40f, (float)(width*20.0/40.0), (float)(28.0*height/40.0));
		    canvas.drawRoundRect(draw, lineStrockWidth, lineStrockWidth, paint);
		    
	       	//box border
		    paint.clearShadowLayer();
		    paint.setStyle(Paint.Style.STROKE);
		    paint.setStrokeWidth((float)height/100f);
	       	myShader = new LinearGradient(0, (float)(24.0*height/40.0), 0, (float)(28.0*height/40.0), Color.BLACK, Color.WHITE, Shader.TileMode.CLAMP);
		    paint.setShader(myShader);
		    canvas.drawRoundRect(new RectF((float)width*2f/40f, 24f*(float)height/40f, (float)(width*20.0/40.0), (float)(28.0*height/40.0)), lineStrockWidth, lineStrockWidth, paint);
			//print value
		    paint.setShader(null);
	        paint.setColor(Color.WHITE);
	        paint.setStyle(Paint.Style.FILL);
	        paint.setAntiAlias(true);
	        paint.setTypeface(Typeface.DEFAULT);
	        paint.setTextSize(textsize);
	        String value = RangeValueProperty.getCurrentValueString(properties);
	        paint.getTextBounds(value, 0, value.length(), bounds); 
	        int text_width = bounds.width();
	        canvas.drawText(value,(float)(((width*11.0/40.0)-(text_width/2.0))), (float)(55.0*height/80.0), paint);
	    }
        
		//print text
		paint.setColor(Color.WHITE);
        paint.setTextSize(textsize);
        if (text == null) text = "";
        paint.getTextBounds(text, 0, text.length(), bounds); 
        int text_width = bounds.width();
        // The caption uses the same 11/40 centre line, with its baseline at 47/80 of the height,
        // above the box.
        canvas.drawText(text,(float)(((width*11.0/40.0)-(text_width/2.0))), (float)(47.0*height/80.0), paint);
        
		//pointer
		double pointersize = height/(scaleparty*2);
		// Both pointer sizes are clamped to 1 so Bitmap.createBitmap never gets a zero dimension.
		if(pointersize<1.0)pointersize = 1.0;
		double pointerheight = r3;
		if(pointerheight<1.0)pointerheight = 1.0;
		Bitmap pointer = Bitmap.createBitmap((int)pointersize,(int)pointerheight, Bitmap.Config.ARGB_8888);
		Canvas canvasPointer = new Canvas(pointer);
		
		paint.clearShadowLayer();

		int tc = Colors.parseColor(ColorProperty.getCurrentColor(properties, color));
		paint.setColor(tc);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);

		paint.setShader(null);
		canvasPointer.drawRect(0, 0, (float)(pointersize), (float)(pointerheight),  paint);
		double degree = RangeValueProperty.getCurrent90Value(properties);
		
		Matrix matrix = new Matrix();
		matrix.setTranslate((float)((cx) - (pointersize/2)),(float)((cy) - pointerheight));
	    // The rotation is 90 - degree, the reverse of the other gauge. 90 leaves the bar pointing
	    // up at the maximum; 0 turns it 90 degrees clockwise to point right at the minimum.
	    matrix.preRotate((float) (90-degree),((float)pointersize/2f), (float)(pointerheight));
	    canvas.drawBitmap(pointer, matrix, null);
		paint.setColor(tc);
		// The hub covers the pointer's base at the left-hand pivot, with radius 1.5 times the
		// pointer width.
		canvas.drawCircle((float)width/20f,(float)height*19f/20f,(float)(1.5*pointersize), paint);

		ImageView output = new ImageView(context);
		output.setImageBitmap(result);
		node.addView(output);
	}

}
