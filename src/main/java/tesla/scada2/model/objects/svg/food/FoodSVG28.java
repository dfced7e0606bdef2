/*
 * Binds the object to the "Food 28.svg" drawing and tags it "food28". It adds three gradients and
 * two group fills after the inherited ones, and copy clones it through copyobject.
 */
package tesla.scada2.model.objects.svg.food;

import tesla.scada2.model.objects.svg.SVGObject;

public class FoodSVG28 extends SVGObject {

	public FoodSVG28() {
		super();
		setFilepath("svg/food/Food 28.svg");
	}
	
	public void initForCloud() {
		__type = "food28";
	}	

	public void fillGradients() {
		super.fillGradients();
		
		// Six triples with first values 0.0, 0.49, 0.51, 0.59, 0.7 and 1.0. SVGID_2_ uses the same
		// positions with different values.
		fillGradient(gradients, "SVGID_1_", new double[]{0.0, 1.0, 0.0, 0.49, 0.609375, 99.0, 0.51, 0.5625, 111.0, 0.59, 0.4739583333333333, 133.0, 0.7, 0.421875, 147.0, 1.0, 0.40625, 151.0});
		fillGradient(gradients, "SVGID_2_", new double[]{0.0, 1.0, 0.0, 0.49, 0.5052083333333334, 125.0, 0.51, 0.46875, 135.0, 0.59, 0.375, 159.0, 0.7, 0.3177083333333333, 173.0, 1.0, 0.3020833333333333, 177.0});
		// Only two triples, at 0.01 and 1.0.
		fillGradient(gradients, "SVGID_3_", new double[]{0.01, 0.9479166666666666, 0.0, 1.0, 0.546875, 115.0});
		fillGradient(fills, "Group_Box_Front", new double[]{0.0, 0.20833333333333334, 201.0, 1.0, 0.40625, 151.0, 2.0, 0.8072916666666666, 49.0});
		// The single triple's pair equals the last pair of SVGID_3_, 0.546875 and 115.0.
		fillGradient(fills, "Group_Blue_Label", new double[]{0.0, 0.546875, 115.0});
	}
	
	public FoodSVG28 copy() {
		copyobject = new FoodSVG28();
		return copyproperties();
	}

	public FoodSVG28 copyproperties() {
		// Relies on copy() having stored a FoodSVG28 in copyobject before this cast.
		super.copyproperties();
		return (FoodSVG28)copyobject;		
	}

}
