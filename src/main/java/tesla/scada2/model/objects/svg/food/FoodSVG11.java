/*
 * Food-processing SVG shape backed by svg/food/Food 11.svg and tagged "food11" for cloud use.
 * fillGradients() runs the parent's setup and then feeds per-id numeric triples into the inherited
 * gradients and fills collections. copy() sets copyobject to a new FoodSVG11 first, because
 * copyproperties() fills that object and casts it back.
 */
package tesla.scada2.model.objects.svg.food;

import tesla.scada2.model.objects.svg.SVGObject;

public class FoodSVG11 extends SVGObject {
	@Override
	public void initForCloud() {
		__type = "food11";
	}

	public FoodSVG11() {
		super();
		setFilepath("svg/food/Food 11.svg");
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		
		// Four triples with first entries 0.0, 0.4, 0.5 and 1.0; SVGID_2_ repeats them unchanged.
		fillGradient(gradients, "SVGID_1_", 0.0, 0.5989583333333334, 0.0, 0.4, 0.8072916666666666, 49.0, 0.5, 0.453125, 139.0, 1.0, 0.25, 191.0);
		
		fillGradient(gradients, "SVGID_2_", 0.0, 0.5989583333333334, 0.0, 0.4, 0.8072916666666666, 49.0, 0.5, 0.453125, 139.0, 1.0, 0.25, 191.0);
		
		fillGradient(gradients, "SVGID_3_", 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0);
		
		fillGradient(gradients, "SVGID_4_", 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0);
		
		// SVGID_5_ and SVGID_7_ mirror SVGID_1_: the same value pairs in reverse order, at 1 minus
		// each first entry, so 0.4 becomes 0.6 and 0.5 stays 0.5.
		fillGradient(gradients, "SVGID_5_", 0.0, 0.25, 191.0, 0.5, 0.453125, 139.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.5989583333333334, 0.0);
		
		fillGradient(gradients, "SVGID_6_", 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0);
		
		fillGradient(gradients, "SVGID_7_", 0.0, 0.25, 191.0, 0.5, 0.453125, 139.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.5989583333333334, 0.0);
		
		fillGradient(gradients, "SVGID_8_", 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0);
		

		
		// Group_Vacuum_Stuffer carries eight triples whose first entries count 0 through 7.
		fillGradient(fills, "Group_Vacuum_Stuffer", 0.0, 0.7916666666666666, 0.0, 1.0, 0.7552083333333334, 0.0, 2.0, 0.9895833333333334, 0.0, 3.0, 0.9895833333333334, 0.0, 4.0, 0.6927083333333334, 0.0, 5.0, 0.7916666666666666, 0.0, 6.0, 0.7916666666666666, 0.0, 7.0, 0.7916666666666666, 0.0);
		
		
		
		fillGradient(fills, "Group_Supply", 0.0, 0.6927083333333334, 0.0, 1.0, 0.7916666666666666, 0.0);
		
		
		
		fillGradient(fills, "Group_Air_Sucker", 0.0, 0.9895833333333334, 0.0, 1.0, 0.9895833333333334, 0.0);
		
		
		
		fillGradient(fills, "Group_Feeder", 0.0, 0.9895833333333334, 0.0, 1.0, 0.7916666666666666, 0.0, 2.0, 0.7916666666666666, 0.0, 3.0, 0.40625, 151.0, 4.0, 0.5989583333333334, 0.0, 5.0, 0.5989583333333334, 0.0);
	}
	
	@Override
	public FoodSVG11 copy() {
		copyobject = new FoodSVG11();
		return (FoodSVG11) copyproperties();
	}
	
	@Override
	public FoodSVG11 copyproperties() {
		super.copyproperties();
		return (FoodSVG11) copyobject;
	}
}
