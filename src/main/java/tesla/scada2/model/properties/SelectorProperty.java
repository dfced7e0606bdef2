/*
 * Holds a list of TextValueRange entries and exposes the tag's current numeric reading for
 * choosing among them. getCurrentValue looks up the instance under propertyname and returns the
 * reading as a double, or 0 when the property, tag or reading is missing. copy assigns the new
 * instance, runs the inherited copy, duplicates each range and replaces the map entry.
 */
package tesla.scada2.model.properties;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Map;

import org.simpleframework.xml.ElementList;

import tesla.scada2.model.Tag;
import tesla.scada2.model.properties.ranges.TextValueRange;

public class SelectorProperty extends Property {

	@Expose
	public static String propertyname = "selector";
	
	/**
	 * The constructor starts this as an empty list; getTextrange returns the live list, not a
	 * copy.
	 */
	@Expose
	@ElementList(required = false)
	private ArrayList<TextValueRange> textrange;
		     	            
	public SelectorProperty() {
		textrange = new ArrayList<TextValueRange>();
	}
	
	public void copy(Map<String,Property> propertiesmap) {
		
		copyproperty = new SelectorProperty(); //создание аналогичного свойства для копирования
		super.copy(propertiesmap);
		// An empty list is skipped and the copy keeps the empty list from its own constructor. A
		// non-empty list gets fresh TextValueRange.copy() duplicates, so the two properties never
		// share range objects.
		if (!this.getTextrange().isEmpty()) {
			ArrayList<TextValueRange> copyarray=new ArrayList<TextValueRange>(); 
			for (TextValueRange range : this.getTextrange()) {
				copyarray.add(range.copy()); //создаем копии границ
			}
			((SelectorProperty) copyproperty).setTextrange(copyarray); //устанавливаем список границ в копию
		}
		propertiesmap.put(SelectorProperty.propertyname, copyproperty); //корректировка списка свойств
		
	}
	
	public static double getCurrentValue(Map<String,Property> propertiesmap) {
		
		Tag tag;
		SelectorProperty property=(SelectorProperty) propertiesmap.get(propertyname);
		
		if (property==null) return 0;
		
		tag=property.getTag();
		
		if (tag!=null) {
			if (tag.getValue()!=null) {
				if (tag.getValue().getValue()!=null) {
					return tag.getValue().doubleValue();
				}
			}
		}
		
		return 0; //значение тэга по умолчанию - ноль
		
	}

	/**
	  * @return the textrange
	  */
	public ArrayList<TextValueRange> getTextrange() {
		return textrange;
	}

	/**
	  * @param textrange the textrange to set
	  */
	public void setTextrange(ArrayList<TextValueRange> textrange) {
		this.textrange = textrange;
	}		
}
