/*
 * Defines a tank graphic tied to its SVG file, with a __type key, two gradient arrays and one
 * fills array added after the base entries, and a copy that works through copyobject.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank14SVG extends SVGObject {
	public void initForCloud() {
		__type = "tanksvg14";
	}	
	public Tank14SVG() {
		super();
		setFilepath("svg/tanks/Tank 14.svg");
	}
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.3020833333333333, 177.0, 0.76, 0.6875, 79.0,0.77, 0.703125, 75, 1, 0.4322916666666667, 0 });
		// This array has five triples whose first values run 0, 0.22, 0.59, 0.86, 1.
		fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.16145833333333334, 214.0, 0.22, 0.484375, 131.0, 0.59, 0.9791666666666666, 5.0, 0.86, 0.7135416666666666, 0, 1, 0.5989583333333334, 0 });
		
		// These values are the same as Group_TBD in Tank13SVG: two triples numbered 0 and 1.
		fillGradient(fills,"Group_TBD",new double[]{0,0.9895833333333334,0,1,0.5885416666666666,0});
	}	
	public Tank14SVG copy() {
		copyobject = new Tank14SVG();
		return copyproperties();
	}

	public Tank14SVG copyproperties() {
		super.copyproperties();
		return (Tank14SVG) copyobject;
	}	
}
