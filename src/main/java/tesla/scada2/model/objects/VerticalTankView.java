/*
 * Draws a vertical tank widget by building child views and adding them to node: the tank body, two
 * bordered panels, an optional level fill, a scale, min, mid and max labels, a frame, and a
 * caption with the live value. drawObject() runs initdraw, then fills node through the static
 * drawObject using the current fields, then calls setNode. setField and getField read and write
 * the same fields by name, and try the superclass first. The names maximum and minimum go to the
 * shared FillingProperty rather than to a field here. ScaleObjectView also scales the font size.
 */
package tesla.scada2.model.objects;

import android.view.ViewGroup;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.FillingProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.view.utils.StringUtils;

public class VerticalTankView extends ObjectView{

	@Expose @Attribute(required=false) protected String fillcolor;
	@Expose @Attribute(required=false) protected String color;
	/**
	 * Besides the existing note, type3d selects the drawing path: 0 gives a cylinder fill, and any
	 * other value gives a flat rectangle fill; the value 1 also turns glass off on the panels.
	 */
	@Expose @Attribute(required=false) protected byte type3d; //0-без кожуха 1-с кожухом 
	@Expose @Attribute(required=false) protected String text;
	/**
	 * A value of 0 means each label derives its size from height: height/17 for most labels and
	 * height/15 for the caption.
	 */
	@Expose @Attribute(required=false) protected int fontsize;

	/**
	 * Uses only its arguments and no instance state. The order of the addView calls is the
	 * stacking order, so children added later are drawn over earlier ones.
	 */
	private static void drawObject(Map<String,Property> properties, ViewGroup node, double width, double height, 
			String pcolor, String pfillcolor, String ptext, byte ptype3d, int pfontsize) {
		
		// The colour from properties may replace the configured pcolor, and every colour derived
		// below starts from this result.
		pcolor=ColorProperty.getCurrentColor(properties, pcolor);
		TankView tank = new TankView();
		tank.setWidth(width);
		tank.setHeight(height);
		tank.setFillcolor(pcolor);
		tank.setRatio(5);
		tank.setVertical(true);
		tank.setType3d(ptype3d);
		tank.drawObject();
		node.addView(tank.getNode());

		Border3DView rect=new Border3DView();
		// The left panel frames the fill column. For example, width 200 and height 80 give a 84x62
		// panel at (8, 9).
		rect.setWidth(width*42/100.0);
		rect.setHeight(height*62/80);
		rect.setPosx(width*4/100.0);
		rect.setPosy(height*9/80.0);
		// The value is truncated to short, so any height below 50 gives a line width of 0.
		rect.setLinewidth((short) (height/50));
		// This colour is the current colour passed through Colors.darkColor with 0.3. Both panels
		// use it, and the later frame copy inherits it.
		String color=Colors.toHexString(Colors.darkColor(Colors.parseColor(pcolor), 0.3f));
		rect.setColor(color);
		if (ptype3d==1) rect.setGlass(false);
		rect.drawObject();
		node.addView(rect.getNode());

		// The right panel covers 55% to 95% of the width and a band near the top; the caption and
		// value texts are placed over it.
		Border3DView square=new Border3DView();
		square.setWidth(width*8.0/20);
		square.setHeight(height*5.0/24);
		square.setPosx(width*11/20.0);
		square.setPosy(height/8.0);
		square.setLinewidth((short) (height/50));
		square.setColor(color);
		if (ptype3d==1) square.setGlass(false);
		square.drawObject();
		node.addView(square.getNode());

		// fillprop can be absent. In that case no fill is drawn and the labels fall back to 0, 50
		// and 100. The fill is also skipped when no tag is bound.
		FillingProperty fillprop = (FillingProperty) properties.get(FillingProperty.propertyname); 
		if (fillprop!=null && fillprop.getTag()!=null) {
			// For type3d 0 the fill colour is passed through darkColor with 0.5; any other value
			// uses the plain fill colour.
			if (ptype3d==0) {
				CylinderView cylinder = new CylinderView();
				cylinder.setWidth(width*8.0/20);
				cylinder.setHeight(height*6.0/8);
				cylinder.setPosx(width/20.0);
				cylinder.setPosy(height/8.0);
				cylinder.setFillcolor(Colors.toHexString(Colors.darkColor(Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, pfillcolor)), 0.5f)));
				cylinder.setLinewidth((short)0);
				// The fill view gets the same FillingProperty object, so later changes to maximum
				// or minimum through setField reach it too.
				cylinder.getProperties().put(FillingProperty.propertyname,fillprop);
				cylinder.drawObject();
				node.addView(cylinder.getNode());
			} else {
				RectangleView rect2 = new RectangleView();
				rect2.setWidth(width*8.0/20);
				rect2.setHeight(height*6.0/8);
				rect2.setPosx(width/20.0);
				rect2.setPosy(height/8.0);
				rect2.setFillcolor(Colors.toHexString(Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, pfillcolor))));
				rect2.setFill(true);
				rect2.setLinewidth((short)0);
				rect2.getProperties().put(FillingProperty.propertyname,fillprop);
				rect2.drawObject();
				node.addView(rect2.getNode());
			}
		}

		// The scale covers the same rectangle as the fill: x at width/20, y at height/8, 40% of
		// the width and 75% of the height.
		ScaleView scale = new ScaleView();
		scale.setWidth(width*8.0/20);
		scale.setHeight(height*6.0/8);
		scale.setAngle(180);
		scale.setColor("0xffffffff");
		scale.setPosx(width/20.0);
		scale.setPosy(height/8.0);
		scale.setScale3(false);
		scale.setScaleinterval2(5);
		scale.setSizemarkers1((int) (width/10.0));
		scale.setSizemarkers2((int) (width/20.0));
		// Any height under 150 would truncate to 0, so the width is raised to at least 1.
		int linewidth = (int) (height/150.0);
		if (linewidth<1) linewidth=1;
		scale.setLinewidth((short) linewidth);
		scale.drawObject();
		node.addView(scale.getNode());

		Text3DView maxtext = new Text3DView();
		maxtext.setWidth(width*6.0/20);
		maxtext.setHeight(height/8.0);
		maxtext.setPosx(width/20.0);
		maxtext.setPosy(height*9/80.0);
		maxtext.setTextcolor("0xffffffff");
		maxtext.setText(StringUtils.cutString(fillprop==null ? "100": Double.toString(fillprop.getMaximumvalue()),2));
		if (pfontsize==0) maxtext.setFontsize((int)(height/17.0)); else maxtext.setFontsize(pfontsize);
		maxtext.setTextplacement((byte) 2);
		maxtext.setLinewidth((short) 1);
		maxtext.drawObject();
		node.addView(maxtext.getNode());

		Text3DView mintext = new Text3DView();
		mintext.setWidth(width*6.0/20);
		mintext.setHeight(height/8.0);
		mintext.setPosx(width/20.0);
		mintext.setPosy(height*30/40.0);
		mintext.setTextcolor("0xffffffff");
		mintext.setText(StringUtils.cutString(fillprop==null ? "0": Double.toString(fillprop.getMinimumvalue()),2));
		if (pfontsize==0) mintext.setFontsize((int)(height/17.0)); else mintext.setFontsize(pfontsize);
		mintext.setTextplacement((byte) 2);
		mintext.setLinewidth((short) 1);
		mintext.drawObject();
		node.addView(mintext.getNode());

		Text3DView midtext = new Text3DView();
		midtext.setWidth(width*6.0/20);
		midtext.setHeight(height/8.0);
		midtext.setPosx(width/40.0);
		midtext.setPosy(height*17/40.0);
		midtext.setTextcolor("0xffffffff");
		// The mid label is halfway between the bounds. For example, min 20 and max 80 give 20+30 =
		// 50.0.
		midtext.setText(StringUtils.cutString(fillprop==null ? "50": 
			Double.toString(fillprop.getMinimumvalue()+(fillprop.getMaximumvalue()-fillprop.getMinimumvalue())/2),2));
		if (pfontsize==0) midtext.setFontsize((int)(height/17.0)); else midtext.setFontsize(pfontsize);
		midtext.setTextplacement((byte) 2);
		midtext.setLinewidth((short) 1);
		midtext.drawObject();
		node.addView(midtext.getNode());

		// The frame is a copy of the left panel drawn without fill. It is added after the scale
		// and labels, so its lines appear over them.
		Border3DView border=rect.copy();
		border.setFill(false);
		border.drawObject();
		node.addView(border.getNode());

		Text3DView toptext = new Text3DView();
		toptext.setWidth(width*8.0/20);
		toptext.setHeight(height*2.0/24);
		toptext.setPosx(width*11/20.0);
		toptext.setPosy(height/7.0);
		toptext.setTextcolor("0xffffffff");
		toptext.setText(ptext);
		if (pfontsize==0) toptext.setFontsize((int)(height/15.0)); else toptext.setFontsize(pfontsize);
		toptext.setTextplacement((byte) 1);
		toptext.drawObject();
		node.addView(toptext.getNode());

		Text3DView bottomtext = new Text3DView();
		bottomtext.setWidth(width*8.0/20);
		bottomtext.setHeight(height*2.0/24);
		bottomtext.setPosx(width*11/20.0);
		bottomtext.setPosy(height*17/80.0);
		bottomtext.setTextcolor("0xffffffff");
		// The live value is shown only when the whole chain is present: property, tag, Value and
		// the inner value. Otherwise the text is "N/A".
		bottomtext.setText(StringUtils.cutString(fillprop!=null && fillprop.getTag()!=null && fillprop.getTag().getValue()!=null            
				&& fillprop.getTag().getValue().getValue()!=null 
				? fillprop.getTag().getValue().getValue().toString() : "N/A",2));
		if (pfontsize==0) bottomtext.setFontsize((int)(height/17.0)); else bottomtext.setFontsize(pfontsize);
		bottomtext.setTextplacement((byte) 1);
		bottomtext.drawObject();
		node.addView(bottomtext.getNode());
	}

	@Override
	public void initForCloud() {
		__type="verticaltank";
	}

	@Override
	public void drawObject() {
		// The order is initdraw first, then adding the children to node, then setNode.
		super.initdraw();
		drawObject(getProperties(), node,width,height,color,fillcolor,text,type3d,fontsize);
		setNode();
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
	
	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
	
	@Override
	public boolean setField(String field, Value value) {
		if (super.setField(field, value)) return true;
		// Fields.valueOf throws IllegalArgumentException for a name that is not a Fields constant.
		// The default branch is reached only for constants that neither this class nor the
		// superclass handles.
		switch (Fields.valueOf(field)) {
		// A colour is stored only if Colors.parseColor accepts it. On failure the old value stays,
		// yet the method still returns true.
		case fillcolor: try {
			Colors.parseColor(value.toString());
			fillcolor=value.toString();
		} catch (Exception ignore) {
			//Bad color
		}
		break;
		case color: try {
			Colors.parseColor(value.toString());
			color=value.toString();
		} catch (Exception ignore) {
			//Bad color
		}
		break;
		case text: text=value.toString();
		break;
		case type3d: type3d=value.byteValue();
		break;
		case fontsize: fontsize=value.byteValue();
		break;
		// If there is no FillingProperty the value is dropped, but the field still counts as
		// handled.
		case maximum: {
			FillingProperty p = (FillingProperty) getProperties().get(FillingProperty.propertyname);
			if (p!=null) p.setMaximumvalue(value.doubleValue());
			break;
		}
		case minimum: {
			FillingProperty p = (FillingProperty) getProperties().get(FillingProperty.propertyname);
			if (p!=null) p.setMinimumvalue(value.doubleValue());
			break;
		}
		default: return false;
		}
		return true;
	}

	@Override
	public Value getField(String field) {
		// A name handled by the superclass wins. For maximum or minimum without a FillingProperty,
		// an empty Value is returned rather than null.
		Value value = super.getField(field);
		if (value!=null) return value;
		value = new Value();
		switch (Fields.valueOf(field)) {
		case fillcolor: value.setValue(Value.DataType.String,fillcolor);
		break;
		case color: value.setValue(Value.DataType.String,color);
		break;
		case text: value.setValue(Value.DataType.String,text);
		break;
		case type3d: value.setValue(Value.DataType.Byte,type3d);
		break;
		case fontsize: value.setValue(Value.DataType.Byte,fontsize);
		break;
		case maximum: {
			FillingProperty p = (FillingProperty) getProperties().get(FillingProperty.propertyname);
			if (p!=null) value.setValue(Value.DataType.Double, p.getMaximumvalue());
			break;
		}
		case minimum: {
			FillingProperty p = (FillingProperty) getProperties().get(FillingProperty.propertyname);
			if (p!=null) value.setValue(Value.DataType.Double, p.getMinimumvalue());
			break;
		}
		default: return null;
		}
		return value;
	}
	
	@Override
	public void ScaleObjectView(double scalex,double scaley) {
		super.ScaleObjectView(scalex, scaley);
		// The compound assignment truncates back to int. For example, 12 with scale 1.5 gives 18,
		// and 12 with scale 0.9 gives 10. A font size of 0 stays 0, so automatic sizing still
		// applies.
		fontsize*=scaley;
	}
}
