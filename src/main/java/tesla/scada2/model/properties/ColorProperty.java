package tesla.scada2.model.properties;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Map;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ranges.ColorRange;

/**
 * Picks a color from the bound tag's value, either by comparing it with a constant or by looking
 * it up in ranges.
 */
public class ColorProperty extends Property {
	//Public static property name - set here and only here !!!	
	@Expose
	public static String propertyname="color";

	@Expose
	@Attribute(required = false)
	private String value;//String 
	@Expose
	@Attribute(required = false)
	private byte type;//Type of comparision
	@Expose
	@Attribute(required = false)
	private String truecolor;//Color when condition is true
	@Expose
	@Attribute(required = false)
	private String falsecolor;//Color when condition is false
	@Expose
	@ElementList(required = false)
	private ArrayList<ColorRange>colorrange=new ArrayList<ColorRange>();


	/**
	 * Copying is split so subclasses can create their own instance, reuse the field copy and store
	 * the result under their own key.
	 */
	public void copy(Map<String, Property> properties) {
		copyproperty=new ColorProperty();
		//Call a super copy
		copyproperties(properties);
		//And put it!
		properties.put(propertyname,copyproperty);
	}
	public void copyproperties(Map<String, Property> properties) {
		//Call super
		super.copy(properties);
		//Specialize
		((ColorProperty)copyproperty).value=value;
		((ColorProperty)copyproperty).type=type;
		((ColorProperty)copyproperty).falsecolor=falsecolor;
		((ColorProperty)copyproperty).truecolor=truecolor;
		//Copy the list,create a new list...
		if (!getColorrange().isEmpty()) {
			ArrayList<ColorRange> rvalues = new ArrayList<>();
			for (ColorRange res : getColorrange()) {
				rvalues.add(res.copy());
			}
			//Fill the values
			((ColorProperty)copyproperty).setColorrange(rvalues);
		}
	}

	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}
	/**
	 * @param value the value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}
	/**
	 * @return the type
	 */
	public byte getType() {
		return type;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(byte type) {
		this.type = type;
	}
	/**
	 * @return the truecolor
	 */
	public String getTruecolor() {
		return truecolor;
	}
	/**
	 * @param truecolor the truecolor to set
	 */
	public void setTruecolor(String truecolor) {
		this.truecolor = truecolor;
	}
	/**
	 * @return the falsecolor
	 */
	public String getFalsecolor() {
		return falsecolor;
	}
	/**
	 * @param falsecolor the falsecolor to set
	 */
	public void setFalsecolor(String falsecolor) {
		this.falsecolor = falsecolor;
	}
	
	public ArrayList<ColorRange> getColorrange() {
		return colorrange;
	}
	public void setColorrange(ArrayList<ColorRange> rvalues) {
		this.colorrange = rvalues;
	}
	/**
	 * Uses the sign of the tag value compared with the constant. Types 0..5 test ==, >=, <=, >, <,
	 * != and return truecolor when the test holds, otherwise falsecolor. Type 6 returns the color
	 * of the first matching range, or null when none matches. Any other type gives falsecolor.
	 */
	public String getColor(Value value) {
		// The constant is parsed again on every call.
		Value myvalue=new Value(this.value);
		switch(type) {
		case 0:if (value.Compare(myvalue)==0) return truecolor;break;
		case 1:if (value.Compare(myvalue)>=0) return truecolor;break;
		case 2:if (value.Compare(myvalue)<=0) return truecolor;break;
		case 3:if (value.Compare(myvalue)>0) return truecolor;break;
		case 4:if (value.Compare(myvalue)<0) return truecolor;break;
		case 5:if (value.Compare(myvalue)!=0) return truecolor;break;
		case 6:
			   for(ColorRange r:colorrange) {
                  if (value.isInTheRange(r.getFrom(),r.getTo())) return r.getColor();
				}
	           return null;
		}

		return falsecolor;
	}
	/**
	 * Returns the default when there is no "color" property, no tag, no value, or no color found.
	 */
	static public String getCurrentColor(Map<String, Property> properties,String defaultcolor) {
		ColorProperty vp = (ColorProperty) properties.get(propertyname);
		if (vp == null) return defaultcolor;
		Tag tag = vp.getTag();
		if ((tag == null) || (tag.getValue() == null) || (tag.getValue().getValue()==null)) return defaultcolor;
		String newcolor = vp.getColor(tag.getValue());
		if (newcolor == null) return defaultcolor;
		return newcolor;
	}
}
