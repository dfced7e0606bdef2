/*
 * Implements an expandable menu of check items: a header button that, when touched, opens a list
 * of items below it (expandedtype 0) or to its right. drawObject rebuilds every item bitmap from
 * the object's ranges on each call and highlights items whose tag already holds the range value.
 * It compares expanded with oldexpanded to decide whether to slide items in or out or to place
 * them directly. onTouch flips expanded and, when a touch falls in an item slot, writes that
 * item's value or its uncheck value to its tag. getWidth and getHeight grow with the open list so
 * the container covers every item.
 */
package tesla.scada2.model.objects;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.ranges.TagTextValueRange;
import tesla.scada2.view.utils.MediaContent;
import tesla.scada2.view.utils.StringUtils;

public class MenuCheckListView extends CheckBoxView implements View.OnTouchListener{
	
	/**
	 * Serialised through Gson and as an optional XML attribute; when true, opening and closing
	 * slide the items instead of placing them at once.
	 */
	@Expose
	@Attribute(required = false)
	private boolean animation;
	/**
	 * 0 stacks items downward under the header; any other value lines them up to the right in
	 * drawObject, while onTouch treats only 1 as horizontal.
	 */
	@Expose
	@Attribute(required = false)
	private byte expandedtype;
	
	/**
	 * Current open state, flipped by touches on the header; oldexpanded keeps the state seen by
	 * the previous drawObject so a change between redraws can be detected.
	 */
	boolean expanded = false;
	boolean oldexpanded = false;
	
	@Override
	public void initForCloud() {
		__type = "menuchecklist";
	}
	
	@Override
	public void drawObject() {
		// Clears the pending-update flag and the old child views, since every item is recreated
		// from scratch on each call.
		setUpdate(false);
		rotatednode.removeAllViews();
		int fillcolor = Colors.parseColor(FillColorProperty.getCurrentFillColor(getProperties(), this.fillcolor));
		int color = Colors.parseColor(ColorProperty.getCurrentColor(getProperties(), this.color));
		ArrayList<TagTextValueRange> values = getRanges();
		if (values != null && values.size() != 0) {
		int size = values.size();
		for (int i=0; i<size;i++){
			TagTextValueRange range = values.get(i);
			double value = range.getValue();
			double writeValue = range.getUncheckvalue();
			// An item counts as checked when its tag's current value matches the range value;
			// without a tag value the uncheck value is compared instead.
			if (range.getTag()!=null && range.getTag().getValue()!=null) {
				writeValue=range.getTag().getValue().doubleValue();
			}
			View currentButton;
			// Checked items are drawn with fill and outline colours swapped, so they appear
			// inverted.
			if (value==StringUtils.getValueWithTheSameDecimalPos(writeValue, value)) {
				currentButton = drawMenuItem(width,height,color,fillcolor,range.getText(),type3d,this.getLinewidth());
			}
			else
				currentButton = drawMenuItem(width,height,fillcolor,color,range.getText(),type3d,this.getLinewidth());
		
			RelativeLayout.LayoutParams layoutparam  = new RelativeLayout.LayoutParams((int)width,(int)height);
			if (expandedtype==0) {
				if (expanded) {
					// Just opened with animation: the item slides from the header position to its
					// slot, and its margins stay zero because the translation alone moves it.
					if (!oldexpanded && animation)
						PathTransition(currentButton, 0, 0, 0, height+height/4*(i+1)+height*i);
					if (oldexpanded || !animation) {
					layoutparam.leftMargin=0;
					// Item i sits at (height+height/4)*(i+1); for height 40 the tops are 50, 100,
					// 150, i.e. below the header with quarter-height gaps.
					layoutparam.topMargin=(int)(height+height/4*(i+1)+height*i);
					currentButton.setLayoutParams(layoutparam);
					}
					rotatednode.addView(currentButton);
				}
				else {
					// collapsing items are only shown while they slide back
					if (oldexpanded && animation) {
					PathTransition(currentButton, 0, height+height/4*(i+1)+height*i, 0, 0);
					rotatednode.addView(currentButton);
					}
				}
			}
			else {
				if (expanded) {
					if (!oldexpanded && animation)
						PathTransition(currentButton, 0, 0, width+width/8*(i+1)+width*i, 0);
					if (oldexpanded || !animation) {
						// Same spacing horizontally with an eighth-width gap: for width 80 the
						// left edges are 90, 180, 270.
						layoutparam.leftMargin=(int)(width+width/8*(i+1)+width*i);
						layoutparam.topMargin=0;
						currentButton.setLayoutParams(layoutparam);
					} 
					rotatednode.addView(currentButton);
				}
				else {
					if (oldexpanded && animation) {
						PathTransition(currentButton, width+width/8*(i+1)+width*i, 0, 0, 0);
						rotatednode.addView(currentButton);
					}
				}
			}
		}
		}
		// The header button is added last so it draws above items sliding back beneath it; it
		// carries no text.
		View currentButton = drawMenuItem(width,height,fillcolor,color,"",type3d,this.getLinewidth());
		rotatednode.addView(currentButton);
		// getWidth and getHeight include the open list, so the container is sized to the header
		// plus every visible slot.
		RelativeLayout.LayoutParams layoutparam  = new RelativeLayout.LayoutParams((int)getWidth(),(int)getHeight());
		layoutparam.leftMargin=(int)getPosx();
		layoutparam.topMargin=(int)getPosy();
		rotatednode.setLayoutParams(layoutparam);
		CheckCommonProperties();
		// Recorded only after layout so the next call can tell whether the open state changed
		// since this one.
		oldexpanded = expanded;
	}
	
	/**
	 * Animates one axis only, x when the x coordinates differ and otherwise y, which fits callers
	 * that move items purely horizontally or vertically; runs for 500 ms.
	 */
	private void PathTransition(View currentbutton, double x1, double y1, double x2, double y2) {
		ObjectAnimator anim;
			if (x1!=x2)
				anim = ObjectAnimator.ofFloat(currentbutton, "translationX", (float)x1, (float)x2);
			else
				anim = ObjectAnimator.ofFloat(currentbutton, "translationY", (float)y1, (float)y2);
			anim.setDuration(500);//sets duration for the animation
		    anim.start();
	}
	
	/**
	 * Renders a rounded button into an ARGB bitmap of the item's size and wraps it in an
	 * ImageView; it relies on the inherited bounds and context fields.
	 */
	public static View drawMenuItem(double width, double height, int fillcolor,
			int color, String text, byte type3d, float linewidth) {
		
		Bitmap fillImage = Bitmap.createBitmap(((int)width), ((int)height),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(fillImage);
		Paint paint = new Paint();
		paint.clearShadowLayer();
		paint.setColor(fillcolor);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		// In 3D mode the fill runs from the base colour to 85% brightness at mid-height with a
		// hard step there, then to 75% at the bottom.
		if (type3d==0) {
			LinearGradient linearGradient = new LinearGradient(0f, 0f, 0f, (float)height, 
					getColors(fillcolor, Colors.darkColor(fillcolor, 0.85f), Colors.darkColor(fillcolor, 0.85f), Colors.darkColor(fillcolor, 0.75f)),
					getPositions(0, 0.5f, 0.5f, 1f),Shader.TileMode.CLAMP);
			paint.setShader(linearGradient);
		}	
		canvas.drawRoundRect(new RectF(0, 0, (float)width, (float)height), (float)(height/10), (float)(height/10), paint);
		paint.setStyle(Paint.Style.STROKE);
		// A zero line width falls back to a twentieth of the height, e.g. 2 px for a 40 px item.
		if (linewidth==0)
			paint.setStrokeWidth((float) (height / 20));
		else
			paint.setStrokeWidth(linewidth);
		paint.setColor(color);
		if (type3d==0) {
			LinearGradient linearGradient = new LinearGradient(0f, 0f, 0f, (float)height, color, Colors.darkColor(color, 0.5f),
					Shader.TileMode.CLAMP);
			paint.setShader(linearGradient);
		}
		canvas.drawRoundRect(new RectF(0, 0, (float)width, (float) (height - 1)), (float)(height/10), (float)(height/10), paint);
		// The second outline is inset by a twentieth of the width on each side, giving a double
		// border.
		canvas.drawRoundRect(new RectF((float)width/20, 0, (float)width*19/20, (float) (height - 1)), (float)(height/10), (float)(height/10), paint);
		paint.setStyle(Paint.Style.FILL);
		paint.setTextSize((float) height / 2);
		paint.setTypeface(Typeface.DEFAULT);
		paint.setShader(null);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		if (type3d==0) {
			paint.setShadowLayer(0.5f, 0.5f, 0.5f, Color.BLACK);
		}
		paint.setColor(color);
		paint.getTextBounds(text, 0, text.length(), bounds);
		// Text is centred horizontally from its measured bounds and its baseline sits at two
		// thirds of the height; its size is half the height.
		canvas.drawText(text, (float)(width / 2.0-bounds.width()/2), (float)height * 2 / 3, paint);
		ImageView temp =new ImageView(context);
		temp.setImageBitmap(fillImage);
		
		return temp;
	}
	
	@Override
	public void setFunctions() {
		getNode().setOnTouchListener(this);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// The click script runs on every touch, before any hit test.
		super.checkclickscript();
		// The header strip is the first height (vertical) or first width (horizontal) of the view;
		// a touch there toggles the menu, and an expandedtype other than 0 or 1 never toggles.
		if((expandedtype==0 && 0f < event.getY() && event.getY() < height) || 
				(expandedtype==1 && 0f < event.getX() && event.getX() < width)) {
			if (expanded)
				expanded=false;
			else {
				expanded=true;
				MediaContent.playexpandmenu();
			}
			// drawObject clears this flag again on its next run.
			setUpdate(true);
		}
		
		ArrayList<TagTextValueRange> values = getRanges();
		if (values==null)
			return false;
		int size = values.size();
		if (size==0)
			return false;
		int i;
		// find the item whose slot (item size plus gap) contains the touch point
		for (i=0; i<size;i++){
			if (expandedtype==0){
				// For height 40, slot 0 spans y 50 to 100, matching the tops set in drawObject;
				// exact boundaries and the header strip match no item.
				if ((height+height/4)*(i+1)<event.getY() && event.getY()<(height+height/4)*(i+2))  {
					MediaContent.playclickmenu();
					break;
				}
			}
			else {
				if ((width+width/8)*(i+1)<event.getX() && event.getX()<(width+width/8)*(i+2)) {
					MediaContent.playclickmenu();
					break;
				}
			}
		}
		// i equals size when no slot matched, so the touch at most toggled the menu.
		if (i < size) {
			TagTextValueRange range = values.get(i);
			if (range==null)
				return false;
			Tag tag = range.getTag();
			if (tag!=null) {
				// If the tag doesn't already hold the range value it receives it, otherwise it
				// gets the uncheck value; the object is then redrawn at once.
				double value = tag.getValue()!=null ? tag.getValue().doubleValue() : range.getUncheckvalue();
				if (value!=range.getValue())
					tag.writeValue(range.getValue(),true);
				else
					tag.writeValue(range.getUncheckvalue(),true);
				drawObject();
			}
			// Returns false on every path, so the touch is never reported as consumed.
			return false;
		}
		else
			return false;
	}
	
	@Override
	public double getWidth() {
		// While open, or closing with animation, a horizontal menu reports the header plus n
		// slots: width 80 with 3 items gives 80+90*3=350.
		if ((expanded || (oldexpanded && animation)) && expandedtype == 1) {
			if (getRanges() == null || getRanges().size() == 0)
				return super.getWidth();
			else
				return width+(width+width/8)*getRanges().size();
		}
		else
			return super.getWidth();
		}

	@Override
	public double getHeight() {
		// Vertical counterpart: height 40 with 3 items gives 40+50*3=190, the bottom edge of the
		// last item.
		if ((expanded || (oldexpanded && animation)) && expandedtype == 0) {
			if (getRanges() == null || getRanges().size() == 0)
				return super.getHeight();
			else
				return height+(height+height/4)*getRanges().size();
		}
		else
			return super.getHeight();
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

	public byte getType3d() {
		return type3d;
	}

	public void setType3d(byte type3d) {
		this.type3d = type3d;
	}

	public boolean isAnimation() {
		return animation;
	}

	public void setAnimation(boolean animation) {
		this.animation = animation;
	}

	public byte getExpandedtype() {
		return expandedtype;
	}

	public void setExpandedtype(byte expandedtype) {
		this.expandedtype = expandedtype;
	}
	
	@Override
	public boolean setField(String fieldname, Value value) {
		// Base-class fields take precedence; only names the superclass rejects reach the switch
		// here.
		if (super.setField(fieldname, value))
			return true;
		// Fields.valueOf throws IllegalArgumentException for a name with no matching constant
		// instead of returning false.
		switch (Fields.valueOf(fieldname)) {
		case animation:
			this.animation = value.booleanValue();
			return true;
		case expandedtype:
			this.expandedtype = value.byteValue();
			return true;
		default:
			return false;
		}
	}
	
	@Override
	public Value getField(String fieldname) {
		// Same order as setField: a non-null superclass value wins, and null here means the name
		// is not one of this class's fields.
		Value super_value = super.getField(fieldname);
		if (super_value!=null)
			return super_value;
		Value value = new Value();
		switch (Fields.valueOf(fieldname)) {
		case animation:
			value.setValue(Value.DataType.Boolean,Boolean.valueOf(this.animation));
			return value;
		case expandedtype:
			value.setValue(Value.DataType.Byte,Byte.valueOf(this.expandedtype));
			return value;
		default:
			return null;
		}
	}
}
