/*
 * Sets up one tank drawing: the constructor names its SVG file, initForCloud sets the type tag,
 * and fillGradients adds two identical gradient entries and two fill entries. copy stores a new
 * instance in copyobject, then copyproperties casts it back.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank56SVG extends SVGObject {
	public Tank56SVG() {
		setFilepath("svg/tanks/Tank 56.svg");
	}
	@Override
	public void initForCloud() {
	__type = "tanksvg56";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[] {0,0.4322916666666667,0,0.45,0.16145833333333334,214,0.55,0.3020833333333333,177,0.76,0.6875,79,0.77,0.703125,75,1,0.4322916666666667,0});
		fillGradient(gradients, "SVGID_2_", new double[] {0,0.4322916666666667,0,0.45,0.16145833333333334,214,0.55,0.3020833333333333,177,0.76,0.6875,79,0.77,0.703125,75,1,0.4322916666666667,0});
		
		fillGradient(fills, "Group_1", new double[] {0,0.609375,99});
		// Here the first value of each group counts up 0, 1, 2, 3, while Group_1 has a single
		// group.
		fillGradient(fills, "Group_2", new double[] {0,0.5885416666666666,0,1,0.8072916666666666,49,2,0.609375,99,3,0.9895833333333334,0});
	}
	
	public Tank56SVG copy() {
		copyobject = new Tank56SVG();
		return copyproperties();
	}
	
	public Tank56SVG copyproperties() {
		super.copyproperties();
		return (Tank56SVG)copyobject;
	}
}
