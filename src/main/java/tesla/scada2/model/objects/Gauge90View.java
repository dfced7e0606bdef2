/*
 * Draws a quarter-circle dial gauge with its pivot near the bottom-right corner, so the scale
 * rises from the minimum on the left to the maximum at the top. The instance drawObject passes the
 * object's fields to the static drawObject. That method paints layers onto one ARGB bitmap in
 * order: background sector, colour ranges, history band, ticks and labels, unit, an optional
 * digital readout, caption, then a rotated pointer and hub. One Paint is reused for every layer,
 * so each stage resets the shader, colour, style or stroke it relies on. The bitmap is wrapped in
 * an ImageView and added to node.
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

public class Gauge90View extends Gauge180View{
	
	Gauge90View(){
	}
	
	@Override
	public void initForCloud(){
		// Sets the cloud type tag to "gauge90", which sets this gauge apart from the mirrored
		// "gauge902".
		this.__type = "gauge90";
	}
	
	@Override
	public void drawObject(){
		// initdraw runs before the static renderer reads width, height, colours and the other
		// fields, and setNode runs only after the bitmap view has been added.
		super.initdraw();
		drawObject(getProperties(),node,width,height,color,fillcolor,text,interval,unit,usedigital);
		setNode();
	}
	
	/**
	 * interval must be positive because it divides both the 90-degree sweep and the value span.
	 * width and height are cut to int for the bitmap, so each must be at least 1.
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
		// The pivot sits at 19/20 of each dimension, and r is the smaller of cx and cy so the
		// quarter circle fits. For a 200 x 200 view: cx = cy = 190, r = 190, r2 = 180, r3 = 185.
		double cx = (width*(scalepartx-1)/scalepartx);
		double cy = (height*(scaleparty-1)/scaleparty);
		double r = cx<cy?cx:cy;
		
		// inner ends of the major and minor ticks
		double r2 = r - width/scalepartx;
		double r3 = r - width/(scalepartx*2);
		// With interval 5: stepa = 18 degrees between major ticks, and stepb = 3.6 for each of the
		// five minor steps.
		double stepa = (90.0/ interval);
		double stepb = stepa / 5.0;		
		
		// paint bg
		RectF rectF = new RectF((float)(cx-r), (float)(cy-r),(float)(cx+r),(float)(cy+r));
		// Android arc angles run clockwise from 3 o'clock, so starting at 180 and sweeping 90
		// fills the sector from the left of the pivot up to the top.
		float limit = 180;
		float step = 90;
		canvas.drawArc(rectF, limit, step, true, paint);
		
		//draw ranges
		ArrayList<ColorRange> cr = RangeValueProperty.getColorRnage(properties);
		
		double min = 0;
		double max = 100;
		RangeValueProperty rangep = null;
		short decimalpos = 0;
		// Without a RangeValueProperty the labels fall back to 0..100 with no decimals, and ranges
		// and history are skipped.
		rangep =  (RangeValueProperty)properties.get(RangeValueProperty.propertyname);
		if(rangep !=null){			
			min = rangep.getMinimumvalue();
			max = rangep.getMaximumvalue();
			decimalpos = rangep.getDecimalpos();
		}
						
		if(cr!=null && !cr.isEmpty() && rangep !=null){
			for(ColorRange cg:cr){
				// The get90value angles are negated for drawArc, so the sweep -(end-start) runs
				// counter-clockwise whenever end exceeds start.
				double start =  RangeValueProperty.get90value(cg.getFrom(), rangep);
				double end = RangeValueProperty.get90value(cg.getTo(), rangep);
				paint.setAntiAlias(true);
				paint.setStyle(Paint.Style.FILL);
				// Radial gradient centred on the pivot with radius r and colour stops at 75% and
				// 100% of that radius.
				Shader shader = new RadialGradient((float)width*19f/20f, (float)height*19f/20f, (float)(r), getColors2(0,Colors.parseColor(cg.getColor())), getPositions2(0.75f,1f), Shader.TileMode.CLAMP);			
				paint.setShader(shader);
				canvas.drawArc(rectF, -(float)(start), -(float)(end-start), true, paint);				
			}
		}
		
		//draw history
		if(rangep !=null && rangep.isShowhistory()){		
			Tag tag = rangep.getTag();
			if(tag!=null && tag.isEnablehistorizing()){
				long duration = rangep.getDuration();
				Calendar end = Calendar.getInstance();
				Calendar start = Calendar.getInstance();
				start.setTimeInMillis(end.getTimeInMillis()-duration);
				
				List<HistoryValue> hv = new CopyOnWriteArrayList<HistoryValue>();
				// Tags stored in the database have the window filled into hv; otherwise the tag's
				// in-memory history is used.
				if(tag.isStoreindb()){
					HistoryValueUtils.fillHistory(start, end, tag, hv);
				}else{				
					hv = tag.getHistoryvalues(false);
				}
				
				// Needs at least two samples; the window's min and max become an angular band
				// drawn on an inner sector of radius 2r/3.
				if(hv.size()>1){					
					double maxhv = HistoryValueUtils.getMaxValue(start, end, hv);
					double minhv = HistoryValueUtils.getMinValue(start, end, hv);
					double hvs =  RangeValueProperty.get90value(minhv, rangep);
					double hve = RangeValueProperty.get90value(maxhv, rangep);
					
					Shader shader = new RadialGradient((float)width*19f/20f, (float)height*19f/20f, (float)r*2f/3f, getColors2(0,Colors.parseColor(rangep.getHistorycolor())), getPositions2(0.75f,1f), Shader.TileMode.CLAMP);			
					paint.setShader(shader);
					canvas.drawArc(new RectF((float) (cx-2*r/3), (float)(cy-2*r/3), (float)(cx+2*r/3), (float)(cy+2*r/3)), -(float)(hvs), -(float)(hve-hvs), true, paint);
				}
			}
		}	
		
		// Value step per major tick; with 0..100 and interval 5 the labels read 0, 20, 40, 60, 80,
		// 100.
		double ms = (max-min)/(double)interval;
		
		// Clearing the shader keeps the ticks and text from being painted with the last range or
		// history gradient.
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
			double arca = Math.toRadians(stepa*i);			
			// Angle 0 gives (cx - r, cy) left of the pivot, and 90 gives (cx, cy - r) above it,
			// matching the background sector.
			double x1 = cx - r*Math.cos(arca);
			double y1 = cy - r*Math.sin(arca);
			double x2 = cx - r2*Math.cos(arca);
			double y2 = cy - r2*Math.sin(arca);
			float strokeWidth = (float)width/100f;
			paint.setStrokeWidth(strokeWidth);
			canvas.drawLine((float)x1,(float)y1,(float)x2,(float)y2,paint);
			
			//draw minor ticks
			for(double i2 = 1.0; i2<5 && i!=interval; i2++){				
				double arca2 = Math.toRadians((stepa*i)+(stepb*i2));				
				double x2b = cx - r*Math.cos(arca2);
				double y2b = cy - r*Math.sin(arca2);
				double x3 = cx - r3*Math.cos(arca2);
				double y3 = cy - r3*Math.sin(arca2);
				paint.setStrokeWidth((float)width/150f);
				canvas.drawLine((float)x2b,(float)y2b,(float)x3,(float)y3,paint);
			}
			
			krok = StringUtils.getStringFromDouble((min+(ms*i)),decimalpos,0);
			paint.getTextBounds(krok, 0, krok.length(), bounds);
            int width_text = bounds.width();
            // Labels under 88 degrees start at the tick's inner end and drop below it. The top
            // label is shifted left by its own width so it stays inside the dial.
            if(stepa*i<88)
            	canvas.drawText(krok,(float)(x2+width/100*Math.cos(arca)), (float)(y2+height/10*Math.sin(arca)-height/50), paint);
            else canvas.drawText(krok,(float)((x2-width_text)-width/50), (float)(y2+height/10*Math.sin(arca)), paint);
		}

		//unit
		float textsize = (float)height/10f;
        paint.setTextSize(textsize);
        if (unit == null) unit = "";
        paint.getTextBounds(unit, 0, unit.length(), bounds); 
        int width_text = bounds.width();
        // The unit is right-aligned to 18/20 of the width, with its baseline at 35/40 of the
        // height.
        canvas.drawText(unit,(float)(((width*(scalepartx-2)/scalepartx)-width_text)), (float)(35.0*height/40.0), paint);
        
        if(usedigital){
			//digital value box
			float lineStrockWidth = (float)height/50f;
	       	// The box spans 20/40..38/40 of the width and 24/40..28/40 of the height; its fill
	       	// turns from white to black over the top quarter.
	       	Shader myShader = new LinearGradient(0, (float)(24.0*height/40.0), 0, (float)(28.0*height/40.0), getColors(Color.WHITE, Color.BLACK, Color.BLACK, Color.BLACK), getPositions(0f, 0.25f, 0.25f, 1f), Shader.TileMode.CLAMP);
		    paint.setShader(myShader);
		    paint.setColor(Color.BLACK);   			
		    RectF draw = new RectF((float)width*20f/40f, 24f*(float)height/40f, (float)(38.0*width/40.0), (float)(28.0*height/40.0));
		    canvas.drawRoundRect(draw, lineStrockWidth, lineStrockWidth, paint);
		    
	       	//box border
		    paint.clearShadowLayer();
		    paint.setStyle(Paint.Style.STROKE);
		    paint.setStrokeWidth((float)height/100f);
	       	myShader = new LinearGradient(0, (float)(24.0*height/40.0), 0, (float)(28.0*height/40.0), Color.BLACK, Color.WHITE, Shader.TileMode.CLAMP);
		    paint.setShader(myShader);
		    canvas.drawRoundRect(new RectF((float)width*20f/40f, 24f*(float)height/40f, (float)(38.0*width/40.0), (float)(28.0*height/40.0)), lineStrockWidth, lineStrockWidth, paint);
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
	        canvas.drawText(value,(float)(((width*29.0/40.0)-(text_width/2.0))), (float)(55.0*height/80.0), paint);
	    }
        
		//print text
		paint.setColor(Color.WHITE);
        paint.setTextSize(textsize);
        if (text == null) text = "";
        paint.getTextBounds(text, 0, text.length(), bounds); 
        int text_width = bounds.width();
        // The caption shares the readout's centre line at 29/40 of the width, with its baseline at
        // 47/80, above the box.
        canvas.drawText(text,(float)(((width*29.0/40.0)-(text_width/2.0))), (float)(47.0*height/80.0), paint);


		//pointer
		double pointersize = height/(scaleparty*2);
		// Clamped to 1 because Bitmap.createBitmap rejects a zero size; a 200-pixel-high view
		// gives a pointer 5 pixels wide.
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
		// The bar's bottom centre is moved onto the pivot and rotated about that point. A degree
		// of 90 leaves it pointing up at the last tick; 0 turns it 90 degrees counter-clockwise to
		// point left at the first.
		matrix.setTranslate((float)((cx) - (pointersize/2)),(float)((cy) - pointerheight));
	    matrix.preRotate((float) (degree-90),((float)pointersize/2f), (float)(pointerheight));
	    canvas.drawBitmap(pointer, matrix, null);
		paint.setColor(tc);
		// The hub is drawn after the pointer so it covers the bar's base, with radius 1.5 times
		// the pointer width.
		canvas.drawCircle((float)width*19f/20f,(float)height*19f/20f,(float)(1.5*pointersize), paint);
		
		ImageView output = new ImageView(context);
		output.setImageBitmap(result);
		node.addView(output);
	}

}
