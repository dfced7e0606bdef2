/*
 * Sets up one tank drawing: its SVG file path, its type tag for initForCloud, and a single
 * SVGID_1_ gradient, the same array that Tank56SVG, Tank57SVG and Tank58SVG use. copy and
 * copyproperties return a new instance of this class.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank52SVG extends SVGObject {
	public Tank52SVG() {
		setFilepath("svg/tanks/Tank 52.svg");
	}
	@Override
	public void initForCloud() {
	__type = "tanksvg52";
	}
	
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[] {0,0.4322916666666667,0,0.45,0.16145833333333334,214,0.55,0.3020833333333333,177,0.76,0.6875,79,0.77,0.703125,75,1,0.4322916666666667,0});
	}
	
	public Tank52SVG copy() {
		copyobject = new Tank52SVG();
		return copyproperties();
	}
	
	public Tank52SVG copyproperties() {
		super.copyproperties();
		return (Tank52SVG)copyobject;
	}
}
