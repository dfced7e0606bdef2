/*
 * Describes the HVAC drawing at svg/hvac/Hvac 29.svg as an SVGObject tagged hvac29. After the base
 * step, fillGradients adds eighteen gradient arrays and three fill arrays. copy puts a new
 * HvacSVG29 in copyobject first, since copyproperties returns whatever that field holds.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

public class HvacSVG29 extends SVGObject {
	public HvacSVG29() {
		setFilepath("svg/hvac/Hvac 29.svg");
	}

	@Override
	public void initForCloud() {
		__type = "hvac29";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		// SVGID_1_ holds three triples. SVGID_2_ holds four, where the first two share trailing
		// values and so do the last two.
		fillGradient(gradients, "SVGID_1_", new double[] {0, 0.6614583333333334, 0, 0.5, 0.5364583333333334, 117, 1, 0.6614583333333334, 0});
		fillGradient(gradients, "SVGID_2_", new double[] {0, 0.5208333333333334, 121, 0.4, 0.5208333333333334, 121, 0.5, 0.40625, 151, 1, 0.40625, 151});
		// SVGID_3_ to SVGID_8_ repeat one array whose leading values start at 0.01 rather than 0.
		fillGradient(gradients, "SVGID_3_", new double[] {0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});
		fillGradient(gradients, "SVGID_4_", new double[] {0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});
		fillGradient(gradients, "SVGID_5_", new double[] {0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});
		fillGradient(gradients, "SVGID_6_", new double[] {0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});
		fillGradient(gradients, "SVGID_7_", new double[] {0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});
		fillGradient(gradients, "SVGID_8_", new double[] {0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});
		fillGradient(gradients, "SVGID_9_", new double[] {0, 0.5052083333333334, 125, 0.5, 0.609375, 99, 1, 0.5, 0});
		// SVGID_10_ has only two triples, led by 0 and 1.
		fillGradient(gradients, "SVGID_10_", new double[] {0, 0.20833333333333334, 201, 1, 0.8958333333333334, 0});
		fillGradient(gradients, "SVGID_11_", new double[] {0, 0.25, 191, 0.5, 0.25, 191, 1, 0.90625, 23});
		fillGradient(gradients, "SVGID_12_", new double[] {0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});
		// SVGID_13_ to SVGID_17_ repeat the same array as SVGID_9_, each as its own literal.
		fillGradient(gradients, "SVGID_13_", new double[] {0, 0.5052083333333334, 125, 0.5, 0.609375, 99, 1, 0.5, 0});
		fillGradient(gradients, "SVGID_14_", new double[] {0, 0.5052083333333334, 125, 0.5, 0.609375, 99, 1, 0.5, 0});
		fillGradient(gradients, "SVGID_15_", new double[] {0, 0.5052083333333334, 125, 0.5, 0.609375, 99, 1, 0.5, 0});
		fillGradient(gradients, "SVGID_16_", new double[] {0, 0.5052083333333334, 125, 0.5, 0.609375, 99, 1, 0.5, 0});
		fillGradient(gradients, "SVGID_17_", new double[] {0, 0.5052083333333334, 125, 0.5, 0.609375, 99, 1, 0.5, 0});
		// SVGID_18_ has two triples, and the first is led by 0.5 instead of 0.
		fillGradient(gradients, "SVGID_18_", new double[] {0.5, 0.6197916666666666, 97, 1, 0.6614583333333334, 0});
		
		// Group_Support_Structure lists four fill triples, 0.0 to 3.0; Group_Tap has one, and
		// Group_Tuner has two with identical values.
		fillGradient(fills, "Group_Support_Structure", new double[] {0.0, 0.9375, 15.0, 1.0, 0.6614583333333334, 0.0, 2.0, 0.5364583333333334, 117.0, 3.0, 0.5364583333333334, 117.0});
		fillGradient(fills, "Group_Tap", new double[] {0.0, 0.5520833333333334, 0.0});
		fillGradient(fills, "Group_Tuner", new double[] {0.0, 0.6614583333333334, 0.0, 1.0, 0.6614583333333334, 0.0});
	}

	@Override
	public HvacSVG29 copy() {
		copyobject = new HvacSVG29();
		return (HvacSVG29) copyproperties();
	}

	@Override
	public HvacSVG29 copyproperties() {
		super.copyproperties();
		return (HvacSVG29) copyobject;
	}
}
