/*
 * Draws a tag-bound value in a rounded box and, when tapped, adds either a trend chart or an
 * events table beside it. drawObject paints the box into a bitmap shown by an ImageView, then asks
 * TrendCreater or EventsTableCreater for a panel view and places the box and panel with margins
 * chosen by side. getWidth, getHeight, getPosx and getPosy widen and shift the reported bounds by
 * gridwidth and gridheight so they match those margins. onTouch changes historyeventmode and
 * duration and then sets the update flag. setField and getField expose the grid settings by field
 * name through Value.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.gson.annotations.Expose;

import java.util.Calendar;
import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.LineColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.TextColorProperty;
import tesla.scada2.model.properties.TextInputProperty;
import tesla.scada2.view.utils.EventsTableCreater;
import tesla.scada2.view.utils.MediaContent;
import tesla.scada2.view.utils.StringUtils;
import tesla.scada2.view.utils.TrendCreater;

/**
 * Implements OnTouchListener so the node registered in setFunctions sends its touches to onTouch.
 */
public class ValueWithHistoryView extends TextView implements View.OnTouchListener{
	/**
	 * Where the panel goes relative to the value box, read from the margins below: 0 right, 1
	 * left, 2 above, 3 below, 4 right with bottoms aligned, 5 left with bottoms aligned.
	 */
	@Expose
	@Attribute(required=false)
	private byte side;
		
	/**
	 * Modes are cycled by onTouch: None to History or Event, History to Event or None, Event to
	 * None.
	 */
	public class HistoryEventMode{
		public static final byte None=0;
		public static final byte History=1;
		public static final byte Event=2;
	}
	byte historyeventmode=HistoryEventMode.None;
	/**
	 * Time span of the trend in milliseconds, 3,600,000 = one hour; onTouch halves it with integer
	 * division (3,600,000 to 1,800,000) or doubles it.
	 */
	long duration=60*60*1000;

	/**
	 * Passed unchanged to TrendCreater.drawTrend, as are vertically and format.
	 */
	@Expose
	@Attribute(required=false)
	private int horizontally=6;
	
	@Expose
	@Attribute(required=false)
	private int vertically=5;
	
	@Expose
	@Attribute(required=false)
	private String format="HH:mm";
	
	@Expose
	@Attribute(required=false)
	private int gridlinewidth;
	
	/**
	 * gridwidth and gridheight size the panel and feed the layout margins, the reported bounds and
	 * the tap areas in onTouch.
	 */
	@Expose
	@Attribute(required=false)
	private int gridwidth;
	
	@Expose
	@Attribute(required=false)
	private int gridheight;
	
	/**
	 * Colour strings here and in markcolor are only replaced by setField when Colors.parseColor
	 * accepts the new value.
	 */
	@Expose
	@Attribute(required=false)
	private String gridlinecolor;
	
	@Expose
	@Attribute(required=false)
	private String gridlinestyle;
	
	@Expose
	@Attribute(required=false)
	private int gridfontsize;
	
	@Expose
	@Attribute(required=false)
	private String markcolor;
	
	/**
	 * When 0, the border gets a white-to-dark gradient and the text a drop shadow; any other value
	 * draws both flat.
	 */
	@Expose
	@Attribute(required=false)
	private byte type3d;
	
	@Override
	public void initForCloud() {
		__type="valuewithhistory";
	}

	public ValueWithHistoryView()
	{
		// The constructor's defaults replace the text inherited from the superclass with "Value".
		super();
		this.text="Value";
		this.gridlinewidth=1;
		this.gridwidth=200;
		this.gridheight=(int) 100;
		this.gridlinecolor="0x0000ffff";
		this.gridlinestyle="Solid";
		this.gridfontsize=10;
		this.markcolor="0x0000ffff";
		this.type3d=0;
	}
	/**
	 * The int casts truncate: gridwidth 200 at factor 1.5 becomes 300, but gridlinewidth 1 at
	 * factor 0.8 becomes 0. The font size follows the height factor.
	 */
	@Override
	public void ScaleObjectView(double scalewidthfactor,double scaleheightfactor){
		super.ScaleObjectView(scalewidthfactor,scaleheightfactor);
		this.gridwidth=(int) (this.gridwidth*scalewidthfactor);
		this.gridheight=(int) (this.gridheight*scaleheightfactor);
		this.gridfontsize=(int) (this.gridfontsize*scaleheightfactor);
		this.gridlinewidth=(int) (this.gridlinewidth*scalewidthfactor);
	}
	@Override
	public void drawObject()
	{
		super.initdraw();
		// Forwards each instance field to the static drawObject, which adds its views to node;
		// initdraw runs before it and setNode after.
		drawObject(getProperties(),node,width,height,linewidth,fill,textcolor,fillcolor,fonttype,fontsize, textplacement, useborder,
				bordercolor,text,side,horizontally,vertically,format,historyeventmode,duration,gridwidth,gridheight,gridlinewidth,gridlinecolor,gridlinestyle,gridfontsize,markcolor,type3d);
		setNode();
	}
	public static void drawObject(Map<String,Property> prepareddevice, ViewGroup viewgroup,double width,double height,short linewidth,boolean fill,
			String textcolor,String fillcolor,int fonttype,int fontsize,int textplacement,boolean useborder,String bordercolor,String text,
			byte side,int horizontally,int vertically,String format,byte historyeventmode,long duration,int gridwidth,int gridheight,
			int gridlinewidth,String gridlinecolore,String gridlinestyle,int gridfontsize,String markcolor,byte type3d)
	{
        // Bitmap.createBitmap throws if width or height truncates to 0 or less.
        Bitmap bitmap = Bitmap.createBitmap( (int)width,  (int)height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        
    	double tw;
    	double tl;
        if(fill)
        {
        	paint.setStyle(Paint.Style.FILL);
        	String color=FillColorProperty.getCurrentFillColor(prepareddevice,fillcolor);
        	paint.setColor(Colors.parseColor(color));
        	if(useborder)
        	{
        		// Insetting by half the stroke keeps a centred stroke inside the bitmap: linewidth 3
        		// insets 1.5 on every side.
        		RectF oval = new RectF(linewidth/2.0f, linewidth/2.0f, (float) (width-linewidth/2.0f), (float) (height-linewidth/2.0f));
        		// Corner radius is height/20 on both axes, so a 40-high box gets radius 2.
        		canvas.drawRoundRect(oval, (float)height/20, (float)height/20, paint);
        	}
        	else
        	{
        		RectF oval = new RectF(0, 0, (float)width,(float)height);
        		canvas.drawRoundRect(oval, (float)height/20, (float)height/20, paint);
        	}
        }
        if(useborder)
        {
        	paint.clearShadowLayer() ;
        	paint.setStyle(Paint.Style.STROKE);
        	paint.setStrokeWidth(linewidth);
        	String color=LineColorProperty.getCurrentColor(prepareddevice,bordercolor,useborder);
        	int frontcolor=Colors.parseColor(color);
        	paint.setColor(frontcolor);
        	// The vertical gradient overrides the colour's RGB for this stroke, running from white
        	// at the top to the border colour darkened by 0.5 at the bottom.
        	if(type3d==0)
        	{
        		LinearGradient test = new LinearGradient(0.f, 0.f, 0.f, (float)height, android.graphics.Color.WHITE, Colors.darkColor(frontcolor,0.5f), Shader.TileMode.CLAMP);
        		paint.setShader(test);
        	}
    		RectF oval = new RectF(linewidth/2.0f, linewidth/2.0f, (float) (width-linewidth/2.0f), (float) (height-linewidth/2.0f));
    		canvas.drawRoundRect(oval, (float)height/20, (float)height/20, paint);
        }
    	String textvalue=TextInputProperty.getCurrentText(prepareddevice,text);
        paint.clearShadowLayer() ;
        StringUtils.setFont(context,paint,fonttype);
        String color=TextColorProperty.getCurrentTextColor(prepareddevice,textcolor);
        paint.setColor(Colors.parseColor(color));
    	paint.setTextSize(fontsize);
    	// The border's gradient shader is still on this paint, so it must be cleared or it would
    	// tint the text.
    	paint.setShader(null);
    	paint.setStyle(Paint.Style.FILL);
    	paint.setAntiAlias(true);
    	if(type3d==0)paint.setShadowLayer(1, 0.5f, 0.5f, android.graphics.Color.BLACK);
    	Rect bounds = new Rect();
    	// The tight text bounds centre the glyphs: with height 40 and tl 10 the baseline is
    	// 40/2+10/2 = 25.
    	paint.getTextBounds(textvalue, 0, textvalue.length(), bounds);
    	tw=bounds.width();
    	tl=bounds.height();
        // textplacement 0 is left with a 2×linewidth inset, 1 centred, 2 right; any other value
        // draws no text.
        switch(textplacement)
        {
        	case 0:
        		canvas.drawText(textvalue,linewidth*2, (float)(height/2+tl/2), paint);
        		break;
        	case 1:
        		// Example: width 100, tw 30 gives x = 50-15 = 35.
        		canvas.drawText(textvalue,(float)(width/2-tw/2), (float)(height/2+tl/2), paint);
        		break;
        	case 2:
        		canvas.drawText(textvalue, (float)(width-linewidth*2-tw), (float)(height/2+tl/2), paint);
        		break;
        	
        }
        
        // offset the value box so the trend or table fits on the chosen side
        ImageView imageview = new ImageView(context);
	    imageview.setImageBitmap(bitmap);
	    // Sides 0 and 3 set no layout params, so the box stays at the group origin; with no mode
	    // set, every side does.
	    if(historyeventmode!=HistoryEventMode.None && side==1)
        {
        	RelativeLayout.LayoutParams temp = new RelativeLayout.LayoutParams((int) (int)width, (int)height);
            temp.leftMargin = gridwidth;
            temp.topMargin = 0;
        	imageview.setLayoutParams(temp);
        }
	    if(historyeventmode!=HistoryEventMode.None && side==2)
        {
        	RelativeLayout.LayoutParams temp = new RelativeLayout.LayoutParams((int) (int)width, (int)height);
            temp.leftMargin = 0;
            temp.topMargin = gridheight;
        	imageview.setLayoutParams(temp);
        }
	    if(historyeventmode!=HistoryEventMode.None && side==4)
        {
        	RelativeLayout.LayoutParams temp = new RelativeLayout.LayoutParams((int) (int)width, (int)height);
            temp.leftMargin = 0;
            // With gridheight 100 and height 40 the box starts at 60, so its bottom lines up with
            // the panel's bottom.
            temp.topMargin = (int) (gridheight-height);
        	imageview.setLayoutParams(temp);
        }
	    if(historyeventmode!=HistoryEventMode.None && side==5)
        {
        	RelativeLayout.LayoutParams temp = new RelativeLayout.LayoutParams((int) (int)width, (int)height);
            temp.leftMargin = gridwidth;
            temp.topMargin = (int) (gridheight-height);
        	imageview.setLayoutParams(temp);
        }
        // The box is added before any panel, so a panel added next is drawn above it where they
        // overlap.
        viewgroup.addView(imageview);
	    
		if(historyeventmode==HistoryEventMode.History)
		{
			// drawTrend returns null unless a historized tag is bound, and then only the box is
			// shown.
			ViewGroup trendview=drawTrend(prepareddevice,duration,gridwidth,gridheight,horizontally,vertically,format,gridlinewidth,gridlinecolore,gridlinestyle,gridfontsize,markcolor);
			if(trendview!=null)
			{
				// The trend's layout box is width+gridwidth by height+gridheight, while the table
				// below uses gridwidth by gridheight.
				RelativeLayout.LayoutParams temp = new RelativeLayout.LayoutParams((int) (int)(width+gridwidth), (int)(height+gridheight));
				        
		        // Sides 0 and 1 drop the trend by height/4; a side outside 0 to 5 leaves both
		        // margins at 0.
		        if(side==0)
		        {
		            temp.leftMargin = (int) width;
		            temp.topMargin = (int) (height/4);
		        }
		        else if(side==1)
		        {
		            temp.leftMargin = 0;
		            temp.topMargin = (int) (height/4);
		        }
		        else if(side==2)
		        {
		            temp.leftMargin = 0;
		            temp.topMargin = 0;
		        }
		        else if(side==3)
		        {
		            temp.leftMargin = 0;
		            temp.topMargin = (int) height;
		        }
		        else if(side==4)
		        {
		            temp.leftMargin = (int) width;
		            temp.topMargin = 0;
		        }
		        else if(side==5)
		        {
		            temp.leftMargin = 0;
		            temp.topMargin = 0;
		        }
		        trendview.setLayoutParams(temp);
				
				viewgroup.addView(trendview);
			}
		}
			
		if(historyeventmode==HistoryEventMode.Event)
		{
			ViewGroup table=drawTable(prepareddevice,gridwidth,gridheight,gridfontsize);
			if(table!=null)
			{
				RelativeLayout.LayoutParams temp = new RelativeLayout.LayoutParams((int) (int)gridwidth, (int)gridheight);
				        
		        if(side==0)
		        {
		            temp.leftMargin = (int) width;
		            temp.topMargin = (int) (height/4);
		        }
		        else if(side==1)
		        {
		            temp.leftMargin = 0;
		            temp.topMargin = (int) (height/4);
		        }
		        else if(side==2)
		        {
		            temp.leftMargin = 0;
		            temp.topMargin = 0;
		        }
		        else if(side==3)
		        {
		            temp.leftMargin = 0;
		            temp.topMargin = (int) height;
		        }
		        else if(side==4)
		        {
		            temp.leftMargin = (int) width;
		            temp.topMargin = 0;
		        }
		        else if(side==5)
		        {
		            temp.leftMargin = 0;
		            temp.topMargin = 0;
		        }
				
		        table.setLayoutParams(temp);
		        
				viewgroup.addView(table);
			}
		}
	}
	/**
	 * Builds a trend only when the TextInputProperty exists, has type 0, has a tag and that tag
	 * has historizing enabled; each failed check returns null.
	 */
	private static ViewGroup drawTrend(Map<String,Property> prepareddevice,long duration,double gridwidth,double gridheight,int horizontally,int vertically,String format,int gridlinewidth,String gridlinecolor,String gridlinestyle,int gridfontsize,String markcolor)
	{
		TextInputProperty textinput=(TextInputProperty) prepareddevice.get(TextInputProperty.propertyname);
		if(textinput==null)return null;
		int type=textinput.getType();
		if(type!=0)return null;
		Tag tag=textinput.getTag();
		
		if(tag==null)return null;

		if(!tag.isEnablehistorizing())return null;
		
	    Calendar enddatetime = Calendar.getInstance();
        Calendar startdatetime = Calendar.getInstance();
        // start is taken from end's milliseconds, so the window is exactly duration long:
        // 3,600,000 gives the last hour up to now.
        startdatetime.setTimeInMillis(enddatetime.getTimeInMillis()-duration);
        
		return TrendCreater.drawTrend(context,startdatetime,enddatetime,tag,gridwidth,gridheight,horizontally,vertically,format,gridlinewidth,gridlinecolor,gridlinestyle,gridfontsize,markcolor);
	}
	/**
	 * Same guard chain as drawTrend, but it needs alarming instead of historizing before
	 * EventsTableCreater builds the table.
	 */
	private static ViewGroup drawTable(Map<String,Property> prepareddevice,double gridwidth,double gridheight,int gridfontsize)
	{
		TextInputProperty textinput=(TextInputProperty) prepareddevice.get(TextInputProperty.propertyname);
		if(textinput==null)return null;
		int type=textinput.getType();
		if(type!=0)return null;
		Tag tag=textinput.getTag();
		
		if(tag==null)return null;

		if(!tag.isEnablealarming())return null;

		return EventsTableCreater.drawTable(context,tag,gridwidth,gridheight,gridfontsize);
		
	}
	@Override
	public void setFunctions()
	{
		super.setFunctions();
		TextInputProperty textinput=(TextInputProperty) getProperties().get(TextInputProperty.propertyname);
		if(textinput==null)return;
		int type=textinput.getType();
		if(type!=0)return;
		Tag tag=textinput.getTag();
		if(tag==null)return;

		// Only objects bound to a type-0 tag get the touch listener, so others never reach
		// onTouch.
		getNode().setOnTouchListener(this);
	}
	@Override
	public double getWidth() {
		// Sides 0, 1, 4 and 5 put the panel beside the box: width 100 and gridwidth 200 give 300.
		// Sides 2 and 3 stack them, and only gridwidth is returned. A rotated object reports its
		// plain size.
		if(historyeventmode==HistoryEventMode.None || angle!=0)return super.getWidth();
		if(side!=0 && side!=1 && side!=4 && side!=5)return this.gridwidth;
		return this.width+this.gridwidth;
	}
	@Override
	public double getHeight() {
		if(historyeventmode==HistoryEventMode.None || angle!=0)return super.getHeight();
		// Stacked sides add the heights, for example 40+100 = 140. Side-by-side sides return
		// gridheight alone.
		if(side!=0 && side!=1 && side!=4 && side!=5)return this.height+this.gridheight;
		return this.gridheight;
	}
	@Override
	public double getPosx() {
		if(historyeventmode==HistoryEventMode.None)return super.getPosx();
		if(side!=1 && side!=5)return super.getPosx();
		if(angle!=0)return super.getPosx();
		// For sides 1 and 5 the box sits gridwidth in from the group's left edge, so posx 500 with
		// gridwidth 200 gives a group left edge of 300.
		return this.posx-this.gridwidth;
	}	
	@Override
	public double getPosy() {
		if(historyeventmode==HistoryEventMode.None)return super.getPosy();
		if(side!=2 && side!=4 && side!=5)return super.getPosy();
		if(angle!=0)return super.getPosy();
		// Side 2 puts the panel above the box. Sides 4 and 5 align the bottoms: posy 300, height
		// 40 and gridheight 100 give 300+40-100 = 240.
		if(side==2)return this.posy-this.gridheight;
		return this.posy+this.height-this.gridheight;
	}	
	
	public byte getSide() {
		return side;
	}

	public void setSide(byte side) {
		this.side = side;
	}

	@Override
	public boolean setField(String fieldname,Value value)
	{
		// Superclass fields win; a name not in ObjectView.Fields makes valueOf throw
		// IllegalArgumentException.
		if(super.setField(fieldname, value))return true;
		
		ObjectView.Fields fieldtype=ObjectView.Fields.valueOf(fieldname);
		switch (fieldtype) {
		case side:		
			this.side=value.byteValue();
			return true;
		case gridlinewidth:		
			this.gridlinewidth=value.shortValue();
			return true;
		case vertically:		
			this.vertically=value.byteValue();
			return true;
		case horizontally:		
			this.horizontally=value.byteValue();
			return true;
		case format:		
			this.format=value.toString();
			return true;
		case gridwidth:		
			this.gridwidth=value.intValue();
			return true;
		case gridheight:		
			this.gridheight=value.intValue();
			return true;
		case gridlinecolor:		
			// The colour is only stored if it parses; on failure the old colour is kept but true
			// is still returned, so the name still counts as handled.
			try
			{
				Colors.parseColor(value.toString());
				this.gridlinecolor=value.toString();
				return true;
			}
			catch(Exception exc)
			{
				return true;
			}
		case gridlinestyle:		
			this.gridlinestyle=value.toString();
			return true;
		case gridfontsize:		
			this.gridfontsize=value.intValue();
			return true;
		case type3d:		
			this.type3d=value.byteValue();
			return true;
		case markcolor:		
			// Only IllegalArgumentException is caught here; other exceptions from parsing
			// propagate to the caller.
			try
			{
				Colors.parseColor(value.toString());
				this.markcolor=value.toString();
				return true;
			}
			catch(IllegalArgumentException exc)
			{
				return true;
			}
		default:
			return false;
		}
	}
	
	@Override
	public Value getField(String fieldname)
	{
		// The Value data types here mirror the conversions setField uses, for example Short for
		// gridlinewidth and Byte for side.
		Value value=super.getField(fieldname);
		if(value!=null)return value;
		value=new Value();
		ObjectView.Fields fieldtype=ObjectView.Fields.valueOf(fieldname);
		switch (fieldtype) {
		case side:		
			value.setValue(Value.DataType.Byte,this.side);
			return value;
		case gridlinewidth:		
			value.setValue(Value.DataType.Short,this.gridlinewidth);
			return value;
		case vertically:		
			value.setValue(Value.DataType.Byte,this.vertically);
			return value;
		case horizontally:		
			value.setValue(Value.DataType.Byte,this.horizontally);
			return value;
		case format:		
			value.setValue(Value.DataType.String,this.format);
			return value;
		case gridwidth:		
			value.setValue(Value.DataType.Integer,this.gridwidth);
			return value;
		case gridheight:		
			value.setValue(Value.DataType.Integer,this.gridheight);
			return value;
		case gridlinecolor:		
			value.setValue(Value.DataType.String,this.gridlinecolor);
			return value;
		case gridlinestyle:		
			value.setValue(Value.DataType.String,this.gridlinestyle);
			return value;
		case gridfontsize:		
			value.setValue(Value.DataType.Integer,this.gridfontsize);
			return value;
		case type3d:		
			value.setValue(Value.DataType.Byte,this.type3d);
			return value;
		case markcolor:		
			value.setValue(Value.DataType.String,this.markcolor);
			return value;
		default:
			return null;
		}
	}

	// tapping the value box switches modes; tapping the first or second half of the trend halves or doubles the time span
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// A tap acts once, on the finger-up; the view's own touch handling still gets every event.
		if(event.getAction()!=MotionEvent.ACTION_UP)return false;
		// The click script runs on every finger-up, before the rotation and tag checks.
		super.checkclickscript();
		// The tap areas below are axis-aligned rectangles, so a rotated object only runs its click
		// script.
		if(this.angle!=0)return false;

		TextInputProperty textinput=(TextInputProperty) getProperties().get(TextInputProperty.propertyname);
		if(textinput==null)return false;
		int type=textinput.getType();
		if(type!=0)return false;
		Tag tag=textinput.getTag();
		if(tag==null)return false;
		
		// From None, historizing takes priority over alarming. A tag with neither stays in None,
		// but the update flag is still set below.
		if(historyeventmode==HistoryEventMode.None)
		{
			MediaContent.plaympclick();
			if(tag.isEnablehistorizing())historyeventmode=HistoryEventMode.History;
			else if(tag.isEnablealarming())historyeventmode=HistoryEventMode.Event;
		}
		else if(historyeventmode==HistoryEventMode.History)
		{
			// Side 0 example with width 100 and gridwidth 200: x in (100,200) halves the span and
			// x in (200,300) doubles it. The bounds are strict, so x = 200 does nothing.
			if(side==0)
			{
				if(event.getX()<width && event.getY()<height)
				{
					MediaContent.plaympclick();
					if(tag.isEnablealarming())historyeventmode=HistoryEventMode.Event;
					else historyeventmode=HistoryEventMode.None;
				}
				else if(event.getX()>width && event.getX()<width+gridwidth/2)
				{
					duration=duration/2;
				}
				else if(event.getX()>width+gridwidth/2 && event.getX()<width+gridwidth)
				{
					duration=duration*2;
				}
			}
			else if(side==1)
			{
				// With side 1 the box spans x from gridwidth to width+gridwidth, and the trend's
				// halves start at x 0.
				if(event.getX()<width+gridwidth && event.getX()>gridwidth && event.getY()<height)
				{
					MediaContent.plaympclick();
					if(tag.isEnablealarming())historyeventmode=HistoryEventMode.Event;
					else historyeventmode=HistoryEventMode.None;
				}
				else if(event.getX()>0 && event.getX()<gridwidth/2)
				{
					duration=duration/2;
				}
				else if(event.getX()>gridwidth/2 && event.getX()<gridwidth)
				{
					duration=duration*2;
				}
			}
			else if(side==2)
			{
				// With side 2 the box lies below the panel, between y gridheight and
				// gridheight+height.
				if(event.getX()<width && event.getY()>gridheight && event.getY()<gridheight+height)
				{
					MediaContent.plaympclick();
					if(tag.isEnablealarming())historyeventmode=HistoryEventMode.Event;
					else historyeventmode=HistoryEventMode.None;
				}
				else if(event.getX()>0 && event.getX()<gridwidth/2)
				{
					duration=duration/2;
				}
				else if(event.getX()>gridwidth/2 && event.getX()<gridwidth)
				{
					duration=duration*2;
				}
			}
			else if(side==3)
			{
				// With side 3 the box spans y 0 to height; panel taps are tested on x alone.
				if(event.getX()<width && event.getY()>0 && event.getY()<height)
				{
					MediaContent.plaympclick();
					if(tag.isEnablealarming())historyeventmode=HistoryEventMode.Event;
					else historyeventmode=HistoryEventMode.None;
				}
				else if(event.getX()>0 && event.getX()<gridwidth/2)
				{
					duration=duration/2;
				}
				else if(event.getX()>gridwidth/2 && event.getX()<gridwidth)
				{
					duration=duration*2;
				}
			}
			else if(side==4)
			{
				// With sides 4 and 5 the box spans y gridheight-height to gridheight. Side 4's
				// panel starts at x = width.
				if(event.getX()<width && event.getY()<gridheight && event.getY()>gridheight-height)
				{
					MediaContent.plaympclick();
					if(tag.isEnablealarming())historyeventmode=HistoryEventMode.Event;
					else historyeventmode=HistoryEventMode.None;
				}
				else if(event.getX()>width && event.getX()<width+gridwidth/2)
				{
					duration=duration/2;
				}
				else if(event.getX()>width+gridwidth/2 && event.getX()<width+gridwidth)
				{
					duration=duration*2;
				}
			}
			else if(side==5)
			{
				// With side 5 the box spans x gridwidth to width+gridwidth, and the panel starts
				// at x 0.
				if(event.getX()>gridwidth && event.getX()<width+gridwidth && event.getY()<gridheight && event.getY()>gridheight-height)
				{
					MediaContent.plaympclick();
					if(tag.isEnablealarming())historyeventmode=HistoryEventMode.Event;
					else historyeventmode=HistoryEventMode.None;
				}
				else if(event.getX()>0 && event.getX()<gridwidth/2)
				{
					duration=duration/2;
				}
				else if(event.getX()>gridwidth/2 && event.getX()<gridwidth)
				{
					duration=duration*2;
				}
			}
		}
		else if(historyeventmode==HistoryEventMode.Event)
		{
			// In Event mode a tap anywhere returns to None; the table has no zoom areas.
			MediaContent.plaympclick();
			historyeventmode=HistoryEventMode.None;
		}
        this.setUpdate(true);
        // Returns false so the event is not consumed, after performClick reports the tap as a
        // click.
        v.performClick();
        return false;
	}

}
