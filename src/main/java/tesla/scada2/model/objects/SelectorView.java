/*
 * Draws a segmented selector: the width is split into equal cells, one per text/value option of
 * the selector property. The cell whose value matches the property's current value is filled with
 * fillcolor and labelled in color, and the other cells use the two colours the other way round.
 * setFunctions adds this object as the node's touch listener only when the property, its tag and
 * its option list are all present. A touch inside a cell then writes that cell's value to the tag.
 * With no options, a single plain cell is drawn.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.SelectorProperty;
import tesla.scada2.model.properties.ranges.TextValueRange;
import tesla.scada2.view.utils.MediaContent;
import tesla.scada2.view.utils.StringUtils;

public class SelectorView extends ObjectView implements View.OnTouchListener{
	
	/**
	 * When 0, cells get a vertical gradient and labels get a black shadow; any other value draws
	 * flat cells.
	 */
	@Expose
    @Attribute(required=false)
	protected byte type3d;
	@Expose
    @Attribute(required=false)
	protected String fillcolor;
	@Expose
    @Attribute(required=false)
	protected String color;

	
	@Override
	public void initForCloud(){
		this.__type="selector";
	}
	
	public void drawObject(){
		super.initdraw();
		drawObject(this.getProperties(),this.node,this.width,this.height,this.fillcolor,this.color,this.type3d);
		this.setNode();
	}
	
    /**
     * The map must hold a SelectorProperty under its property name, because its result is cast and
     * used here with no null check.
     */
    private static void drawObject(Map<String,Property> map,ViewGroup node, double width,double height,String fillcolorname,String colorname,byte type3d){
		Bitmap bitmap = Bitmap.createBitmap((int)width, (int)height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		paint.clearShadowLayer();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        int fillcolor=Colors.parseColor(FillColorProperty.getCurrentFillColor(map,fillcolorname));
		int color=Colors.parseColor(ColorProperty.getCurrentColor(map,colorname));
		ArrayList<TextValueRange> values=((SelectorProperty)map.get(SelectorProperty.propertyname)).getTextrange();
		if(values!=null && values.size()!=0){
			// Each option's cell is width/range wide, and the same split is used by onTouch to
			// find the touched cell.
			int range=values.size();
			double value = SelectorProperty.getCurrentValue(map);
			for (int i=0;i<range;i++){
				TextValueRange text=values.get(i);
				double selectorvalue=text.getValue();
				// Each option is compared with the value rounded to that option's decimal
				// places. The match below is an exact double comparison.
				double roundedvalue=StringUtils.getValueWithTheSameDecimalPos(value,selectorvalue);
				
				int drawcolor=0;
				if(selectorvalue==roundedvalue){
					drawcolor=fillcolor;			
				}
				else{
					drawcolor=color;
				}
				// The shadow is cleared on every cell because the label of the previous cell may
				// have set one.
				paint.clearShadowLayer();
				paint.setColor(drawcolor);
				if(type3d==0)
					paint.setShader(new LinearGradient(0, 0,0,(float)height,getColors(drawcolor,Colors.darkColor(drawcolor, 0.9f), Colors.darkColor(drawcolor, 0.9f), Colors.darkColor(drawcolor,0.75f)), getPositions(0f,0.5f,0.5f, 1f),Shader.TileMode.CLAMP));
				
				// With width 300 and three options, the cells span 0..100, 100..200 and 200..300.
				float startpos=(float) ((double)i*width/range);
				float endpos=(float) ((double)(i+1)*width/range);
				canvas.drawRect(startpos,0,endpos,(float)height, paint);
				// Every cell gets a 1-pixel fillcolor border, and height-1 keeps its bottom edge
				// inside the bitmap.
				paint.setStyle(Paint.Style.STROKE);
				paint.setColor(fillcolor);
				paint.setStrokeWidth(1);
				// The shader is cleared so the border and label are solid; for type3d 0 it is set
				// again at the next cell.
				paint.setShader(null);
				canvas.drawRect(startpos,0,endpos,(float)(height-1), paint);
				paint.setStyle(Paint.Style.FILL);
				String stext=text.getText();
				if(selectorvalue==roundedvalue){
					paint.setColor(color);
				}
				else{
					paint.setColor(fillcolor);
				}
				// The label size is half the cell height, and its baseline sits at two thirds of
				// the height.
				paint.setTextSize((float)height/2f);
				paint.setTypeface(Typeface.DEFAULT);
				if(type3d==0)
					paint.setShadowLayer(1, 1, 1, Color.BLACK);
				// getTextBounds writes the label's measured extent into bounds, which is declared
				// outside this class.
				paint.getTextBounds(stext, 0, stext.length(), bounds);
				// The label is centred in its cell: cell start + half cell width − half text
				// width; for the cell 100..200 with text 40 wide, x = 130.
				canvas.drawText(stext,(float)((double)i*width/range+width/range/2-(double)(bounds.width()/2)),(float)height*2/3,paint);
			}
		}
		else{
			// With no options, one cell of the full size is drawn in color with a fillcolor
			// border.
			paint.setColor(color);
			canvas.drawRect(0f,0,(float)width,(float)height, paint);
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(fillcolor);
			paint.setStrokeWidth(1);
			canvas.drawRect(0f,0,(float)width,(float)(height-1), paint);
		}
		ImageView image=new ImageView(ObjectView.context);
		image.setImageBitmap(bitmap);
		node.addView(image);	
	}

    /**
     * Each guard returns early and leaves no listener attached, so a selector without a tag or
     * options does not respond to touch.
     */
    @Override
    public void setFunctions(){
    	super.setFunctions();
    	SelectorProperty property=(SelectorProperty)this.getProperties().get(SelectorProperty.propertyname);
    	if (property == null)
            return;
        Tag tag = property.getTag();
        if (tag == null)
            return;
        ArrayList<TextValueRange> values=property.getTextrange();
        if(values==null||values.isEmpty())
        	return;
    	else{
    		getNode().setOnTouchListener(this);
    	}
    }
    
	/**
	 * The same checks run again for each event because the property can change after setFunctions.
	 * No action type is checked, so any event reaching the listener inside a cell writes that
	 * cell's value and plays the sound. An x exactly on a cell boundary matches no cell. Returning
	 * false leaves the event unconsumed.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		   SelectorProperty property=(SelectorProperty)this.getProperties().get(SelectorProperty.propertyname);
       	   if (property == null)
               return false;
           Tag tag = property.getTag();
           if (tag == null)
               return false;
           ArrayList<TextValueRange> values=property.getTextrange();
        	if(values==null||values.isEmpty())
        		return false;
           else{
        	   int size=values.size();
        	   for(int i=0;i<size;i++){
        		   if(((double)event.getX())>(double)i*this.width/size&&((double)event.getX())<(double)(i+1)*this.width/size){
        			   tag.writeValue(values.get(i).getValue(),true);
        			   MediaContent.plaympslider();
        		   }
        		   	
        	   }
        	   v.performClick();
           }
           return false;
	}
	
	public String getFillcolor() {
	    return fillcolor;
    }
    
	public void setFillcolor(String fillcolor) {
	    this.fillcolor = fillcolor;
    }	
	
	public String getColor() {
	    return color;
    }
    public void setColor(String color) {
	    this.color = color;
    }
	
	public byte getType3d() {
		return type3d;
	}

	public void setType3d(byte type3d) {
		this.type3d = type3d;
	}
	
	/**
	 * Colour strings are checked by parsing before they are stored, and a string that fails to
	 * parse leaves the old value unchanged yet still returns true as handled.
	 */
	@Override
	public boolean setField(String fieldname, Value value){
		if(super.setField(fieldname, value))
			return true;
		Fields field=Fields.valueOf(fieldname);
    	switch (field) {
		case color:
			try{
				Colors.parseColor(value.toString());
				this.color=value.toString();
			}catch(Exception e){
				// an unparsable colour leaves the current one unchanged
			}
			
			break;
		case fillcolor:
			try{
				Colors.parseColor(value.toString());
				this.fillcolor=value.toString();
			}catch(Exception e){
				// an unparsable colour leaves the current one unchanged
			}
			
			break;
		case type3d:
			this.type3d=value.byteValue();	
			break;
		default:
			return false;
		}
		return true;
	}

	/**
	 * color and fillcolor are reported as strings and type3d as a Byte; other names fall through
	 * to null.
	 */
	@Override
	public Value getField(String fieldname) {
		Value value=super.getField(fieldname);
		if(value!=null)
			return value;
		value=new Value();
		Fields field=Fields.valueOf(fieldname);
        switch (field) {
		case color:
			value.setValue(Value.DataType.String, this.color);
			break;
		case fillcolor:
			value.setValue(Value.DataType.String, this.fillcolor);
			break;
		case type3d:
			value.setValue(Value.DataType.Byte, this.type3d);
			break;
		default:
			return null;
		}
		return value;
	}
}
