/*
 * Chooses a flash duration for a tag value. getFlashDuration builds a comparison Value from the
 * configured string. For type bytes 0–5 it tests the incoming value against that Value and returns
 * trueflashduration or falseflashduration. For type 6 it returns the duration of the first
 * DurationRange that contains the value. copy clones the configured fields and each range into a
 * new instance stored under "flash".
 */
package tesla.scada2.model.properties;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Map;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ranges.DurationRange;

public class FlashProperty extends Property {

	/**
	 * This field is neither exposed nor annotated for XML, and copy does not carry it over, so a
	 * copy starts at 0.
	 */
	private int previousduration;

	@Expose
	public static String propertyname = "flash";

	@Expose
	@Attribute(required = false)
	private String value;

	@Expose
	@Attribute(required = false)
	private byte type;

	@Expose
	@ElementList(required = false)
	private ArrayList<DurationRange> durationrange = new ArrayList<DurationRange>();

	@Expose
	@Attribute(required = false)
	private int falseflashduration;

	@Expose
	@Attribute(required = false)
	private int trueflashduration;

	@Override
	public void copy(Map<String, Property> properties) {
		copyproperty = new FlashProperty();
		// copyproperty is set just above so the base copy has an instance to write the tag name
		// into.
		super.copy(properties);
		FlashProperty prop = (FlashProperty) copyproperty;

		prop.value = this.value;
		prop.type = this.type;

		prop.trueflashduration = this.trueflashduration;
		prop.falseflashduration = this.falseflashduration;

		// When the list is empty, the copy keeps its own fresh empty list from the field
		// initializer, so the two instances never share a list.
		if (!getDurationrange().isEmpty()) {
			ArrayList<DurationRange> ranges = new ArrayList<DurationRange>();
			for (DurationRange prop2 : getDurationrange()) {
				ranges.add(prop2.copy());
			}
			prop.setDurationrange(ranges);
		}

		properties.put(FlashProperty.propertyname, prop);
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

	public ArrayList<DurationRange> getDurationrange() {
		return durationrange;
	}

	public void setDurationrange(ArrayList<DurationRange> durationrange) {
		this.durationrange = durationrange;
	}

	// Types 0-5 compare against the configured value; type 6 looks up the duration ranges
	public int getFlashDuration(Value value2) {
		// A missing value, or one holding null, yields 0 rather than falseflashduration.
		if (value2 == null || value2.getValue() == null)
			return 0;

		Value tvalue = new Value(value);
		switch (type) {
		case 0:
			if (value2.Compare(tvalue) == 0) {
				return getTrueflashduration();
			}
			break;
		case 1:
			if (value2.Compare(tvalue) >= 0) {
				return getTrueflashduration();
			}
			break;
		case 2:
			if (value2.Compare(tvalue) <= 0) {
				return getTrueflashduration();
			}
			break;
		case 3:
			if (value2.Compare(tvalue) > 0) {
				return getTrueflashduration();
			}
			break;
		case 4:
			if (value2.Compare(tvalue) < 0) {
				return getTrueflashduration();
			}
			break;
		case 5:
			if (value2.Compare(tvalue) != 0) {
				return getTrueflashduration();
			}
			break;
		case 6:
			// Ranges are checked in list order, so the earliest of overlapping ranges wins. No
			// match gives 0 rather than falseflashduration.
			for (DurationRange dr : this.durationrange) {
				if (value2.isInTheRange(dr.getFrom(), dr.getTo())) {
					return dr.getDuration();
				}
			}
			return 0;
		}
		// Reached when a type 0–5 test fails or when the type is outside 0–6.
		return getFalseflashduration();

	}

	public int getFalseflashduration() {
		return falseflashduration;
	}

	public void setFalseflashduration(int falseflashduration) {
		this.falseflashduration = falseflashduration;
	}

	public int getTrueflashduration() {
		return trueflashduration;
	}

	public void setTrueflashduration(int trueflashduration) {
		this.trueflashduration = trueflashduration;
	}

	public int getPreviousduration() {
		return previousduration;
	}

	public void setPreviousduration(int previousduration) {
		this.previousduration = previousduration;
	}
}
