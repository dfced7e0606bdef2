/*
 * Supplies the drawing path, the cloud tag "hvac17" and per-id colour arrays for one HVAC symbol.
 * copy creates a fresh instance and finishes it through the shared copyproperties step.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

public class HvacSVG17 extends SVGObject {
	
	public HvacSVG17() {
		super();
		setFilepath("svg/hvac/Hvac 17.svg");
	}

	@Override
	public void initForCloud() {
		__type = "hvac17";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[]{0.0, 0.40625,151.0, 0.61,0.40625,151.0, 0.82,0.6354166666666666,93.0, 1.0,0.8072916666666666,49.0});
		// Every array in this file has a length divisible by three. This one is the longest, with
		// 36 values making twelve groups.
		fillGradient(gradients, "SVGID_2_", new double[]{0.0, 0.234375,195.0, 0.0,0.3020833333333333,177.0, 0.06,0.4114583333333333,149.0, 0.18,0.703125,75.0, 0.26,0.921875,19.0, 0.52,0.10416666666666667,228.0, 0.58,0.20833333333333334,201.0, 0.7,0.5052083333333334,125.0, 0.86,0.9791666666666666,5.0, 0.88,0.9791666666666666,0.0, 1.0,0.359375,163.0, 1.0,0.6822916666666666,81.0});
		fillGradient(gradients, "SVGID_3_", new double[]{0.01,0.8072916666666666,49.0, 0.25,0.3802083333333333,157.0, 0.53,0.5625,111.0, 0.75,0.25,191.0, 1.0,0.8072916666666666,49.0});

		// This array goes to fills rather than gradients, and it is keyed by a group id instead of
		// an SVGID_n_ name.
		fillGradient(fills, "Group_Vent", new double[]{0.0, 0.3958333333333333, 0.0, 1.0, 0.3958333333333333, 0.0 });

	}

	@Override
	public HvacSVG17 copy() {
		copyobject = new HvacSVG17();
		return (HvacSVG17) copyproperties();
	}

	@Override
	public HvacSVG17 copyproperties() {
		// The base copy step runs on copyobject before the cast. If copyobject held another
		// SVGObject subtype, the cast would throw ClassCastException.
		super.copyproperties();
		return (HvacSVG17) copyobject;
	}

}
