/*
 * Describes the water graphic backed by Water 42.svg with type string water42. fillGradients adds
 * six gradient ids and two named fill groups after the superclass entries. copy creates a new
 * WaterSVG42 in copyobject, and copyproperties completes it and returns it.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG42 extends SVGObject {

	public WaterSVG42() {
		setFilepath("svg/water/Water 42.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "water42";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", 0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0);
		fillGradient(gradients, "SVGID_2_", 0.01,0.8958333333333334,0.0,0.5,0.16666666666666666,212.0,1.0,0.8958333333333334,0.0);
		fillGradient(gradients, "SVGID_3_", 0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0);
		// SVGID_2_ and SVGID_4_ share the middle group 0.5, 0.16666666666666666, 212.0 but differ
		// in their first and last groups.
		fillGradient(gradients, "SVGID_4_", 0.01,1.0,0.0,0.5,0.16666666666666666,212.0,1.0,1.0,0.0);
		fillGradient(gradients, "SVGID_5_", 0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0);
		// SVGID_6_ has four groups led by 0.0, 0.35, 0.65 and 1.0; the two middle groups differ
		// only in their leader.
		fillGradient(gradients, "SVGID_6_", 0.0,0.8072916666666666,0.0,0.35,0.25,191.0,0.65,0.25,191.0,1.0,0.6927083333333334,0.0);
		fillGradient(fills, "Group_Stand", 0.0,0.5989583333333334,0.0,1.0,0.5989583333333334,0.0,2.0,0.125,223.0,3.0,0.125,223.0);
		// Group_Holders lists thirteen groups led by 0.0 to 12.0. Only groups 6.0 to 8.0 carry 0.0
		// and 255.0; every other group carries 0.125 and 223.0.
		fillGradient(fills, "Group_Holders", 0.0,0.125,223.0,1.0,0.125,223.0,2.0,0.125,223.0,3.0,0.125,223.0,4.0,0.125,223.0,5.0,0.125,223.0,6.0,0.0,255.0,7.0,0.0,255.0,8.0,0.0,255.0,9.0,0.125,223.0,10.0,0.125,223.0,11.0,0.125,223.0,12.0,0.125,223.0);
	}
	
	@Override
	public WaterSVG42 copy() {
		// copyobject must hold this instance before copyproperties returns it cast to WaterSVG42.
		copyobject = new WaterSVG42();
		return (WaterSVG42) copyproperties();
	}
	
	@Override
	public WaterSVG42 copyproperties() {
		super.copyproperties();
		return (WaterSVG42) copyobject;
	}

}
