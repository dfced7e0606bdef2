/*
 * Draws a digital meter with a slanted label tab and, once touched, a trend chart or an events
 * table for the meter's value tag beside it. drawObject renders the meter bitmap and then asks
 * drawTrend or drawTable for a panel three meter-widths wide and three meter-heights high, placed
 * by side. Touch events go through onTouch, which cycles historyeventmode between None, History
 * and Event according to the tag's historizing and alarming flags. In History mode, taps on the
 * chart halve or double duration. getWidth, getHeight and getPosx report the enlarged footprint
 * while a panel is open and the meter is unrotated, so the reported bounds cover the panel.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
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
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.TextColorProperty;
import tesla.scada2.model.properties.ValueProperty;
import tesla.scada2.view.utils.EventsTableCreater;
import tesla.scada2.view.utils.MediaContent;
import tesla.scada2.view.utils.TrendCreater;

public class DigitalMeterHistoryAndEvent extends Digital4DigitMeterView implements View.OnTouchListener {
    public DigitalMeterHistoryAndEvent()
    {
        super();
    }
    /**
     * Values stored in historyeventmode: None shows only the meter, History adds a trend chart and
     * Event adds an events table.
     */
    public class HistoryEventMode {
        public static final byte None      = 0;
        public static final byte History        = 1;
        public static final byte Event = 2;
    }
    /**
     * 0 puts the panel to the right of the meter; 1 puts it to the left and shifts the meter three
     * widths right. The meter image is moved only when side is 1, and the panel goes to the right
     * only when side is 0.
     */
    @Expose
    @Attribute (required = false)
    private byte side;
    /**
     * Unlike side, this field carries no serialization annotations; only onTouch changes it.
     */
    byte historyeventmode = HistoryEventMode.None;//0-none;1-history;2-event
    /**
     * Defaults to 3,600,000 ms, one hour; onTouch halves or doubles it with integer arithmetic.
     */
    long duration=1000*60*60;//如果historyeventmode为1，定义趋势跨度

    @Override
    public void initForCloud() {
        __type="digitalmeterwithhistory";
    }

    @Override
    public void drawObject() {
        super.initdraw();
        drawObject(getProperties(),node,width,height,bordercolor
                ,fillcolor,textcolor ,text,type3d,historyeventmode,duration,side);
        setNode();
    }
    /**
     * Example with width 100 and height 60: the tab runs from (33,20) up to (50,0), across to
     * (100,0) and down to (100,20). The fill rectangle spans y 19 to 60, and the 100×40 digits
     * bitmap is drawn at y 19. The label is centred at x 75 with its baseline at y 15.
     */
    public static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height,String bordercolor
                                 ,String fillcolor,String textcolor,String text,byte type3d,byte historyeventmode,long duration,byte side) {
        int w=(int)width;
        int h=(int)height;
        Bitmap result = Bitmap.createBitmap(w,h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint=new Paint();
        int borderc= Colors.parseColor(ColorProperty.getCurrentColor(properties, bordercolor));
        paint.clearShadowLayer();
        paint.setColor(borderc);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // When type3d is 0, the tab gets a vertical gradient over the top third, from the border
        // colour to a darkened border colour; otherwise it is a flat fill.
        if(type3d==0)
        {
        	Shader shader2= new LinearGradient(0, 0, 0, (float)height/3, borderc, Colors.darkColor(borderc,0.75f), Shader.TileMode.CLAMP);
        	paint.setShader(shader2);
        }
        Path pBorder=new Path();
        pBorder.moveTo((float)width/3, (float)height/3);
        pBorder.lineTo((float)width/2, 0);
        pBorder.lineTo((float)width, 0);
        pBorder.lineTo((float)width, (float)height/3);
        pBorder.close();
        canvas.drawPath(pBorder, paint);
        
        int fillc= Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
        paint.setShader(null);
        paint.setColor(fillc);
        // Starting one pixel above height/3 makes the body overlap the tab's bottom edge.
        canvas.drawRect(0, (float)(height/3-1),(float)width, (float)height, paint);
        float padding=0;
        Bitmap text2=Digital4DigitMeterView.drawDigits6((float)width, 2*(float)height/3, ValueProperty.getCurrentValueString(properties),Colors.parseColor(TextColorProperty.getCurrentTextColor(properties, textcolor)));
        Matrix m= new Matrix();
        m.setTranslate(padding, (float)(height/3-1));
        canvas.drawBitmap(text2, m, null);
      
        paint.setTextSize((float)height/4);
        // The shared bounds rectangle is measured so the label can be centred at three quarters of
        // the width; a null label is treated as empty first.
        if (text == null) text = "";
        paint.getTextBounds(text, 0, text.length(), bounds);
        paint.setShader(null);
        paint.setColor(fillc);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(text, (float) (3*width/4-bounds.width()/2.0), (float)(height/4),paint);
        ImageView image = new ImageView(context);
        image.setImageBitmap(result);
        // With a panel open and side 1, the meter is pushed right by three widths (300 for width
        // 100), leaving the left part for the panel.
        if(historyeventmode!=0)
        {
            if(side==1)
            {
                @SuppressWarnings("deprecation")
				RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams(w, h);
                lp.leftMargin=(int) (3*width);
                lp.topMargin=(int) (0);
                image.setLayoutParams(lp);
            }
        }
        node.addView(image);
        //draw inner content
        if(historyeventmode==HistoryEventMode.History)
        {
        	ViewGroup vg=drawTrend(properties,duration,width*3,height*3);
            if(vg!=null)
            {
                @SuppressWarnings("deprecation")
				RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams((int)(width*3), (int)(height*3));
                if(side==0)
                {
                    lp.leftMargin=(int) (w);
                }
                else
                {
                    lp.leftMargin=(int) (0);
                }
                lp.topMargin=(int) (h/4);
                vg.setLayoutParams(lp);
                node.addView(vg);
            }
        }
        // Same placement as the trend panel; nothing is added when drawTable returns null.
        if(historyeventmode==2)
        {
        	ViewGroup vg=drawTable(properties,width*3,height*3);
            if(vg!=null)
            {
                @SuppressWarnings("deprecation")
				RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams((int)(width*3), (int)(height*3));
                if(side==0)
                {
                    lp.leftMargin=(int) (w);
                }
                else
                {
                    lp.leftMargin=(int) (0);
                }
                lp.topMargin=(int) (h/4);
                vg.setLayoutParams(lp);
                node.addView(vg);
            }
        }
    }
    /**
     * Returns null when there is no value property, the property has no tag, or the tag is not
     * historizing. Otherwise it charts the window from now minus duration to now, labelled
     * "HH:mm".
     */
    private static ViewGroup drawTrend(Map<String, Property> properties, long duration, double width, double height)
    {
        ViewGroup result=null;
        ValueProperty valueProperty=(ValueProperty)properties.get(ValueProperty.propertyname);
        if(valueProperty==null)
        {
            return null;
        }
        Tag tag=valueProperty.getTag();
        if(tag==null)
        {
            return null;
        }
        if(!tag.isEnablehistorizing())//非历史值
        {
            return null;
        }
        Calendar cal=Calendar.getInstance();
        Calendar calbegin=Calendar.getInstance();
        long millis=cal.getTimeInMillis();
        calbegin.setTimeInMillis(millis-duration);
        result=TrendCreater.drawTrend(context, calbegin, cal, tag, width, height, 6, 5, "HH:mm", 0, null, null, 0, null);
        return result;
    }
    /**
     * Returns null unless the value property has a tag with alarming enabled; the table then shows
     * that tag's events.
     */
    private static ViewGroup drawTable(Map<String, Property> properties, double width, double height)
    {
        ViewGroup result=null;
        ValueProperty valueProperty=(ValueProperty)properties.get(ValueProperty.propertyname);
        if(valueProperty==null)
        {
            return null;
        }
        Tag tag=valueProperty.getTag();
        if(tag==null)
        {
            return null;
        }
        if(!tag.isEnablealarming())
        {
            return null;
        }
        result=EventsTableCreater.drawTable(context, tag, width, height, 0);
        return result;
    }
    /**
     * The touch listener is attached only when the value property has a tag, so a meter without
     * one never opens a panel.
     */
    @Override
    public void setFunctions() {
        super.setFunctions();
        ValueProperty property=(ValueProperty) this.getProperties().get(ValueProperty.propertyname);
        if(property==null)
        {
            return;
        }
        Tag t=property.getTag();
        if(t==null)
        {
            return;
        }
        this.getNode().setOnTouchListener(this);
    }
    /**
     * With a panel open and no rotation, the reported width is 4×width (400 for width 100), which
     * covers the meter plus the three-width panel; a rotated meter keeps the superclass width.
     */
    @Override
    public double getWidth() {
        if(this.historyeventmode==HistoryEventMode.None)
        {
            return super.getWidth();
        }
        else
        {
            if(super.angle==0)
            {
                return this.width*4;
            }
            else
            {
                return super.getWidth();
            }
            
        }
        
    }
    /**
     * Same rule as getWidth: 4×height while a panel is open on an unrotated meter.
     */
    @Override
    public double getHeight() {
        if(this.historyeventmode==HistoryEventMode.None)
        {
            return super.getHeight();
        }
        else
        {
            if(super.angle==0)
            {
                return this.height*4;
            }
            else
            {
                return super.getHeight();
            }
        }
    }
    /**
     * For side 1 the panel lies left of the stored position, so the reported left edge moves back
     * by three widths. For example, posx 500 with width 100 gives 200.
     */
    @Override
    public double getPosx() {
        if(this.side==1)
        {
            if(this.historyeventmode==HistoryEventMode.None)
            {
                return super.getPosx();
            }
            else
            {
                if(super.angle==0)
                {
                    return this.posx-3*this.width;
                }
                else
                {
                    return super.getPosx();
                }
            }
        }
        else
        {
            return super.getPosx();
        }
    }
    /**
     * The superclass gets the first chance; only side is handled here. Fields.valueOf throws
     * IllegalArgumentException for a name that is not an enum constant.
     */
    @Override
    public boolean setField(String fieldname, Value fieldvalue) {
        if(super.setField(fieldname, fieldvalue))
        {
            return true;
        }
        Fields field=Fields.valueOf(fieldname);
        switch (field)
        {
            case side:
                this.side=fieldvalue.byteValue();
                return true;
            default:
                return false;
        }
    }

    /**
     * The superclass fields take precedence; side is returned as a Byte value, and other names
     * give null.
     */
    @Override
    public Value getField(String fieldname) {
        Value result=super.getField(fieldname);
        if(result !=null)
        {
            return result;
        }
        result=new Value();
        Fields field=Fields.valueOf(fieldname);
        switch (field)
        {

            case side:
                result.setValue(Value.DataType.Byte, this.side);
                return result;
            default:
                return null;
        }
    }

    /**
     * Rotated meters ignore touch. A tap acts once, on the finger-up; the view's own touch
     * handling still gets every event.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if(event.getAction()!=MotionEvent.ACTION_UP)
        {
            return false;
        }
        if(super.angle!=0)
        {
            return false;
        }
        ValueProperty property=(ValueProperty) this.getProperties().get(ValueProperty.propertyname);
        if(property==null)
        {
            return false;
        }
        Tag t=property.getTag();
        if(t==null)
        {
            return false;
        }
        // A tap anywhere opens History if the tag historizes, otherwise Event if it alarms. If it
        // does neither, only the click sound plays and the mode stays None.
        if(historyeventmode==HistoryEventMode.None)
        {
            MediaContent.plaympclick();
            if(t.isEnablehistorizing())
            {
                this.historyeventmode=HistoryEventMode.History;
            }
            else if(t.isEnablealarming())
            {
                this.historyeventmode=HistoryEventMode.Event;
            }
        }
        else if(historyeventmode==HistoryEventMode.History)
        {
            // With the panel on the right, the meter occupies the top-left w×h. A tap there moves
            // on to Event, or to None if the tag has no alarming. Elsewhere, x between w and 2.5w
            // halves the span and x between 2.5w and 4w doubles it; with w 100, x 150 turns one
            // hour into 30 minutes.
            if(this.side==0)
            {
                if(event.getX()<this.width&&event.getY()<this.height)
                {
                    MediaContent.plaympclick();
                    if(t.isEnablealarming())
                    {
                        this.historyeventmode=HistoryEventMode.Event;
                    }
                    else
                    {
                        this.historyeventmode=HistoryEventMode.None;
                    }
                }
                else
                {
                    if(event.getX()>this.width&&event.getX()<2.5*this.width)
                    {
                        duration=duration/2;
                    }
                    else if(event.getX()>2.5*this.width&&event.getX()<4*this.width)
                    {
                        duration=duration*2;
                    }
                }
            }
            else
            {
                if((event.getX()<4*this.width&&event.getX()>3*this.width)&&(event.getY()<this.height))
                {
                    MediaContent.plaympclick();
                    if(t.isEnablealarming())
                    {
                        this.historyeventmode=HistoryEventMode.Event;
                    }
                    else
                    {
                        this.historyeventmode=HistoryEventMode.None;
                    }
                }
                else
                {
                    if(event.getX()>0&&event.getX()<1.5*this.width)
                    {
                        duration=duration/2;
                    }
                    else if(event.getX()>1.5*this.width&&event.getX()<3*this.width)
                    {
                        duration=duration*2;
                    }
                }
            }
        }
        else if(historyeventmode==HistoryEventMode.Event)
        {
            MediaContent.plaympclick();
            this.historyeventmode=HistoryEventMode.None;
        }
        // Every finger-up on an unrotated tagged meter reaches this point, including taps that
        // changed nothing.
        this.setUpdate(true);
        view.performClick();
        return false;
    }
}
