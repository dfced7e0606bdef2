/*
 * Binds a tank graphic to svg/tanks/Tank 4.svg with type tag tanksvg4 and fills six gradient ids
 * after the parent's filling. The first four ids get inline tables, and the last two share one
 * array held in temp. copy sets copyobject to a new Tank4SVG, which copyproperties fills through
 * the parent and returns.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank4SVG extends SVGObject {
	public Tank4SVG() {
		setFilepath("svg/tanks/Tank 4.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "tanksvg4";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		// temp stays null until the shared table for SVGID_5_ and SVGID_6_ is built below.
		double[] temp = null;
		fillGradient(gradients,"SVGID_1_", new double[] {
			0.000000, 0.4322916666666667, 0.000000, 
			0.5, 0.16145833333333334, 214.000000,
			0.57, 0.3020833333333333, 177.000000,
			0.71, 0.6875, 79.000000,
			0.92, 0.6979166666666666, 0.000000,
			1, 0.4322916666666667, 0.000000
		});
		fillGradient(gradients,"SVGID_2_", new double[] {
			0.060, 1.000000, 0.000000, 
			0.13, 0.9010416666666666,25.000000,
			0.28, 0.625, 95.000000,
			0.48,0.1875, 207.000000,
			0.48,0.16666666666666666, 212.000000,
			0.57, 0.25, 191.000000,
			0.72, 0.4739583333333333, 133.000000,
			0.92, 0.84375, 39.000000,
			1.00, 1, 0.000000
		});

		fillGradient(gradients,"SVGID_3_", new double[] {
			0.290, 0.07291666666666667, 236.000000, 
			0.38, 0.16145833333333334, 214.000000,
			0.52, 0.3802083333333333, 157.000000,
			0.71, 0.75, 63.000000,
			0.94, 0.7395833333333334, 0.000000,
			1, 0.5989583333333334, 0.000000
		});
		// This table has the same values as the SVGID_3_ table but is a separate array, so editing
		// one of the two leaves the other unchanged.
		fillGradient(gradients,"SVGID_4_", new double[] {
			0.290, 0.07291666666666667, 236.000000, 
			0.38, 0.16145833333333334, 214.000000,
			0.52, 0.3802083333333333, 157.000000,
			0.71, 0.75, 63.000000,
			0.94, 0.7395833333333334, 0.000000,
			1, 0.5989583333333334, 0.000000
		});
		// One table serves both SVGID_5_ and SVGID_6_, so a change here affects both ids.
		temp = new double[] {
			0.040, 0.3958333333333333, 0.000000, 
			0.05, 0.4791666666666667, 0.000000,
			0.14, 0.9479166666666666, 13.000000,
			0.21, 0.5208333333333334, 121.000000,
			0.26, 0.265625, 187.000000,
			0.29, 0.16666666666666666, 212.000000,
			0.54, 0.7604166666666666, 61.000000,
			0.76, 0.7864583333333334, 0.000000,
			0.91, 0.5052083333333334, 0.000000,
			1.00, 0.3958333333333333, 0.000000
		};
		fillGradient(gradients,"SVGID_5_", temp);
		fillGradient(gradients,"SVGID_6_", temp);
	}

	@Override
	public Tank4SVG copy() {
		// copyproperties casts copyobject to Tank4SVG, so it must be assigned here first.
		copyobject = new Tank4SVG();
		return copyproperties();
	}

	@Override
	public Tank4SVG copyproperties() {
		super.copyproperties();
		return (Tank4SVG) copyobject;
	}
}
