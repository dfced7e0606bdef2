/*
 * A drawable SVG shape bound to Food 9.svg with the type string "food9". fillGradients adds four
 * SVGID gradient arrays and four group fill arrays after the base entries. copy creates a
 * FoodSVG9, stores it in copyobject, and returns it through copyproperties.
 */
package tesla.scada2.model.objects.svg.food;

import tesla.scada2.model.objects.svg.SVGObject;

public class FoodSVG9 extends SVGObject {
	
	public FoodSVG9() {
		super();
		setFilepath("svg/food/Food 9.svg");
	}

	@Override
	public void initForCloud() {
		__type = "food9";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[]{0.01,0.6927083333333334,0,0.5,0.25,191,1,0.6927083333333334,0});
		// SVGID_2_ and SVGID_3_ start their last triple at 0.95 instead of 1, unlike SVGID_1_ and
		// SVGID_4_.
		fillGradient(gradients, "SVGID_2_", new double[]{0.01,0.6927083333333334,0,0.5,0.25,191,0.95,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_3_", new double[]{0.01,0.6927083333333334,0,0.5,0.25,191,0.95,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_4_", new double[]{0.01,0.6927083333333334,0,0.5,0.25,191,1,0.6927083333333334,0});
		fillGradient(fills, "Group_Rotor", new double[]{0,0.3958333333333333,0,1,0.8072916666666666,49,2,0.90625,23,3,0.90625,23,4,0.7916666666666666,0,5,0.9895833333333334,0,6,0.5885416666666666,0,7,0.7916666666666666,0,8,0.5885416666666666,0,9,0.9895833333333334,0});
		fillGradient(fills, "Group_Stand", new double[]{0,0.7916666666666666,0,1,0.7916666666666666,0,2,0.7916666666666666,0,3,0.40625,151});
		// Five triples indexed 0 to 4, each with a different pair of values, unlike the repeated
		// pairs in most other groups.
		fillGradient(fills, "Group_Stainless_Steel_Blender", new double[]{0,0.265625,187,1,0.16666666666666666,212,2,0.359375,163,3,0.4739583333333333,133,4,0.859375,35});
		fillGradient(fills, "Group_Blender_Cap", new double[]{0,0.9166666666666666,0,1,0.40625,151});
	}

	@Override
	public FoodSVG9 copy() {
    	copyobject = new FoodSVG9();
		return copyproperties();
	}

	@Override
	public FoodSVG9 copyproperties() {
		// The cast only succeeds when copyobject holds a FoodSVG9, as copy arranges.
		super.copyproperties();
    	return (FoodSVG9)copyobject;
	}
	
	
}
