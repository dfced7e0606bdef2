/*
 * Binds a switch widget to a tag: setClick flips the tag's boolean, setPressed writes true and
 * setReleased writes false. The static readers find the property under its key in a widget's
 * property map and read the bound tag. Each writer does nothing when no tag is bound, and each
 * reader falls back to a fixed default when the property, tag or value is absent.
 */
package tesla.scada2.model.properties;

import com.google.gson.annotations.Expose;

import java.util.Map;

import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;

public class SwitchControlProperty extends Property {

	@Expose
	public static String propertyname = "switchcontrol"; 
		
	public SwitchControlProperty(){
		super();
	}

	@Override
	public void copy(Map<String, Property> props) {
		// The new instance is assigned to copyproperty before super.copy runs, and that same
		// object is then cast and stored under this class's key.
		copyproperty = new SwitchControlProperty();
		super.copy(props);
		SwitchControlProperty newproperty = (SwitchControlProperty)copyproperty; 
		
		
		props.put(propertyname, newproperty);
	}
	
public void setClick(){
		
		
		if (tag == null) return;
		
 
		Value _value = tag.getValue();
		if (_value == null) return;
		if (_value.getValue() == null) return;
		
		// Writes the opposite of the current boolean, so each click flips the switch.
		if (_value.booleanValue()) tag.writeValue(false, true);
		else tag.writeValue(true, true);
		
	}
	
	public void setPressed(){
		
		
		if (tag == null) return;
		
		tag.writeValue(true, true);
		
	}
	
	public void setReleased(){
		
		if (tag == null) return;
		
		tag.writeValue(false, true);
				
	}
	
	/**
	 * Maps the switch state to an angle: 45 for true, 135 for false, and 90 whenever the property,
	 * tag or value is missing.
	 */
	public static double getCurrentValue(Map<String, Property> props){
	
		SwitchControlProperty prop =  (SwitchControlProperty) props.get(propertyname);
		if (prop == null) return 90;
		
		Tag tag = prop.getTag();
		if (tag == null) return 90;			
		
		Value _value = tag.getValue();
		if (_value == null) return 90;
							
		if (_value.getValue() == null) return 90;
					
		if (tag.getValue().booleanValue()) return 45;
				
		return 135;
						
	}
	
	public static boolean getCurrentBoolValue(Map<String, Property> props){
		
		SwitchControlProperty prop =  (SwitchControlProperty) props.get(propertyname);
		if (prop == null) return false;
		
		Tag tag = prop.getTag();
		if (tag == null) return false;			
		
		Value _value = tag.getValue();
		if (_value == null) return false;
							
		if (_value.getValue() == null) return false;
					
		return tag.getValue().booleanValue();
						
	}

	
}
