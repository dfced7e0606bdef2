/*
 * A drawable SVG shape bound to Food 8.svg with the type string "food8". fillGradients runs the
 * base step first, then registers two SVGID arrays under gradients and five group arrays under
 * fills. copy puts a fresh FoodSVG8 in copyobject before copyproperties fills it and returns it.
 */
package tesla.scada2.model.objects.svg.food;

import tesla.scada2.model.objects.svg.SVGObject;

public class FoodSVG8 extends SVGObject {
	
	public FoodSVG8() {
		super();
		setFilepath("svg/food/Food 8.svg");
	}

	@Override
	public void initForCloud() {
		__type = "food8";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		// Unlike the sibling shapes, these arrays start at 0 rather than 0.01, and their last
		// triple repeats the middle triple's pair.
		fillGradient(gradients, "SVGID_1_", new double[]{0,0.6927083333333334,0,0.5,0.25,191,1,0.25,191});
		fillGradient(gradients, "SVGID_2_", new double[]{0,0.6927083333333334,0,0.5,0.25,191,1,0.25,191});
		// Forty-one triples indexed 0 to 40, each index equal to the triple's position in the
		// array.
		fillGradient(fills, "Group_Filling_Unit", new double[]{0,0.40625,151,1,0.609375,99,2,0.609375,99,3,0.609375,99,4,0.609375,99,5,0.40625,151,6,0.609375,99,7,0.40625,151,8,0.609375,99,9,0.40625,151,10,0.609375,99,11,0.9895833333333334,0,12,0.9895833333333334,0,13,0.8072916666666666,49,14,0.8072916666666666,49,15,0.8072916666666666,49,16,0.8072916666666666,49,17,0.40625,151,18,0.609375,99,19,0.609375,99,20,0.90625,23,21,0.90625,23,22,0.40625,151,23,0.40625,151,24,0.40625,151,25,0.8072916666666666,49,26,0.8072916666666666,49,27,0.90625,23,28,0.9895833333333334,0,29,0.90625,23,30,0.40625,151,31,0.8072916666666666,49,32,0.8072916666666666,49,33,0.9895833333333334,0,34,0.90625,23,35,0.40625,151,36,0.40625,151,37,0.4739583333333333,0,38,0.4739583333333333,0,39,0.40625,151,40,0.40625,151});
		fillGradient(fills, "Group_Blue_Indicator", new double[]{0,0.546875,115,1,0.546875,115,2,0.546875,115,3,0.7447916666666666,65,4,0.20833333333333334,201});
		fillGradient(fills, "Group_Measument_Analyser", new double[]{0,0.40625,151,1,0.40625,151,2,0.609375,99,3,0.3020833333333333,177,4,0.3802083333333333,157});
		fillGradient(fills, "Group_Stand", new double[]{0,0.8072916666666666,49,1,0.609375,99});
		// Thirteen triples indexed 0 to 12, all carrying the same two values.
		fillGradient(fills, "Group_Bottom_Unit", new double[]{0,0.8072916666666666,49,1,0.8072916666666666,49,2,0.8072916666666666,49,3,0.8072916666666666,49,4,0.8072916666666666,49,5,0.8072916666666666,49,6,0.8072916666666666,49,7,0.8072916666666666,49,8,0.8072916666666666,49,9,0.8072916666666666,49,10,0.8072916666666666,49,11,0.8072916666666666,49,12,0.8072916666666666,49});
	}

	@Override
	public FoodSVG8 copy() {
    	// Assigning copyobject first is what lets copyproperties cast it back to FoodSVG8.
    	copyobject = new FoodSVG8();
		return copyproperties();
	}

	@Override
	public FoodSVG8 copyproperties() {
		super.copyproperties();
    	return (FoodSVG8)copyobject;
	}
	
	
}
