/*
 * Draws a table of named parameters into a bitmap, one row per Parameter: names sit in the left
 * 70% and each bound tag's current value is centred in the right 30%. drawObject runs initdraw,
 * renders through the static drawObject, and adds the image to the node. registerTags resolves
 * each Parameter's tag name against the project and registers this view as an observer of the tag;
 * deregisterTags undoes this, and values are drawn only for rows with a resolved tag. On touch,
 * either a write dialog opens for the tapped row, or, when simultaneously is set, one dialog with
 * an edit box per row writes every value on OK. setField and getField expose the styling fields by
 * name after ObjectView has had first chance.
 */
package tesla.scada2.model.objects;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Shader;
import android.graphics.Shader.TileMode;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Map;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

import tesla.scada2.android.Colors;
import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.ranges.Parameter;
import tesla.scada2.view.utils.MediaContent;
import tesla.scada2.view.utils.ProjectDialogs;
import tesla.scada2.view.utils.StringUtils;

public class ParameterListView extends ObjectView implements View.OnTouchListener {
	/**
	 * List order is row order, top to bottom; each row is height / size tall, both when drawing
	 * and when hit-testing touches.
	 */
	@Expose
    @ElementList(required=false)
    private ArrayList<Parameter> ranges;
    @Expose
    @Attribute(required=false)
    protected String color;
    @Expose
    @Attribute(required=false)
    protected String fillcolor;
    @Expose
    @Attribute(required=false)
    protected byte type3d;
    @Expose
    @Attribute(required=false)
    private boolean simultaneously;
    @Expose
    @Attribute(required=false)
    private short linewidth;
    
    public ParameterListView() {  
        super();
        setRanges(new ArrayList<Parameter>());
    }
    
    @Override
    public void initForCloud() {
        this.__type = "parameterlist";
    }
        
    @Override
    public void ScaleObjectView(double scaleX,double scaleY)
    {
    	super.ScaleObjectView(scaleX,scaleY);
		// A 90 or 270 degree rotation swaps the axes, so the matching scale factor is used. The
		// compound assignment truncates back to short: 3 * 1.5 gives 4.
		if (angle == 0 || angle == 180)
			linewidth *= scaleX;
		else
			linewidth *= scaleY;
    }
    
    public void drawObject() {
    	super.initdraw();
    	drawObject(getProperties(),node,width,height,color,fillcolor,type3d,linewidth,this.getRanges());
    	setNode();
    }

	private static void drawObject(
			Map<String, Property> properties,
			ViewGroup node, double width, double height, 
			String color, 
			String fillcolor,
			byte type3d,
			float linewidth,
			ArrayList<Parameter> ranges
			){
		
        Bitmap bitmap = Bitmap.createBitmap((int) width,  
                (int) height, Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		paint.clearShadowLayer();

		// Both colours come from the property helpers, given the properties map and the stored
		// string, and are then parsed to ints.
		int fillcolorColor = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
		int colorColor = Colors.parseColor(ColorProperty.getCurrentColor(properties, color));

		paint.setColor(fillcolorColor);
		paint.setStyle(Style.FILL);
		paint.setAntiAlias(true);
		
		if (type3d == 0) {
			
			// Vertical gradient with stops at 0, 0.5, 0.5 and 1: it goes from fillcolor at the top
			// to 95% at the middle, then down to 85% at the bottom.
			Shader shader = new LinearGradient(
					0, 
					0, 
					0, 
					(float) (height),
			        
					getColors(
		        		fillcolorColor,
		        		Colors.darkColor(fillcolorColor, 0.95f),
		        		Colors.darkColor(fillcolorColor, 0.95f),
		        		Colors.darkColor(fillcolorColor, 0.85f)
					), 
					getPositions(
		        	0, 0.5f, 0.5f, 1.0f
			        ),  
					TileMode.CLAMP
			);
					
			paint.setShader(shader);
		}

		canvas.drawRect(0, 0, (float) width, (float) height, paint);

		paint.setStyle(Style.STROKE);
		// Example: height 100 with no line width gives a stroke of 2.
		if (linewidth == 0) {
			paint.setStrokeWidth((float) (height / 50));
		}
		else {
			paint.setStrokeWidth(linewidth);
		}
		paint.setColor(colorColor);

		// Replaces the fill gradient still set on the paint. With flat drawing no shader was ever
		// set, so colorColor is used directly.
		if (type3d == 0) {
			Shader shader = new LinearGradient(0, 0, 0, (float) height, colorColor,
					Colors.darkColor(colorColor, 0.75f), TileMode.CLAMP);
			paint.setShader(shader);
		}

		// Uses height - 1 so the bottom edge stays inside the bitmap.
		canvas.drawRect(0, 0, (float) width, (float) (height - 1), paint);

		// Column divider at 70% of the width, e.g. x = 140 for width 200.
		canvas.drawLine((float) width * 7 / 10, 0, (float) width * 7 / 10, (float) (height), paint);

	    int size = ranges.size();
		// With no rows the method returns before the ImageView is created, so the node gets no
		// image.
		if (size == 0) return;
		
		// Example: height 100 and 4 rows give rows 25 tall.
		double lineheight = height/size;

		for(int i=0;i<size;i++) {

			// Drops the border gradient and the previous row's text shadow, so the separator lines
			// use flat colorColor.
			paint.setShader(null);
			paint.clearShadowLayer();

			canvas.drawLine(0, (float) lineheight*i, (float) (width), (float) lineheight*i, paint);

			Parameter range = ranges.get(i);
			// A null entry still gets its separator line but no text.
			if (range == null) continue;

			String title = range.getName();

			paint.setStyle(Style.FILL);
			paint.setAntiAlias(true);

			if (type3d == 0) {
				paint.setShadowLayer(0.5f, 0.5f, 0.5f, Color.BLACK);
			}

			// Text is two thirds of the row height: 25 gives 16.67.
			paint.setTextSize(2 * (float) lineheight / 3);
			paint.setTypeface(Typeface.DEFAULT);

			// bounds is reused for every measurement; only its height and width are read straight
			// after each call.
			paint.getTextBounds(title, 0, title.length(), bounds);

			// Baseline sits at the row centre plus a quarter of the text height, which is integer
			// division. Row 1 with lineheight 25 and text height 12 gives 25 + 12.5 + 3 = 40.5.
			canvas.drawText(title, (float) (width / 30),
					(float) (lineheight * i + lineheight / 2 + bounds.height() / 4), paint);

			// The name is drawn even when the row has no tag or no value yet.
			if (range.getTag() == null || range.getTag().getValue() == null)
				continue;

			String value = StringUtils.getStringFromDouble(
					range.getTag().getValue().doubleValue(),
					range.getDecimalpos(), 
					0);

			paint.getTextBounds(value, 0, value.length(), bounds);

			// Centre of the right column is 0.7w + 0.15w = 0.85w. For width 200 the text starts at
			// 170 minus half its width.
			canvas.drawText(value, (float) (width * 7 / 10 + width * 3 / 20
					- bounds.width() / 2), (float) (lineheight * i + lineheight / 2
					+ bounds.height() / 4), paint);


		}

		ImageView img = new ImageView(context);    
		img.setImageBitmap(bitmap);    
		node.addView(img);	    		
	}
	
	public void setFunctions() {
	    getNode().setOnTouchListener(this); 
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Runs on every touch event delivered here, before either write path.
		super.checkclickscript();
		
		if (!this.simultaneously) {
			/*
			 * последовательная запись параметров
			 */
			/*
			 * находим вообще есть ли интересующий нас ключ в списке параметров
			 */
			ArrayList<Parameter> rs = this.getRanges();
			if (rs == null)
				return false;
			int size = rs.size();
			if (size == 0)
				return false;
			int i = 0;
			// Row height matches the drawing. Example: height 100, 4 rows, y = 60 gives row 2 (50
			// < 60 < 75). A y exactly on a boundary such as 50 matches no row, so i ends at size.
			double posrt = this.height/size;
			for(i=0;i<size;i++) {
				if ((posrt*i<event.getY())&&(posrt*(i+1)>event.getY())) {
					break;
				}
			}
			if (i>=size) {
				/*
				 * не попали в список
				 */
				return false;
			}
			Parameter range = rs.get(i);
			Tag tag = range.getTag();
			if (tag == null) {
				return false;
			}
			
			/*
			 * имеет смысл записать
			 */
			ProjectDialogs.SetTagValue(context, range.getName(), tag, null, null);
			
			MediaContent.plaympslider();

			return false;		
		}

		ParameterDialog();
		
		return false;
	}
	
	public void registerTags() {
		super.registerTags();

		for(Parameter range:ranges) {
			// Tag names are looked up again on every registration. An unmatched name leaves the
			// row's current tag reference untouched.
			Tag tag = MainActivity.getProject().getTagByName(range.getTagname());
			if (tag == null) 
				continue;
			
			range.setTag(tag);
			
			tag.registerObserver(this);
		}
	
	}

	public void deregisterTags() {
		super.deregisterTags();
		for(Parameter range:ranges) {
			Tag tag = range.getTag();
			if (tag == null)
				continue;
			
			// Clearing the reference stops value drawing and blocks writes until registerTags runs
			// again.
			range.setTag(null);
			tag.deregisterObserver(this);
		}
	}

	private void ParameterDialog() {
		if (context == null)
			return;
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LinearLayout lilist = new LinearLayout(context);
		lilist.setOrientation(LinearLayout.VERTICAL);
		
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.FILL_PARENT,
                LayoutParams.WRAP_CONTENT
                );
        
        // Holds one EditText per range, in range order, even for rows that are skipped below, so
        // index i still matches getRanges().get(i) in the OK handler.
        final ArrayList<EditText> ets = new ArrayList<EditText>();
        
    	for(Parameter range:getRanges()) {
            LinearLayout li = new LinearLayout(context);
    		li.setOrientation(LinearLayout.HORIZONTAL);
            li.setLayoutParams(params);
    		
            TextView tv = new TextView(context);
            tv.setText(range.getName()+":");
            tv.setWidth(500);
            tv.setLayoutParams(new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,1));
            li.addView(tv);

            EditText et = new EditText(context);
            ets.add(et);
            // Rows without a value are never added to lilist, so their EditText has no parent. The
            // OK handler uses that to skip them.
            if (range == null || range.getTag() == null || range.getTag().getValue() == null) {
            	continue;
            }
    		et.setText(StringUtils.getStringFromDouble(range.getTag().getValue().doubleValue(),
			range.getDecimalpos(), 0));
            et.setWidth(500);
            et.setLayoutParams(new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,1));
            li.addView(et);
            
            lilist.addView(li);
    	}

		builder.setTitle(context.getString(R.string.entervaluestitle));

		final ScrollView sw = new ScrollView(context);
		
		LayoutParams scrollViewParams = new LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		
		sw.setLayoutParams(scrollViewParams);

		sw.addView(lilist);

		builder.setView(sw);

		builder.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});

		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
				    	for(int i=0;i<getRanges().size();i++) {
				    		if (getRanges().get(i) == null) continue;
				    		if (getRanges().get(i).getTag() == null) continue;
				    		// Skips rows whose edit box was never shown, so an empty text is never
				    		// written.
				    		if (ets.get(i).getParent() == null) continue;
				    		getRanges().get(i).getTag().writeValue(ets.get(i).getText().toString(),true);
				    	}
						dialog.cancel();
					}
				});

		AlertDialog dialog = builder.create();

		// Any exception from show is printed and the dialog is dropped.
		try {
			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public ArrayList<Parameter> getRanges() {
		return ranges;
	}

	public void setRanges(ArrayList<Parameter> ranges) {
		this.ranges = ranges;
	}
	
	public boolean setField(String fieldname, Value value) {
		// ObjectView handles shared fields first. Enum valueOf throws IllegalArgumentException for
		// a name that is not in Fields.
		if (super.setField(fieldname, value)) return true;
		ObjectView.Fields field = ObjectView.Fields.valueOf(fieldname);
		switch (field) {
		case color:
			try { 
				// Parsing serves only as validation. An unparsable colour leaves the previous
				// value in place.
				Colors.parseColor(value.toString());
				this.color = value.toString();
			} catch (Exception e) {
				/*
				 * некорректный цвет игнорируется
				 */
			}
			break;
		case fillcolor:
			try { 
				Colors.parseColor(value.toString());
				this.fillcolor = value.toString();
			} catch (Exception e) {
				/*
				 * некорректный цвет игнорируется
				 */
			}
			break;			
		case type3d:
			type3d = (byte)value.byteValue();
			break;
		case simultaneously:
			simultaneously = value.booleanValue();
			break;
		case linewidth:
			linewidth = value.shortValue();
			break;

		default:
			return false;
		}
		return true;
	}
	
	public Value getField(String fieldname) {
		// A non-null result from the superclass wins. Fields not handled here return null rather
		// than an empty Value.
		Value rv = super.getField(fieldname);
		if (rv != null) return rv;
		rv = new Value();
		ObjectView.Fields field = ObjectView.Fields.valueOf(fieldname);
		switch (field) {
		case color:
			rv.setValue(Value.DataType.String, color);
			break;
		case fillcolor:
			rv.setValue(Value.DataType.String, fillcolor);
			break;
		case type3d:
			rv.setValue(Value.DataType.Byte, Byte.valueOf(type3d));
			break;
		case simultaneously:
			rv.setValue(Value.DataType.Boolean, Boolean.valueOf(simultaneously));
			break;
		case linewidth:
			rv.setValue(Value.DataType.Short, Short.valueOf(linewidth));
			break;
		default:
			return null;
		}
		return rv;
	}
}
