/*
 * Defines a tank graphic tied to its SVG file, with its own __type key, three gradient arrays plus
 * one fills array added after the base class's entries, and a copy that builds a new Tank12SVG
 * through the shared copyobject field.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank12SVG extends SVGObject {
	public void initForCloud() {
		__type = "tanksvg12";
	}	
	public Tank12SVG() {
		super();
		setFilepath("svg/tanks/Tank 12.svg");
	}
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.3020833333333333, 177.0, 0.76, 0.6875, 79.0, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0 });
		// This array has the same values as SVGID_7_ in Tank11SVG.
		fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.16145833333333334, 214.0, 0.14, 0.2708333333333333, 185.0, 0.4, 0.5625, 111.0, 0.75, 0.9635416666666666, 0, 1, 0.5989583333333334, 0 });
		fillGradient(gradients, "SVGID_3_", new double[] { 0, 0.23958333333333334, 0.0, 0.45, 0.8072916666666666, 49.0, 0.62, 0.953125, 11.0, 0.77, 0.8958333333333334, 0, 1, 0.23958333333333334, 0 });	
		// Six triples numbered 0 to 5; each consecutive pair, 0 and 1, 2 and 3, 4 and 5, has equal
		// second and third values.
		fillGradient(fills,"Group1",new double[]{0,0.20833333333333334,201,1,0.20833333333333334,201,2,0.9895833333333334,0,3,0.9895833333333334,0,4,0.609375,99,5,0.609375,99});
	}	
	public Tank12SVG copy() {
		// copyobject must be set to a Tank12SVG before copyproperties casts it.
		copyobject = new Tank12SVG();
		return copyproperties();
	}

	public Tank12SVG copyproperties() {
		super.copyproperties();
		return (Tank12SVG) copyobject;
	}	
}
