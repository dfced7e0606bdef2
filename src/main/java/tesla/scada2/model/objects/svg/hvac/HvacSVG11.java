/*
 * Links an SVGObject to the "Hvac 11" drawing and supplies its colour data. The constructor sets
 * the SVG file, initForCloud sets the "hvac11" type tag, and fillGradients adds two gradients and
 * fill values for seven groups. copy sets copyobject to a new instance before copyproperties casts
 * and returns it.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

public class HvacSVG11 extends SVGObject{
	public HvacSVG11() {
		super();
		setFilepath("svg/hvac/"+"Hvac 11"+".svg");
	}
	@Override
	public void initForCloud() {
		__type = "hvac11";
	}
	@Override
	public void fillGradients() { // values come in groups of 3 per stop or sub-element: position, then two colour components
		super.fillGradients();
		// Both gradients begin at position 0.01 rather than 0.0 and are otherwise identical, with
		// a different pair at the 0.5 midpoint.
		fillGradient(gradients, "SVGID_1_", new double[] { 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
		fillGradient(gradients, "SVGID_2_", new double[] { 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
		
		fillGradient(fills, "Group_Chiller_sub", new double[] { 0.0, 0.6614583333333334, 0.0 });
		fillGradient(fills, "Group_Chilling_Tower", new double[] { 0.0, 0.609375, 99.0, 1.0, 0.609375, 99.0, 2.0, 0.609375, 99.0, 3.0, 0.609375, 99.0, 4.0, 0.609375, 99.0, 5.0, 0.609375, 99.0 });
		// Three sub-elements, indices 0 to 2, share one pair.
		fillGradient(fills, "Group_Vents", new double[] { 0.0, 0.0, 255.0,
				1.0, 0.0, 255.0, 2.0, 0.0, 255.0 });
		fillGradient(fills, "Group_Chilling_Unit", new double[] { 0.0, 0.2604166666666667, 0.0, 1.0, 0.2604166666666667, 0.0 });
		// Eleven sub-elements, indices 0 to 10, share one pair, and the array wraps onto a second
		// line.
		fillGradient(fills, "Group_Compressor", new double[] { 0.0, 0.125, 0.0, 1.0, 0.125, 0.0, 2.0, 0.125, 0.0, 3.0, 0.125, 0.0, 4.0, 0.125, 0.0, 5.0, 0.125, 0.0, 6.0, 0.125, 0.0, 7.0, 0.125, 0.0, 8.0, 0.125, 0.0, 9.0,
				0.125, 0.0, 10.0, 0.125, 0.0 });
		// Sub-element 0 differs from sub-elements 1 and 2, which match.
		fillGradient(fills, "Group_Stand", new double[] { 0.0, 0.8541666666666666, 0.0, 1.0, 0.6614583333333334, 0.0, 2.0, 0.6614583333333334, 0.0 });
		fillGradient(fills, "Group_Junction", new double[] { 0.0, 0.6614583333333334, 0.0, 1.0, 0.6614583333333334, 0.0 });
	}

	@Override
	public HvacSVG11 copy() {
			copyobject = new HvacSVG11();
			return (HvacSVG11)copyproperties();
		}
	@Override
	public HvacSVG11 copyproperties() {
		super.copyproperties();
		return (HvacSVG11)copyobject;
	}

}
