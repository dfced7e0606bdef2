/*
 * Links an SVGObject to the "Hvac 10" drawing and supplies its colour data. The constructor sets
 * the SVG file, initForCloud sets the "hvac10" type tag, and fillGradients adds two gradients plus
 * fill values for eight groups to the inherited gradients and fills. copy stores a fresh instance
 * in copyobject and then lets copyproperties fill and return it.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

public class HvacSVG10 extends SVGObject{
	public HvacSVG10() {
		super();
		// The concatenation yields "svg/hvac/Hvac 10.svg".
		setFilepath("svg/hvac/"+"Hvac 10"+".svg");
	}
	@Override
	public void initForCloud() {
		__type = "hvac10";
	}
	@Override
	public void fillGradients() { // values come in groups of 3 per stop or sub-element: position, then two colour components
		super.fillGradients();
		// SVGID_1_ and SVGID_2_ hold identical arrays of three stops, and the end stops at 0.0 and
		// 1.0 share one pair.
		fillGradient(gradients, "SVGID_1_", new double[] { 0.0, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
		fillGradient(gradients, "SVGID_2_", new double[] { 0.0, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
		
		// Sub-element 0 has its own pair, and indices 1 to 5 share another.
		fillGradient(fills, "Group_Air_Conditioner", new double[] { 0.0, 0.7604166666666666, 0.0, 1.0, 0.7447916666666666, 65.0, 2.0, 0.7447916666666666, 65.0, 3.0, 0.7447916666666666, 65.0, 4.0, 0.7447916666666666, 65.0, 5.0, 0.7447916666666666, 65.0 });
		fillGradient(fills, "Group_Top_Layer", new double[] { 0.0, 0.7447916666666666, 65.0 });
		// Thirteen sub-elements, indexed 0 to 12, all receive the same pair.
		fillGradient(fills, "Group_Knobs", new double[] { 0.0, 0.5, 0.0, 1.0, 0.5, 0.0, 2.0, 0.5, 0.0, 3.0, 0.5, 0.0, 4.0, 0.5, 0.0, 5.0, 0.5, 0.0, 6.0, 0.5, 0.0, 7.0, 0.5, 0.0, 8.0, 0.5, 0.0, 9.0, 0.5, 0.0, 10.0, 0.5, 0.0, 11.0, 0.5, 0.0, 12.0, 0.5, 0.0 });
		// This is one array spread over four source lines, covering seventeen sub-elements indexed
		// 0 to 16 with identical values.
		fillGradient(fills, "Group_Vent", new double[] { 0.0, 0.5364583333333334, 117.0,
				1.0, 0.5364583333333334, 117.0, 2.0, 0.5364583333333334, 117.0, 3.0, 0.5364583333333334, 117.0, 4.0, 0.5364583333333334, 117.0, 5.0, 0.5364583333333334, 117.0, 6.0, 0.5364583333333334, 117.0, 7.0,
				0.5364583333333334, 117.0, 8.0, 0.5364583333333334, 117.0, 9.0, 0.5364583333333334, 117.0, 10.0, 0.5364583333333334, 117.0, 11.0, 0.5364583333333334, 117.0, 12.0, 0.5364583333333334, 117.0,
				13.0, 0.5364583333333334, 117.0, 14.0, 0.5364583333333334, 117.0, 15.0, 0.5364583333333334, 117.0, 16.0, 0.5364583333333334, 117.0 });
		fillGradient(fills, "Group_Exhaust", new double[] { 0.0, 0.9895833333333334, 0.0 });
		fillGradient(fills, "Group_Control_Box", new double[] { 0.0, 0.9895833333333334, 0.0 });
		fillGradient(fills, "Group_Valve", new double[] { 0.0, 0.9895833333333334, 0.0, 1.0, 0.9895833333333334, 0.0 });
		fillGradient(fills, "Group_Hanger", new double[] { 0.0, 0.7447916666666666, 65.0, 1.0, 0.7447916666666666, 65.0, 2.0, 0.7447916666666666, 65.0, 3.0, 0.7447916666666666, 65.0, 4.0, 0.7447916666666666, 65.0, 5.0, 0.7447916666666666, 65.0, 6.0, 0.7447916666666666, 65.0, 7.0, 0.7447916666666666, 65.0 });
	}

	@Override
	public HvacSVG10 copy() {
			// copyobject must hold an HvacSVG10 before copyproperties runs, or the cast there
			// fails.
			copyobject = new HvacSVG10();
			return (HvacSVG10)copyproperties();
		}
	@Override
	public HvacSVG10 copyproperties() {
		super.copyproperties();
		return (HvacSVG10)copyobject;
	}

}
