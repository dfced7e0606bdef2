/*
 * Defines a tank graphic tied to its SVG file, with a __type key and five gradient arrays added
 * after the base class's entries. copy stores a new Tank17SVG in the shared copyobject field, and
 * copyproperties casts it back. The field must be set before the cast runs, or the cast throws
 * ClassCastException.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank17SVG extends SVGObject {
	public void initForCloud() {
		__type = "tanksvg17";
	}	
	public Tank17SVG() {
		super();
		setFilepath("svg/tanks/Tank 17.svg");
	}
	public void fillGradients() {
		super.fillGradients();
		// 00 is Java's int literal for zero and is widened to 0.0 in the double array. SVGID_1_
		// and SVGID_3_ get equal arrays.
		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.23958333333333334, 00, 0.45, 0.8072916666666666, 49.0, 0.62, 0.953125, 11.0, 0.77, 0.8958333333333334, 0, 1, 0.23958333333333334, 0 });
		// This is the only four-triple array in the class; its first values run 0, 0.18, 0.47, 1.
		fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.16145833333333334, 214.0, 0.18, 0.3020833333333333, 177.0, 0.47, 0.609375, 99.0, 1, 0.4322916666666667, 0 });
		fillGradient(gradients, "SVGID_3_", new double[] { 0, 0.23958333333333334, 00, 0.45, 0.8072916666666666, 49.0, 0.62, 0.953125, 11.0, 0.77, 0.8958333333333334, 0, 1, 0.23958333333333334, 0 });		
		// SVGID_4_ and SVGID_5_ get equal arrays, with the same values as SVGID_1_ in Tank10SVG.
		fillGradient(gradients, "SVGID_4_", new double[] { 0, 0.4322916666666667, 0.0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.3020833333333333, 177.0, 0.76, 0.6875, 79.0, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0 });
		fillGradient(gradients, "SVGID_5_", new double[] { 0, 0.4322916666666667, 0.0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.3020833333333333, 177.0, 0.76, 0.6875, 79.0, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0 });
	}	
	public Tank17SVG copy() {
		// copyobject must hold a Tank17SVG before copyproperties casts it.
		copyobject = new Tank17SVG();
		return copyproperties();
	}

	public Tank17SVG copyproperties() {
		super.copyproperties();
		return (Tank17SVG) copyobject;
	}	
}
