/*
 * Sets up one tank drawing: its SVG file, its type tag, one SVGID_1_ gradient and a one-group
 * Group_Ladder fill, all added after the base entries. copy and copyproperties return a new
 * Tank58SVG.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank58SVG extends SVGObject {
	public Tank58SVG() {
		setFilepath("svg/tanks/Tank 58.svg");
	}
	@Override
	public void initForCloud() {
	__type = "tanksvg58";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[] {0,0.4322916666666667,0,0.45,0.16145833333333334,214,0.55,0.3020833333333333,177,0.76,0.6875,79,0.77,0.703125,75,1,0.4322916666666667,0});
		
		fillGradient(fills, "Group_Ladder", new double[] {0,0.609375,99});
	}
	
	public Tank58SVG copy() {
		copyobject = new Tank58SVG();
		return copyproperties();
	}
	
	public Tank58SVG copyproperties() {
		super.copyproperties();
		return (Tank58SVG)copyobject;
	}
}
