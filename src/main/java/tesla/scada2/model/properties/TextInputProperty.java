/*
 * Turns a tag's value into display text for a widget. getText picks a mode by type: 0 formats the
 * number, 1 to 6 compare the value with an operand and choose truetext or falsetext, and 7
 * searches a list of ranges. The static getCurrentText methods find the property in a widget's
 * property map and read the bound tag. String and Array values skip getText and use their string
 * form. copy gives the clone its own list of range copies.
 */
package tesla.scada2.model.properties;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Map;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ranges.TextRange;
import tesla.scada2.view.utils.StringUtils;

public class TextInputProperty extends Property {

	@Expose
	public static String propertyname = "textinput"; 
		
	/**
	 * Comparison operand for types 1 to 6, parsed into a Value again on every getText call.
	 */
	@Attribute(required = false)
	@Expose
	private String value;

	/**
	 * Selects the getText mode from 0 to 7; any other number falls through to falsetext.
	 */
	@Attribute(required = false)
    @Expose	
	private byte type;
	
	/**
	 * truetext is returned when the type 1 to 6 test holds, and falsetext when it fails.
	 */
	@Attribute(required = false)
	@Expose
	private String truetext;
	
	@Attribute(required = false)
	@Expose
	private String falsetext;
	
	@Attribute(required = false)
	@Expose
	private String textbefore;
	
	@Attribute(required = false)
	@Expose
	private String textafter;
	
	/**
	 * Digits after the point for type 0, passed with beforedecimalpos to
	 * StringUtils.getStringFromDouble.
	 */
	@Attribute(required = false)
	@Expose
	private short decimalpos;
	
	
	@Attribute(required = false)
	@Expose
	private short beforedecimalpos = 0;
	
	
	/**
	 * Ranges checked in list order for type 7; the first one containing the value supplies the
	 * text.
	 */
	@ElementList(required = false)
	@Expose
	private ArrayList<TextRange> textrange = new ArrayList<TextRange>();
	
	
	public TextInputProperty(){
		super();
	}

	@Override
	public void copy(Map<String, Property> props) {
		copyproperty = new TextInputProperty();
		super.copy(props);
		TextInputProperty out = (TextInputProperty)copyproperty;
		
		out.value = value;
		out.type = type;
				
		out.truetext = truetext;
		out.falsetext = falsetext;
			
		out.textafter = textafter;
		out.textbefore = textbefore;
		out.decimalpos = decimalpos;
		out.beforedecimalpos = beforedecimalpos;
		
		// With an empty list, the clone keeps the empty list from its own field initializer, so
		// the two instances never share a list.
		if (!getTextrange().isEmpty()){
			ArrayList<TextRange> _textrange = new ArrayList<TextRange>();
			for (TextRange textrange : getTextrange()){
				_textrange.add(textrange.copy());
			}
			out.setTextrange(_textrange);
		}
		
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

	public ArrayList<TextRange> getTextrange() {
		return textrange;
	}
	public void setTextrange(ArrayList<TextRange> textrange) {
		this.textrange = textrange;
	}
	
	public String getText(Value _value){
		if (_value == null) return "N/A";
		Value value = new Value(this.value);
		
		switch (type){
		case 0:
			// Type 0 needs a raw value to format and returns N/A without one.
			if (_value.getValue() == null) return "N/A";
			return StringUtils.getStringFromDouble(_value.doubleValue(), decimalpos, beforedecimalpos);	
		// Types 1 to 6 choose truetext when Compare of the tag value with the operand is zero, at
		// least zero, at most zero, positive, negative or non-zero; otherwise the break leads to
		// falsetext.
		case 1:
			if (_value.Compare(value) == 0) return truetext;
			break;
		case 2:
			if (_value.Compare(value) >= 0) return truetext;
			break;
		case 3:
			if (_value.Compare(value) <= 0) return truetext;
			break;
		case 4:
			if (_value.Compare(value) > 0) return truetext;
			break;
		case 5:
			if (_value.Compare(value) < 0) return truetext;
			break;
		case 6:
			if (_value.Compare(value) != 0) return truetext;
			break;
		// With no matching range, type 7 returns null, and getCurrentText then substitutes its own
		// fallback.
		case 7:
			for (TextRange range : textrange){
				if (_value.isInTheRange(range.getFrom(), range.getTo())) return range.getText(); 
			}
			return null;
		}
		return falsetext;
	}
	

	/**
	 * Returns deftext at each missing step; String and Array values are still wrapped in
	 * textbefore and textafter.
	 */
	public static String getCurrentText(Map<String, Property> props, String deftext){
	
		TextInputProperty prop =  (TextInputProperty) props.get(propertyname);
		if (prop == null) return deftext;
		
		Tag tag = prop.getTag();
		if (tag == null) return deftext;
		Value _value = tag.getValue();
		if (_value == null) return deftext;
							
		if (_value.getValue() == null) return deftext;
					
		if ((tag.getDatatype() == Value.DataType.String) || (tag.getDatatype() == Value.DataType.Array))
			return prop.getTextbefore() + tag.getValue().getValue().toString() + prop.getTextafter();
		
		String out = prop.getText(tag.getValue());
		
		if (out == null) return deftext;
		return prop.getTextbefore() + out + prop.getTextafter(); 
	}
	
	/**
	 * Uses the same lookup with N/A as the fallback, but String and Array values come back without
	 * textbefore and textafter.
	 */
	public static String getCurrentText(Map<String, Property> props){
		
		TextInputProperty prop =  (TextInputProperty) props.get(propertyname);
		if (prop == null) return "N/A"; 
		
		Tag tag = prop.getTag();
		if (tag == null) return "N/A"; 
		Value _value = tag.getValue();
		if (_value == null) return "N/A";
							
		if (_value.getValue() == null) return "N/A";
					
		if ((tag.getDatatype() == Value.DataType.String) || (tag.getDatatype() == Value.DataType.Array))
			return tag.getValue().getValue().toString();
		
		String out = prop.getText(tag.getValue());
		
		if (out == null) return "N/A";
		return prop.getTextbefore() + out + prop.getTextafter(); 
	}
	
	public String getFalsetext() {
		return falsetext;
	}

	public void setFalsetext(String falsetext) {
		this.falsetext = falsetext;
	}

	public String getTruetext() {
		return truetext;
	}

	public void setTruetext(String truetext) {
		this.truetext = truetext;
	}

	public String getTextbefore() {
		return textbefore;
	}

	public void setTextbefore(String textbefore) {
		this.textbefore = textbefore;
	}

	public String getTextafter() {
		return textafter;
	}

	public void setTextafter(String textafter) {
		this.textafter = textafter;
	}

	public short getDecimalpos() {
		return decimalpos;
	}

	public void setDecimalpos(short decimalpos) {
		this.decimalpos = decimalpos;
	}

	public short getBeforedecimalpos() {
		return beforedecimalpos;
	}

	public void setBeforedecimalpos(short beforedecimalpos) {
		this.beforedecimalpos = beforedecimalpos;
	}
   
    
}
