/*
 * Describes one HVAC symbol by its SVG path, the cloud tag "hvac18" and colour arrays. Two
 * gradient ids go into gradients, and three group ids go into fills. copy builds a new object and
 * returns it through copyproperties.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

public class HvacSVG18 extends SVGObject {
	
	public HvacSVG18() {
		super();
		setFilepath("svg/hvac/Hvac 18.svg");
	}

	@Override
	public void initForCloud() {
		__type = "hvac18";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[]{0.0, 0.5208333333333334,121.0, 0.4,0.5208333333333334,121.0, 0.5,0.40625,151.0, 1.0,0.3802083333333333,157.0});
		fillGradient(gradients, "SVGID_2_", new double[]{0.0, 0.8072916666666666,49.0, 0.39,0.84375,39.0, 0.5,0.9947916666666666,1.0, 1.0,1.0,0.0});

		// Group_Stand takes a single group of three values, the shortest array in this file.
		fillGradient(fills, "Group_Stand", new double[]{0.0, 0.7916666666666666, 0.0 });
		// The array has 30 values. The first value of each triple counts up from 0.0 to 9.0,
		// giving ten groups in order.
		fillGradient(fills, "Group_Tuner", new double[]{0.0, 0.3958333333333333, 0.0, 1.0, 0.3958333333333333, 0.0, 2.0, 0.7135416666666666, 0.0, 3.0, 0.40625, 151.0, 4.0, 0.5364583333333334, 0.0, 5.0, 0.5364583333333334, 0.0, 6.0, 0.5364583333333334, 0.0, 7.0, 0.5364583333333334, 0.0, 8.0, 0.5364583333333334, 0.0, 9.0, 0.5364583333333334, 0.0 });
		fillGradient(fills, "Group_Gas_Supply", new double[]{0.0, 0.5885416666666666, 0.0, 1.0, 0.40625, 151.0});

	}

	@Override
	public HvacSVG18 copy() {
		copyobject = new HvacSVG18();
		// copyproperties returns copyobject cast to this class, so the new object assigned just
		// above is what the caller gets back.
		return (HvacSVG18) copyproperties();
	}

	@Override
	public HvacSVG18 copyproperties() {
		super.copyproperties();
		return (HvacSVG18) copyobject;
	}

}
