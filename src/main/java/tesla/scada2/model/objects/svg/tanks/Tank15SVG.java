/*
 * Defines a tank graphic tied to its SVG file, with a __type key, two equal gradient arrays, one
 * fills array added after the base entries, and a copy that works through copyobject.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank15SVG extends SVGObject {
	public void initForCloud() {
		__type = "tanksvg15";
	}	
	public Tank15SVG() {
		super();
		setFilepath("svg/tanks/Tank 15.svg");
	}
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.4322916666666667, 0.0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.3020833333333333, 177.0, 0.76, 0.6875, 79.0, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0 });
		// This array has the same values as SVGID_1_ above; each call still builds its own array.
		fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.4322916666666667, 0.0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.3020833333333333, 177.0, 0.76, 0.6875, 79.0,0.77, 0.703125, 75, 1, 0.4322916666666667, 0 });
		
		// Three triples numbered 0 to 2; the first and last share the same other two values and
		// the middle one differs.
		fillGradient(fills,"Group_TBD",new double[]{0,0.5885416666666666,0,1,0.9895833333333334,0,2,0.5885416666666666,0});
	}	
	public Tank15SVG copy() {
		copyobject = new Tank15SVG();
		return copyproperties();
	}

	public Tank15SVG copyproperties() {
		super.copyproperties();
		return (Tank15SVG) copyobject;
	}	
}
