/*
 * Drives a proportional fill level from a tag. The static getCurrentFilling finds the "filling"
 * entry in an object's property map and reads its tag through the inherited lazy lookup. It then
 * scales the given full fill by where the tag value sits between minimumvalue and maximumvalue.
 * copy builds a new instance, fills it through copyproperties and stores it under the same key.
 */
package tesla.scada2.model.properties;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.model.Tag;

public class FillingProperty extends Property {

	@Expose
	public static String propertyname = "filling";

	@Expose
	@Attribute(required = false)
	private double minimumvalue;

	@Expose
	@Attribute(required = false)
	private double maximumvalue;

	@Override
	public void copy(Map<String, Property> properties) {
		copyproperty = new FillingProperty();
		copyproperties(properties);
		properties.put(FillingProperty.propertyname, copyproperty);
	}

	public void copyproperties(Map<String, Property> properties) {
		// copyproperty must already hold the new instance, because the base copy writes its
		// tagname into it.
		super.copy(properties);
		FillingProperty prop = (FillingProperty) copyproperty;
		prop.maximumvalue = this.maximumvalue;
		prop.minimumvalue = this.minimumvalue;
	}

	// Scales the original filling by where the tag value lies between minimum and maximum
	public static double getCurrentFilling(Map<String, Property> properties,
			double originalFilling) {
		FillingProperty fillingprop = (FillingProperty) properties
				.get(FillingProperty.propertyname);

		if (fillingprop == null) {
			return originalFilling;
		}


		Tag tag = fillingprop.getTag();
		if (tag == null || tag.getValue() == null
				|| tag.getValue().getValue() == null) {
			// A missing tag or value gives an empty fill (0), not the original filling.
			return 0;
		}

		// Example: minimum 0, maximum 100, tag 25 and originalFilling 80 give coeff 0.25 and a
		// result of 20. Tag 150 gives 1.5 and the full 80, and tag -10 gives 0. Equal bounds
		// divide by zero, which yields NaN (result 0) or an infinity.
		double coeff = (tag.getValue().doubleValue() - fillingprop
				.getMinimumvalue())
				/ (fillingprop.getMaximumvalue() - fillingprop.getMinimumvalue());

		if (coeff < 0 || Double.isNaN(coeff)) {
			return 0;
		}

		if (coeff > 1) {
			return originalFilling;
		}

		return originalFilling * coeff;

	}

	public double getMinimumvalue() {
		return minimumvalue;
	}

	public void setMinimumvalue(double minimumvalue) {
		this.minimumvalue = minimumvalue;
	}

	public double getMaximumvalue() {
		return maximumvalue;
	}

	public void setMaximumvalue(double maximumvalue) {
		this.maximumvalue = maximumvalue;
	}

}
