/*
 * Defines one tank graphic: the constructor binds it to its SVG file, and initForCloud sets its
 * own __type key. fillGradients adds eleven keyed triple arrays to the inherited gradients
 * collection after the base class has filled it. copy stores a new Tank11SVG in the shared
 * copyobject field, then copyproperties lets the base class work on it and casts it back. That
 * order of calls must be kept.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank11SVG extends SVGObject {
	public void initForCloud() {
		__type = "tanksvg11";
	}	
	public Tank11SVG() {
		super();
		setFilepath("svg/tanks/Tank 11.svg");
	}
	public void fillGradients() {
		super.fillGradients();
		// SVGID_1_, 2_, 8_ and 9_ get equal six-triple arrays whose first values run 0, 0.45,
		// 0.55, 0.76, 0.77, 1.
		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.3020833333333333, 177.0, 0.76, 0.6875, 79.0, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0 });
		fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.3020833333333333, 177.0, 0.76, 0.6875, 79.0, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0 });
		// SVGID_3_, 4_, 5_, 6_, 10_ and 11_ get equal five-triple arrays whose first values run 0,
		// 0.45, 0.69, 0.77, 1.
		fillGradient(gradients, "SVGID_3_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.5052083333333334, 125,  0.69, 0.65625, 87, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0 });
		fillGradient(gradients, "SVGID_4_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.5052083333333334, 125,  0.69, 0.65625, 87, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0 });
		fillGradient(gradients, "SVGID_5_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.5052083333333334, 125,  0.69, 0.65625, 87, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0 });
		fillGradient(gradients, "SVGID_6_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.5052083333333334, 125,  0.69, 0.65625, 87, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0 });
		// This array has the same values as SVGID_2_ in Tank12SVG, SVGID_1_ in Tank13SVG and
		// SVGID_2_ in Tank16SVG. Its first values run 0, 0.14, 0.4, 0.75, 1.
		fillGradient(gradients, "SVGID_7_", new double[] { 0, 0.16145833333333334, 214.0, 0.14, 0.2708333333333333, 185.0, 0.4, 0.5625, 111.0, 0.75, 0.9635416666666666, 0, 1, 0.5989583333333334, 0 });
		fillGradient(gradients, "SVGID_8_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.3020833333333333, 177.0, 0.76, 0.6875, 79.0, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0 });
		fillGradient(gradients, "SVGID_9_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.3020833333333333, 177.0, 0.76, 0.6875, 79.0, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0 });
		fillGradient(gradients, "SVGID_10_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.5052083333333334, 125,  0.69, 0.65625, 87, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0 });
		fillGradient(gradients, "SVGID_11_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.5052083333333334, 125,  0.69, 0.65625, 87, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0 });		
	}	
	public Tank11SVG copy() {
		// copyobject has to hold a Tank11SVG before copyproperties casts it.
		copyobject = new Tank11SVG();
		return copyproperties();
	}

	public Tank11SVG copyproperties() {
		// If called directly while copyobject holds another class, the cast throws
		// ClassCastException.
		super.copyproperties();
		return (Tank11SVG) copyobject;
	}	
}
