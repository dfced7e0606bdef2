/*
 * Describes the HVAC drawing at svg/hvac/Hvac 3.svg as an SVGObject tagged hvac3. It adds two
 * gradient arrays and four fill arrays after the base step, and it copies itself through
 * copyobject.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

public class HvacSVG3 extends SVGObject {
	public HvacSVG3() {
		setFilepath("svg/hvac/Hvac 3.svg");
	}

	@Override
	public void initForCloud() {
		__type = "hvac3";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		// Each of the two gradients holds four triples; the first two share trailing values, and
		// so do the last two.
		fillGradient(gradients, "SVGID_1_", new double[] { 0.00, 0.34375, 167, 0.30, 0.34375, 167, 0.45, 0.14583333333333334, 217, 1.00, 0.14583333333333334, 217 });
		fillGradient(gradients, "SVGID_2_", new double[] { 0.00, 0.46875, 135, 0.40, 0.46875, 135, 0.56, 0.265625, 187, 1.00, 0.265625, 187 });
		
		// Group_Hndling_Unit and Group_Label take one triple each, Group_Containter takes two and
		// Group_Extended_Box_ three.
		fillGradient(fills, "Group_Hndling_Unit", new double[] { 0.00, 0.6354166666666666, 0 });
		fillGradient(fills, "Group_Label", new double[] { 0.00, 0, 255 });
		fillGradient(fills, "Group_Containter", new double[] { 0.00, 0.40625, 151, 1.00, 0.8072916666666666, 49 });
		fillGradient(fills, "Group_Extended_Box_", new double[] { 0.0, 0.6354166666666666, 0, 1.0, 0.40625, 151, 2.0, 0.609375, 99 });
	}

	@Override
	public HvacSVG3 copy() {
		copyobject = new HvacSVG3();
		return (HvacSVG3) copyproperties();
	}

	@Override
	public HvacSVG3 copyproperties() {
		super.copyproperties();
		return (HvacSVG3) copyobject;
	}
}
