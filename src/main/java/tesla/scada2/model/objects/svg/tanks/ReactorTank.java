/*
 * Defines a tank graphic bound to one SVG file and supplies the keyed number arrays for that
 * drawing. Both constructors run the base-class constructor and then set the same file path.
 * fillGradients lets the base class fill first, then adds entries to the inherited gradients and
 * fills collections. Each array is written as groups of three numbers.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class ReactorTank extends SVGObject {
	public ReactorTank() {
		super();
		// This is the same path the other constructor sets, so a change of file must be made in
		// both places.
		setFilepath("svg/tanks/Reactor tank.svg");
	}
	public ReactorTank(String name, int x, int y) {
		// The name and coordinates pass straight to the base constructor; only the file path is
		// set here.
		super(name, x, y);
		setFilepath("svg/tanks/Reactor tank.svg");
	}
	public void fillGradients() {
		// Called first, so every entry added below goes in after the base class's own entries.
		super.fillGradients();
		// The first value of each triple rises from 0 to 1 across the six triples.
		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.43, 0, 0.45, 0.16, 214.0, 0.55, 0.3, 177.0, 0.76, 0.69, 79.0, 0.77, 0.7, 75.0, 1, 0.43, 0 });
		// SVGID_2_ through SVGID_12_, eleven ids in all, each get equal values, but every call
		// builds a separate array. Editing one line changes only that id.
		fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.24, 0, 0.45, 0.81, 49.0, 0.62, 0.95, 11.0, 0.77, 0.9, 0, 1, 0.24, 0 });
		fillGradient(gradients, "SVGID_3_", new double[] { 0, 0.24, 0, 0.45, 0.81, 49.0, 0.62, 0.95, 11.0, 0.77, 0.9, 0, 1, 0.24, 0 });
		fillGradient(gradients, "SVGID_4_", new double[] { 0, 0.24, 0, 0.45, 0.81, 49.0, 0.62, 0.95, 11.0, 0.77, 0.9, 0, 1, 0.24, 0 });
		fillGradient(gradients, "SVGID_5_", new double[] { 0, 0.24, 0, 0.45, 0.81, 49.0, 0.62, 0.95, 11.0, 0.77, 0.9, 0, 1, 0.24, 0 });
		fillGradient(gradients, "SVGID_6_", new double[] { 0, 0.24, 0, 0.45, 0.81, 49.0, 0.62, 0.95, 11.0, 0.77, 0.9, 0, 1, 0.24, 0 });
		fillGradient(gradients, "SVGID_7_", new double[] { 0, 0.24, 0, 0.45, 0.81, 49.0, 0.62, 0.95, 11.0, 0.77, 0.9, 0, 1, 0.24, 0 });
		fillGradient(gradients, "SVGID_8_", new double[] { 0, 0.24, 0, 0.45, 0.81, 49.0, 0.62, 0.95, 11.0, 0.77, 0.9, 0, 1, 0.24, 0 });
		fillGradient(gradients, "SVGID_9_", new double[] { 0, 0.24, 0, 0.45, 0.81, 49.0, 0.62, 0.95, 11.0, 0.77, 0.9, 0, 1, 0.24, 0 });
		fillGradient(gradients, "SVGID_10_", new double[] { 0, 0.24, 0, 0.45, 0.81, 49.0, 0.62, 0.95, 11.0, 0.77, 0.9, 0, 1, 0.24, 0 });
		fillGradient(gradients, "SVGID_11_", new double[] { 0, 0.24, 0, 0.45, 0.81, 49.0, 0.62, 0.95, 11.0, 0.77, 0.9, 0, 1, 0.24, 0 });
		fillGradient(gradients, "SVGID_12_", new double[] { 0, 0.24, 0, 0.45, 0.81, 49.0, 0.62, 0.95, 11.0, 0.77, 0.9, 0, 1, 0.24, 0 });
		
		// Fills entries use the same triple layout, but the first value of each triple counts 0,
		// 1, 2 and upward, here 0 to 4.
		fillGradient(fills, "Group_TankSupprt", new double[] { 0,0.46,0, 1,0.66,0, 2,0.46,0, 3,0.65,89, 4,0.65,89 });
		fillGradient(fills, "Group_Support", new double[] { 0,0.7,75, 1,0.7,75, 2,0.75,63, 3,0.44,143, 4,0.99,0, 5,0.59,0 });
		fillGradient(fills, "Group_Label", new double[] { 0,0.67,85, 1,0.12,224 });		
		fillGradient(fills, "Group_Tank_Valves2", new double[] { 0,0.21,201, 1,0.21,201 });		
	}	
}
