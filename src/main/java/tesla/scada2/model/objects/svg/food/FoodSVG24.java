/*
 * Binds the object to the "Food 24.svg" drawing and tags it "food24" through initForCloud. It
 * registers three SVGID gradients and four group fills, and clones itself through the shared
 * copyobject field.
 */
package tesla.scada2.model.objects.svg.food;

import tesla.scada2.model.objects.svg.SVGObject;

public class FoodSVG24 extends SVGObject {

	public FoodSVG24() {
		super();
		setFilepath("svg/food/Food 24.svg");
	}
	
	public void initForCloud() {
		__type = "food24";
	}	

	public void fillGradients() {
		super.fillGradients();
		
		fillGradient(gradients, "SVGID_1_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
		// SVGID_1_ and SVGID_3_ start and end on the same pair, but this gradient ends on
		// different values than it starts with.
		fillGradient(gradients, "SVGID_2_", new double[]{0.01, 0.8072916666666666, 49.0, 0.5, 0.08333333333333333, 233.0, 1.0, 0.5052083333333334, 125.0});
		fillGradient(gradients, "SVGID_3_", new double[]{0.01, 0.5989583333333334, 0.0, 0.5, 0.40625, 151.0, 1.0, 0.5989583333333334, 0.0});
		fillGradient(fills, "Group_Detector", new double[]{0.0, 0.9895833333333334, 0.0, 1.0, 0.9895833333333334, 0.0});
		fillGradient(fills, "Group_Scanner_Layer", new double[]{0.0, 0.11458333333333333, 226.0, 1.0, 0.703125, 75.0});
		// Four triples, indexed 0 to 3; the second and fourth are identical.
		fillGradient(fills, "Group_Detector_Metal", new double[]{0.0, 0.40625, 151.0, 1.0, 0.609375, 99.0, 2.0, 0.8072916666666666, 49.0, 3.0, 0.609375, 99.0});
		fillGradient(fills, "Group_Scanner_Front", new double[]{0.0, 0.40625, 151.0});

		
	}

	public FoodSVG24 copy() {
		copyobject = new FoodSVG24();
		return copyproperties();
	}

	public FoodSVG24 copyproperties() {
		// The cast is valid only when copy() has just set copyobject to a new FoodSVG24.
		super.copyproperties();
		return (FoodSVG24)copyobject;		
	}

}
