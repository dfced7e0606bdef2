/*
 * Follows the same pattern as the other food shapes. The constructor sets the SVG path and
 * initForCloud sets the type "food7". After the base entries, fillGradients adds four identical
 * SVGID arrays and one Group_Support_Fittings fill array, and copy clones through copyproperties.
 */
package tesla.scada2.model.objects.svg.food;

import tesla.scada2.model.objects.svg.SVGObject;

public class FoodSVG7 extends SVGObject {
	
	public FoodSVG7() {
		super();
		setFilepath("svg/food/Food 7.svg");
	}

	@Override
	public void initForCloud() {
		__type = "food7";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[]{0.01,0.6927083333333334,0,0.5,0.25,191,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_2_", new double[]{0.01,0.6927083333333334,0,0.5,0.25,191,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_3_", new double[]{0.01,0.6927083333333334,0,0.5,0.25,191,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_4_", new double[]{0.01,0.6927083333333334,0,0.5,0.25,191,1,0.6927083333333334,0});
		// Nine triples indexed 0 to 8; all but indexes 3 and 6 repeat the same two values.
		fillGradient(fills, "Group_Support_Fittings", new double[]{0,0.7916666666666666,0,1,0.7916666666666666,0,2,0.7916666666666666,0,3,0.8072916666666666,49,4,0.7916666666666666,0,5,0.7916666666666666,0,6,0.609375,99,7,0.7916666666666666,0,8,0.7916666666666666,0});
	}

	@Override
	public FoodSVG7 copy() {
    	copyobject = new FoodSVG7();
		return copyproperties();
	}

	@Override
	public FoodSVG7 copyproperties() {
		super.copyproperties();
    	return (FoodSVG7)copyobject;
	}
	
	
}
