/*
 * Describes the water graphic backed by Water 40.svg with type string water40. fillGradients adds
 * seven gradient ids and three named fill groups, each as a flat list of value triples, after the
 * superclass entries. copy sets copyobject to a fresh WaterSVG40 and returns it through
 * copyproperties.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG40 extends SVGObject {

	public WaterSVG40() {
		setFilepath("svg/water/Water 40.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "water40";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		// Group leaders need not be evenly spaced: here they are 0.01, 0.49 and 1.0, while
		// SVGID_2_ and SVGID_6_ use 0.01, 0.47 and 1.0.
		fillGradient(gradients, "SVGID_1_", 0.01,0.8333333333333334,0.0,0.49,0.25,191.0,1.0,0.7135416666666666,0.0);
		fillGradient(gradients, "SVGID_2_", 0.01,0.9479166666666666,0.0,0.47,0.25,191.0,1.0,0.7916666666666666,0.0);
		// SVGID_3_ and SVGID_7_ carry the same eight groups, led by 0.0, 0.08, 0.22, 0.41, 0.52,
		// 0.64, 0.89 and 1.0.
		fillGradient(gradients, "SVGID_3_", 0.0,0.6927083333333334,0.0,0.08,0.7916666666666666,0.0,0.22,0.9375,15.0,0.41,0.515625,123.0,0.52,0.25,191.0,0.64,0.4739583333333333,133.0,0.89,0.9322916666666666,0.0,1.0,0.6510416666666666,0.0);
		fillGradient(gradients, "SVGID_4_", 0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0);
		fillGradient(gradients, "SVGID_5_", 0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0);
		fillGradient(gradients, "SVGID_6_", 0.01,0.8333333333333334,0.0,0.47,0.25,191.0,1.0,0.7135416666666666,0.0);
		fillGradient(gradients, "SVGID_7_", 0.0,0.6927083333333334,0.0,0.08,0.7916666666666666,0.0,0.22,0.9375,15.0,0.41,0.515625,123.0,0.52,0.25,191.0,0.64,0.4739583333333333,133.0,0.89,0.9322916666666666,0.0,1.0,0.6510416666666666,0.0);
		fillGradient(fills, "Group_Stand_Front", 0.0,0.9895833333333334,0.0,1.0,0.9895833333333334,0.0,2.0,0.40625,151.0,3.0,0.40625,151.0);
		// These are the same two groups as Group_Group1 in WaterSVG37.
		fillGradient(fills, "Group_Group1", 0.0,0.609375,99.0,1.0,0.9895833333333334,0.0);
		// Group_Fittings has seven groups, led by 0.0 to 6.0.
		fillGradient(fills, "Group_Fittings", 0.0,0.40625,151.0,1.0,0.9895833333333334,0.0,2.0,0.9895833333333334,0.0,3.0,0.8072916666666666,49.0,4.0,0.8072916666666666,49.0,5.0,0.7916666666666666,0.0,6.0,0.6927083333333334,0.0);
	}
	
	@Override
	public WaterSVG40 copy() {
		// The order matters: copyproperties reads copyobject, so it must already hold this new
		// WaterSVG40.
		copyobject = new WaterSVG40();
		return (WaterSVG40) copyproperties();
	}
	
	@Override
	public WaterSVG40 copyproperties() {
		super.copyproperties();
		return (WaterSVG40) copyobject;
	}

}
