/*
 * Turns a tag value into an on/off state. CheckIndicator looks up the "indicator" entry in a
 * property map and passes its tag's value to getIndicator. getIndicator compares that value with a
 * Value built from the configured string, according to the type byte. copy carries value and type
 * into a new instance stored under the same key.
 */
package tesla.scada2.model.properties;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;

public class IndicatorProperty extends Property {

	@Expose
	public static String propertyname = "indicator";

	@Expose
	@Attribute(required = false)
	private String value;

	@Expose
	@Attribute(required = false)
	private byte type;

	@Override
	public void copy(Map<String, Property> properties) {
		copyproperty = new IndicatorProperty();
		super.copy(properties);
		IndicatorProperty prop = (IndicatorProperty) copyproperty;
		prop.value = this.value;
		prop.type = this.type;
		properties.put(IndicatorProperty.propertyname, prop);
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}

	/**
	 * Types 0 to 5 test the Compare result against zero as ==, >=, <=, >, < and != respectively;
	 * any other type gives false. value2 is used without a null check.
	 */
	public boolean getIndicator(Value value2) {

		Value tvalue = new Value(value);
		switch (type) {
		case 0:
			if (value2.Compare(tvalue) == 0) {
				return true;
			}

			break;
		case 1:
			if (value2.Compare(tvalue) >= 0) {
				return true;
			}
			break;
		case 2:
			if (value2.Compare(tvalue) <= 0) {
				return true;
			}
			break;
		case 3:
			if (value2.Compare(tvalue) > 0) {
				return true;
			}
			break;
		case 4:
			if (value2.Compare(tvalue) < 0) {
				return true;
			}
			break;
		case 5:

			if (value2.Compare(tvalue) != 0) {
				return true;
			}
			break;
		}
		return false;

	}

	public static boolean CheckIndicator(Map<String, Property> properties) {
		IndicatorProperty indicatorprop = (IndicatorProperty) properties
				.get(IndicatorProperty.propertyname);

		if (indicatorprop == null) {
			return false;
		}

		Tag tag = indicatorprop.getTag();
		// An absent tag or value reads as off instead of reaching getIndicator.
		if (tag == null || tag.getValue() == null
				|| tag.getValue().getValue() == null) {
			return false;
		}

		boolean isindicator = indicatorprop.getIndicator(tag.getValue());

		return isindicator;
	}

}
