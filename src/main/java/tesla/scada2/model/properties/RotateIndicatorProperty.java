/*
 * Describes a condition on a tag value: value holds the threshold as a string, type selects the
 * comparison, and speed is carried alongside for the caller. CheckIndicator finds the instance in
 * a property map and asks getIndicator whether the tag's current reading meets the condition. copy
 * creates the new instance, runs the inherited copy, copies the three fields and replaces the map
 * entry.
 */
package tesla.scada2.model.properties;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;

public class RotateIndicatorProperty extends Property {
	
	@Expose
	public static String propertyname = "rotationindicator";
	
	@Expose
	@Attribute(required = false)
	private String value;
		
	@Expose
	@Attribute(required = false)
	private byte type;
		
	@Expose
	@Attribute(required = false)
	private int speed;
	          
	public void copy(Map<String,Property> propertiesmap) {
		
		// Assigned before super.copy runs; the fields below are then set on this same instance.
		copyproperty = new RotateIndicatorProperty();
		super.copy(propertiesmap);
		((RotateIndicatorProperty) copyproperty).value = this.value;
		((RotateIndicatorProperty) copyproperty).type = this.type;
		((RotateIndicatorProperty) copyproperty).speed = this.speed;
		propertiesmap.put(RotateIndicatorProperty.propertyname, copyproperty); //корректировка списка свойств
		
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
	 * Builds a Value from the stored string on every call and reads the sign of valueTag.Compare
	 * against it: type 0 is equal, 1 is at least, 2 is at most, 3 is greater, 4 is less and 5 is
	 * not equal.
	 */
	public boolean getIndicator(Value valueTag) {
		Value value=new Value(this.value);
		switch (this.type) {
		case 0:
			if (valueTag.Compare(value)==0) return true;
			break;
		case 1:
			if (valueTag.Compare(value)>=0) return true;
			break;
		case 2:
			if (valueTag.Compare(value)<=0) return true;
			break;
		case 3:
			if (valueTag.Compare(value)>0) return true;
			break;
		case 4:
			if (valueTag.Compare(value)<0) return true;
			break;
		case 5:
			if (valueTag.Compare(value)!=0) return true;
			break;
		}
		return false;
	}
	
	/**
	 * Returns false when the map has no entry, or when the tag or its reading is missing.
	 */
	public static boolean CheckIndicator(Map<String,Property> propertiesmap) {
		
		Tag tag;
		RotateIndicatorProperty property=(RotateIndicatorProperty) propertiesmap.get(propertyname);
		
		if (property==null) return false;
		
		tag=property.getTag();
		
		if (tag!=null) {
			if (tag.getValue()!=null) {
				if (tag.getValue().getValue()!=null) {
					return property.getIndicator(tag.getValue());
				}
			}
		}
		
		return false;				
	}

	/**
	  * @return the speed
	  */
	public int getSpeed() {
		return speed;
	}
	/**
	  * @param speed the speed to set
	  */
	public void setSpeed(int speed) {
		this.speed = speed;
	}
	
}
