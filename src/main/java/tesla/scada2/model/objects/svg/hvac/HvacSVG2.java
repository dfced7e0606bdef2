/*
 * Links an HVAC drawing to its SVG path and the cloud tag "hvac2". It registers one gradient and
 * four fill groups after the base class step. copy builds a new instance that copyproperties fills
 * and returns.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

public class HvacSVG2 extends SVGObject {
	
	public HvacSVG2() {
		super();
		setFilepath("svg/hvac/Hvac 2.svg");
	}

	@Override
	public void initForCloud() {
		__type = "hvac2";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		// This file has only one gradient id, with four groups of three values.
		fillGradient(gradients, "SVGID_1_", new double[]{0.0, 0.5208333333333334,121.0, 0.5,0.515625,123.0, 0.6,0.421875,147.0, 1.0,0.40625,151.0});

		fillGradient(fills, "Group_Mesh", new double[]{0.0, 0.8072916666666666,49.0, 1.0, 0.8072916666666666,49.0, 2.0, 0.8072916666666666, 49.0});
		fillGradient(fills, "Group_Inlet", new double[]{0.0, 0.609375,99.0});
		fillGradient(fills, "Group_Top_Shield", new double[]{0.0, 0.609375,99.0});
		// Group_Exhausts holds 36 values. The first value of each triple counts from 0.0 to 11.0,
		// giving twelve groups.
		fillGradient(fills, "Group_Exhausts", new double[]{0.0, 0.9895833333333334,0.0, 1.0, 0.9895833333333334,0.0, 2.0,0.9895833333333334,0.0, 3.0, 0.9895833333333334,0.0, 4.0, 0.609375,99.0, 5.0,0.609375,99.0, 6.0,0.609375,99.0, 7.0,0.609375,99.0, 8.0,0.5885416666666666,0.0, 9.0,0.5885416666666666,0.0, 10.0,0.5885416666666666,0.0, 11.0,0.5885416666666666,0.0});

	}

	@Override
	public HvacSVG2 copy() {
		copyobject = new HvacSVG2();
		return (HvacSVG2) copyproperties();
	}

	@Override
	public HvacSVG2 copyproperties() {
		// The superclass copy step must run before copyobject is returned.
		super.copyproperties();
		return (HvacSVG2) copyobject;
	}

}
