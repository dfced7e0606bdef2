/*
 * Adds tick snapping and decimal places to FillingProperty's minimum/maximum scale and maps a tag
 * reading onto a slider. getCurrentValue clamps the reading into minimum..maximum.
 * getCurrentFilling turns the reading into a length along the slider, and
 * getCurrentFillingFromValue does the same for a value passed in by the caller. All three find the
 * instance under propertyname in a property map and return 0 when there is none.
 */
package tesla.scada2.model.properties;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.model.Tag;

public class SliderControlProperty extends FillingProperty {

	@Expose
	public static String propertyname = "slidercontrol";

	@Expose
	@Attribute(required = false)
	private boolean snaptotick = false; // привязывать ли ползунок к отметкам
										// шкалы

	@Expose
	@Attribute(required = false)
	private short decimalpos = 0;

	public void copy(Map<String, Property> propertiesmap) {

		// copyproperty is set first and filled by FillingProperty's copyproperties rather than
		// copy; then the two fields here are copied onto it and the map entry is replaced.
		copyproperty = new SliderControlProperty(); // создание аналогичного
													// свойства для копирования
		super.copyproperties(propertiesmap);

		((SliderControlProperty) copyproperty).snaptotick = this.snaptotick;
		((SliderControlProperty) copyproperty).decimalpos = this.decimalpos;

		propertiesmap.put(SliderControlProperty.propertyname, copyproperty); // корректировка
																				// списка
																				// свойств

	}

	public static double getCurrentValue(Map<String, Property> propertiesmap) {

		Tag tag;
		SliderControlProperty property = (SliderControlProperty) propertiesmap.get(propertyname);

		double value;
		double valmax;
		double valmin;

		if (property == null)
			return 0;

		tag = property.getTag();

		if (tag != null) {
			if (tag.getValue() != null) {
				if (tag.getValue().getValue() != null) {
					valmin = property.getMinimumvalue();
					valmax = property.getMaximumvalue();
					value = tag.getValue().doubleValue();
					if (value > valmax)
						value = valmax;
					if (value < valmin)
						value = valmin;

					return value;
				}
			}
		}
		return property.getMinimumvalue(); // значение тэга по умолчанию -
											// минимально допустимое по шкале
	}

	/**
	 * Length covered for the tag's reading is the span fraction times sliderlength, clamped to
	 * 0..sliderlength. With minimum 0, maximum 50 and sliderlength 200, a reading of 20 gives 80.
	 * A zero span gives NaN or infinity, which clamp to 0 or sliderlength.
	 */
	public static double getCurrentFilling(Map<String, Property> propertiesmap, double sliderlength) {

		Tag tag;
		SliderControlProperty property = (SliderControlProperty) propertiesmap.get(propertyname);

		if (property == null)
			return 0;

		tag = property.getTag();

		if (tag != null) {
			if (tag.getValue() != null) {
				if (tag.getValue().getValue() != null) {
					double v = (tag.getValue().doubleValue() - property.getMinimumvalue())
							/ (property.getMaximumvalue() - property.getMinimumvalue());

					if (v < 0 || Double.isNaN(v))
						return 0; // для вертикального ползунка перетащено ниже
									// крайней нижней отметки шкалы
					if (v > 1)
						return sliderlength; // для вертикального ползунка
												// перетащено выше крайней
												// верхней отметки шкалы
					return sliderlength * v;
				}
			}
		}
		return 0;
	}

	/**
	 * Same calculation as getCurrentFilling but for gvalue, with no tag read at all.
	 */
	public static double getCurrentFillingFromValue(Map<String, Property> propertiesmap, double sliderlength,
			double gvalue) {
		
		SliderControlProperty property = (SliderControlProperty) propertiesmap.get(propertyname);

		if (property == null)
			return 0;

		double v = (gvalue - property.getMinimumvalue())
				/ (property.getMaximumvalue() - property.getMinimumvalue());

		if (v < 0 || Double.isNaN(v))
			return 0; // для вертикального ползунка перетащено ниже крайней
						// нижней отметки шкалы
		if (v > 1)
			return sliderlength; // для вертикального ползунка перетащено выше
									// крайней верхней отметки шкалы
		return sliderlength * v;

	}

	public boolean isSnaptotick() {
		return snaptotick;
	}

	public void setSnaptotick(boolean snaptotick) {
		this.snaptotick = snaptotick;
	}

	public short getDecimalpos() {
		return decimalpos;
	}

	public void setDecimalpos(short decimalpos) {
		this.decimalpos = decimalpos;
	}

}
