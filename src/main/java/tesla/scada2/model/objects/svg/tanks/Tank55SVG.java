/*
 * Sets up one tank drawing: its SVG file, its type tag, one SVGID_1_ gradient and a Group_Railing
 * entry in fills, all added after the base class's own entries. copy returns a new Tank55SVG via
 * copyproperties.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank55SVG extends SVGObject {
	public Tank55SVG() {
		setFilepath("svg/tanks/Tank 55.svg");
	}
	@Override
	public void initForCloud() {
	__type = "tanksvg55";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[] {0,0.23958333333333334,0,0.45,0.8072916666666666,49,0.62,0.953125,11,0.77,0.8958333333333334,0,1,0.23958333333333334,0});
		
		fillGradient(fills, "Group_Railing", new double[] {0,0.5885416666666666,0,1,0.671875,83});
	}
	
	public Tank55SVG copy() {
		copyobject = new Tank55SVG();
		return copyproperties();
	}
	
	public Tank55SVG copyproperties() {
		super.copyproperties();
		return (Tank55SVG)copyobject;
	}
}
