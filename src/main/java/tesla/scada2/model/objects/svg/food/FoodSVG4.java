/*
 * Binds the object to the "Food 4.svg" drawing and tags it "food4". After the inherited setup it
 * registers ten SVGID gradients and four group fills, each array laid out in triples. copy clones
 * the object by storing a fresh FoodSVG4 in the inherited copyobject field, then letting
 * copyproperties fill and cast it, so the two calls must run in that order.
 */
package tesla.scada2.model.objects.svg.food;

import tesla.scada2.model.objects.svg.SVGObject;

public class FoodSVG4 extends SVGObject {

	public FoodSVG4() {
		super();
		setFilepath("svg/food/Food 4.svg");
	}
	
	public void initForCloud() {
		__type = "food4";
	}	

	public void fillGradients() {
		super.fillGradients();
		
		fillGradient(gradients, "SVGID_1_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
		fillGradient(gradients, "SVGID_2_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
		// The only five-triple gradient here, at 0.01, 0.25, 0.5, 0.77 and 1.0. Its first and last
		// triples match.
		fillGradient(gradients, "SVGID_3_", new double[]{0.01, 1.0, 0.0, 0.25, 0.609375, 99.0, 0.5, 0.16666666666666666, 212.0, 0.77, 0.609375, 99.0, 1.0, 1.0, 0.0});
		fillGradient(gradients, "SVGID_4_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
		fillGradient(gradients, "SVGID_5_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
		// SVGID_6_ through SVGID_10_ start at 0.0 rather than 0.01; SVGID_6_ has just two triples.
		fillGradient(gradients, "SVGID_6_", new double[]{0.0, 0.609375, 99.0, 1.0, 0.4739583333333333, 0.0});
		fillGradient(gradients, "SVGID_7_", new double[]{0.0, 1.0, 0.0, 0.21, 0.40625, 151.0, 0.5, 0.40625, 151.0, 1.0, 0.125, 223.0});
		fillGradient(gradients, "SVGID_8_", new double[]{0.0, 0.6927083333333334, 0.0, 0.5, 0.40625, 151.0, 1.0, 0.6927083333333334, 0.0});
		fillGradient(gradients, "SVGID_9_", new double[]{0.0, 0.4322916666666667, 0.0, 0.5, 0.4583333333333333, 137.0, 1.0, 0.4322916666666667, 0.0});
		// Repeats SVGID_8_ exactly.
		fillGradient(gradients, "SVGID_10_", new double[]{0.0, 0.6927083333333334, 0.0, 0.5, 0.40625, 151.0, 1.0, 0.6927083333333334, 0.0});
		fillGradient(fills, "Group_Levers", new double[]{0.0, 0.6927083333333334, 0.0, 1.0, 0.8072916666666666, 49.0, 2.0, 0.8958333333333334, 0.0, 3.0, 0.8072916666666666, 49.0});
		// Seven triples, 0.0 to 6.0, of which indices 1 through 4 share one pair and indices 0 and
		// 5 share another.
		fillGradient(fills, "Group_Holders", new double[]{0.0, 0.6822916666666666, 81.0, 1.0, 0.609375, 99.0, 2.0, 0.609375, 99.0, 3.0, 0.609375, 99.0, 4.0, 0.609375, 99.0, 5.0, 0.6822916666666666, 81.0, 6.0, 0.40625, 151.0});
		fillGradient(fills, "Group_Label", new double[]{0.0, 0.9895833333333334, 0.0});
		fillGradient(fills, "Group_Indicator", new double[]{0.0, 0.20833333333333334, 201.0, 1.0, 0.20833333333333334, 201.0});
		
	}
	
	public FoodSVG4 copy() {
		copyobject = new FoodSVG4();
		return copyproperties();
	}

	public FoodSVG4 copyproperties() {
		// The cast holds only when copy() has just stored a FoodSVG4 in copyobject.
		super.copyproperties();
		return (FoodSVG4)copyobject;		
	}

}
