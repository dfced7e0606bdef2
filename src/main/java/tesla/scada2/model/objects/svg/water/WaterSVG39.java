/*
 * Describes the water graphic backed by Water 39.svg with type string water39. Its fillGradients
 * adds no gradient ids here, only fill data for two named groups, after the superclass entries.
 * copy relies on copyobject being set before copyproperties returns it.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG39 extends SVGObject {

	public WaterSVG39() {
		setFilepath("svg/water/Water 39.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "water39";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		// Group_ExplosionProof lists twelve groups of three, led by 0.0 to 11.0.
		fillGradient(fills, "Group_ExplosionProof", 0.0,0.34375,167.0,1.0,0.5364583333333334,117.0,2.0,0.34375,167.0,3.0,0.7447916666666666,65.0,4.0,0.9375,15.0,5.0,0.8541666666666666,0.0,6.0,0.5364583333333334,117.0,7.0,0.9375,15.0,8.0,0.5364583333333334,117.0,9.0,0.7447916666666666,65.0,10.0,0.8541666666666666,0.0,11.0,0.7447916666666666,65.0);
		// Group_Fasteners has 21 groups, led by 0.0 to 20.0, and the values after each leader
		// cycle with period three: the same three pairs recur seven times.
		fillGradient(fills, "Group_Fasteners", 0.0,0.609375,99.0,1.0,0.11458333333333333,226.0,2.0,0.8072916666666666,49.0,3.0,0.609375,99.0,4.0,0.11458333333333333,226.0,5.0,0.8072916666666666,49.0,6.0,0.609375,99.0,7.0,0.11458333333333333,226.0,8.0,0.8072916666666666,49.0,9.0,0.609375,99.0,10.0,0.11458333333333333,226.0,11.0,0.8072916666666666,49.0,12.0,0.609375,99.0,13.0,0.11458333333333333,226.0,14.0,0.8072916666666666,49.0,15.0,0.609375,99.0,16.0,0.11458333333333333,226.0,17.0,0.8072916666666666,49.0,18.0,0.609375,99.0,19.0,0.11458333333333333,226.0,20.0,0.8072916666666666,49.0);
	}
	
	@Override
	public WaterSVG39 copy() {
		// Assigning copyobject first is required, since copyproperties returns that field cast to
		// WaterSVG39.
		copyobject = new WaterSVG39();
		return (WaterSVG39) copyproperties();
	}
	
	@Override
	public WaterSVG39 copyproperties() {
		super.copyproperties();
		return (WaterSVG39) copyobject;
	}

}
