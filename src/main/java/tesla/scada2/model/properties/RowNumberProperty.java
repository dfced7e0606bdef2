/*
 * Lets a tag choose a table row number: getCurrentValue returns the tag's integer reading from the
 * instance stored under propertyname. It falls back to the row passed in when there is no
 * property, tag or reading. copy makes a new instance, runs the inherited copy and replaces the
 * map entry, because the class adds no fields of its own.
 */
package tesla.scada2.model.properties;

import com.google.gson.annotations.Expose;

import java.util.Map;

import tesla.scada2.model.Tag;

//класс для описания свойства присвоения строчек таблицы

public class RowNumberProperty extends Property {


	@Expose
	public static String propertyname = "rownumber";
	
	public void copy(Map<String, Property> propertiesmap) {
		
		copyproperty = new RowNumberProperty();
		super.copy(propertiesmap);
		propertiesmap.put(RowNumberProperty.propertyname, (RowNumberProperty) copyproperty);
		
	}

	public static int getCurrentValue (Map<String,Property> propertiesmap, int currentrow) {

		Tag tag;
		RowNumberProperty property=(RowNumberProperty) propertiesmap.get(propertyname);
		
		if (property==null) return currentrow;
		
		tag=property.getTag();
		
		if (tag!=null) {
			if (tag.getValue()!=null) {
				if (tag.getValue().getValue()!=null) {
					return tag.getValue().intValue();
				}
			}
		}

		return currentrow;

	}
	
}
