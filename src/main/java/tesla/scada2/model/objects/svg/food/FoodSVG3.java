/*
 * Binds the object to the "Food 3.svg" drawing and tags it "food3". It registers five SVGID
 * gradients and four group fills after the inherited setup, and clones itself through copyobject,
 * which copy must set before copyproperties casts it.
 */
package tesla.scada2.model.objects.svg.food;

import tesla.scada2.model.objects.svg.SVGObject;

public class FoodSVG3 extends SVGObject {

	public FoodSVG3() {
		super();
		setFilepath("svg/food/Food 3.svg");
	}
	
	public void initForCloud() {
		__type = "food3";
	}	
	
	public void fillGradients() {
		super.fillGradients();
		
		fillGradient(gradients, "SVGID_1_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
		fillGradient(gradients, "SVGID_2_", new double[]{0.01, 0.7916666666666666, 0.0, 0.5, 0.25, 191.0, 1.0, 0.7916666666666666, 0.0});
		// SVGID_3_ through SVGID_5_ carry identical arrays. SVGID_1_ and SVGID_2_ share the middle
		// triple and differ only in their matching outer triples.
		fillGradient(gradients, "SVGID_3_", new double[]{0.01, 0.8489583333333334, 0.0, 0.5, 0.546875, 115.0, 1.0, 0.8489583333333334, 0.0});
		fillGradient(gradients, "SVGID_4_", new double[]{0.01, 0.8489583333333334, 0.0, 0.5, 0.546875, 115.0, 1.0, 0.8489583333333334, 0.0});
		fillGradient(gradients, "SVGID_5_", new double[]{0.01, 0.8489583333333334, 0.0, 0.5, 0.546875, 115.0, 1.0, 0.8489583333333334, 0.0});
		// Group_Lever's one pair reappears as index 2 of Group_Twister_Handle.
		fillGradient(fills, "Group_Lever", new double[]{0.0, 0.9166666666666666, 0.0});
		fillGradient(fills, "Group_Twister_Handle", new double[]{0.0, 0.4739583333333333, 133.0, 1.0, 0.6822916666666666, 81.0, 2.0, 0.9166666666666666, 0.0});
		// Group_Lever2 alternates two pairs: the first two of Group_Twister_Handle, in reverse
		// order.
		fillGradient(fills, "Group_Lever2", new double[]{0.0, 0.6822916666666666, 81.0, 1.0, 0.4739583333333333, 133.0, 2.0, 0.6822916666666666, 81.0, 3.0, 0.4739583333333333, 133.0});

		// Indices 0 to 2 share one pair; index 3 differs.
		fillGradient(fills, "Group_Labels", new double[]{0.0, 0.28125, 183.0, 1.0, 0.28125, 183.0, 2.0, 0.28125, 183.0, 3.0, 0.578125, 107.0});
		
	}

	public FoodSVG3 copy() {
		copyobject = new FoodSVG3();
		return copyproperties();
	}

	public FoodSVG3 copyproperties() {
		// Throws ClassCastException if copyobject does not hold a FoodSVG3, which copy() prevents
		// by setting it first.
		super.copyproperties();
		return (FoodSVG3)copyobject;		
	}

}
