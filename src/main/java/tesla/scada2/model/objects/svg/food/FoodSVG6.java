/*
 * Describes one drawable SVG shape. The constructor points it at its SVG file and initForCloud
 * sets its type string. fillGradients registers number arrays under fifteen SVGID keys in
 * gradients and five group keys in fills. copy clones the shape by putting a new FoodSVG6 in
 * copyobject and then calling copyproperties, which casts copyobject back to this class, so
 * cloning should start from copy.
 */
package tesla.scada2.model.objects.svg.food;

import tesla.scada2.model.objects.svg.SVGObject;

public class FoodSVG6 extends SVGObject {
	
	public FoodSVG6() {
		super();
		// The path is relative and keeps the space before the number, as do the sibling classes in
		// this package.
		setFilepath("svg/food/Food 6.svg");
	}

	@Override
	public void initForCloud() {
		// Sets only the type string: each class here uses "food" followed by the same number as
		// its SVG file.
		__type = "food6";
	}

	@Override
	public void fillGradients() {
		// The base class's entries go in first, and this shape's own entries are then added to the
		// same gradients and fills collections.
		super.fillGradients();
		// Each gradient array is three groups of three numbers. Only SVGID_1_ differs: SVGID_2_
		// through SVGID_15_ share one array, so changing a shared value means editing every one of
		// those lines.
		fillGradient(gradients, "SVGID_1_", new double[]{0.01,0.6927083333333334,0,0.5,0.609375,99,1,0.25,191});
		fillGradient(gradients, "SVGID_2_", new double[]{0.01,0.6927083333333334,0,0.5,0.25,191,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_3_", new double[]{0.01,0.6927083333333334,0,0.5,0.25,191,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_4_", new double[]{0.01,0.6927083333333334,0,0.5,0.25,191,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_5_", new double[]{0.01,0.6927083333333334,0,0.5,0.25,191,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_6_", new double[]{0.01,0.6927083333333334,0,0.5,0.25,191,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_7_", new double[]{0.01,0.6927083333333334,0,0.5,0.25,191,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_8_", new double[]{0.01,0.6927083333333334,0,0.5,0.25,191,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_9_", new double[]{0.01,0.6927083333333334,0,0.5,0.25,191,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_10_", new double[]{0.01,0.6927083333333334,0,0.5,0.25,191,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_11_", new double[]{0.01,0.6927083333333334,0,0.5,0.25,191,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_12_", new double[]{0.01,0.6927083333333334,0,0.5,0.25,191,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_13_", new double[]{0.01,0.6927083333333334,0,0.5,0.25,191,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_14_", new double[]{0.01,0.6927083333333334,0,0.5,0.25,191,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_15_", new double[]{0.01,0.6927083333333334,0,0.5,0.25,191,1,0.6927083333333334,0});
		// Fill arrays are also triples, but the first number of each triple counts up from 0;
		// Group_Mixer_sub, for example, has seven triples numbered 0 to 6.
		fillGradient(fills, "Group_Support", new double[]{0,0.40625,151,1,0.40625,151});
		fillGradient(fills, "Group_Blue_Label", new double[]{0,0.609375,99});
		fillGradient(fills, "Group_Red_Label", new double[]{0,0.5885416666666666,0});
		fillGradient(fills, "Group_Mixer_sub", new double[]{0,0.5989583333333334,0,1,0.40625,151,2,0.5989583333333334,0,3,0.7916666666666666,0,4,0.7916666666666666,0,5,0.609375,99,6,0.609375,99});
		fillGradient(fills, "Group_Stand", new double[]{0,0.7916666666666666,0,1,0.7916666666666666,0,2,0.20833333333333334,201,3,0.20833333333333334,201});
	}

	@Override
	public FoodSVG6 copy() {
    	// copyobject must be set before copyproperties runs, because that method reads it and
    	// casts it to FoodSVG6.
    	copyobject = new FoodSVG6();
		return copyproperties();
	}

	@Override
	public FoodSVG6 copyproperties() {
		// If copyobject holds another type the cast below throws ClassCastException, and if it is
		// null this returns null.
		super.copyproperties();
    	return (FoodSVG6)copyobject;
	}
	
	
}
