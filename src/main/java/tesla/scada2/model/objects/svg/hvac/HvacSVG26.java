/*
 * Describes the HVAC drawing at svg/hvac/Hvac 26.svg as an SVGObject tagged hvac26. It supplies
 * its gradient and fill arrays on top of the base ones, and its copy returns the same subclass by
 * setting copyobject before copyproperties reads it.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

public class HvacSVG26 extends SVGObject {
	public HvacSVG26() {
		setFilepath("svg/hvac/Hvac 26.svg");
	}

	@Override
	public void initForCloud() {
		__type = "hvac26";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		// SVGID_1_ uses 0.8958333333333334 as the middle value of its outer triples, while
		// SVGID_2_ to SVGID_4_ use 1 there. SVGID_5_ and SVGID_6_ match each other.
		fillGradient(gradients, "SVGID_1_", new double[] {0.01, 0.8958333333333334, 0, 0.5, 0.25, 191, 1.00, 0.8958333333333334, 0});
		fillGradient(gradients, "SVGID_2_", new double[] {0.01, 1, 0, 0.5, 0.25, 191, 1.00, 1, 0});
		fillGradient(gradients, "SVGID_3_", new double[] {0.01, 1, 0, 0.5, 0.25, 191, 1.00, 1, 0});
		fillGradient(gradients, "SVGID_4_", new double[] {0.01, 1, 0, 0.5, 0.25, 191, 1.00, 1, 0});
		fillGradient(gradients, "SVGID_5_", new double[] {0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1.00, 0.6927083333333334, 0});
		fillGradient(gradients, "SVGID_6_", new double[] {0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1.00, 0.6927083333333334, 0});
		
		// Group_Supply_Pipe1, Group_Supply_Pipe2 and Group_Vaccum each take a single triple, while
		// Group_Supply_Box lists six, numbered 0.0 to 5.0.
		fillGradient(fills, "Group_Supply_Pipe1", new double[] {0.0, 0.3854166666666667, 0.0});
		fillGradient(fills, "Group_Supply_Box", new double[] {0.0, 0.40625, 151.0, 1.0, 0.20833333333333334, 201.0, 2.0, 0.609375, 99.0, 3.0, 0.20833333333333334, 201.0, 4.0, 0.8072916666666666, 49.0, 5.0, 0.8072916666666666, 49.0});
		fillGradient(fills, "Group_Supply_Pipe2", new double[] {0.0, 0.3854166666666667, 0.0});
		fillGradient(fills, "Group_Vaccum", new double[] {0.0, 0.3958333333333333, 0.0});
	}

	@Override
	public HvacSVG26 copy() {
		copyobject = new HvacSVG26();
		return (HvacSVG26) copyproperties();
	}

	@Override
	public HvacSVG26 copyproperties() {
		super.copyproperties();
		return (HvacSVG26) copyobject;
	}
}
