/*
 * Binds the object to the "Food 27.svg" drawing and tags it "food27". It registers four SVGID
 * gradients and one group fill on top of the inherited ones, and clones itself through the shared
 * copyobject field.
 */
package tesla.scada2.model.objects.svg.food;

import tesla.scada2.model.objects.svg.SVGObject;

public class FoodSVG27 extends SVGObject {

	public FoodSVG27() {
		super();
		setFilepath("svg/food/Food 27.svg");
	}
	
	public void initForCloud() {
		__type = "food27";
	}	

	public void fillGradients() {
		super.fillGradients();
		
		// SVGID_1_ and SVGID_2_ share one array, and SVGID_3_ and SVGID_4_ share another. In each
		// array the outer triples match around a different middle triple.
		fillGradient(gradients, "SVGID_1_", new double[]{0.01, 0.8958333333333334, 0.0, 0.5, 0.40625, 151.0, 1.0, 0.8958333333333334, 0.0});
		fillGradient(gradients, "SVGID_2_", new double[]{0.01, 0.8958333333333334, 0.0, 0.5, 0.40625, 151.0, 1.0, 0.8958333333333334, 0.0});
		fillGradient(gradients, "SVGID_3_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
		fillGradient(gradients, "SVGID_4_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
		// Indices 0 to 2 repeat one pair; only index 3 differs.
		fillGradient(fills, "Group_Lines", new double[]{0.0, 0.20833333333333334, 201.0, 1.0, 0.20833333333333334, 201.0, 2.0, 0.20833333333333334, 201.0, 3.0, 0.16666666666666666, 212.0});
		
	}
	
	public FoodSVG27 copy() {
		copyobject = new FoodSVG27();
		return copyproperties();
	}

	public FoodSVG27 copyproperties() {
		// The cast is valid only after copy() has put a new FoodSVG27 in copyobject.
		super.copyproperties();
		return (FoodSVG27)copyobject;		
	}

}
