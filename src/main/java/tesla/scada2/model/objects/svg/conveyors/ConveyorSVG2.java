/*
 * Defines one conveyor graphic as an SVGObject subclass that only supplies values. The constructor
 * sets the SVG file path, initForCloud sets a type string, fillGradients registers number arrays
 * under SVGID and Group names, and copy builds a fresh object of this class. Every field it
 * touches (__type, gradients, fills, copyobject) is inherited. copy and copyproperties pass the
 * new object through the shared copyobject field, so copy must set that field before it calls
 * copyproperties.
 */
package tesla.scada2.model.objects.svg.conveyors;

import tesla.scada2.model.objects.svg.SVGObject;

public class ConveyorSVG2 extends SVGObject {

	/**
	 * The sibling classes use the same relative path pattern and differ only in the number,
	 * Conveyor 3 to Conveyor 5.
	 */
	public ConveyorSVG2() {
		super();
		setFilepath("svg/conveyor/Conveyor 2.svg");
	}
	
	/**
	 * Overwrites the inherited __type with "conveyor2"; the siblings use "conveyor3" to
	 * "conveyor5", so this string tells the four classes here apart.
	 */
	@Override
	public void initForCloud()
	{
		this.__type="conveyor2";
	}
	
	/**
	 * The first argument of each call picks the target: SVGID names go into the inherited
	 * gradients and Group names go into fills.
	 */
	@Override
	public void fillGradients() {
		// The inherited entries are set up first, and this graphic's own entries are added after
		// them.
		super.fillGradients();
		// SVGID_1_ to SVGID_20_ all get the same nine numbers, written as three runs of three
		// whose first values are 0, 0.5 and 1; each line builds its own array, so a change must be
		// made on all twenty lines.
		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_3_", new double[] { 0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_4_", new double[] { 0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_5_", new double[] { 0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_6_", new double[] { 0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_7_", new double[] { 0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_8_", new double[] { 0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_9_", new double[] { 0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_10_", new double[] { 0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_11_", new double[] { 0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_12_", new double[] { 0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_13_", new double[] { 0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_14_", new double[] { 0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_15_", new double[] { 0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_16_", new double[] { 0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_17_", new double[] { 0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_18_", new double[] { 0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_19_", new double[] { 0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_20_", new double[] { 0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
		// SVGID_21_ to SVGID_40_ keep the first and last runs of the group above and change only
		// the middle run, to 0.42, 0.765625, 59 in place of 0.5, 0.25, 191.
		fillGradient(gradients, "SVGID_21_", new double[] { 0, 0.25, 191, 0.42, 0.765625, 59, 1, 0.6927083333333334,
				0 });
		fillGradient(gradients, "SVGID_22_", new double[] { 0, 0.25, 191, 0.42, 0.765625, 59, 1, 0.6927083333333334,
				0 });
		fillGradient(gradients, "SVGID_23_", new double[] { 0, 0.25, 191, 0.42, 0.765625, 59, 1, 0.6927083333333334,
				0 });
		fillGradient(gradients, "SVGID_24_", new double[] { 0, 0.25, 191, 0.42, 0.765625, 59, 1, 0.6927083333333334,
				0 });
		fillGradient(gradients, "SVGID_25_", new double[] { 0, 0.25, 191, 0.42, 0.765625, 59, 1, 0.6927083333333334,
				0 });
		fillGradient(gradients, "SVGID_26_", new double[] { 0, 0.25, 191, 0.42, 0.765625, 59, 1, 0.6927083333333334,
				0 });
		fillGradient(gradients, "SVGID_27_", new double[] { 0, 0.25, 191, 0.42, 0.765625, 59, 1, 0.6927083333333334,
				0 });
		fillGradient(gradients, "SVGID_28_", new double[] { 0, 0.25, 191, 0.42, 0.765625, 59, 1, 0.6927083333333334,
				0 });
		fillGradient(gradients, "SVGID_29_", new double[] { 0, 0.25, 191, 0.42, 0.765625, 59, 1, 0.6927083333333334,
				0 });
		fillGradient(gradients, "SVGID_30_", new double[] { 0, 0.25, 191, 0.42, 0.765625, 59, 1, 0.6927083333333334,
				0 });
		fillGradient(gradients, "SVGID_31_", new double[] { 0, 0.25, 191, 0.42, 0.765625, 59, 1, 0.6927083333333334,
				0 });
		fillGradient(gradients, "SVGID_32_", new double[] { 0, 0.25, 191, 0.42, 0.765625, 59, 1, 0.6927083333333334,
				0 });
		fillGradient(gradients, "SVGID_33_", new double[] { 0, 0.25, 191, 0.42, 0.765625, 59, 1, 0.6927083333333334,
				0 });
		fillGradient(gradients, "SVGID_34_", new double[] { 0, 0.25, 191, 0.42, 0.765625, 59, 1, 0.6927083333333334,
				0 });
		fillGradient(gradients, "SVGID_35_", new double[] { 0, 0.25, 191, 0.42, 0.765625, 59, 1, 0.6927083333333334,
				0 });
		fillGradient(gradients, "SVGID_36_", new double[] { 0, 0.25, 191, 0.42, 0.765625, 59, 1, 0.6927083333333334,
				0 });
		fillGradient(gradients, "SVGID_37_", new double[] { 0, 0.25, 191, 0.42, 0.765625, 59, 1, 0.6927083333333334,
				0 });
		fillGradient(gradients, "SVGID_38_", new double[] { 0, 0.25, 191, 0.42, 0.765625, 59, 1, 0.6927083333333334,
				0 });
		fillGradient(gradients, "SVGID_39_", new double[] { 0, 0.25, 191, 0.42, 0.765625, 59, 1, 0.6927083333333334,
				0 });
		fillGradient(gradients, "SVGID_40_", new double[] { 0, 0.25, 191, 0.42, 0.765625, 59, 1, 0.6927083333333334,
				0 });
		// In the Group arrays the first value of each run counts 0, 1, 2 and so on, instead of 0,
		// 0.5, 1; Group_Inner_Area has a single run.
		fillGradient(fills, "Group_Inner_Area", new double[] { 0, 0.5885416666666666, 0 });
		// Six runs, counted 0 to 5, and the last two have the same values.
		fillGradient(fills, "Group_Conveyor_Belt", new double[] { 0, 0.609375, 99, 1, 0.7916666666666666, 0, 2,
				0.90625, 23, 3, 0.8072916666666666, 49, 4, 0.703125, 75, 5, 0.703125, 75 });
	}
	
	/**
	 * Stores the new instance first, because copyproperties reads copyobject and casts it to
	 * ConveyorSVG2; if the field held another type, the cast would throw ClassCastException.
	 */
	@Override
	public ConveyorSVG2 copy() {
		copyobject = new ConveyorSVG2();
		return (ConveyorSVG2) copyproperties();
	}

	/**
	 * Runs the inherited copyproperties on copyobject, then returns that same object typed as
	 * ConveyorSVG2, so callers of copy need no cast.
	 */
	@Override
	public ConveyorSVG2 copyproperties() {
		super.copyproperties();
		return (ConveyorSVG2) copyobject;
	}
}
