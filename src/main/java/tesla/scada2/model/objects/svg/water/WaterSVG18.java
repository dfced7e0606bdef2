/*
 * Points an SVGObject at svg/water/Water 18.svg, tags it "water18", and after the parent's fill
 * adds twelve gradient tables, SVGID_1_ to SVGID_12_. copy sets the shared copyobject field to a
 * new WaterSVG18, and copyproperties runs the parent's step before casting it back, so copy is the
 * entry point.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG18 extends SVGObject {

	public WaterSVG18() {
		super();
		setFilepath("svg/water/Water 18.svg");
	}

	@Override
	public void initForCloud() {
		__type = "water18";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();

		// This is the only four-triple table here, with first numbers 0.0, 0.5, 0.6 and 1.0.
		fillGradient(this.gradients, "SVGID_1_", new double[] {
				0.0,  1.0, 0.0,
				0.5,  0.609375, 99.0,
				0.6, 0.3645833333333333, 161.0,
				1.0,  0.20833333333333334, 201.0
		});

		// SVGID_2_ to SVGID_6_ share this table, in which the last two triples repeat the same
		// pair.
		fillGradient(this.gradients, "SVGID_2_", new double[] {
				0.0,  0.25, 191.0,
				0.5,  0.328125, 171.0,
				1.0, 0.328125, 171.0
		});

		fillGradient(this.gradients, "SVGID_3_", new double[] {
				0.0, 0.25, 191.0,
				0.5,  0.328125, 171.0,
				1.0, 0.328125, 171.0
		});

		fillGradient(this.gradients, "SVGID_4_", new double[] {
				0.0, 0.25, 191.0,
				0.5,  0.328125, 171.0,
				1.0, 0.328125, 171.0
		});


		fillGradient(this.gradients, "SVGID_5_", new double[] {
				0.0,  0.25, 191.0,
				0.5,  0.328125, 171.0,
				1.0, 0.328125, 171.0
		});

		fillGradient(this.gradients, "SVGID_6_", new double[] {
				0.0,  0.25, 191.0,
				0.5,  0.328125, 171.0,
				1.0, 0.328125, 171.0
		});

		// SVGID_7_ to SVGID_12_ share this table, in which the first two triples repeat the same
		// pair and only the last one differs.
		fillGradient(this.gradients, "SVGID_7_", new double[] {
				0.0,  0.25, 191.0,
				0.5,  0.25, 191.0,
				1.0, 0.6927083333333334, 0.0
		});

		fillGradient(this.gradients, "SVGID_8_", new double[] {
				0.0,  0.25, 191.0,
				0.5,  0.25, 191.0,
				1.0, 0.6927083333333334, 0.0
		});

		fillGradient(this.gradients, "SVGID_9_", new double[] {
				0.0,  0.25, 191.0,
				0.5,  0.25, 191.0,
				1.0, 0.6927083333333334, 0.0
		});

		fillGradient(this.gradients, "SVGID_10_", new double[] {
				0.0,  0.25, 191.0,
				0.5,  0.25, 191.0,
				1.0, 0.6927083333333334, 0.0
		});

		fillGradient(this.gradients, "SVGID_11_", new double[] {
				0.0,  0.25, 191.0,
				0.5,  0.25, 191.0,
				1.0, 0.6927083333333334, 0.0
		});

		fillGradient(this.gradients, "SVGID_12_", new double[] {
				0.0,  0.25, 191.0,
				0.5,  0.25, 191.0,
				1.0, 0.6927083333333334, 0.0
		});
	}

	@Override
	public WaterSVG18 copy() {
		copyobject = new WaterSVG18();
		return copyproperties();
	}
	
	@Override
	public WaterSVG18 copyproperties() {
		// Throws ClassCastException if copyobject is not a WaterSVG18.
		super.copyproperties();
		return (WaterSVG18) copyobject;
	}
}
