/*
 * Maps a tag's numeric value onto the minimum to maximum span inherited from FillingProperty, for
 * fill levels, scaled angles and a clamped numeric label. Every static reader first finds the
 * property under its key in the widget's property map. It returns 0, or N/A for the string, when
 * the property, tag or value is absent. The angle readers scale the clamped fraction to 180, 90 or
 * 270.
 */
package tesla.scada2.model.properties;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.view.utils.StringUtils;

public class ValueProperty extends FillingProperty {

	@Expose
	public static String propertyname = "value"; 
	
	/**
	 * Digits after the point, used only by getCurrentValueString.
	 */
	@Expose
	@Attribute(required = false)
	private short decimalpos = 0;
	
	public ValueProperty(){
		super();
	}

	@Override
	public void copy(Map<String, Property> props) {
		copyproperty = new ValueProperty();
		// Parent fields are copied first; decimalpos is then set on the new instance, since
		// copyproperties does not set it.
		super.copyproperties(props);
		((ValueProperty)copyproperty).setDecimalpos(decimalpos);
		
		props.put(propertyname, copyproperty);
	}
	
	public static double getCurrentPercent(Map<String, Property> props){
		
		ValueProperty prop =  (ValueProperty) props.get(propertyname);
		if (prop == null) return 0;
		
		Tag tag = prop.getTag();
		if (tag == null) return 0;			
		
		Value _value = tag.getValue();
		if (_value == null) return 0;
							
		if (_value.getValue() == null) return 0;
					
		// Fraction of the configured span, clamped to 0..1. Example: min 0, max 200, value 50
		// gives 0.25. If max equals min the division yields infinity or NaN, and NaN gives 0.
		double percent = (tag.getValue().doubleValue() - prop.getMinimumvalue()) / (prop.getMaximumvalue() - prop.getMinimumvalue()); 
		if (percent < 0 || Double.isNaN(percent)) return 0;
		if (percent > 1 ) return 1;
		return percent;
	}
	
public static double getCurrentValue(Map<String, Property> props){
		
		ValueProperty prop =  (ValueProperty) props.get(propertyname);
		if (prop == null) return 0;
		
		Tag tag = prop.getTag();
		if (tag == null) return 0;			
		
		Value _value = tag.getValue();
		if (_value == null) return 0;
							
		if (_value.getValue() == null) return 0;
					
		// Computes the same fraction and clamping as getCurrentPercent, scaled so the full span
		// maps to 180.
		double percent = (tag.getValue().doubleValue() - prop.getMinimumvalue()) / (prop.getMaximumvalue() - prop.getMinimumvalue());
		if (percent < 0 || Double.isNaN(percent)) return 0;
		if (percent > 1 ) return 180;
		
		// Example: minimum 0, maximum 200 and value 50 give 0.25 times 180, which is 45.
		return percent * 180;
	}

public static double getCurrent90degValue(Map<String, Property> props){
	
	ValueProperty prop =  (ValueProperty) props.get(propertyname);
	if (prop == null) return 0;
	
	Tag tag = prop.getTag();
	if (tag == null) return 0;			
	
	Value _value = tag.getValue();
	if (_value == null) return 0;
						
	if (_value.getValue() == null) return 0;
				
	double percent = (tag.getValue().doubleValue() - prop.getMinimumvalue()) / (prop.getMaximumvalue() - prop.getMinimumvalue());
	if (percent < 0 || Double.isNaN(percent)) return 0;
	if (percent > 1 ) return 90;
	
	// Example: minimum 0, maximum 200 and value 150 give 0.75 times 90, which is 67.5.
	return percent * 90;
}

public static double getCurrent270degValue(Map<String, Property> props){
	
	ValueProperty prop =  (ValueProperty) props.get(propertyname);
	if (prop == null) return 0;
	
	Tag tag = prop.getTag();
	if (tag == null) return 0;			
	
	Value _value = tag.getValue();
	if (_value == null) return 0;
						
	if (_value.getValue() == null) return 0;
				
	double percent = (tag.getValue().doubleValue() - prop.getMinimumvalue()) / (prop.getMaximumvalue() - prop.getMinimumvalue());
	if (percent < 0 || Double.isNaN(percent)) return 0;
	// A value exactly at maximum gives a fraction of 1, which is not above 1, so it reaches the
	// multiplication and also yields 270.
	if (percent > 1 ) return 270;
	
	return percent * 270;
}

public static String getCurrentValueString(Map<String, Property> props){
	
	ValueProperty prop =  (ValueProperty) props.get(propertyname);
	if (prop == null) return "N/A";
	
	Tag tag = prop.getTag();
	if (tag == null) return "N/A";			
	
	Value _value = tag.getValue();
	if (_value == null) return "N/A";
						
	if (_value.getValue() == null) return "N/A";
				
		
	short _decimalpos = prop.getDecimalpos();
	double minimum = prop.getMinimumvalue(), maximum = prop.getMaximumvalue(), value = tag.getValue().doubleValue();
	// Clamps to the span before formatting, so with maximum 100 a value of 130 shows as 100; the
	// third formatting argument is fixed at 0.
	if (value > maximum) value = maximum;
	if (value < minimum) value = minimum;
	return StringUtils.getStringFromDouble(value, _decimalpos, 0);

}

	public short getDecimalpos() {
		return decimalpos;
	}

	public void setDecimalpos(short decimalpos) {
		this.decimalpos = decimalpos;
	}
	
	
	
}
