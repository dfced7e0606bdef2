/*
 * Describes one drawing from the food SVG set. The constructor points the object at its SVG file,
 * and initForCloud sets an inherited type string. fillGradients registers number arrays under
 * element ids of that drawing. copy and copyproperties clone the object through the inherited
 * copyobject field, so copy must store a new instance there before copyproperties runs.
 */
package tesla.scada2.model.objects.svg.food;

import tesla.scada2.model.objects.svg.SVGObject;

public class FoodSVG23 extends SVGObject {

	public FoodSVG23() {
		super();
		// The number in the relative path matches the class suffix, 23.
		setFilepath("svg/food/Food 23.svg");
	}
	
	public void initForCloud() {
		__type = "food23";
	}	

	public void fillGradients() {
		// Runs the inherited setup before this class adds its own entries.
		super.fillGradients();
		
		// All twelve SVGID entries carry the same nine numbers, read as three triples whose first
		// values rise 0.01, 0.5, 1.0. Editing one id's colors therefore means changing only that
		// id's line.
		fillGradient(gradients, "SVGID_1_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
		fillGradient(gradients, "SVGID_2_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
		fillGradient(gradients, "SVGID_3_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
		fillGradient(gradients, "SVGID_4_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
		fillGradient(gradients, "SVGID_5_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
		fillGradient(gradients, "SVGID_6_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
		fillGradient(gradients, "SVGID_7_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
		fillGradient(gradients, "SVGID_8_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
		fillGradient(gradients, "SVGID_9_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
		fillGradient(gradients, "SVGID_10_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
		fillGradient(gradients, "SVGID_11_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
		fillGradient(gradients, "SVGID_12_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
		// In the fill arrays the first number of each triple counts up from 0. Group_Shell has one
		// triple; Group_Gaskets below has seven, 0.0 through 6.0, all with the same other two
		// values.
		fillGradient(fills, "Group_Shell", new double[]{0.0, 0.609375, 99.0});
		fillGradient(fills, "Group_Gaskets", new double[]{0.0, 0.9895833333333334, 0.0, 1.0, 0.9895833333333334, 0.0, 2.0, 0.9895833333333334, 0.0, 3.0, 0.9895833333333334, 0.0, 4.0, 0.9895833333333334, 0.0, 5.0, 0.9895833333333334, 0.0, 6.0, 0.9895833333333334, 0.0});

		
	}
	
	public FoodSVG23 copy() {
		copyobject = new FoodSVG23();
		// The cast in copyproperties holds because this line has just stored a new FoodSVG23 in
		// copyobject.
		return copyproperties();
	}

	public FoodSVG23 copyproperties() {
		// Calling this without copy first casts whatever copyobject last held, which throws
		// ClassCastException if that is not a FoodSVG23.
		super.copyproperties();
		return (FoodSVG23)copyobject;		
	}

}
