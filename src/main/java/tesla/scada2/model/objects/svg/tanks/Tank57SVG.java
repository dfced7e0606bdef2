/*
 * Sets up one tank drawing: the constructor names its SVG file, initForCloud sets the type tag,
 * and fillGradients adds nine gradient entries that all share one array, plus a Group_TankBody
 * fill. copy puts a new instance in the inherited copyobject field, and copyproperties runs the
 * base copy before casting that field back, so the two must run in that order.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank57SVG extends SVGObject {
	public Tank57SVG() {
		setFilepath("svg/tanks/Tank 57.svg");
	}
	@Override
	public void initForCloud() {
	__type = "tanksvg57";
	}
	
	@Override
	public void fillGradients() {
		// The base entries go in first, and this class's keys are then added to the same inherited
		// collections.
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[] {0,0.4322916666666667,0,0.45,0.16145833333333334,214,0.55,0.3020833333333333,177,0.76,0.6875,79,0.77,0.703125,75,1,0.4322916666666667,0});
		fillGradient(gradients, "SVGID_2_", new double[] {0,0.4322916666666667,0,0.45,0.16145833333333334,214,0.55,0.3020833333333333,177,0.76,0.6875,79,0.77,0.703125,75,1,0.4322916666666667,0});
		fillGradient(gradients, "SVGID_3_", new double[] {0,0.4322916666666667,0,0.45,0.16145833333333334,214,0.55,0.3020833333333333,177,0.76,0.6875,79,0.77,0.703125,75,1,0.4322916666666667,0});
		fillGradient(gradients, "SVGID_4_", new double[] {0,0.4322916666666667,0,0.45,0.16145833333333334,214,0.55,0.3020833333333333,177,0.76,0.6875,79,0.77,0.703125,75,1,0.4322916666666667,0});
		fillGradient(gradients, "SVGID_5_", new double[] {0,0.4322916666666667,0,0.45,0.16145833333333334,214,0.55,0.3020833333333333,177,0.76,0.6875,79,0.77,0.703125,75,1,0.4322916666666667,0});
		fillGradient(gradients, "SVGID_6_", new double[] {0,0.4322916666666667,0,0.45,0.16145833333333334,214,0.55,0.3020833333333333,177,0.76,0.6875,79,0.77,0.703125,75,1,0.4322916666666667,0});
		fillGradient(gradients, "SVGID_7_", new double[] {0,0.4322916666666667,0,0.45,0.16145833333333334,214,0.55,0.3020833333333333,177,0.76,0.6875,79,0.77,0.703125,75,1,0.4322916666666667,0});
		fillGradient(gradients, "SVGID_8_", new double[] {0,0.4322916666666667,0,0.45,0.16145833333333334,214,0.55,0.3020833333333333,177,0.76,0.6875,79,0.77,0.703125,75,1,0.4322916666666667,0});
		fillGradient(gradients, "SVGID_9_", new double[] {0,0.4322916666666667,0,0.45,0.16145833333333334,214,0.55,0.3020833333333333,177,0.76,0.6875,79,0.77,0.703125,75,1,0.4322916666666667,0});
		
		// The first value of each group counts 0 to 11, and the other two values repeat in runs of
		// four: groups 0 to 3 share one pair, groups 4 to 7 another, and groups 8 to 11 a third.
		fillGradient(fills, "Group_TankBody", new double[] {0,0.5729166666666666,109,1,0.5729166666666666,109,2,0.5729166666666666,109,3,0.5729166666666666,109,4,0.5885416666666666,0,5,0.5885416666666666,0,6,0.5885416666666666,0,7,0.5885416666666666,0,8,0.9895833333333334,0,9,0.9895833333333334,0,10,0.9895833333333334,0,11,0.9895833333333334,0});
	}
	
	public Tank57SVG copy() {
		copyobject = new Tank57SVG();
		return copyproperties();
	}
	
	public Tank57SVG copyproperties() {
		super.copyproperties();
		// Returns the same object that copy stored, now typed as Tank57SVG.
		return (Tank57SVG)copyobject;
	}
}
