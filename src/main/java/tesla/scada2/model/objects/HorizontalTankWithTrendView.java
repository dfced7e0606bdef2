/*
 * Builds a horizontal tank widget by adding child views to node in this order: a TankView body, a
 * Border3DView window on the right, a level fill, a ScaleView over that window, and a bitmap trend
 * of the filling tag's history on the left. The instance drawObject sets the time window from
 * duration and then passes inherited fields to a static builder. The builder leaves out the fill
 * when there is no FillingProperty or it has no tag. It returns before the trend when the tag does
 * not historize or has no history.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import tesla.scada2.android.Colors;
import tesla.scada2.model.HistoryValue;
import tesla.scada2.model.Tag;
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.FillingProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.view.utils.HistoryValueUtils;

public class HorizontalTankWithTrendView extends VerticalTankWithTrendView{
	@Override
	public void initForCloud()
	{
		__type="horizontaltankwithtrend";
	}
	@Override
	public void drawObject()
	{
		// The window is recomputed on every draw and ends now; a duration of 3600000 ms covers the
		// last hour.
		end=Calendar.getInstance();
		begin=Calendar.getInstance();
		begin.setTimeInMillis(end.getTimeInMillis()-duration);
		super.initdraw();
		drawObject(getProperties(),node,width,height,color,fillcolor,text, type3d,begin,end,fontsize);
		setNode();
		setUpdate(true);
	}
	private static void drawObject(Map<String,Property> properties, ViewGroup node, double width,double height,String color,String fillcolor,String text, byte type3d, Calendar begin, Calendar end, int fontsize)
	{
		String tankcolor=ColorProperty.getCurrentColor(properties, color);

		TankView tankobject=new TankView();
		tankobject.setWidth(width);
		tankobject.setHeight(height);
		tankobject.setFillcolor(tankcolor);
		tankobject.setRatio(5.0f);
		tankobject.setType3d(type3d);
		tankobject.drawObject();
		node.addView(tankobject.getNode());
		
	
		// The border spans 60% to 88% of the width and 4% to 96% of the height. Its color, the
		// tank color passed through darkColor with 0.3, is the base of the trend grid color below.
		Border3DView border3dobject=new Border3DView();
		border3dobject.setWidth(width*28/100);
		border3dobject.setHeight(height*92/100);
		border3dobject.setPosx(width*60/100);
		border3dobject.setPosy(height*4/100);
		border3dobject.setLinewidth((short) (height/50));
		String sideborder=Colors.toHexString(Colors.darkColor(Colors.parseColor(tankcolor), 0.3f));
		border3dobject.setColor(sideborder);
		if (type3d == 1) border3dobject.setGlass(false);
		border3dobject.drawObject();
		node.addView(border3dobject.getNode());
		FillingProperty fillingproperty=(FillingProperty)properties.get(FillingProperty.propertyname);
		if (fillingproperty!=null && fillingproperty.getTag()!=null)
		{
			// type3d 0 draws a CylinderView in the fill color darkened by 0.5, and other values
			// draw a flat RectangleView. Both get the same FillingProperty object as the tank.
			if (type3d == 0)
			{
				CylinderView linkwaterobject=new CylinderView();
				linkwaterobject.setWidth(width*26/100);
				linkwaterobject.setHeight(height*18/20);
				linkwaterobject.setPosx(width*61/100);
				linkwaterobject.setPosy(height/20);
				linkwaterobject.setFillcolor(Colors.toHexString(Colors.darkColor(Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor)), 0.5f)));
				linkwaterobject.setLinewidth((short) 0);
				linkwaterobject.getProperties().put(FillingProperty.propertyname, fillingproperty);
				linkwaterobject.drawObject();
				node.addView(linkwaterobject.getNode());
			}
			else
			{
				RectangleView rectangle=new RectangleView();
				rectangle.setWidth(width*26/100);
				rectangle.setHeight(height*18/20);
				rectangle.setPosx(width*61/100);
				rectangle.setPosy(height/20);
				rectangle.setFillcolor(Colors.toHexString(Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor))));
				rectangle.setFill(true);
				rectangle.setLinewidth((short) 0);
				rectangle.getProperties().put(FillingProperty.propertyname, fillingproperty);
				rectangle.drawObject();
				node.addView(rectangle.getNode());
			}
		}
	
		ScaleView scale=new ScaleView();
		scale.setWidth(width*5/20);
		scale.setHeight(height*18/20);
		scale.setUsedigit(true);
		scale.setColor("0xFFFFFFFF");
		scale.setPosx(width*61/100);
		scale.setPosy(height/20);
		scale.setScale3(false);
		scale.setScaleinterval2(5);
		scale.setFontsize(fontsize);
		scale.setSizemarkers1((int)(width/10));
		scale.setSizemarkers2((int)(width/20));
		
		
		if (fillingproperty!=null)
		{
			scale.setMax(fillingproperty.getMaximumvalue());
			scale.setMin(fillingproperty.getMinimumvalue());
		}
		// The line width is height/150 but at least 1, so a widget 100 high still gets a 1 px
		// line.
		short linew=(short) (height/150);
		if (linew<1) linew=1;
		scale.setLinewidth((short) linew);
		scale.drawObject();
		node.addView(scale.getNode());
		
		// Without a FillingProperty, drawing ends after the scale, because the trend needs its tag
		// and range.
		if(fillingproperty==null) return;
		Tag tag=fillingproperty.getTag();
		if(tag!=null && tag.isEnablehistorizing())
		{
			// For a 200x100 widget, plotwidth is 200-20-80 = 100, so x runs 20..120 and stops at
			// the border. plotheight is 90, so y runs 5..95.
			double plotwidth=width-width/10-40*width/100;
			double plotheight=height-height/20*2;
			double scale2=fillingproperty.getMaximumvalue();
			double min=fillingproperty.getMinimumvalue();
			List<HistoryValue> hv=new CopyOnWriteArrayList<HistoryValue>();
			// A tag stored in a database is queried for the window into the new list; otherwise
			// the tag's own history list is used.
			if(tag.isStoreindb()) HistoryValueUtils.fillHistory(begin, end, tag,hv);
			else hv=tag.getHistoryvalues(false);
			if (hv.size()<1) return;
			Bitmap bmp=Bitmap.createBitmap((int)width, (int)height, Bitmap.Config.ARGB_8888);
			Canvas canvas=new Canvas(bmp);
			Paint p=new Paint();
			p.clearShadowLayer();
			p.setAntiAlias(true);
			p.setColor(Colors.darkColor(Colors.parseColor(sideborder), 0.75f));
			p.setStyle(Paint.Style.FILL);
			canvas.drawLine((float)(width/10), (float)(height/20), (float)(width/10+plotwidth), (float)(height/20), p);
			canvas.drawLine((float)(width/10), (float)(height/20+plotheight), (float)(width/10+plotwidth), (float)(height/20+plotheight), p);
			canvas.drawLine((float)(width/10+plotwidth/2), (float)(height/20), (float)(width/10+plotwidth/2),(float)(height/20+plotheight), p);
			canvas.drawLine((float)(width/10), (float)(height/20+plotheight/2), (float)(width/10+plotwidth),(float)(height/20+plotheight/2), p);
			canvas.drawLine((float)(width/10), (float)(height/20), (float)(width/10), (float)(height/20+plotheight), p);
	
			int colorl=Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
			p.setStrokeWidth(1.0f);			
			
			// The arrays are sized for every value, but i counts only the points inside [begin,
			// end], and the path uses the first i entries.
			float[] x=new float[hv.size()];
			float[] y=new float[hv.size()];
			int i=0;			
			for (HistoryValue val :hv )
			{
				double time=val.getDate();
				if(time<begin.getTimeInMillis()) continue;
				if(time>end.getTimeInMillis()) continue;
				
				// Time maps linearly to x and value maps to y, with the maximum at the top. In the
				// 200x100 example, the midpoint of the window gives x = 20+0.5*100 = 70. With a
				// range of 0..100, a value of 25 gives y = 5+75*90/100 = 72.5.
				double xvalue=width/10+(time-begin.getTimeInMillis())*plotwidth/(end.getTimeInMillis()-begin.getTimeInMillis());
				double yvalue=height/20+(scale2-val.getValue())*plotheight/(scale2-min);
				if(yvalue<height/20) yvalue=height/20;
				if(yvalue>height/20+plotheight) yvalue=height/20+plotheight;
				if(xvalue<0) xvalue=0;
				if(xvalue>width) xvalue=width;
				x[i]=(float) xvalue;
				y[i]=(float) yvalue;
				i++;
			}
			Path path=new Path();
			p.setColor(colorl);
			p.setStyle(Paint.Style.STROKE);
			path.moveTo(x[0], y[0]);
			for (int j=0;j<i;j++) path.lineTo((float)x[j],(float)y[j]);
			canvas.drawPath(path, p);	

			// The bitmap starts transparent and is added last, so only its lines cover the earlier
			// children.
			ImageView iv=new ImageView(context);
		    iv.setImageBitmap(bmp);
		   	node.addView(iv);
		}
	}
}
