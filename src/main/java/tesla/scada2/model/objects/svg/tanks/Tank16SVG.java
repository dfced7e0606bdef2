/*
 * Defines a tank graphic tied to its SVG file, with a __type key, two gradient arrays and a
 * single-triple fills entry added after the base entries, and a copy that works through
 * copyobject.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank16SVG extends SVGObject {
	public void initForCloud() {
		__type = "tanksvg16";
	}	
	public Tank16SVG() {
		super();
		setFilepath("svg/tanks/Tank 16.svg");
	}
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.4322916666666667, 0.0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.3020833333333333, 177.0, 0.76, 0.6875, 79.0, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0 });
		// This array has the same values as SVGID_7_ in Tank11SVG.
		fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.16145833333333334, 214.0, 0.14, 0.2708333333333333, 185.0, 0.4, 0.5625, 111.0, 0.75, 0.9635416666666666, 0, 1, 0.5989583333333334, 0 });
		
		// This entry holds just one triple, numbered 0.
		fillGradient(fills,"Group_TankLadder",new double[]{0,0.5885416666666666,0});
	}	
	public Tank16SVG copy() {
		copyobject = new Tank16SVG();
		return copyproperties();
	}

	public Tank16SVG copyproperties() {
		super.copyproperties();
		return (Tank16SVG) copyobject;
	}	
}
