/*
 * Decides whether a widget is shown by comparing a tag value with a configured operand under one
 * of six tests chosen by type; copy carries the operand and test over to the clone.
 */
package tesla.scada2.model.properties;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.model.Value;

public class VisibilityProperty extends Property {

	@Expose
	public static String propertyname = "visibility"; 
		
	/**
	 * Operand text, turned into a Value on each getVisibility call.
	 */
	@Attribute(required = false)
	@Expose
	private String value;

	/**
	 * Values 0 to 5 select the test; any other number makes getVisibility return false.
	 */
	@Attribute(required = false)
    @Expose	
	private byte type;
	
	
	public VisibilityProperty(){
		super();
	}

	@Override
	public void copy(Map<String, Property> props) {
		copyproperty = new VisibilityProperty();
		super.copy(props);
		VisibilityProperty out = (VisibilityProperty)copyproperty;
		
		out.value = value;
		out.type = type;

				
		props.put(propertyname, out);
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

	
	public boolean getVisibility(Value _value){
				
		// _value must be non-null for types 0 to 5, because Compare is called on it in each of
		// those cases.
		Value value = new Value(this.value);
		
		switch (type){
		case 0:
			// Cases 0 to 5 test for equal, at least, at most, greater, less and not equal on the
			// sign of Compare; a failed test breaks out to false.
			if (_value.Compare(value) == 0) return true;
			break;
		case 1:
			if (_value.Compare(value) >= 0) return true;
			break;
		case 2:
			if (_value.Compare(value) <= 0) return true;
			break;
		case 3:
			if (_value.Compare(value) > 0) return true;
			break;
		case 4:
			if (_value.Compare(value) < 0) return true;
			break;
		case 5:
			if (_value.Compare(value) != 0) return true;
			break;
		}
		
		return false;
	}
	
	

}
