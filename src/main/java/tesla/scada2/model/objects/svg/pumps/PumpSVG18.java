/*
 * Sets up the pump drawing stored at svg/pumps/Pump 18.svg. fillGradients lets the base class run
 * its fill setup first, then registers colour arrays in gradients under the drawing's SVGID keys
 * and one array in fills under a group name. initForCloud sets the type tag, and copy places a new
 * PumpSVG18 in copyobject before copyproperties returns it. That order matters because
 * copyproperties casts and returns whatever copyobject holds.
 */
package tesla.scada2.model.objects.svg.pumps;

import tesla.scada2.model.objects.svg.SVGObject;

@SuppressWarnings("serial")
public class PumpSVG18 extends SVGObject {
	
	/**
	 * The constructor only records the drawing's path; no gradient is set up until fillGradients
	 * is called.
	 */
	public PumpSVG18() {
		setFilepath("svg/pumps/Pump 18.svg");
	}

	@Override
	public void initForCloud() {
		// Each pump class sets its own tag here; this one uses pump18.
		__type = "pump18";
	}

	@Override
	public void fillGradients() {
		// The base entries go in first, and the keyed entries below are added after them.
		super.fillGradients();
		
		// Each array is a run of groups of three values. SVGID_1_ to SVGID_6_ and SVGID_20_ to
		// SVGID_22_ hold the same nine values. The literals 65f, 65 and 65.0 all widen to the
		// double 65.0, so arrays that differ only in that spelling are identical.
		fillGradient(gradients, "SVGID_1_", new double[]{0.0,0.4583333333333333,0.0,0.5,0.7447916666666666,65f,1.0,0.4583333333333333,0});
		fillGradient(gradients, "SVGID_2_", new double[]{0.0,0.4583333333333333,0.0,0.5,0.7447916666666666,65f,1.0,0.4583333333333333,0});
		fillGradient(gradients, "SVGID_3_", new double[]{0.0,0.4583333333333333,0.0,0.5,0.7447916666666666,65f,1.0,0.4583333333333333,0});
		fillGradient(gradients, "SVGID_4_", new double[]{0.0,0.4583333333333333,0.0,0.5,0.7447916666666666,65f,1.0,0.4583333333333333,0});
		fillGradient(gradients, "SVGID_5_", new double[]{0.0,0.4583333333333333,0.0,0.5,0.7447916666666666,65f,1.0,0.4583333333333333,0});
		fillGradient(gradients, "SVGID_6_", new double[]{0.0,0.4583333333333333,0.0,0.5,0.7447916666666666,65f,1.0,0.4583333333333333,0});
		// SVGID_7_ keeps only the last two groups of the arrays above, starting at 0.5. SVGID_8_
		// to SVGID_19_ use the same six values but start at 0.65.
		fillGradient(gradients, "SVGID_7_", new double[]{0.5,0.7447916666666666,65f,1.0,0.4583333333333333,0});
		fillGradient(gradients, "SVGID_8_", new double[]{0.65,0.7447916666666666,65,1.0,0.4583333333333333,0});
		fillGradient(gradients, "SVGID_9_", new double[]{0.65,0.7447916666666666,65f,1.0,0.4583333333333333,0});
		fillGradient(gradients, "SVGID_10_", new double[]{0.65,0.7447916666666666,65f,1.0,0.4583333333333333,0});
		fillGradient(gradients, "SVGID_11_", new double[]{0.65,0.7447916666666666,65f,1.0,0.4583333333333333,0});
		fillGradient(gradients, "SVGID_12_", new double[]{0.65,0.7447916666666666,65f,1.0,0.4583333333333333,0});
		fillGradient(gradients, "SVGID_13_", new double[]{0.65,0.7447916666666666,65f,1.0,0.4583333333333333,0});
		fillGradient(gradients, "SVGID_14_", new double[]{0.65,0.7447916666666666,65f,1.0,0.4583333333333333,0});
		fillGradient(gradients, "SVGID_15_", new double[]{0.65,0.7447916666666666,65f,1.0,0.4583333333333333,0});
		fillGradient(gradients, "SVGID_16_", new double[]{0.65,0.7447916666666666,65.0,1.0,0.4583333333333333,0});
		fillGradient(gradients, "SVGID_17_", new double[]{0.65,0.7447916666666666,65f,1.0,0.4583333333333333,0});
		fillGradient(gradients, "SVGID_18_", new double[]{0.65,0.7447916666666666,65f,1.0,0.4583333333333333,0});
		fillGradient(gradients, "SVGID_19_", new double[]{0.65,0.7447916666666666,65f,1.0,0.4583333333333333,0});
		fillGradient(gradients, "SVGID_20_", new double[]{0.0,0.4583333333333333,0.0,0.5,0.7447916666666666,65f,1.0,0.4583333333333333,0});
		fillGradient(gradients, "SVGID_21_", new double[]{0.0,0.4583333333333333,0.0,0.5,0.7447916666666666,65f,1.0,0.4583333333333333,0});
		fillGradient(gradients, "SVGID_22_", new double[]{0.0,0.4583333333333333,0.0,0.5,0.7447916666666666,65f,1.0,0.4583333333333333,0});
		
		// Unlike the SVGID entries, this one goes into fills, is keyed by a group name and holds a
		// single group of three values.
		fillGradient(fills, "Group_Upstream_Pipe_Flange", new double[]{0,0.4583333333333333,0});
		
	}

	@Override
	public PumpSVG18 copy() {
		// This line must run before copyproperties, because that method returns copyobject cast to
		// PumpSVG18; without it the result would be whatever copyobject held before.
		copyobject = new PumpSVG18();
		return copyproperties();
	}
	
	@Override
	public PumpSVG18 copyproperties() {
		// The superclass call runs first. The cast then holds because copy has just set copyobject
		// to a new PumpSVG18.
		super.copyproperties();
		return (PumpSVG18)copyobject;
	}
	
}
