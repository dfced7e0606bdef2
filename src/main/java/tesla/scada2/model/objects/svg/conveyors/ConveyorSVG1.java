/*
 * Ties a conveyor graphic to its SVG path and the type string "conveyor1", and registers value
 * arrays keyed by forty gradient ids and two fill group names. fillGradients runs the base version
 * first and then adds its own entries to the inherited gradients and fills collections. copy
 * creates a new ConveyorSVG1 and passes it through copyproperties, which lets the base class work
 * on the shared copyobject field before returning it cast to this type.
 */
package tesla.scada2.model.objects.svg.conveyors;

import tesla.scada2.model.objects.svg.SVGObject;

public class ConveyorSVG1 extends SVGObject {

	public ConveyorSVG1() {
		// The path is fixed for the class, so every instance gets the same file.
		setFilepath("svg/conveyor/Conveyor 1.svg");

	}
	
	@Override
	public void initForCloud() {
		// Each variant sets its own string here; this one differs from conveyor10 and conveyor11
		// only by the suffix.
		this.__type = "conveyor1";	
	}
	
	@Override
	public void fillGradients() {
		
		// Runs before the entries below, so whatever the base class puts into gradients or fills
		// is in place first.
		super.fillGradients();
		
		// SVGID_1_ through SVGID_20_ each get the same nine values, each in its own freshly built
		// array, so altering one id's array leaves the others alone.
		fillGradient(gradients, "SVGID_1_", new double[]{0,0.25,191,0.5,0.25,191,1,1,0});
		fillGradient(gradients, "SVGID_2_", new double[]{0,0.25,191,0.5,0.25,191,1,1,0});
		fillGradient(gradients, "SVGID_3_", new double[]{0,0.25,191,0.5,0.25,191,1,1,0});
		fillGradient(gradients, "SVGID_4_", new double[]{0,0.25,191,0.5,0.25,191,1,1,0});
		fillGradient(gradients, "SVGID_5_", new double[]{0,0.25,191,0.5,0.25,191,1,1,0});
		fillGradient(gradients, "SVGID_6_", new double[]{0,0.25,191,0.5,0.25,191,1,1,0});
		fillGradient(gradients, "SVGID_7_", new double[]{0,0.25,191,0.5,0.25,191,1,1,0});
		fillGradient(gradients, "SVGID_8_", new double[]{0,0.25,191,0.5,0.25,191,1,1,0});
		fillGradient(gradients, "SVGID_9_", new double[]{0,0.25,191,0.5,0.25,191,1,1,0});
		fillGradient(gradients, "SVGID_10_", new double[]{0,0.25,191,0.5,0.25,191,1,1,0});
		fillGradient(gradients, "SVGID_11_", new double[]{0,0.25,191,0.5,0.25,191,1,1,0});
		fillGradient(gradients, "SVGID_12_", new double[]{0,0.25,191,0.5,0.25,191,1,1,0});
		fillGradient(gradients, "SVGID_13_", new double[]{0,0.25,191,0.5,0.25,191,1,1,0});
		fillGradient(gradients, "SVGID_14_", new double[]{0,0.25,191,0.5,0.25,191,1,1,0});
		fillGradient(gradients, "SVGID_15_", new double[]{0,0.25,191,0.5,0.25,191,1,1,0});
		fillGradient(gradients, "SVGID_16_", new double[]{0,0.25,191,0.5,0.25,191,1,1,0});
		fillGradient(gradients, "SVGID_17_", new double[]{0,0.25,191,0.5,0.25,191,1,1,0});
		fillGradient(gradients, "SVGID_18_", new double[]{0,0.25,191,0.5,0.25,191,1,1,0});
		fillGradient(gradients, "SVGID_19_", new double[]{0,0.25,191,0.5,0.25,191,1,1,0});
		fillGradient(gradients, "SVGID_20_", new double[]{0,0.25,191,0.5,0.25,191,1,1,0});
		// The values change exactly at SVGID_21_, and SVGID_21_ through SVGID_40_ share this
		// second nine-value array, so renumbering ids moves entries between the two groups.
		fillGradient(gradients, "SVGID_21_", new double[]{0,0.25,191,0.42,0.765625,59,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_22_", new double[]{0,0.25,191,0.42,0.765625,59,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_23_", new double[]{0,0.25,191,0.42,0.765625,59,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_24_", new double[]{0,0.25,191,0.42,0.765625,59,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_25_", new double[]{0,0.25,191,0.42,0.765625,59,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_26_", new double[]{0,0.25,191,0.42,0.765625,59,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_27_", new double[]{0,0.25,191,0.42,0.765625,59,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_28_", new double[]{0,0.25,191,0.42,0.765625,59,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_29_", new double[]{0,0.25,191,0.42,0.765625,59,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_30_", new double[]{0,0.25,191,0.42,0.765625,59,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_31_", new double[]{0,0.25,191,0.42,0.765625,59,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_32_", new double[]{0,0.25,191,0.42,0.765625,59,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_33_", new double[]{0,0.25,191,0.42,0.765625,59,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_34_", new double[]{0,0.25,191,0.42,0.765625,59,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_35_", new double[]{0,0.25,191,0.42,0.765625,59,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_36_", new double[]{0,0.25,191,0.42,0.765625,59,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_37_", new double[]{0,0.25,191,0.42,0.765625,59,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_38_", new double[]{0,0.25,191,0.42,0.765625,59,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_39_", new double[]{0,0.25,191,0.42,0.765625,59,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_40_", new double[]{0,0.25,191,0.42,0.765625,59,1,0.6927083333333334,0});
		
		// Fill entries go into fills rather than gradients and are keyed by group names instead of
		// SVGID ids; the inner area gets a single three-value array.
		fillGradient(fills, "Group_Inner_Area", new double[]{0,0.5885416666666666,0});
		// This array holds eighteen values, six groups of three whose first members count 0 to 5;
		// the last two groups are identical.
		fillGradient(fills, "Group_Conveyor_Belt", new double[]{0,0.609375,99,1,0.7916666666666666,0,
				2,0.90625,23,3,0.8072916666666666,49,4,0.703125,75,5,0.703125,75});
	}

	@Override
	public ConveyorSVG1 copy() {
		// Assigning copyobject here is required before copyproperties, since that method casts the
		// field to ConveyorSVG1.
		copyobject = new ConveyorSVG1();
		
		return copyproperties();	
	}
	
	@Override
	public ConveyorSVG1 copyproperties() {

		// The base result is discarded; the copy travels through the shared copyobject field
		// instead.
		super.copyproperties();
		
		return (ConveyorSVG1) this.copyobject;
	}


}
