/*
 * Describes the HVAC drawing at svg/hvac/Hvac 27.svg as an SVGObject tagged hvac27. fillGradients
 * adds six gradient arrays and four fill arrays after the base step. copy sets copyobject to a new
 * HvacSVG27 and then lets copyproperties complete and return it.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

public class HvacSVG27 extends SVGObject {
	public HvacSVG27() {
		setFilepath("svg/hvac/Hvac 27.svg");
	}

	@Override
	public void initForCloud() {
		__type = "hvac27";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		// SVGID_1_, SVGID_3_ and SVGID_4_ hold four triples each, the last two both led by 1,
		// while the others hold three. In this file leading values start at 0 rather than 0.01.
		fillGradient(gradients, "SVGID_1_", new double[] {0, 0.625, 0, 0.52, 0.6510416666666666, 0, 1, 0.6302083333333334, 0, 1, 0.6614583333333334, 0});
		fillGradient(gradients, "SVGID_2_", new double[] {0, 0.6927083333333334, 0, 0.27, 0.25, 191, 0.99, 0.6927083333333334, 0});
		fillGradient(gradients, "SVGID_3_", new double[] {0, 0.625, 0, 0.21, 0.7395833333333334, 0, 1, 0.6302083333333334, 0, 1, 0.6614583333333334, 0});
		fillGradient(gradients, "SVGID_4_", new double[] {0, 0.625, 0, 0.21, 0.7604166666666666, 0, 1, 0.6302083333333334, 0, 1, 0.6614583333333334, 0});
		fillGradient(gradients, "SVGID_5_", new double[] {0, 0.5, 0, 0.5, 0.90625, 23, 1, 0.5, 0});
		fillGradient(gradients, "SVGID_6_", new double[] {0, 0.6927083333333334, 0, 0.5, 0.609375, 99, 1, 0.6927083333333334, 0});
		
		// Fill triples are numbered from 0.0: Group_Control_Box has four, Group_Display three with
		// identical values, and Group_Holder one.
		fillGradient(fills, "Group_Control_Box", new double[] {0.0, 0.40625, 151.0, 1.0, 0.9895833333333334, 0.0, 2.0, 0.5, 0.0, 3.0, 0.5, 0.0});
		fillGradient(fills, "Group_Display", new double[] {0.0, 0.609375, 99.0, 1.0, 0.609375, 99.0, 2.0, 0.609375, 99.0});
		fillGradient(fills, "Group_Holder", new double[] {0.0, 0.5, 0.0});
		fillGradient(fills, "Group_Bottom_Support", new double[] {0.0, 0.4322916666666667, 0.0, 1.0, 0.4322916666666667, 0.0});
	}

	@Override
	public HvacSVG27 copy() {
		copyobject = new HvacSVG27();
		return (HvacSVG27) copyproperties();
	}

	@Override
	public HvacSVG27 copyproperties() {
		super.copyproperties();
		return (HvacSVG27) copyobject;
	}
}
