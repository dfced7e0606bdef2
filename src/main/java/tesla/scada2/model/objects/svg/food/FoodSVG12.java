/*
 * Food-processing SVG shape backed by svg/food/Food 12.svg and tagged "food12" for cloud use.
 * fillGradients() runs the parent's setup, then adds two gradient ids and four Group_ fills
 * entries. copy() sets copyobject to a new FoodSVG12 before copyproperties() fills and returns it.
 */
package tesla.scada2.model.objects.svg.food;

import tesla.scada2.model.objects.svg.SVGObject;

public class FoodSVG12 extends SVGObject {
	@Override
	public void initForCloud() {
		__type = "food12";
	}

	public FoodSVG12() {
		super();
		setFilepath("svg/food/Food 12.svg");
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		
		// Three triples whose first entries are 0.0057, 0.5 and 1.0; SVGID_2_ is identical.
		fillGradient(gradients, "SVGID_1_", 0.0057, 0.7916666666666666, 0.0, 0.5, 0.5052083333333334, 125.0, 1.0, 0.8958333333333334, 0.0);
		
		fillGradient(gradients, "SVGID_2_", 0.0057, 0.7916666666666666, 0.0, 0.5, 0.5052083333333334, 125.0, 1.0, 0.8958333333333334, 0.0);
		

		
		fillGradient(fills, "Group_BackGround", 0.0, 0.4739583333333333, 0.0);
		
		
		
		fillGradient(fills, "Group_Level_Monitors", 0.0, 0.7916666666666666, 0.0, 1.0, 0.7916666666666666, 0.0, 2.0, 0.7916666666666666, 0.0, 3.0, 0.7916666666666666, 0.0);
		
		
		
		// All six triples, indexed 0 through 5, repeat the same value pair;
		// Group_Support_Structure does the same with seven triples.
		fillGradient(fills, "Group_Level_Indicators", 0.0, 0.40625, 151.0, 1.0, 0.40625, 151.0, 2.0, 0.40625, 151.0, 3.0, 0.40625, 151.0, 4.0, 0.40625, 151.0, 5.0, 0.40625, 151.0);
		
		
		
		fillGradient(fills, "Group_Support_Structure", 0.0, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0, 2.0, 0.8072916666666666, 49.0, 3.0, 0.8072916666666666, 49.0, 4.0, 0.8072916666666666, 49.0, 5.0, 0.8072916666666666, 49.0, 6.0, 0.8072916666666666, 49.0);
	}
	
	@Override
	public FoodSVG12 copy() {
		copyobject = new FoodSVG12();
		return (FoodSVG12) copyproperties();
	}
	
	@Override
	public FoodSVG12 copyproperties() {
		super.copyproperties();
		return (FoodSVG12) copyobject;
	}
}
