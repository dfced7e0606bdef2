/*
 * Holds a title beside the inherited tag name for the "output" entry; copy carries both into a new
 * instance stored under that key.
 */
package tesla.scada2.model.properties;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

public class OutputProperty extends Property {

	@Expose
	public static String propertyname = "output";

	@Expose
	@Attribute(required = false)
	private String title;

	@Override
	public void copy(Map<String, Property> properties) {
		copyproperty = new OutputProperty();
		super.copy(properties);
		OutputProperty prop = (OutputProperty) copyproperty;

		prop.title = this.title;

		properties.put(OutputProperty.propertyname, prop);

	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
