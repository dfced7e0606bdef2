/*
 * Draws a wind rose. For each of number directions, each sector's tag array supplies one value,
 * which is scaled between minimum and maximum and stacked into cumulative radii. drawObject paints
 * the rose, optional direction labels and an optional legend with percentages into one bitmap,
 * adds it as an ImageView, then adds a radial ScaleView. The per-sector direction lists and sums
 * are shared state that drawObject refills before drawPieChart and drawLegends read them.
 * registerTags binds each sector to the tag named by its tagname and observes that tag;
 * deregisterTags undoes both.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

import tesla.scada2.android.Colors;
import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ranges.Sector;

public class WindChartView extends ObjectView
{
	@Expose
	@ElementList(required = false)
	private ArrayList<Sector> sectors 	= new ArrayList<Sector>();
	
	@Expose
	@Attribute(required = false)
	private boolean uselegends;
	
	@Expose
	@Attribute(required = false)
	private double maximum;
	@Expose
	@Attribute(required = false)
	private double minimum 			= 0;
	/**
	 * Count of directions around the rose; each sector's tag array is read at indices 0 to
	 * number-1.
	 */
	@Expose
	@Attribute(required = false)
	private byte number;
	
	@Expose
	@Attribute(required = false)
	private String legends;
	@Expose
	@Attribute(required = false)
	private byte vertically;

	@Override
	public void initForCloud() 
	{
		__type = "windchart";
	}

	public WindChartView()
	{
		super();
	}

	@Override
	public void drawObject()
	{
		super.initdraw();
		drawObject(node, number, maximum, minimum, uselegends, width, height, sectors, legends, vertically);
		setNode();
	}
	
	/**
	 * True when no sector has a tag with an array value, which switches drawObject to equal
	 * shares.
	 */
	private static boolean checkAllSectorsTagNull(ArrayList<Sector> sectors)
	{
		for (Sector s : sectors)
		{
			Tag tag = s.getTag();
			if (tag != null && tag.getValue() != null && tag.getValue().getArrayValue() != null)
				return false;
		}
		return true;
	}
	
	private static void drawObject(ViewGroup tabNode, byte number, double max, double min,
								   boolean uselegends, double newwidth, double newheight, ArrayList<Sector> sectors,
									String legends, byte vertically)
	{
		double tmpS 			= 0;
		Bitmap resultimage 		= Bitmap.createBitmap((int)newwidth, (int)newheight, Bitmap.Config.ARGB_8888);
		Canvas cv 				= new Canvas(resultimage);
		double k=0;
		// Directions and sums are rebuilt on every draw, so values from an earlier draw never
		// accumulate.
		for (Sector s : sectors)
		{
			s.getDirections().clear();
			s.clearSum();
		}
				
		for (byte i = 0; i<number; ++i)
		{
			tmpS = 0;
			// Walks the sectors from last to first, so each radius is the running sum of its own
			// scaled value and those of later sectors. Example with min 0, max 10, sector 0 at 3
			// and sector 1 at 5: sector 1 gets 0.5 and sector 0 gets 0.8. Once sector 1 is painted
			// over it, sector 0 shows as the band from 0.5 to 0.8.
			for (int j = sectors.size() - 1; j>=0; j--)
			{
				Sector sector = sectors.get(j);
				Tag tag = sectors.get(j).getTag();
				if (tag != null && tag.getValue() != null && tag.getValue().getArrayValue() != null)
				{
					k = 0;
					// A tag array shorter than the direction index counts as raw value 0, which
					// still adds (0 - min)/(max - min).
					if (tag.getValue().getArrayValue().size() <= i)
						k = 0;
					else k = (Double) tag.getValue().getArrayValue().get(i);
					tmpS+=(k - min)/(max-min);
					// The sum keeps raw values, not scaled ones; the legend percentages use it.
					sector.addSum(k);
					sector.getDirections().add(tmpS);
				}
				else  
				{
					// without any tag data every sector gets an equal share
					if (checkAllSectorsTagNull(sectors)) 
					{
						// With four sectors the radii are 0.25, 0.5, 0.75 and 1 for sectors 3, 2,
						// 1 and 0.
						tmpS+=1/((double)sectors.size());
						sector.getDirections().add(tmpS);
					}
					else sector.getDirections().add(0.0);
				}
			}
		}
		Bitmap bitmap;
		// With legends, the rose gets the left half of the width and the legend the right half.
		// The rose bitmap is 1.2 times its given width, so the legend drawn afterward covers any
		// overlap.
		if (uselegends)
			bitmap = drawPieChart(newwidth/2, newheight, number, sectors, min, max, legends, vertically, false);
		else 
			bitmap = drawPieChart(newwidth, newheight, number, sectors, min, max, legends, vertically, true);
		Matrix mat = new Matrix();
		mat.setTranslate(0, 0);
		cv.drawBitmap(bitmap, mat, null);
		if (uselegends)
		{
			Bitmap bitmaplegend = drawLegends(newwidth/2, newheight, sectors);
			Matrix mat1 = new Matrix();
			mat1.setTranslate(((float)newwidth)/2, 0);
			cv.drawBitmap(bitmaplegend, mat1, null);
		}

		ImageView a=new ImageView(context);
		a.setImageBitmap(resultimage);
		tabNode.addView(a);
		if (uselegends)
		{
			// The scale is a separate child added after the image, and it uses the same centre
			// rule as drawPieChart so the two line up.
			ViewGroup scale = drawScale(newwidth/2, newheight, max, min, false, vertically);
			tabNode.addView(scale);
		}
		else 
		{
			ViewGroup scale = drawScale(newwidth, newheight, max, min, true, vertically);
			tabNode.addView(scale);
		}
	}

	private static ViewGroup drawScale(double width, double height, double max, double min, boolean single, byte ring)
	{
		// The y position height/16 and height 7/16 of the height match the top of the outer ring
		// and the rose centre at height/2.
		double x  = single ? width/2 : 19 * width /32;
		ScaleView scale = new ScaleView();
		scale.setWidth(width/4);
		scale.setHeight(7*height/16);
		scale.setPosx(x);
		scale.setPosy(1.0*((float) height)/16);
		scale.setScale2(false);
		scale.setScale3(false);
		scale.setScaleinterval1(ring);
		scale.setUsedigit(true);
		scale.setLinewidth((short)0);
		scale.setMin(min);
		scale.setMax(max);
		scale.setSizemarkers1((int) (width/16));
		scale.drawObject();
		return scale.getNode();
	}
	
	private static Bitmap drawPieChart(double width, double height, int number, ArrayList<Sector> sectors,
                                       double min, double max, String legends, byte ring, boolean single)
	{
		double direction;
		int cycle;
		// Rose centre: the middle of the given width alone, or 19/32 of it beside a legend; width
		// 200 puts it at 100 or 118.75.
		double x  = single ? width/2 : 19 * width /32;
		Bitmap resultimage		= Bitmap.createBitmap((int)(width*1.20), (int)height, Bitmap.Config.ARGB_8888);
		Canvas cv 				= new Canvas(resultimage);
		Paint  paint 			= new Paint();

		// Ring i has a radius fraction of i*28/ring/64, so the outer ring reaches 7/16 of width
		// and height, the same as a sector radius of 1. With ring 4 the fractions are 7/64, 14/64,
		// 21/64 and 28/64.
		for (int i = 1; i<= ring; i++)
		{
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(Color.BLACK);
			double val  = ((double) (i*28.0f/ring))/64;
			RectF circle = new RectF((float) (x-width*val), (float) (height/2-height*val),
									 (float) (x+width*val), (float) (height/2+height*val));
		    cv.drawOval (circle,paint);
		}
	                                 	//N(anticlock) 90, 180-S, 270-W, 360-E 90+90=180,90+90+90=270
 		double multiplier 		= 90-360/((double)number)/2;
		for (Sector sector : sectors)
		{
			cycle 				= 0;
			double value = multiplier;
			while (cycle<number)
			{
				// Every sector must hold at least number directions; drawObject ensures this by
				// adding one per direction for every sector.
				direction 		= sector.getDirections().get(cycle);
				paint.setAntiAlias(true);			
				paint.setStyle(Paint.Style.FILL);
				paint.setColor(Colors.parseColor(sector.getColor()));
				// A radius fraction of 1 reaches 7/16 of the width and height, which is the
				// outermost ring.
				RectF oval = new RectF((float) (x-7*width/16*direction),  (float) (height/2-direction*(7*height/16)),
                        (float) (x+7*width/16*direction),  (float) (height/2+direction*(7*height/16)));
			    cv.drawArc(oval,(float) -value,(float)(-360/((double)number)),true, paint);
			    value-=360/((double)number);
			    cycle++;
			}
		}
		// A value such as [N,NE,E] yields labels N, NE and E; a null legends draws no labels.
		String[] xpoints = legends == null ? new String[0] : legends.replace("[", "").replace("]","").split(",");
		double o 		 = 90;
		paint.setShader(null);
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setTypeface(Typeface.DEFAULT);
		paint.setTextSize((float) height/18);
		for (int i = 0; i < xpoints.length; i++)
		{
			// Label angle o starts at 90 and grows by 360/number. Negating the cosine makes the
			// labels step clockwise from the top in step with the arcs; for example, o 180 lands
			// on the right edge of the outer ring.
			double x1 = x + -7 * width/16 *Math.cos(Math.toRadians(o));
			double y1 = height/2 - 7 * height/16 * Math.sin(Math.toRadians(o));
			String k  = xpoints[i];
			paint.getTextBounds(k, 0, k.length(), bounds);
			// Each range of o picks an anchor that keeps the text outside the ring. Labels are
			// centred at the top and bottom, start at the point on the right side, are shifted
			// left by their width on the left side, and are lowered in the lower half.
			if (o == 90)
			{
				// The top label ignores y1 and sits on a baseline nine tenths of a text height
				// below the top of the bitmap.
				cv.drawText(k, (float) (x1-bounds.width()/2.0), (float) (height/18-height/18/10), paint);
			}
			else if (o>90 && o<180)
			{
				cv.drawText(k, (float) x1, (float) y1, paint);
			}
			else if (o == 180)
			{
				cv.drawText(k, (float) x1, (float) y1, paint);
			}
			else if (o>180 && o<270)
			{
				cv.drawText(k, (float) x1, (float) (y1+height/18/2), paint);
			}
			else if (o == 270)
			{
				cv.drawText(k, (float) (x1-bounds.width()/2.0), (float) (y1+9*height/18/10), paint);
			}
			else if (o>270 && o<360)
			{
				cv.drawText(k, (float) (x1-bounds.width()), (float) (y1+height/18/2), paint);				
			}
			else if (o == 360)
			{
				cv.drawText(k, (float) (x1-bounds.width()), (float) y1, paint);				
			}
			else if (o>360 && o<450)
			{
				cv.drawText(k, (float) (x1-bounds.width()), (float) y1, paint);							
			}
			else cv.drawText(k, (float) x1,(float) y1, paint);
			o=o + 360/((double)number);
		}
		return resultimage;
	}
	
	protected static Bitmap drawLegends(double width, double height, ArrayList<Sector> sectors)
	{
		// Fewer than seven sectors are spaced as if there were twice as many, which keeps the rows
		// in the upper half; 3 sectors at height 300 sit at 50, 100 and 150.
		double nmbdata 	=(sectors.size() < 7) ? sectors.size()*2:sectors.size();

		Bitmap resultimage		= Bitmap.createBitmap((int)width, (int)height, Bitmap.Config.ARGB_8888);
		Canvas cv 				= new Canvas(resultimage);
		Paint  paint 			= new Paint();
		
		paint.setAntiAlias(true);			
		paint.setStyle(Paint.Style.FILL);
		double totalsum = 0;
		// Total of the raw sums across sectors; a total of zero, as when there is no tag data,
		// drops the percentages.
		for (Sector sector : sectors)
			totalsum += sector.getSum();
		int cycle = 1;
		for (Sector sector : sectors)
		{
			paint.setColor(Colors.parseColor(sector.getColor()));
			double y1 = cycle * height/nmbdata;
			cv.drawCircle( (float) width*3/10, (float) (y1), (float) height/30, paint);
			paint.setTextSize((float) (height/15));
			String sectorname = sector.getSectorname();
			if (totalsum != 0) {
				// For example, sums of 30 and 10 give 75.00% and 25.00%.
				sectorname = sectorname + "(" +
						String.format("%.2f", (sector.getSum() * 100 / totalsum)) + "%)";
			}
			paint.setTypeface(Typeface.DEFAULT);
			paint.getTextBounds(sectorname, 0, sectorname.length(), bounds);
			// Adding a quarter of the text height to the baseline brings the text close to the
			// dot's centre line.
			cv.drawText(sectorname, (float) (4*width/10), (float) (y1+ bounds.height()/4), paint);
			cycle++;
		}
		return resultimage;		
	}

    @Override
    public boolean setField(String fieldname, Value value) {
        if (super.setField(fieldname, value))
            return true;
        switch (Fields.valueOf(fieldname)) {
            case uselegends:
                this.uselegends = value.booleanValue();
                break;
            case minimum:
                this.minimum = value.doubleValue();
                break;
            case maximum:
                this.maximum = value.doubleValue();
                break;
            case vertically:
                this.vertically = value.byteValue();
                break;
            case number:
            	// Existing direction lists are not resized here; drawObject rebuilds them for the
            	// new count on the next draw.
            	this.number = value.byteValue();
                break;
            case legends:
                this.legends = value.toString();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public Value getField(String fieldname) {
        Value value = super.getField(fieldname);
        if (value != null)
            return value;
        value = new Value();
        switch (Fields.valueOf(fieldname)) {
            case uselegends:
                value.setValue(Value.DataType.Boolean, Boolean.valueOf(this.uselegends));
                break;
            case minimum:
                value.setValue(Value.DataType.Double, Double.valueOf(this.minimum));
                break;
            case maximum:
                value.setValue(Value.DataType.Double, Double.valueOf(this.maximum));
                break;
            case vertically:
                value.setValue(Value.DataType.Byte, Byte.valueOf(this.vertically));
                break;
            case number:
            	value.setValue(Value.DataType.Byte, Byte.valueOf(this.number));
                break;
            case legends:
                value.setValue(Value.DataType.String, this.legends);
                break;
            default:
                return null;
        }
        return value;
    }

    public void registerTags()
    {
    	super.registerTags();
        for (Sector sector : sectors)
        {
            // Looks the tag up by the sector's tagname in the current project; a sector whose name
            // finds no tag keeps whatever tag it already had.
            Tag t = MainActivity.getProject().getTagByName(sector.getTagname());
            if (t != null)
            {
            	sector.setTag(t);
            	t.registerObserver(this);
            }
        }
    }

    public void deregisterTags()
    {
        super.deregisterTags();
        for (Sector s : sectors)
        {
            Tag t = s.getTag();
            if (t != null)
            {
            	// Clearing the tag makes the next draw treat the sector as having no data until
            	// registerTags binds it again.
            	s.setTag(null);
                t.deregisterObserver(this);
            }
        }
    }

	public ArrayList<Sector> getSectors() {
		return sectors;
	}

	public void setSectors(ArrayList<Sector> sectors) {
		this.sectors = sectors;
	}

	public boolean isUselegends() {
		return uselegends;
	}

	public void setUselegends(boolean uselegends) {
		this.uselegends = uselegends;
	}

	public double getMaximum() {
		return maximum;
	}

	public void setMaximum(double maximum) {
		this.maximum = maximum;
	}

	public double getMinimum() {
		return minimum;
	}

	public void setMinimum(double minimum) {
		this.minimum = minimum;
	}

	public byte getNumber() {
		return number;
	}

	public void setNumber(byte number) {
		this.number = number;
	}

	public String getLegends() {
		return legends;
	}

	public void setLegends(String legends) {
		this.legends = legends;
	}

	public byte getVertically() {
		return vertically;
	}

	public void setVertically(byte vertically) {
		this.vertically = vertically;
	}

}
