/*
 * Ties one HVAC drawing to its SVG file, a cloud type tag and colour data keyed by element id. The
 * constructor sets the path, and initForCloud stamps the tag. fillGradients lets the base class
 * run first, then adds arrays to the inherited gradients and fills. copy and copyproperties work
 * as a pair to return a new instance typed as this class.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

public class HvacSVG16 extends SVGObject {
	
	public HvacSVG16() {
		super();
		setFilepath("svg/hvac/Hvac 16.svg");
	}

	@Override
	public void initForCloud() {
		__type = "hvac16";
	}

	@Override
	public void fillGradients() {
		// The base class step runs before the id-specific calls below, so these calls come after
		// whatever it sets up.
		super.fillGradients();
		// SVGID_1_ to SVGID_5_ and SVGID_10_ to SVGID_12_ receive the same nine values, but each
		// call builds its own array, so no array is shared between ids.
		fillGradient(gradients, "SVGID_1_", new double[]{0.01,0.5885416666666666,0.0, 0.5,0.40625,151.0, 1.0,0.5885416666666666,0.0});
		fillGradient(gradients, "SVGID_2_", new double[]{0.01,0.5885416666666666,0.0, 0.5,0.40625,151.0, 1.0,0.5885416666666666,0.0});
		fillGradient(gradients, "SVGID_3_", new double[]{0.01,0.5885416666666666,0.0, 0.5,0.40625,151.0, 1.0,0.5885416666666666,0.0});
		fillGradient(gradients, "SVGID_4_", new double[]{0.01,0.5885416666666666,0.0, 0.5,0.40625,151.0, 1.0,0.5885416666666666,0.0});
		fillGradient(gradients, "SVGID_5_", new double[]{0.01,0.5885416666666666,0.0, 0.5,0.40625,151.0, 1.0,0.5885416666666666,0.0});
		fillGradient(gradients, "SVGID_6_", new double[]{0.01,0.6927083333333334,0.0, 0.5,0.25,191.0, 1.0,0.6927083333333334,0.0});
		fillGradient(gradients, "SVGID_7_", new double[]{0.0, 0.08333333333333333,233.0, 0.3,0.08333333333333333,234.0, 0.38,0.0,255.0});
		fillGradient(gradients, "SVGID_8_", new double[]{0.0, 0.7864583333333334,0.0, 0.5,0.40625,151.0, 0.97,0.75,0.0});
		fillGradient(gradients, "SVGID_9_", new double[]{0.5,0.40625,151.0, 1.0,0.5885416666666666,0.0});
		fillGradient(gradients, "SVGID_10_", new double[]{0.01,0.5885416666666666,0.0, 0.5,0.40625,151.0, 1.0,0.5885416666666666,0.0});
		fillGradient(gradients, "SVGID_11_", new double[]{0.01,0.5885416666666666,0.0, 0.5,0.40625,151.0, 1.0,0.5885416666666666,0.0});
		fillGradient(gradients, "SVGID_12_", new double[]{0.01,0.5885416666666666,0.0, 0.5,0.40625,151.0, 1.0,0.5885416666666666,0.0});

		fillGradient(fills, "Group_Ventilator", new double[]{0.0, 0.765625, 59.0});

	}

	@Override
	public HvacSVG16 copy() {
		// copyobject has to be assigned before copyproperties runs, because that method only casts
		// whatever the field holds.
		copyobject = new HvacSVG16();
		return (HvacSVG16) copyproperties();
	}

	@Override
	public HvacSVG16 copyproperties() {
		super.copyproperties();
		return (HvacSVG16) copyobject;
	}

}
