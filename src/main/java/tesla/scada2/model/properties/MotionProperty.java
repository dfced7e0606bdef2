/*
 * Maps a tag value to an x/y offset through a list of MotionRange entries. getTranslationX and
 * getTranslationY each return the offset of the first range that contains the value, or 0 when
 * none does. ScaleMotion rescales every stored offset in place, and copy gives the new instance
 * its own copied ranges.
 */
package tesla.scada2.model.properties;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Map;

import org.simpleframework.xml.ElementList;

import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ranges.MotionRange;

public class MotionProperty extends Property {

	@Expose
	public static String propertyname = "motion";

	@Expose
	@ElementList(required = false)
	private ArrayList<MotionRange> motionrange = new ArrayList<MotionRange>();

	@Override
	public void copy(Map<String, Property> properties) {
		copyproperty = new MotionProperty();
		super.copy(properties);
		MotionProperty prop = (MotionProperty) copyproperty;

		if (!getMotionrange().isEmpty()) {
			ArrayList<MotionRange> ranges = new ArrayList<MotionRange>();
			for (MotionRange prop2 : getMotionrange()) {
				ranges.add(prop2.copy());
			}
			prop.setMotionrange(ranges);
		}

		properties.put(MotionProperty.propertyname, prop);
	}

	public ArrayList<MotionRange> getMotionrange() {
		return motionrange;
	}

	public void setMotionrange(ArrayList<MotionRange> motionrange) {
		this.motionrange = motionrange;
	}

	public int getTranslationX(Value value2) {
		for (MotionRange dr : this.motionrange) {
			// value2 has no null check, and ranges are tried in list order, so the earliest
			// matching range decides.
			if (value2.isInTheRange(dr.getFrom(), dr.getTo())) {
				return dr.getMotionx();
			}
		}
		return 0;
	}

	public int getTranslationY(Value value2) {
		for (MotionRange dr : this.motionrange) {
			if (value2.isInTheRange(dr.getFrom(), dr.getTo())) {
				return dr.getMotiony();
			}
		}
		return 0;
	}

	/**
	 * Mutates the ranges in place and truncates toward zero, so repeated calls compound. For
	 * example, scalex 1.5 turns motionx 15 into 22 and -15 into -22.
	 */
	public void ScaleMotion(double scalex, double scaley) {
		for (MotionRange dr : motionrange) {
			dr.setMotionx((int) (scalex * dr.getMotionx()));
			dr.setMotiony((int) (scaley * dr.getMotiony()));
		}
	}
}
