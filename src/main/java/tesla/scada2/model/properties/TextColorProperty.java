/*
 * Resolves a text colour from a bound tag's value through the getColor rules inherited from
 * ColorProperty. It returns the caller's default whenever the property, tag or value is missing,
 * or when getColor yields null.
 */
package tesla.scada2.model.properties;

import com.google.gson.annotations.Expose;

import java.util.Map;

import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;

public class TextColorProperty extends ColorProperty {

	@Expose
	public static String propertyname = "textcolor"; 
	
	public TextColorProperty(){
		super();
	}

	@Override
	public void copy(Map<String, Property> props) {
		copyproperty = new TextColorProperty();
		// Uses the parent's copyproperties rather than copy, so the new instance must already be
		// in copyproperty.
		super.copyproperties(props);
		
		props.put(propertyname, copyproperty);
	}
		
	public static String getCurrentTextColor(Map<String, Property> props, String defcolor){
		
		TextColorProperty prop =  (TextColorProperty) props.get(propertyname);
		if (prop == null) return defcolor;
		
		Tag tag = prop.getTag();
		if (tag == null) return defcolor;			
		
		Value _value = tag.getValue();
		if (_value == null) return defcolor;
							
		if (_value.getValue() == null) return defcolor;
					
		String out = prop.getColor(tag.getValue());
		if (out == null) return defcolor;
		return out;					
	}
	
}
