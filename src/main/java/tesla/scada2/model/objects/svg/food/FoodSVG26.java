/*
 * Binds the object to the "Food 26.svg" drawing and tags it "food26". It adds one gradient and two
 * group fills, and copy clones it through copyobject.
 */
package tesla.scada2.model.objects.svg.food;

import tesla.scada2.model.objects.svg.SVGObject;

public class FoodSVG26 extends SVGObject {

	public FoodSVG26() {
		super();
		setFilepath("svg/food/Food 26.svg");
	}
	
	public void initForCloud() {
		__type = "food26";
	}	

	public void fillGradients() {
		super.fillGradients();
		
		fillGradient(gradients, "SVGID_1_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
		fillGradient(fills, "Group_Shadow", new double[]{0.0, 0.40625, 151.0, 1.0, 0.20833333333333334, 202.0});
		// Both triples of Group_Bottle_Edge are identical, so indices 0 and 1 get the same values.
		fillGradient(fills, "Group_Bottle_Edge", new double[]{0.0, 0.609375, 99.0, 1.0, 0.609375, 99.0});

	}

	public FoodSVG26 copy() {
		copyobject = new FoodSVG26();
		return copyproperties();
	}

	public FoodSVG26 copyproperties() {
		// The cast relies on copy() having stored a FoodSVG26 in copyobject first.
		super.copyproperties();
		return (FoodSVG26)copyobject;		
	}

}
