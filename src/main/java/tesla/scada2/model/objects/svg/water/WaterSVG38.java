/*
 * Describes the water graphic backed by Water 38.svg with type string water38. fillGradients adds
 * one gradient id and three named fill groups after the superclass entries. copy creates a fresh
 * WaterSVG38 and hands it to copyproperties to be filled and returned.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG38 extends SVGObject {

	public WaterSVG38() {
		setFilepath("svg/water/Water 38.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "water38";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		// SVGID_1_ has twelve values, which is four groups led by 0.0, 0.4, 0.5 and 1.0.
		fillGradient(gradients, "SVGID_1_", 0.0,0.5989583333333334,0.0,0.4,0.8072916666666666,49.0,0.5,0.453125,139.0,1.0,0.25,191.0);
		fillGradient(fills, "Group_Body", 0.0,0.9895833333333334,0.0,1.0,0.20833333333333334,201.0,2.0,0.20833333333333334,201.0,3.0,0.609375,99.0,4.0,0.609375,99.0);
		fillGradient(fills, "Group_Stripes", 0.0,0.4739583333333333,0.0,1.0,0.4739583333333333,0.0,2.0,0.4739583333333333,0.0,3.0,0.4739583333333333,0.0,4.0,0.4739583333333333,0.0,5.0,0.7916666666666666,0.0,6.0,0.7916666666666666,0.0,7.0,0.7916666666666666,0.0,8.0,0.7916666666666666,0.0,9.0,0.7916666666666666,0.0);
		// Group_Magnet carries a single group, led by 0.0.
		fillGradient(fills, "Group_Magnet", 0.0,0.4739583333333333,0.0);
	}
	
	@Override
	public WaterSVG38 copy() {
		copyobject = new WaterSVG38();
		return (WaterSVG38) copyproperties();
	}
	
	@Override
	public WaterSVG38 copyproperties() {
		// Returns the object that copy stored; called on its own, the result is whatever
		// copyobject last held.
		super.copyproperties();
		return (WaterSVG38) copyobject;
	}

}
