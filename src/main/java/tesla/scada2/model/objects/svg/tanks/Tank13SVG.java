/*
 * Defines a tank graphic tied to its SVG file, with a __type key, two gradient arrays and one
 * fills array added after the base entries, and a copy that works through copyobject.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank13SVG extends SVGObject {
	public void initForCloud() {
		__type = "tanksvg13";
	}	
	public Tank13SVG() {
		super();
		setFilepath("svg/tanks/Tank 13.svg");
	}
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.16145833333333334, 214.0, 0.14, 0.2708333333333333, 185.0, 0.4, 0.5625, 111.0, 0.75, 0.9635416666666666, 0, 1, 0.5989583333333334, 0 });
		// At seven triples, with first values 0, 0.11, 0.5, 0.58, 0.73, 0.89, 1, this is the
		// longest array in the class.
		fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.4322916666666667, 0, 0.11, 0.8541666666666666, 0, 0.5, 0.16145833333333334, 214.0, 0.58, 0.3020833333333333, 177.0, 0.73, 0.6875, 79.0, 0.89, 0.8802083333333334, 0, 1, 0.4322916666666667, 0 });
		
		// These values are equal to Group_TBD in Tank14SVG.
		fillGradient(fills,"Group_TBD",new double[]{0,0.9895833333333334,0,1,0.5885416666666666,0});
	}	
	public Tank13SVG copy() {
		copyobject = new Tank13SVG();
		return copyproperties();
	}

	public Tank13SVG copyproperties() {
		super.copyproperties();
		return (Tank13SVG) copyobject;
	}	
}
