/*
 * Renders a vertical slider into a bitmap and lets the user drag it to write a new value to a tag.
 * drawObject paints everything on one canvas: track, end and tick marks, min and max labels, a
 * fill bar and knob placed by getCurrentValue, and the value text, each label turned by -angle.
 * setFunctions attaches the touch listener only when the slider property has a tag. onTouch turns
 * the touch coordinate into a value and redraws on down, move and up, but writes the tag only on
 * release. Colors come from tag-driven properties, with the color and fillcolor attributes as
 * fallback.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.SliderControlProperty;
import tesla.scada2.view.utils.MediaContent;
import tesla.scada2.view.utils.StringUtils;

public class SliderView extends ObjectView implements View.OnTouchListener {

    @Override
    public void initForCloud() { __type = "slider";}


    /**
     * Zero selects the shaded look, where the track, fill and knob get linear gradients; any other
     * value draws them flat.
     */
    @Attribute(required = false)
    @Expose
    protected byte type3d;

    /**
     * Fallback color for the track, ticks and labels, used whenever getCurrentColor finds no
     * tag-driven color; setField stores only strings that Colors.parseColor accepts.
     */
    @Attribute(required = false)
    @Expose
    protected String color;

    /**
     * Fallback color for the fill bar and value text, resolved the same way by
     * getCurrentFillColor.
     */
    @Attribute(required = false)
    @Expose
    protected String fillcolor;

    @Override
    public void drawObject() {
        // Draws at the value reported by SliderControlProperty, not at a touch position.
        drawObject(SliderControlProperty.getCurrentValue(getProperties()));
    }

    /**
     * Takes the value to show as s, so onTouch can redraw at the dragged value before the tag is
     * written. The layout works in fifths of the width: labels at the left edge, end marks from
     * 2/5 to 3/5, track from 3/5 to 4/5, knob from 2/5 to the right edge.
     */
    public void drawObject(double s) {
        super.initdraw();

        Bitmap icon = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(icon);

        Paint paint = new Paint();

        int intColor = Colors.parseColor(getCurrentColor());
        paint.clearShadowLayer();
        paint.setAntiAlias(true);
        paint.setColor(intColor);
        paint.setStyle(Paint.Style.FILL);
        // In the shaded look the gradient runs across the track's width, from intColor to a
        // darkColor variant at the middle and back again.
        if(type3d == 0) {
        	paint.setShader(new LinearGradient((float)(width*3/5), (float)0, (float)(width*4/5), (float)0, getColors(intColor, Colors.darkColor(intColor, 0.5f), Colors.darkColor(intColor, 0.5f), intColor), getPositions(0, 0.5f, 0.5f, 1), Shader.TileMode.CLAMP));
        }
        canvas.drawRoundRect(new RectF((float)(width*3/5), 0, (float)(width*4/5), (float)height), (float)(width/10), (float)(width/10), paint);

        paint.setColor(Colors.darkColor(intColor, 0.3f));
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((float)(height/100));
        // End marks sit at 19/20 and 1/20 of the height, the same positions getCurrentValue and
        // onTouch use for maximum and minimum.
        canvas.drawLine((float)(width*(2)/5), (float)(height*(19)/20), (float)(width*(3)/5), (float)(height*(19)/20), paint);
        canvas.drawLine((float)(width*(2)/5), (float)(height/20), (float)(width*(3)/5), (float)(height/20), paint);
    	paint.setStrokeWidth((float)(height/100));
        // Ticks fall every height/11 between the end marks. With height 220 the first is at 11 +
        // 20 = 31 and lines land at 31, 51 ... 191, nine in all, because 211 is not below 209.
        for(float lineposition = (float)(height/20 + height/11); lineposition < height*19/20; lineposition = (float)(lineposition + height/11)) {
        	canvas.drawLine((float)(width/2), lineposition, (float)(width*(3)/5), lineposition, paint);
        }

        paint.setColor(Colors.darkColor(intColor, 0.3f));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setShader(null);
        paint.setTextSize((float)(height/10));
        // Without the slider property the labels fall back to 100 and 0.
        SliderControlProperty prop = (SliderControlProperty)getProperties().get(SliderControlProperty.propertyname);
        String maxText = StringUtils.cutString(prop == null ? "100" : Double.toString(prop.getMaximumvalue()), 2);
        // Create a rectangular bounding box
        Rect bounds = new Rect();
        paint.getTextBounds(maxText, 0, maxText.length(), bounds);
        // The scratch bitmap is padded 20% wider and 10% taller than the measured text, and the
        // text's baseline sits on its bottom edge.
        int maxTextWidth = (int)((float) bounds.width()*1.2f);
        int maxTextHeight = (int)((float) bounds.height()*1.1f);
        Bitmap maxTextBitmap = Bitmap.createBitmap(maxTextWidth, maxTextHeight, Bitmap.Config.ARGB_8888);
        Canvas maxTextCanvas = new Canvas(maxTextBitmap);
        maxTextCanvas.drawText(maxText, 0, maxTextHeight, paint);
        Bitmap maxRotate;
        // For 90 and 270 degrees the rotated bitmap swaps width and height so the turned text
        // fits.
        if (angle == 0 || angle == 180) maxRotate = Bitmap.createBitmap(maxTextWidth, maxTextHeight, Bitmap.Config.ARGB_8888);
        else maxRotate = Bitmap.createBitmap(maxTextHeight, maxTextWidth, Bitmap.Config.ARGB_8888);
        Canvas maxRotateCanvas = new Canvas(maxRotate);
        Matrix maxMatrix = new Matrix();
        // The translation moves the text bitmap's center onto the center of the swapped bitmap;
        // preRotate then turns the text by -angle about its own center.
        if(angle == 90 || angle == 270) maxMatrix.setTranslate((float)(maxTextHeight/2 - maxTextWidth/2), (float)(maxTextWidth/2 - maxTextHeight/2));
        else                            maxMatrix.setTranslate(0, 0);
        maxMatrix.preRotate(-angle, (float)(maxTextWidth/2), (float)(maxTextHeight/2));
        maxRotateCanvas.drawBitmap(maxTextBitmap, maxMatrix, null);
        // The maximum label goes in the top-left corner.
        canvas.drawBitmap(maxRotate, 0, 0, paint);

        String minText = StringUtils.cutString(prop == null ? "0" : Double.toString(prop.getMinimumvalue()), 2);
        paint.getTextBounds(minText, 0, minText.length(), bounds);
        int minTextWidth = (int)((float) bounds.width()*1.2f);
        int minTextHeight = (int)((float) bounds.height() * 1.1f);
        Bitmap minTextBitmap = Bitmap.createBitmap(minTextWidth, minTextHeight, Bitmap.Config.ARGB_8888);
        Canvas minTextCanvas = new Canvas(minTextBitmap);
        minTextCanvas.drawText(minText, 0, minTextHeight, paint);
        Bitmap minRotate;
        if (angle == 0 || angle == 180) minRotate = Bitmap.createBitmap(minTextWidth, minTextHeight, Bitmap.Config.ARGB_8888);
        else minRotate = Bitmap.createBitmap(minTextHeight, minTextWidth, Bitmap.Config.ARGB_8888);
        Canvas minRotateCanvas = new Canvas(minRotate);
        Matrix minMatrix = new Matrix();
        if(angle == 90 || angle == 270) minMatrix.setTranslate((float)(minTextHeight/2 - minTextWidth/2), (float)(minTextWidth/2 - minTextHeight/2));
        else                            minMatrix.setTranslate(0, 0);
        minMatrix.preRotate(-angle, (float)(minTextWidth/2), (float)(minTextHeight/2));
        minRotateCanvas.drawBitmap(minTextBitmap, minMatrix, null);
        // The minimum label is placed so that its unrotated height ends at the bottom edge.
        canvas.drawBitmap(minRotate, 0, (float)(height - minTextHeight), paint);

        int fillColor = Colors.parseColor(getCurrentFillColor());
        paint.clearShadowLayer();
        paint.setColor(fillColor);
        paint.setStyle(Paint.Style.FILL);
        if(type3d == 0) {
        	paint.setShader(new LinearGradient((float)(width*3f/5f),0f,(float)(width*4f/5f),0f, getColors(fillColor, Colors.darkColor(fillColor, 0.5f), Colors.darkColor(fillColor, 0.5f), fillColor), getPositions(0f, 0.5f, 0.5f, 1f), Shader.TileMode.CLAMP));
        }
        // currentPosition is the fill height in pixels measured from the bottom, so the bar spans
        // from height - currentPosition down to the bottom edge.
        double currentPosition = getCurrentValue(s);
        canvas.drawRoundRect(new RectF((float)(width*3f/5f),(float)(height - currentPosition),(float)(width*4f/5f),(float)height), (float)(width/10f), (float)(width/10f), paint);

        // The image view is attached here, before the knob and value text are drawn; those later
        // draws go to the same bitmap object it shows.
        ImageView image = new ImageView(context);
	    image.setImageBitmap(icon);
	    node.addView(image);

        paint.setColor(Colors.darkColor(intColor, 0.5f));
        if(type3d == 0) {
        	paint.setShader(new LinearGradient(0, (float)(height - currentPosition - height/20), 0, (float)(height - currentPosition + height/20), getColors(Colors.darkColor(intColor, 0.3f), intColor, intColor, Colors.darkColor(intColor, 0.3f)), getPositions(0f, 0.5f, 0.5f, 1f), Shader.TileMode.CLAMP));
        }
        // The knob is a bar height/10 tall, centered on the top of the fill, reaching from 2/5 of
        // the width to the right edge.
        canvas.drawRoundRect(new RectF((float)(width*2f/5f), (float)(height - currentPosition - height/20), (float)(width), (float)(height - currentPosition + height/20)), (float)(height/10f), (float)(height/20f), paint);

        // The value text uses the property's decimal positions, or none when the property is
        // absent.
        int decimals = 0;
        if(prop != null)
        	decimals = (int)prop.getDecimalpos();
        String textvalue = StringUtils.getStringFromDouble(s, decimals, 0);
        paint.setColor(fillColor);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setShader(null);
        paint.setTextSize((float)(height/8));
        paint.getTextBounds(textvalue, 0, textvalue.length(), bounds);
        int valueTextWidth = (int)((float) bounds.width()*1.2f);
        int valueTextHeight = (int)((float) bounds.height() * 1.1f);
        Bitmap valueTextBitmap = Bitmap.createBitmap(valueTextWidth, valueTextHeight, Bitmap.Config.ARGB_8888);
        Canvas valueTextCanvas = new Canvas(valueTextBitmap);
        valueTextCanvas.drawText(textvalue, 0, valueTextHeight, paint);
        Bitmap valueRotate;
        if (angle == 0 || angle == 180) valueRotate = Bitmap.createBitmap(valueTextWidth, valueTextHeight, Bitmap.Config.ARGB_8888);
        else valueRotate = Bitmap.createBitmap(valueTextHeight, valueTextWidth, Bitmap.Config.ARGB_8888);
        Canvas valueRotateCanvas = new Canvas(valueRotate);
        Matrix valueMatrix = new Matrix();
        if(angle == 90 || angle == 270) valueMatrix.setTranslate((float)(valueTextHeight/2 - valueTextWidth/2), (float)(valueTextWidth/2 - valueTextHeight/2));
        else                            valueMatrix.setTranslate(0, 0);
        valueMatrix.preRotate(-angle, (float)(valueTextWidth/2), (float)(valueTextHeight/2));
        valueRotateCanvas.drawBitmap(valueTextBitmap, valueMatrix, null);
        // The value text sits at the left edge, centered vertically on the object rather than
        // following the knob.
        canvas.drawBitmap(valueRotate, 0, (float)(height/2 - valueTextHeight/2), paint);

        setNode();
    }

    @Override
    public void setFunctions() {
    	super.setFunctions();

    	SliderControlProperty prop = (SliderControlProperty)getProperties().get(SliderControlProperty.propertyname);
    	if(prop == null) {
        	return;
        }
    	if(prop.getTag() == null) {
        	return;
        }
    	getNode().setOnTouchListener(this);
    }

    /**
     * Maps a value to a fill height in pixels, putting the range minimum at height/20 and the
     * maximum at 19/20 of the height. With minimum 0, maximum 100, value 50 and height 200: pos =
     * 0.5 and the result is 90 + 10 = 100. A missing property or tag, a value below the minimum,
     * and NaN (minimum equals maximum equals value) all give height/20. Values above the maximum
     * give the full height rather than 19/20.
     */
    protected double getCurrentValue(double svalue)
    {
    	SliderControlProperty prop = (SliderControlProperty)getProperties().get(SliderControlProperty.propertyname);
        if(prop == null) {
        	return height/20;
        }
        if(prop.getTag() == null) {
        	return height/20;
        }
        double pos = (svalue-prop.getMinimumvalue())/(prop.getMaximumvalue() - prop.getMinimumvalue());
        if(pos < 0 || Double.isNaN(pos)) {
        	return height/20;
        }
        if(pos > 1) {
        	return height;
        }
        return (9*height*pos/10 + height/20);
    }

    /**
     * Uses the ColorProperty's tag-mapped color only when the property, its tag, the tag's value
     * and that value's content all exist and getColor returns non-null. Any missing step falls
     * back to the color attribute.
     */
    protected String getCurrentColor() {
        ColorProperty prop = (ColorProperty)getProperties().get(ColorProperty.propertyname);
        if(prop == null) {
            return color;
        }
        Tag tag = (Tag)prop.getTag();
        if(tag == null) {
            return color;
        }
        if(tag.getValue() == null) {
            return color;
        }
        if(tag.getValue().getValue() == null) {
            return color;
        }
        String cl = prop.getColor(tag.getValue());
        if(cl != null) {
            return cl;
        }
        return color;
    }
        
    /**
     * Same fallback chain as getCurrentColor, using FillColorProperty and the fillcolor attribute.
     */
    protected String getCurrentFillColor() {
        FillColorProperty prop = (FillColorProperty)getProperties().get(FillColorProperty.propertyname);
        if(prop == null) {
            return fillcolor;
        }
        Tag tag = (Tag)prop.getTag();
        if(tag == null) {
            return fillcolor;
        }
        if(tag.getValue() == null) {
            return fillcolor;
        }
        if(tag.getValue().getValue() == null) {
            return fillcolor;
        }
        String cl = prop.getColor(tag.getValue());
        if(cl != null) {
            return cl;
        }
        return fillcolor;
    }
    public String getFillcolor() {
            return fillcolor;
    }

    public void setFillcolor(String fillcolor) {
            this.fillcolor = fillcolor;
    }

    @Override
    public String getColor() {
        return color;
    }

    public void setColor(String color) {
         this.color = color;
    }
       
    @Override
	public boolean onTouch(View v, MotionEvent event) {
    	SliderControlProperty prop = (SliderControlProperty)getProperties().get(SliderControlProperty.propertyname);
    	if(prop == null) {
    		return false;
    	}
    	Tag tag = (Tag)prop.getTag();
    	if(tag == null) {
    		return false;
    	}
    	
    	int ev_action = event.getAction();
    	
    	if(ev_action == MotionEvent.ACTION_DOWN ||
   		   ev_action == MotionEvent.ACTION_UP ||
    	   ev_action == MotionEvent.ACTION_MOVE)
    	{
    		double pos = 0;
    		// pos is the distance along the slider's axis from the minimum end, chosen by the
    		// rotation. Any angle other than 0, 90, 180 or 270 leaves pos at 0, which maps to the
    		// minimum.
    		if(angle == 0) {
    			pos = height - (double)event.getY();
    		}
    		else if(angle == 90) {
    			pos = (double)event.getX();  
    		}
    		else if(angle == 180) {
    			pos = (double)event.getY();
    		}
    		else if(angle == 270) {
    			pos = height - (double)event.getX();       			
    		}
    		double value;
    		// This is the inverse of getCurrentValue, clamped at the end marks. With height 200,
    		// angle 0 and y = 100: pos = 100 and value = min + 90 × range / 180, the midpoint.
    		if(pos <= height/20) { 
    			value = prop.getMinimumvalue(); 
    		} 
    		else if(pos >= height*19/20) { 
    			value = prop.getMaximumvalue(); 
    		} 
    		else {
    			value = prop.getMinimumvalue() + (pos - height/20)*(prop.getMaximumvalue() - prop.getMinimumvalue())/(9*height/10);
    		}
    		drawObject(value);
    		// On release the value is recomputed from the same event, optionally snapped, written
    		// to the tag and acknowledged with a sound.
    		if(event.getAction() == MotionEvent.ACTION_UP) {
    			v.performClick();
    			if(angle == 0) {
        			pos = height - (double)event.getY();
        		}
        		else if(angle == 90) {
        			pos = (double)event.getX();  
        		}
        		else if(angle == 180) {
        			pos = (double)event.getY();
        		}
        		else if(angle == 270) {
        			pos = height - (double)event.getX();       			
        		}
        		if(pos <= height/20) { 
        			value = prop.getMinimumvalue(); 
        		} 
        		else if(pos >= height*19/20) { 
        			value = prop.getMaximumvalue(); 
        		} 
        		else {
        			value = prop.getMinimumvalue() + (pos - height/20)*(prop.getMaximumvalue() - prop.getMinimumvalue())/(9*height/10);
        		}        			
    			// Snapping truncates to the tenth of the range at or below the value. With a range
    			// of 0 to 100, 57 gives postick 5 and so 50, while the maximum gives postick 10.
    			if(prop.isSnaptotick()) {
    				int postick = (int)((value - prop.getMinimumvalue())/(prop.getMaximumvalue() - prop.getMinimumvalue())*10);
    	        	value = prop.getMinimumvalue() + ((prop.getMaximumvalue() - prop.getMinimumvalue())*(postick/10d));
    			}      
    			tag.writeValue(value, true);
    			MediaContent.plaympslider();
    		}
    	}
		return true;
	}
    
    @Override
    public boolean setField(String fieldname, Value value){
	    // The parent handles shared fields first, so only names it rejects reach this switch. A
	    // color that Colors.parseColor rejects is dropped silently, yet the method still returns
	    // true.
	    if(super.setField(fieldname, value))
	    	return true;
	    switch(Fields.valueOf(fieldname)){
			case fillcolor:{
				try{Colors.parseColor(value.toString());
				fillcolor = value.toString();}catch (Exception e){}
			};break;
			case color:{
				try{Colors.parseColor(value.toString());
				color = value.toString();}catch (Exception e){}
			};break;
			case type3d:type3d = value.byteValue();break;
			default:return false;
			}
		return true;
	}

	@Override
	public Value getField(String fieldname){
		Value s;
		if((s = super.getField(fieldname)) != null){
	      return s;
        }
		Value value = new Value();
		switch(Fields.valueOf(fieldname)){
			case fillcolor:value.setValue(Value.DataType.String,fillcolor);return value;
			case color:value.setValue(Value.DataType.String,color);return value;
			case type3d:value.setValue(Value.DataType.Byte,Byte.valueOf(type3d));return value;
			}
		return null;
	}
}
