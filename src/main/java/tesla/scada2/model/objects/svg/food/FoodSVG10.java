/*
 * Food-processing SVG shape backed by svg/food/Food 10.svg and tagged "food10" for cloud use.
 * fillGradients() runs the parent's setup and then feeds per-id numeric triples into the inherited
 * gradients and fills collections. copy() sets copyobject to a new FoodSVG10 first, because
 * copyproperties() fills that object and casts it back.
 */
package tesla.scada2.model.objects.svg.food;

import tesla.scada2.model.objects.svg.SVGObject;

public class FoodSVG10 extends SVGObject {
	@Override
	public void initForCloud() {
		__type = "food10";
	}

	public FoodSVG10() {
		super();
		setFilepath("svg/food/Food 10.svg");
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		
		fillGradient(gradients, "SVGID_1_", 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0);
		
		// SVGID_2_ and SVGID_8_ share a three-triple pattern starting at 0.0 rather than the 0.01
		// used by SVGID_1_.
		fillGradient(gradients, "SVGID_2_", 0.0, 0.609375, 99.0, 0.5, 0.40625, 151.0, 1.0, 0.25, 191.0);
		
		fillGradient(gradients, "SVGID_3_", 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0);
		
		fillGradient(gradients, "SVGID_4_", 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0);
		
		fillGradient(gradients, "SVGID_5_", 0.01, 0.9166666666666666, 0.0, 0.5, 0.08333333333333333, 234.0, 1.0, 0.9166666666666666, 0.0);
		
		fillGradient(gradients, "SVGID_6_", 0.01, 0.9166666666666666, 0.0, 0.5, 0.23958333333333334, 193.0, 1.0, 0.9166666666666666, 0.0);
		
		fillGradient(gradients, "SVGID_7_", 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0);
		
		fillGradient(gradients, "SVGID_8_", 0.0, 0.609375, 99.0, 0.5, 0.40625, 151.0, 1.0, 0.25, 191.0);
		
		// SVGID_9_ has four triples at 0.0, 0.35, 0.65 and 1.0; the first and last share one value
		// pair and the middle two share another.
		fillGradient(gradients, "SVGID_9_", 0.0, 0.546875, 115.0, 0.35, 0.25, 191.0, 0.65, 0.25, 191.0, 1.0, 0.546875, 115.0);
		

		
		fillGradient(fills, "Group_Supply", 0.0, 0.6927083333333334, 0.0, 1.0, 0.546875, 115.0);
		
		
		
		fillGradient(fills, "Group_Motor_Unit", 0.0, 0.9895833333333334, 0.0, 1.0, 0.5989583333333334, 0.0, 2.0, 0.6354166666666666, 0.0);
		
		
		
		// Group_Layer_1 carries six triples whose first entries count 0 through 5.
		fillGradient(fills, "Group_Layer_1", 0.0, 0.4739583333333333, 133.0, 1.0, 0.609375, 99.0, 2.0, 0.4739583333333333, 133.0, 3.0, 0.6354166666666666, 0.0, 4.0, 0.6354166666666666, 0.0, 5.0, 0.6354166666666666, 0.0);
		
		
		
		fillGradient(fills, "Group_Handle", 0.0, 0.4739583333333333, 133.0);
	}
	
	@Override
	public FoodSVG10 copy() {
		copyobject = new FoodSVG10();
		return (FoodSVG10) copyproperties();
	}
	
	@Override
	public FoodSVG10 copyproperties() {
		super.copyproperties();
		return (FoodSVG10) copyobject;
	}
}
