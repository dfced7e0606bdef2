/*
 * Holds the settings of a range indicator: color bands, flags for showing the value and its
 * history, a history color and a time-period code. These sit on top of ValueProperty's minimum,
 * maximum and decimal places. The static helpers find the instance stored under propertyname in an
 * object's property map. They turn a tag reading into a fraction of the minimum-to-maximum span,
 * clamp it into 0..1, and convert it to a vertical position, a dial angle or a text string.
 * Copying goes through copy, which creates the new instance, fills it through copyproperties and
 * then replaces the map entry.
 */
package tesla.scada2.model.properties;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Map;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

import tesla.scada2.model.Tag;
import tesla.scada2.model.properties.ranges.ColorRange;
import tesla.scada2.view.utils.StringUtils;

public class RangeValueProperty extends ValueProperty {

	/**
	 * Key under which this property is stored in, and looked up from, a property map by copy and
	 * by every static helper here.
	 */
	@Expose
	public static String propertyname = "rangevalue";

	@Expose
	@Attribute(required = false)
	private boolean showvalue;

	@Expose
	@Attribute(required = false)
	private boolean showhistory;

	@Expose
	@Attribute(required = false)
	private String historycolor;

	/**
	 * Period code read by getDuration; codes 0 to 5 select a window and any other value gives 0.
	 */
	@Expose
	@Attribute(required = false)
	private byte timeperiod;

	/**
	 * The constructor starts this as an empty list, so a new instance never returns null from
	 * getColorrange, though setColorrange can replace it.
	 */
	@Expose
	@ElementList(required = false)
	private ArrayList<ColorRange> colorrange;

	public RangeValueProperty() {
		colorrange = new ArrayList<ColorRange>();
	}

	public void copy(Map<String, Property> propertiesmap) {
		// copyproperty must hold the new instance before copyproperties runs, because every cast
		// there writes into it.
		copyproperty = new RangeValueProperty(); // создание аналогичного
													// свойства для копирования
		copyproperties(propertiesmap);

		// The finished copy replaces whatever entry the given map held under this key.
		propertiesmap.put(RangeValueProperty.propertyname, copyproperty); // корректировка
																			// списка
																			// свойств

	}

	@Override
	public void copyproperties(Map<String, Property> propertiesmap) {
		// Inherited fields are copied first, then the fields declared in this class.
		super.copyproperties(propertiesmap);

		((RangeValueProperty) copyproperty).showvalue = this.showvalue;
		((RangeValueProperty) copyproperty).showhistory = this.showhistory;
		((RangeValueProperty) copyproperty).historycolor = this.historycolor;
		((RangeValueProperty) copyproperty).timeperiod = this.timeperiod;

		// An empty list is not copied, so the copy keeps the empty list from its own constructor;
		// a non-empty list gets a fresh ColorRange.copy() of each band, so editing the copy's
		// bands leaves this instance alone.
		if (!this.getColorrange().isEmpty()) {
			ArrayList<ColorRange> copyarray = new ArrayList<ColorRange>();
			for (ColorRange range : this.getColorrange()) {
				copyarray.add(range.copy()); // создаем копии границ
			}
			((RangeValueProperty) copyproperty).setColorrange(copyarray); // устанавливаем список
															// границ в копию
		}
	}

	/**
	 * Returns null when the map has no entry under propertyname or that entry's list is null;
	 * otherwise it returns the live list itself. The cast throws ClassCastException if a different
	 * type sits under the key.
	 */
	public static ArrayList<ColorRange> getColorRnage(Map<String, Property> propertiesmap) {
		RangeValueProperty property = (RangeValueProperty) propertiesmap.get(propertyname);
		if (property == null || property.getColorrange() == null)
			return null;
		return property.getColorrange();
	}

	/**
	 * v is the position of value between minimum (0) and maximum (1), clamped to that range. With
	 * a null property v stays 0. When maximum equals minimum the division gives infinity or NaN,
	 * and NaN is clamped to 0.
	 */
	public static double getYvalue(double value, RangeValueProperty property, double shapey) {
		double v = 0;
		if (property != null)
			v = (value - property.getMinimumvalue()) / (property.getMaximumvalue() - property.getMinimumvalue());

		if (v < 0 || Double.isNaN(v))
			v = 0; // ограничение значения так что бы все что ниже минимума
					// становилось минимумом, выше максимума - максимумом
		if (v > 1)
			v = 1;

		// Uses 90% of shapey with a 5% margin at each end, and larger values sit higher (smaller
		// y): with shapey 200, v 0 gives 190, v 0.5 gives 100 and v 1 gives 10.
		return shapey * (1 - v) * 9 / 10 + shapey / 20;
	}

	/**
	 * Same normalization as getYvalue, mapped onto a 270-degree sweep: v 0 gives 225, v 0.5 gives
	 * 90 and v 1 gives -45.
	 */
	public static double get270value(double value, RangeValueProperty property) {
		double v = 0;
		if (property != null)
			v = (value - property.getMinimumvalue()) / (property.getMaximumvalue() - property.getMinimumvalue());

		if (v < 0 || Double.isNaN(v))
			v = 0; // ограничение значения так что бы все что ниже минимума
					// становилось минимумом, выше максимума - максимумом
		if (v > 1)
			v = 1;

		return 225 - 270 * v;

	}

	/**
	 * 180-degree sweep: v 0 gives 180, v 0.5 gives 90 and v 1 gives 0; a null property also gives
	 * 180.
	 */
	public static double get180value(double value, RangeValueProperty property) {
		double v = 0;
		if (property != null)
			v = (value - property.getMinimumvalue()) / (property.getMaximumvalue() - property.getMinimumvalue());

		if (v < 0 || Double.isNaN(v))
			v = 0;
		if (v > 1)
			v = 1;

		return 180 - 180 * v;

	}

	/**
	 * 90-degree sweep from 180 at v 0 down to 90 at v 1, so v 0.5 gives 135.
	 */
	public static double get90value(double value, RangeValueProperty property) {
		double v = 0;
		if (property != null)
			v = (value - property.getMinimumvalue()) / (property.getMaximumvalue() - property.getMinimumvalue());

		if (v < 0 || Double.isNaN(v))
			v = 0;
		if (v > 1)
			v = 1;

		return 180 - 90 * v;

	}

	/**
	 * Degrees swept along a 270-degree arc for the tag's reading, or 0 when the property, tag or
	 * reading is missing. With minimum 0 and maximum 100, a reading of 50 gives 135 and a reading
	 * of 120 is capped at 270.
	 */
	public static double getCurrent270degValue(Map<String, Property> propertiesmap) {
		Tag tag;
		double v;
		RangeValueProperty property = (RangeValueProperty) propertiesmap.get(propertyname);

		if (property == null) {
			return 0;
		}

		tag = property.getTag();
		if (tag != null) {
			if (tag.getValue() != null) {
				if (tag.getValue().getValue() != null) {
					v = (tag.getValue().doubleValue() - property.getMinimumvalue())
							/ (property.getMaximumvalue() - property.getMinimumvalue());

					if (v < 0 || Double.isNaN(v))
						return 0;
					if (v > 1)
						return 270;
					return 270 * v;
				}
			}
		}
		return 0;
	}

	/**
	 * Same as getCurrent270degValue over 180 degrees: with minimum 0 and maximum 100, a reading of
	 * 25 gives 45.
	 */
	public static double getCurrent180Value(Map<String, Property> propertiesmap) {
		Tag tag;
		double v;
		RangeValueProperty property = (RangeValueProperty) propertiesmap.get(propertyname);

		if (property == null) {
			return 0;
		}

		tag = property.getTag();
		if (tag != null) {
			if (tag.getValue() != null) {
				if (tag.getValue().getValue() != null) {
					v = (tag.getValue().doubleValue() - property.getMinimumvalue())
							/ (property.getMaximumvalue() - property.getMinimumvalue());

					if (v < 0 || Double.isNaN(v))
						return 0;
					if (v > 1)
						return 180;
					return 180 * v;
				}
			}
		}
		return 0;
	}

	/**
	 * Same over 90 degrees: with minimum 0 and maximum 100, a reading of 50 gives 45.
	 */
	public static double getCurrent90Value(Map<String, Property> propertiesmap) {
		Tag tag;
		double v;
		RangeValueProperty property = (RangeValueProperty) propertiesmap.get(propertyname);

		if (property == null) {
			return 0;
		}

		tag = property.getTag();
		if (tag != null) {
			if (tag.getValue() != null) {
				if (tag.getValue().getValue() != null) {
					v = (tag.getValue().doubleValue() - property.getMinimumvalue())
							/ (property.getMaximumvalue() - property.getMinimumvalue());

					if (v < 0 || Double.isNaN(v))
						return 0;
					if (v > 1)
						return 90;
					return 90 * v;
				}
			}
		}
		return 0;
	}

	/**
	 * The arrow's y follows getYvalue for the tag's reading. With no reading it sits at
	 * shapey*19/20, the same point getYvalue gives for the minimum.
	 */
	public static double getYArrow(RangeValueProperty property, double shapey) {
		Tag tag;
		if (property != null) {
			tag = property.getTag();
			if (tag != null) {
				if (tag.getValue() != null) {
					if (tag.getValue().getValue() != null) {
						return getYvalue(tag.getValue().doubleValue(), property, shapey);
					}
				}
			}
		}

		return shapey * 19 / 20;

	}

	/**
	 * Clamps the reading into minimum..maximum and formats it with the property's decimal places;
	 * a missing property, tag or reading yields "N/A". With minimum 0 and maximum 100, a reading
	 * of 130 is shown as 100.
	 */
	public static String getCurrentValueString(Map<String, Property> propertiesmap) {
		Tag tag;
		RangeValueProperty property = (RangeValueProperty) propertiesmap.get(propertyname);

		if (property == null) {
			return "N/A";
		}

		tag = property.getTag();
		if (tag != null) {
			if (tag.getValue() != null) {
				if (tag.getValue().getValue() != null) {
					short dec = property.getDecimalpos();
					double vmin = property.getMinimumvalue();
					double vmax = property.getMaximumvalue();
					double value = tag.getValue().doubleValue();

					if (value > vmax)
						value = vmax;
					if (value < vmin)
						value = vmin;

					return StringUtils.getStringFromDouble(value, dec, 0);
				}
			}
		}
		return "N/A";
	}

	/**
	 * Window length in milliseconds: code 0 is 3,600,000 (one hour), and codes 1 to 4 are 3, 6, 12
	 * and 24 hours.
	 */
	public long getDuration() {
		long time;

		switch (getTimeperiod()) {
		case 0:
			time = 60 * 60 * 1000;
			break;
		case 1:
			time = 60 * 60 * 3000;
			break;
		case 2:
			time = 60 * 60 * 6000;
			break;
		case 3:
			time = 60 * 60 * 12000;
			break;
		case 4:
			time = 60 * 60 * 24000;
			break;
		case 5:
			time = 365L * 24 * 60 * 60 * 1000; // a year (the int product wrapped to 17 days)
			break;
		default:
			time = 0;
		}

		return time;
	}

	public ArrayList<ColorRange> getColorrange() {
		return colorrange;
	}

	public void setColorrange(ArrayList<ColorRange> colorrange) {
		this.colorrange = colorrange;
	}

	public boolean isShowvalue() {
		return showvalue;
	}

	public void setShowvalue(boolean showvalue) {
		this.showvalue = showvalue;
	}

	public boolean isShowhistory() {
		return showhistory;
	}

	public void setShowhistory(boolean showhistory) {
		this.showhistory = showhistory;
	}

	public String getHistorycolor() {
		return historycolor;
	}

	public void setHistorycolor(String historycolor) {
		this.historycolor = historycolor;
	}

	public byte getTimeperiod() {
		return timeperiod;
	}

	public void setTimeperiod(byte timeperiod) {
		this.timeperiod = timeperiod;
	}

}
