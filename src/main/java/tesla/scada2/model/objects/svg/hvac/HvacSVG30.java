/*
 * Describes the HVAC drawing at svg/hvac/Hvac 30.svg as an SVGObject tagged hvac30. It adds two
 * identical gradient arrays and two fill arrays after the base step, and it copies itself through
 * copyobject.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

public class HvacSVG30 extends SVGObject {
	public HvacSVG30() {
		setFilepath("svg/hvac/Hvac 30.svg");
	}

	@Override
	public void initForCloud() {
		__type = "hvac30";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[] {0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});
		fillGradient(gradients, "SVGID_2_", new double[] {0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});
		
		// Group_Control_Box takes a single triple. Group_Vent takes eight, 0.0 to 7.0, and only
		// the first differs from the rest.
		fillGradient(fills, "Group_Control_Box", new double[] {0.0, 0.20833333333333334, 201.0});
		fillGradient(fills, "Group_Vent", new double[] {0.0, 0.3958333333333333, 0.0, 1.0, 0.40625, 151.0, 2.0, 0.40625, 151.0, 3.0, 0.40625, 151.0, 4.0, 0.40625, 151.0, 5.0, 0.40625, 151.0, 6.0, 0.40625, 151.0, 7.0, 0.40625, 151.0});
	}

	@Override
	public HvacSVG30 copy() {
		copyobject = new HvacSVG30();
		return (HvacSVG30) copyproperties();
	}

	@Override
	public HvacSVG30 copyproperties() {
		super.copyproperties();
		return (HvacSVG30) copyobject;
	}
}
