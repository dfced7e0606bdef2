/*
 * Binds a tank graphic to svg/tanks/Tank 47.svg and sets its type tag to tanksvg47. After the
 * parent's gradient filling, it passes a single table to the thirteen ids SVGID_1_ to SVGID_13_.
 * copy creates a fresh Tank47SVG in copyobject and lets copyproperties fill and return it.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank47SVG extends SVGObject {
	public Tank47SVG() {
		setFilepath("svg/tanks/Tank 47.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "tanksvg47";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		double[] temp = null;
		// The table has six rows of three, with the first column running from 0.00 to 1.00.
		// Because every id here gets this one table, a change affects all thirteen.
		temp = new double[] {
			0.00 ,0.4583333333333333 ,0.000000,
			0.45 ,0.5364583333333334 ,117.000000,
			0.55 ,0.6875 ,79.000000,
			0.73 ,0.9322916666666666 ,0.000000,
			0.77 ,0.8541666666666666 ,0.000000,
			1.00 ,0.4583333333333333 ,0.000000
		};

		fillGradient(gradients,"SVGID_1_", temp);
		fillGradient(gradients,"SVGID_2_", temp);
		fillGradient(gradients,"SVGID_3_", temp);
		fillGradient(gradients,"SVGID_4_", temp);
		fillGradient(gradients,"SVGID_5_", temp);
		fillGradient(gradients,"SVGID_6_", temp);
		fillGradient(gradients,"SVGID_7_", temp);
		fillGradient(gradients,"SVGID_8_", temp);
		fillGradient(gradients,"SVGID_9_", temp);
		fillGradient(gradients,"SVGID_10_", temp);
		fillGradient(gradients,"SVGID_11_", temp);
		fillGradient(gradients,"SVGID_12_", temp);
		fillGradient(gradients,"SVGID_13_", temp);
		
	}

	@Override
	public Tank47SVG copy() {
		copyobject = new Tank47SVG();
		return copyproperties();
	}

	@Override
	public Tank47SVG copyproperties() {
		super.copyproperties();
		return (Tank47SVG) copyobject;
	}
}
