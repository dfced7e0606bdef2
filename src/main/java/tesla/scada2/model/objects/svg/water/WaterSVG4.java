/*
 * Describes the water graphic backed by Water 4.svg with type string water4. fillGradients adds
 * five gradient ids and two named fill groups after the superclass entries. copy creates a new
 * WaterSVG4 and returns it through copyproperties.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG4 extends SVGObject {

	public WaterSVG4() {
		setFilepath("svg/water/Water 4.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "water4";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", 0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0);
		fillGradient(gradients, "SVGID_2_", 0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0);
		// SVGID_3_ is the only gradient here whose values differ from the list shared by SVGID_1_,
		// SVGID_2_, SVGID_4_ and SVGID_5_.
		fillGradient(gradients, "SVGID_3_", 0.01,0.5989583333333334,0.0,0.5,0.5885416666666666,105.0,1.0,0.5520833333333334,0.0);
		fillGradient(gradients, "SVGID_4_", 0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0);
		fillGradient(gradients, "SVGID_5_", 0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0);
		// Group_PillarsBacksupport has four groups; groups 1.0 to 3.0 carry the same two values,
		// 0.8072916666666666 and 49.0.
		fillGradient(fills, "Group_PillarsBacksupport", 0.0,0.9895833333333334,0.0,1.0,0.8072916666666666,49.0,2.0,0.8072916666666666,49.0,3.0,0.8072916666666666,49.0);
		fillGradient(fills, "Group_Frontlegs", 0.0,0.40625,151.0,1.0,0.5989583333333334,0.0,2.0,0.609375,99.0,3.0,0.40625,151.0,4.0,0.40625,151.0,5.0,0.40625,151.0);
	}
	
	@Override
	public WaterSVG4 copy() {
		// copyproperties returns copyobject cast to WaterSVG4, so the field must hold the new
		// instance first.
		copyobject = new WaterSVG4();
		return (WaterSVG4) copyproperties();
	}
	
	@Override
	public WaterSVG4 copyproperties() {
		super.copyproperties();
		return (WaterSVG4) copyobject;
	}

}
