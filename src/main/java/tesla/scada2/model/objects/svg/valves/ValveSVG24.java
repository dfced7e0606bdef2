/*
 * Defines one valve graphic drawn from svg/valves/Valve 24.svg as a subclass of SVGObject. The
 * constructor stores that path, and initForCloud sets the type tag. fillGradients runs the
 * superclass step, then passes twenty ids, SVGID_1_ to SVGID_20_, each with its own number array,
 * to the inherited fillGradient along with the inherited gradients field. copy and copyproperties
 * work as a pair through the inherited copyobject field, which copy must set before copyproperties
 * casts it back.
 */
package tesla.scada2.model.objects.svg.valves;

import tesla.scada2.model.objects.svg.SVGObject;

public class ValveSVG24 extends SVGObject {

	/**
	 * Only the relative path is stored here; the file name has a space before the number, and that
	 * number, 24, matches both the class name and the valve24 tag.
	 */
	public ValveSVG24() {
		this.setFilepath("svg/valves/Valve 24.svg");
	}

	/**
	 * Replaces the inherited __type with the fixed string valve24 and changes nothing else; the
	 * neighbouring valve classes use their own numbers.
	 */
	@Override
	public void initForCloud() {
		this.__type = "valve24";
	}
	
	/**
	 * super.fillGradients() runs first, so whatever it does to gradients has already happened when
	 * the twenty id-specific calls below run.
	 */
	@Override
	public void fillGradients() {
		super.fillGradients();

		// One local is reused, but every assignment builds a new array, so an array already handed
		// to fillGradient is not changed by later lines, even if a reference to it is kept.
		double[] values;
		// Nineteen of the twenty ids get this same 18-number array, written out again each time
		// rather than shared, so one id's numbers can be edited on their own.
		values = new double[] {0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214,
                0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75,
                1, 0.4322916666666667, 0};
		fillGradient(gradients, "SVGID_1_", values);

		values = new double[] {0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214,
                0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0};
		fillGradient(gradients, "SVGID_2_", values);

		values = new double[] {0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55,
                0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0};
		fillGradient(gradients, "SVGID_3_", values);

		values = new double[] {0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55,
                0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0};
		fillGradient(gradients, "SVGID_4_", values);

		values = new double[] {0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55,
                0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0};
		fillGradient(gradients, "SVGID_5_", values);

		values = new double[] {0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55,
                0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0};
		fillGradient(gradients, "SVGID_6_", values);

		values = new double[] {0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55,
                0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0};
		fillGradient(gradients, "SVGID_7_", values);

		values = new double[] {0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55,
                0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0};
		fillGradient(gradients, "SVGID_8_", values);

		values = new double[] {0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55,
                0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0};
		fillGradient(gradients, "SVGID_9_", values);

		values = new double[] {0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55,
                0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0};
		fillGradient(gradients, "SVGID_10_", values);

		// SVGID_11_ is the only exception: it gets a 9-number array, half the length of the
		// others.
		values = new double[] {0, 0.5989583333333334, 0, 0.52, 0.6041666666666666, 101, 1,
                0.7916666666666666, 0};
		fillGradient(gradients, "SVGID_11_", values);

		values = new double[] {0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55,
                0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0};
		fillGradient(gradients, "SVGID_12_", values);

		values = new double[] {0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55,
                0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0};
		fillGradient(gradients, "SVGID_13_", values);

		values = new double[] {0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55,
                0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0};
		fillGradient(gradients, "SVGID_14_", values);

		values = new double[] {0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55,
                0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0};
		fillGradient(gradients, "SVGID_15_", values);

		values = new double[] {0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55,
                0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0};
		fillGradient(gradients, "SVGID_16_", values);

		values = new double[] {0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55,
                0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0};
		fillGradient(gradients, "SVGID_17_", values);

		values = new double[] {0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55,
                0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0};
		fillGradient(gradients, "SVGID_18_", values);

		values = new double[] {0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55,
                0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0};
		fillGradient(gradients, "SVGID_19_", values);

		values = new double[] {0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55,
                0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0};
		// This is the last id; a twenty-first would need its own array and fillGradient call after
		// this one.
		fillGradient(gradients, "SVGID_20_", values);
	}

	/**
	 * Builds a new ValveSVG24, whose constructor sets the file path, and stores it in the
	 * inherited copyobject. It then lets copyproperties run the superclass copy step and hand that
	 * object back typed as ValveSVG24.
	 */
	@Override
	public ValveSVG24 copy() {
		copyobject = new ValveSVG24();
		return this.copyproperties();
	}	
	/**
	 * The cast depends on copyobject holding a ValveSVG24 when this runs, which copy ensures by
	 * assigning it first. If another type is stored there, the cast throws ClassCastException, and
	 * a null field comes back as null.
	 */
	@Override
	public ValveSVG24 copyproperties() {
		super.copyproperties();
		return (ValveSVG24) copyobject;
	}
}
