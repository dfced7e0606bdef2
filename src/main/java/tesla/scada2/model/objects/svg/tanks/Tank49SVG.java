/*
 * Binds a tank graphic to svg/tanks/Tank 49.svg with type tag tanksvg49. After the parent's
 * filling, it fills two gradient ids, each from its own inline table with no shared array. copy
 * places a new Tank49SVG in copyobject before copyproperties casts and returns it.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank49SVG extends SVGObject {
	public Tank49SVG() {
		setFilepath("svg/tanks/Tank 49.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "tanksvg49";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients,"SVGID_1_", new double[] {
			0.000000, 0.16145833333333334, 214.000000, 
			0.34, 0.5625, 111.000000,
			1, 0.5989583333333334, 0.000000
		});
		// This table has ten rows of three, with its first column going from 0 to 1.
		fillGradient(gradients,"SVGID_2_", new double[] {
			0.000000, 0.4322916666666667, 0.000000, 
			0.18, 0.9635416666666666, 0.000000,
			0.33, 0.625, 95.000000,
			0.44, 0.3802083333333333, 157.000000,
			0.50, 0.2864583333333333, 181.000000,
			0.56, 0.3645833333333333, 161.000000,
			0.66, 0.578125, 107.000000,
			0.79, 0.921875, 19.000000,
			0.95, 0.6041666666666666, 0.000000,
			1, 0.4322916666666667, 0.000000
		});
	}

	@Override
	public Tank49SVG copy() {
		copyobject = new Tank49SVG();
		return copyproperties();
	}

	@Override
	public Tank49SVG copyproperties() {
		super.copyproperties();
		return (Tank49SVG) copyobject;
	}
}
