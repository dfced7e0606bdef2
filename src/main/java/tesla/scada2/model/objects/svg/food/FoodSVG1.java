/*
 * Food-processing SVG shape backed by svg/food/Food 1.svg and tagged "food1" for cloud use.
 * fillGradients() runs the parent's setup and then passes per-id numeric data into the inherited
 * gradients and fills collections through fillGradient. copy() stores a fresh FoodSVG1 in
 * copyobject before copyproperties() fills it and returns it cast back to this class.
 */
package tesla.scada2.model.objects.svg.food;

import tesla.scada2.model.objects.svg.SVGObject;

public class FoodSVG1 extends SVGObject {
	@Override
	public void initForCloud() {
		__type = "food1";
	}

	public FoodSVG1() {
		super();
		setFilepath("svg/food/Food 1.svg");
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		
		// After the id, each call passes triples; here there are three, starting 0.01, 0.5 and
		// 1.0, and the first and last triples carry the same two values.
		fillGradient(gradients, "SVGID_1_", 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0);
		
		fillGradient(gradients, "SVGID_2_", 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0);
		
		fillGradient(gradients, "SVGID_3_", 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0);
		
		fillGradient(gradients, "SVGID_4_", 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0);
		
		// SVGID_5_, SVGID_6_ and SVGID_9_ use a different four-triple pattern whose first entries
		// are 0.0, 0.5, 0.6 and 1.0.
		fillGradient(gradients, "SVGID_5_", 0.0, 0.5989583333333334, 0.0, 0.5, 0.8072916666666666, 49.0, 0.6, 0.453125, 139.0, 1.0, 0.25, 191.0);
		
		fillGradient(gradients, "SVGID_6_", 0.0, 0.5989583333333334, 0.0, 0.5, 0.8072916666666666, 49.0, 0.6, 0.453125, 139.0, 1.0, 0.25, 191.0);
		
		fillGradient(gradients, "SVGID_7_", 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0);
		
		fillGradient(gradients, "SVGID_8_", 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0);
		
		fillGradient(gradients, "SVGID_9_", 0.0, 0.5989583333333334, 0.0, 0.5, 0.8072916666666666, 49.0, 0.6, 0.453125, 139.0, 1.0, 0.25, 191.0);
		
		fillGradient(gradients, "SVGID_10_", 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0);
		
		fillGradient(gradients, "SVGID_11_", 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0);
		
		fillGradient(gradients, "SVGID_12_", 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0);
		
		fillGradient(gradients, "SVGID_13_", 0.01, 0.6927083333333334, 0.0, 0.49, 0.71875, 71.0, 0.64, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0);
		
		fillGradient(gradients, "SVGID_14_", 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0);
		
		fillGradient(gradients, "SVGID_15_", 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0);
		
		fillGradient(gradients, "SVGID_16_", 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0);
		
		fillGradient(gradients, "SVGID_17_", 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0);
		

		
		// The fills calls key by Group_ names, and the first entry of each triple counts 0, 1, 2
		// and so on, so Group_Turbo_Chargers carries four triples and Group_Vertical_Rotor only
		// one.
		fillGradient(fills, "Group_Emulsifier", 0.0, 0.9895833333333334, 0.0, 1.0, 0.5989583333333334, 0.0);
		
		
		
		fillGradient(fills, "Group_Turbo_Chargers", 0.0, 0.8958333333333334, 0.0, 1.0, 0.8958333333333334, 0.0, 2.0, 1.0, 0.0, 3.0, 1.0, 0.0);
		
		
		
		fillGradient(fills, "Group_Support_Structures", 0.0, 0.8072916666666666, 49.0, 1.0, 0.40625, 151.0, 2.0, 0.40625, 151.0);
		
		
		
		fillGradient(fills, "Group_Vertical_Rotor", 0.0, 0.5885416666666666, 0.0);
	}
	
	@Override
	public FoodSVG1 copy() {
		copyobject = new FoodSVG1();
		return (FoodSVG1) copyproperties();
	}
	
	@Override
	public FoodSVG1 copyproperties() {
		super.copyproperties();
		return (FoodSVG1) copyobject;
	}
}
