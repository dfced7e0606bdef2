/*
 * Sets up one tank drawing: the constructor names its SVG file, initForCloud sets the type tag,
 * and fillGradients adds three gradient entries and a Group_Ladder fill. copy fills the inherited
 * copyobject field before copyproperties casts it back.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank54SVG extends SVGObject {
	public Tank54SVG() {
		setFilepath("svg/tanks/Tank 54.svg");
	}
	@Override
	public void initForCloud() {
	__type = "tanksvg54";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[] {0,0.16145833333333334,214,0.14,0.2708333333333333,185,0.4,0.5625,111,0.75,0.9635416666666666,0,1,0.5989583333333334,0});
		fillGradient(gradients, "SVGID_2_", new double[] {0,0.4322916666666667,0,0.5,0.16145833333333334,214,0.57,0.3020833333333333,177,0.72,0.6875,79,0.92,0.6979166666666666,0,1,0.4322916666666667,0});
		fillGradient(gradients, "SVGID_3_", new double[] {0,0.23958333333333334,0,0.45,0.8072916666666666,49,0.62,0.953125,11,0.77,0.8958333333333334,0,1,0.23958333333333334,0});
		
		// Tank58SVG uses the same key, but this array of three values is this class's own.
		fillGradient(fills, "Group_Ladder", new double[] {0,1,0});
	}
	
	public Tank54SVG copy() {
		copyobject = new Tank54SVG();
		return copyproperties();
	}
	
	public Tank54SVG copyproperties() {
		super.copyproperties();
		return (Tank54SVG)copyobject;
	}
}
