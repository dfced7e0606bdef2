/*
 * Links an SVGObject to the "Hvac 13" drawing and supplies its colour data. The constructor sets
 * the SVG file, initForCloud sets the "hvac13" type tag, and fillGradients adds five identical
 * gradients and fill values for five groups. copy has to assign copyobject before copyproperties
 * casts it.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

public class HvacSVG13 extends SVGObject{
	public HvacSVG13() {
		super();
		// The concatenation yields "svg/hvac/Hvac 13.svg".
		setFilepath("svg/hvac/"+"Hvac 13"+".svg");
	}
	@Override
	public void initForCloud() {
		__type = "hvac13";
	}
	@Override
	public void fillGradients() { // values come in groups of 3 per stop or sub-element: position, then two colour components
		super.fillGradients();
		// SVGID_1_ through SVGID_5_ share four stops at 0.0, 0.62, 0.74 and 1.0, so each of these
		// five lines has to be edited to change them together.
		fillGradient(gradients, "SVGID_1_", new double[] { 0.0, 0.734375, 67.0, 0.62, 0.7291666666666666, 69.0, 0.74, 0.6822916666666666, 81.0, 1.0, 0.671875, 83.0 });
		fillGradient(gradients, "SVGID_2_", new double[] { 0.0, 0.734375, 67.0, 0.62, 0.7291666666666666, 69.0, 0.74, 0.6822916666666666, 81.0, 1.0, 0.671875, 83.0 });
		fillGradient(gradients, "SVGID_3_", new double[] { 0.0, 0.734375, 67.0, 0.62, 0.7291666666666666, 69.0, 0.74, 0.6822916666666666, 81.0, 1.0, 0.671875, 83.0 });
		fillGradient(gradients, "SVGID_4_", new double[] { 0.0, 0.734375, 67.0, 0.62, 0.7291666666666666, 69.0, 0.74, 0.6822916666666666, 81.0, 1.0, 0.671875, 83.0 });
		fillGradient(gradients, "SVGID_5_", new double[] { 0.0, 0.734375, 67.0, 0.62, 0.7291666666666666, 69.0, 0.74, 0.6822916666666666, 81.0, 1.0, 0.671875, 83.0 });
		
		// Sub-elements 0 and 1 share a pair, and index 2 takes a different one.
		fillGradient(fills, "Group_Heating_System", new double[] { 0.0, 0.671875, 83.0, 1.0, 0.671875, 83.0, 2.0, 0.13020833333333334, 0.0 });
		// Sub-element 0 has its own pair, and sub-elements 1 and 2 match the last Heating_System
		// entry.
		fillGradient(fills, "Group_Control_Box", new double[] { 0.0, 0.14583333333333334, 217.0, 1.0, 0.13020833333333334, 0.0, 2.0, 0.13020833333333334, 0.0 });
		fillGradient(fills, "Group_Bottom_Support", new double[] { 0.0, 0.13020833333333334, 0.0, 1.0, 0.9270833333333334, 0.0 });
		fillGradient(fills, "Group_Cooling_Unit", new double[] { 0.0, 0.13020833333333334, 0.0, 1.0, 0.671875, 83.0 });
		fillGradient(fills, "Group_Extended_Tray", new double[] { 0.0, 0.671875, 83.0, 1.0, 0.671875, 83.0 });
	}

	@Override
	public HvacSVG13 copy() {
			copyobject = new HvacSVG13();
			return (HvacSVG13)copyproperties();
		}
	@Override
	public HvacSVG13 copyproperties() {
		super.copyproperties();
		return (HvacSVG13)copyobject;
	}

}
