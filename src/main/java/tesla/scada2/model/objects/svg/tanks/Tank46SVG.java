/*
 * Binds a tank graphic to svg/tanks/Tank 46.svg and fills thirty gradient ids in that drawing with
 * numeric tables. This filling happens after the parent class has done its own. The constructor
 * sets the file path and initForCloud sets the type tag. copy builds a new instance, which
 * copyproperties then fills through the parent class and returns.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank46SVG extends SVGObject {
	/**
	 * The constructor sets only the file path; it does not call fillGradients itself.
	 */
	public Tank46SVG() {
		setFilepath("svg/tanks/Tank 46.svg");
	}
	
	@Override
	public void initForCloud() {
		// __type is an inherited field; each tank class in this package writes a tag built from
		// its own number, here 46.
		__type = "tanksvg46";
	}

	@Override
	public void fillGradients() {
		// The parent's gradient filling runs before any of the calls below.
		super.fillGradients();
		double[] temp = null;
		// The table is laid out as rows of three numbers, with the first column climbing from 0.01
		// to 1.0. This one table is passed for SVGID_1_ to SVGID_4_, so an edit here changes all
		// four.
		temp = new double[] {
			0.01, 0.5989583333333334, 0.000000,
			0.1, 0.6979166666666666, 0.000000, 
			0.27, 0.9739583333333334, 0.000000, 
			0.48, 0.6041666666666666, 101.000000, 
			0.57, 0.6875, 79.000000,
			0.73, 0.9166666666666666, 21.000000,
			0.94, 0.7135416666666666, 0.000000,
			1.0, 0.5989583333333334, 0.000000
		};
		fillGradient(gradients,"SVGID_1_", temp);
		fillGradient(gradients,"SVGID_2_", temp);
		fillGradient(gradients,"SVGID_3_", temp);
		fillGradient(gradients,"SVGID_4_", temp);
		// SVGID_5_ and SVGID_6_ each get a table of their own, built inline and used by no other
		// id.
		fillGradient(gradients,"SVGID_5_", new double[] { 
				0.000000, 0.16145833333333334, 214.000000, 
				0.14, 0.2708333333333333, 185.000000,
				0.4, 0.5625, 111.000000,
				0.75, 0.9635416666666666, 0,
				1.0, 0.5989583333333334, 0
		});
		fillGradient(gradients,"SVGID_6_", new double[] { 
				0.000000, 0.4322916666666667, 0.000000, 
				0.47, 0.40625, 151.000000,
				0.56, 0.5572916666666666, 113.000000,
				0.74, 0.9375, 15.000000,
				0.99, 0.4479166666666667, 0.000000,
				1.0, 0.4322916666666667, 0.000000
		});
		// Reassigning temp does not alter the table already passed for SVGID_1_ to SVGID_4_. From
		// here on, the new table is passed for each id from SVGID_7_ to SVGID_30_.
		temp = new double[] { 
				0.000000, 0.4322916666666667, 0.000000, 
				0.45, 0.16145833333333334, 214.000000,
				0.55, 0.3020833333333333, 177.000000,
				0.76, 0.6875, 79.000000,
				0.77, 0.703125, 75.000000,
				1, 0.4322916666666667, 0.000000,
		};
		fillGradient(gradients,"SVGID_7_", temp);
		fillGradient(gradients,"SVGID_8_", temp);
		fillGradient(gradients,"SVGID_9_", temp);
		fillGradient(gradients,"SVGID_10_", temp);
		fillGradient(gradients,"SVGID_11_", temp);
		fillGradient(gradients,"SVGID_12_", temp);
		fillGradient(gradients,"SVGID_13_", temp);
		fillGradient(gradients,"SVGID_14_", temp);
		fillGradient(gradients,"SVGID_15_", temp);
		fillGradient(gradients,"SVGID_16_", temp);
		fillGradient(gradients,"SVGID_17_", temp);
		fillGradient(gradients,"SVGID_18_", temp);
		fillGradient(gradients,"SVGID_19_", temp);
		fillGradient(gradients,"SVGID_20_", temp);
		fillGradient(gradients,"SVGID_21_", temp);
		fillGradient(gradients,"SVGID_22_", temp);
		fillGradient(gradients,"SVGID_23_", temp);
		fillGradient(gradients,"SVGID_24_", temp);
		fillGradient(gradients,"SVGID_25_", temp);
		fillGradient(gradients,"SVGID_26_", temp);
		fillGradient(gradients,"SVGID_27_", temp);
		fillGradient(gradients,"SVGID_28_", temp);
		fillGradient(gradients,"SVGID_29_", temp);
		fillGradient(gradients,"SVGID_30_", temp);
	}

	@Override
	public Tank46SVG copy() {
		// copyobject must hold a new Tank46SVG before copyproperties runs, because copyproperties
		// casts it back to this type.
		copyobject = new Tank46SVG();
		return copyproperties();
	}

	@Override
	public Tank46SVG copyproperties() {
		// The parent does the property copying into copyobject; the cast only succeeds when
		// copyobject was set to a Tank46SVG, as copy does.
		super.copyproperties();
		return (Tank46SVG) copyobject;
	}
}
