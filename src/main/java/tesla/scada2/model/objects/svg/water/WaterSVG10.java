/*
 * Points an SVGObject at svg/water/Water 10.svg and registers thirteen gradient tables, SVGID_1_
 * through SVGID_13_, after whatever the parent's fillGradients adds. copy puts a fresh WaterSVG10
 * in the inherited copyobject field, and copyproperties runs the parent's copy step before casting
 * it back, so the two must be used in that order.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG10 extends SVGObject {

	public WaterSVG10() {
		super();
		setFilepath("svg/water/Water 10.svg");
	}

	@Override
	public void initForCloud() {
		// Stores the tag "water10" in the inherited __type field.
		__type = "water10";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();

		// Each table is a list of triples whose first number runs up to 1.0. This table and
		// SVGID_2_ start at 0.0, while SVGID_3_ onward start at 0.01.
		fillGradient(this.gradients, "SVGID_1_", new double[] {
				0.0, 0.953125, 11.0,
				0.5, 0.16666666666666666, 212.0,
				1.0, 1.0, 0.0
		});

		fillGradient(this.gradients, "SVGID_2_", new double[] {
			0.0, 0.25, 191.0,
			0.5, 0.25, 191.0,
			1.0, 0.6927083333333334, 0.0
		});

		// SVGID_3_ to SVGID_5_ get identical tables. SVGID_6_ to SVGID_13_ share a second table
		// that differs from this one only in its middle triple.
		fillGradient(this.gradients, "SVGID_3_", new double[] {
				0.01, 0.6927083333333334, 0.0,
				0.5, 0.25, 191.0,
				1.0, 0.6927083333333334, 0.0
		});

		fillGradient(this.gradients, "SVGID_4_", new double[] {
				0.01, 0.6927083333333334, 0.0,
				0.5, 0.25, 191.0,
				1.0, 0.6927083333333334, 0.0
		});

		fillGradient(this.gradients, "SVGID_5_", new double[] {
				0.01, 0.6927083333333334, 0.0,
				0.5, 0.25, 191.0,
				1.0, 0.6927083333333334, 0.0
		});

		fillGradient(this.gradients, "SVGID_6_", new double[] {
				0.01, 0.6927083333333334, 0.0,
				0.5, 0.16666666666666666, 212.0,
				1.0, 0.6927083333333334, 0.0
		});

		fillGradient(this.gradients, "SVGID_7_", new double[] {
				0.01, 0.6927083333333334, 0.0,
				0.5, 0.16666666666666666, 212.0,
				1.0, 0.6927083333333334, 0.0
		});

		fillGradient(this.gradients, "SVGID_8_", new double[] {
				0.01, 0.6927083333333334, 0.0,
				0.5, 0.16666666666666666, 212.0,
				1.0, 0.6927083333333334, 0.0
		});

		fillGradient(this.gradients, "SVGID_9_", new double[] {
				0.01, 0.6927083333333334, 0.0,
				0.5, 0.16666666666666666, 212.0,
				1.0, 0.6927083333333334, 0.0
		});

		fillGradient(this.gradients, "SVGID_10_", new double[] {
				0.01, 0.6927083333333334, 0.0,
				0.5, 0.16666666666666666, 212.0,
				1.0, 0.6927083333333334, 0.0
		});

		fillGradient(this.gradients, "SVGID_11_", new double[] {
				0.01, 0.6927083333333334, 0.0,
				0.5, 0.16666666666666666, 212.0,
				1.0, 0.6927083333333334, 0.0
		});

		fillGradient(this.gradients, "SVGID_12_", new double[] {
				0.01, 0.6927083333333334, 0.0,
				0.5, 0.16666666666666666, 212.0,
				1.0, 0.6927083333333334, 0.0
		});

		fillGradient(this.gradients, "SVGID_13_", new double[] {
				0.01, 0.6927083333333334, 0.0,
				0.5, 0.16666666666666666, 212.0,
				1.0, 0.6927083333333334, 0.0
		});
	}
	
	@Override
	public WaterSVG10 copy() {
		copyobject = new WaterSVG10();
		return copyproperties();
	}
	
	@Override
	public WaterSVG10 copyproperties() {
		// Throws ClassCastException if copyobject holds another type, so call this through copy.
		super.copyproperties();
		return (WaterSVG10) copyobject;
	}
}
