/*
 * Defines one tank graphic: the no-argument constructor binds it to its SVG file, and initForCloud
 * sets the __type key, which differs from the keys in the sibling tank classes. fillGradients adds
 * keyed triples of numbers to the inherited gradients collection after the base class has run.
 * copy and copyproperties share the inherited copyobject field. copy must assign that field before
 * copyproperties reads it back and casts it to this class.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank10SVG extends SVGObject {
	public void initForCloud() {
		__type = "tanksvg10";
	}	
	public Tank10SVG() {
		super();
		setFilepath("svg/tanks/Tank 10.svg");
	}
	public void fillGradients() {
		super.fillGradients();
		// SVGID_1_, SVGID_3_, SVGID_8_ and SVGID_11_ all get equal six-triple arrays. Their first
		// values climb 0, 0.45, 0.55, 0.76, 0.77, 1.
		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.3020833333333333, 177.0, 0.76, 0.6875, 79.0, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0 });
		// SVGID_2_, 4_, 5_, 6_, 9_ and 10_ share a shorter five-triple array whose first values
		// run 0, 0.45, 0.69, 0.77, 1.
		fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.4322916666666667, 0.0, 0.45, 0.5052083333333334, 125,  0.69, 0.65625, 87, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0 });
		fillGradient(gradients, "SVGID_3_", new double[] { 0, 0.4322916666666667, 0.0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.3020833333333333, 177.0, 0.76, 0.6875, 79.0, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0 });
		fillGradient(gradients, "SVGID_4_", new double[] { 0, 0.4322916666666667, 0.0, 0.45, 0.5052083333333334, 125,  0.69, 0.65625, 87, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0 });
		fillGradient(gradients, "SVGID_5_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.5052083333333334, 125,  0.69, 0.65625, 87, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0 });
		fillGradient(gradients, "SVGID_6_", new double[] { 0, 0.4322916666666667, 0.0, 0.45, 0.5052083333333334, 125,  0.69, 0.65625, 87, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0 });
		
		// This is the only array in this class that no other id repeats; its first values run
		// 0.14, 0.24, 0.44, 0.72, 1.
		fillGradient(gradients, "SVGID_7_", new double[] { 0.14, 0.11458333333333333, 226.0, 0.24,0.22395833333333334, 197.0, 0.44, 0.5364583333333334, 117, 0.72, 0.9479166666666666, 0, 1, 0.3958333333333333, 0 });
		fillGradient(gradients, "SVGID_8_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.3020833333333333, 177.0, 0.76, 0.6875, 79.0, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0 });
		fillGradient(gradients, "SVGID_9_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.5052083333333334, 125,  0.69, 0.65625, 87, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0 });
		fillGradient(gradients, "SVGID_10_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.5052083333333334, 125,  0.69, 0.65625, 87, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0 });
		
		fillGradient(gradients, "SVGID_11_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.3020833333333333, 177.0, 0.76, 0.6875, 79.0, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0 });
	}	
	
	public Tank10SVG copy() {
		// A fresh Tank10SVG is stored before copyproperties runs, which is what lets the cast
		// there succeed.
		copyobject = new Tank10SVG();
		return copyproperties();
	}

	public Tank10SVG copyproperties() {
		// If this is called on its own while copyobject holds another type, the cast throws
		// ClassCastException. A null copyobject is returned as null.
		super.copyproperties();
		return (Tank10SVG) copyobject;
	}	
}
