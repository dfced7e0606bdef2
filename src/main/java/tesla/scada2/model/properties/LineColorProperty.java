/*
 * Resolves a line color from a tag through the "linecolor" entry of a property map, using the
 * getColor lookup inherited from ColorProperty. The two overloads differ in what they fall back
 * to.
 */
package tesla.scada2.model.properties;

import com.google.gson.annotations.Expose;

import java.util.Map;

import tesla.scada2.model.Tag;

public class LineColorProperty extends ColorProperty {

	@Expose
	public static String propertyname = "linecolor";

	@Override
	public void copy(Map<String, Property> properties) {
		copyproperty = new LineColorProperty();
		// The new instance must be in copyproperty before the inherited copyproperties runs.
		super.copyproperties(properties);
		properties.put(LineColorProperty.propertyname, copyproperty);
	}

	public static String getCurrentColor(Map<String, Property> properties,
			String originalcolor) {
		LineColorProperty colorprop = (LineColorProperty) properties
				.get(LineColorProperty.propertyname);

		if (colorprop == null) {
			return originalcolor;
		}

		Tag tag = colorprop.getTag();
		if (tag == null || tag.getValue() == null
				|| tag.getValue().getValue() == null) {
			return originalcolor;
		}

		String rescolor = colorprop.getColor(tag.getValue());
		// A null color from getColor also falls back to originalcolor.
		if (rescolor == null) {
			rescolor = originalcolor;
		}

		return rescolor;
	}

	/**
	 * Unlike the two-argument form, a tag with no value still reaches getColor. Every fallback (no
	 * property, no tag, null color) returns originalcolor when ischecked is true and the fixed
	 * string "0x00000000" otherwise.
	 */
	public static String getCurrentColor(Map<String, Property> properties,
			String originalcolor, boolean ischecked) {
		LineColorProperty colorprop = (LineColorProperty) properties
				.get(LineColorProperty.propertyname);

		if (colorprop == null) {
			if (ischecked) {
				return originalcolor;
			}
			return "0x00000000";
		}

		Tag tag = colorprop.getTag();
		if (tag == null) {
			if (ischecked) {
				return originalcolor;
			}
			return "0x00000000";
		}

		String rescolor = colorprop.getColor(tag.getValue());
		if (rescolor == null) {
			if (ischecked) {
				rescolor = originalcolor;
			} else {
				return "0x00000000";
			}
		}

		return rescolor;
	}

}
