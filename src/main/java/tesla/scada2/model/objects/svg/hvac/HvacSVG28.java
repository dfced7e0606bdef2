/*
 * Describes the HVAC drawing at svg/hvac/Hvac 28.svg as an SVGObject tagged hvac28. After the base
 * step, fillGradients registers fourteen gradient arrays and six fill arrays, many of them
 * repeated. copy must assign a new HvacSVG28 to copyobject before calling copyproperties, which
 * returns that same object cast to this class.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

public class HvacSVG28 extends SVGObject {
	public HvacSVG28() {
		setFilepath("svg/hvac/Hvac 28.svg");
	}

	@Override
	public void initForCloud() {
		__type = "hvac28";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		// SVGID_1_ through SVGID_6_ repeat one array of three triples, each written as its own
		// literal, so keeping them alike means changing all six.
		fillGradient(gradients, "SVGID_1_", new double[] {0, 0.609375, 99, 0.5, 0.20833333333333334, 201, 1, 0.609375, 99});
		fillGradient(gradients, "SVGID_2_", new double[] {0, 0.609375, 99, 0.5, 0.20833333333333334, 201, 1, 0.609375, 99});
		fillGradient(gradients, "SVGID_3_", new double[] {0, 0.609375, 99, 0.5, 0.20833333333333334, 201, 1, 0.609375, 99});
		fillGradient(gradients, "SVGID_4_", new double[] {0, 0.609375, 99, 0.5, 0.20833333333333334, 201, 1, 0.609375, 99});
		fillGradient(gradients, "SVGID_5_", new double[] {0, 0.609375, 99, 0.5, 0.20833333333333334, 201, 1, 0.609375, 99});
		fillGradient(gradients, "SVGID_6_", new double[] {0, 0.609375, 99, 0.5, 0.20833333333333334, 201, 1, 0.609375, 99});
		// SVGID_7_ and SVGID_8_ carry four triples, led by 0, 0.4, 0.6 and 1.
		fillGradient(gradients, "SVGID_7_", new double[] {0, 0.8072916666666666, 49, 0.4, 0.5052083333333334, 125, 0.6, 0.40625, 151, 1, 0.3020833333333333, 177});
		fillGradient(gradients, "SVGID_8_", new double[] {0, 0.8072916666666666, 49, 0.4, 0.5052083333333334, 125, 0.6, 0.40625, 151, 1, 0.3020833333333333, 177});
		// SVGID_9_ to SVGID_12_ repeat a second three-triple array; SVGID_13_ and SVGID_14_ each
		// differ from all the others.
		fillGradient(gradients, "SVGID_9_", new double[] {0, 0.5052083333333334, 125, 0.5, 0.609375, 99, 1, 0.5, 0});
		fillGradient(gradients, "SVGID_10_", new double[] {0, 0.5052083333333334, 125, 0.5, 0.609375, 99, 1, 0.5, 0});
		fillGradient(gradients, "SVGID_11_", new double[] {0, 0.5052083333333334, 125, 0.5, 0.609375, 99, 1, 0.5, 0});
		fillGradient(gradients, "SVGID_12_", new double[] {0, 0.5052083333333334, 125, 0.5, 0.609375, 99, 1, 0.5, 0});
		fillGradient(gradients, "SVGID_13_", new double[] {0, 0.6927083333333334, 0, 0.5, 0.40625, 151, 1, 0.6927083333333334, 0});
		fillGradient(gradients, "SVGID_14_", new double[] {0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});
		
		// Group_Tank_Seal gets a single triple.
		fillGradient(fills, "Group_Tank_Seal", new double[] {0.0, 0.5885416666666666, 0.0});
		// Group_Deaerator has fifteen triples, 0.0 to 14.0, all with the same two trailing values,
		// so 45 numbers in total.
		fillGradient(fills, "Group_Deaerator", new double[] {0.0, 0.5364583333333334, 0.0, 1.0, 0.5364583333333334, 0.0, 2.0, 0.5364583333333334, 0.0, 3.0, 0.5364583333333334, 0.0, 4.0, 0.5364583333333334, 0.0, 5.0, 0.5364583333333334, 0.0, 6.0, 0.5364583333333334, 0.0, 7.0, 0.5364583333333334, 0.0, 8.0, 0.5364583333333334, 0.0, 9.0, 0.5364583333333334, 0.0, 10.0, 0.5364583333333334, 0.0, 11.0, 0.5364583333333334, 0.0, 12.0, 0.5364583333333334, 0.0, 13.0, 0.5364583333333334, 0.0, 14.0, 0.5364583333333334, 0.0});
		// Group_Supply_Units has eleven triples, 0.0 to 10.0; only those numbered 1.0 and 3.0 use
		// 0.5520833333333334 in place of 0.5364583333333334.
		fillGradient(fills, "Group_Supply_Units", new double[] {0.0, 0.5364583333333334, 0.0, 1.0, 0.5520833333333334, 0.0, 2.0, 0.5364583333333334, 0.0, 3.0, 0.5520833333333334, 0.0, 4.0, 0.5364583333333334, 0.0, 5.0, 0.5364583333333334, 0.0, 6.0, 0.5364583333333334, 0.0, 7.0, 0.5364583333333334, 0.0, 8.0, 0.5364583333333334, 0.0, 9.0, 0.5364583333333334, 0.0, 10.0, 0.5364583333333334, 0.0});
		// Group_Support_Structure lists six triples and Group_Stand_For_Upper_Tank seven; in both,
		// the trailing values change between groups of triples.
		fillGradient(fills, "Group_Support_Structure", new double[] {0.0, 0.8072916666666666, 49.0, 1.0, 0.609375, 99.0, 2.0, 0.40625, 151.0, 3.0, 0.5364583333333334, 0.0, 4.0, 0.5364583333333334, 0.0, 5.0, 0.5364583333333334, 0.0});
		fillGradient(fills, "Group_Stand_For_Upper_Tank", new double[] {0.0, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0, 2.0, 0.40625, 151.0, 3.0, 0.40625, 151.0, 4.0, 0.40625, 151.0, 5.0, 0.40625, 151.0, 6.0, 0.40625, 151.0});
		fillGradient(fills, "Group_Circuits2", new double[] {0.0, 0.6927083333333334, 0.0, 1.0, 0.6927083333333334, 0.0, 2.0, 0.6927083333333334, 0.0});
	}

	@Override
	public HvacSVG28 copy() {
		// Without this assignment, copyproperties would cast whatever copyobject last held.
		copyobject = new HvacSVG28();
		return (HvacSVG28) copyproperties();
	}

	@Override
	public HvacSVG28 copyproperties() {
		super.copyproperties();
		return (HvacSVG28) copyobject;
	}
}
