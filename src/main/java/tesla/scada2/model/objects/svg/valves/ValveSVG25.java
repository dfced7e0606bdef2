/*
 * Defines the valve graphic drawn from svg/valves/Valve 25.svg on top of SVGObject. The
 * constructor records that path, and initForCloud sets a valve25 type tag. fillGradients calls the
 * superclass version, then feeds eighteen ids, SVGID_1_ to SVGID_18_, each with an identical
 * number array, to the inherited fillGradient along with the inherited gradients field. copy puts
 * a fresh instance into the inherited copyobject field, and copyproperties returns that field cast
 * to this class.
 */
package tesla.scada2.model.objects.svg.valves;

import tesla.scada2.model.objects.svg.SVGObject;

public class ValveSVG25 extends SVGObject {

	/**
	 * The constructor sets nothing but the path, whose file name contains a space before 25.
	 */
	public ValveSVG25() {
		this.setFilepath("svg/valves/Valve 25.svg");
	}

	/**
	 * Overwrites __type with the literal valve25 and has no other effect.
	 */
	@Override
	public void initForCloud() {
		this.__type = "valve25";
	}

	/**
	 * Calling super.fillGradients() before the id list keeps the superclass step ahead of all
	 * eighteen fillGradient calls, the same order the other valve classes use.
	 */
	@Override
	public void fillGradients() {
		super.fillGradients();

		double[] values;
		// All eighteen ids receive this same 18-number array, with no exception. Each one gets a
		// separate array built from its own literal, so changing one leaves the rest as they are.
		values = new double[] {0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214,
                0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75,
                1, 0.4322916666666667, 0};
		// Ids are passed as exact strings with a trailing underscore, and the number in each one
		// rises by one per call.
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

		values = new double[] {0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55,
                0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0};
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
		// SVGID_18_ is the final id here, two fewer than ValveSVG24 passes.
		fillGradient(gradients, "SVGID_18_", values);
	}

	/**
	 * Assigns a new ValveSVG25 to copyobject before anything else, because copyproperties returns
	 * that field cast to ValveSVG25; the new instance already has its path from the constructor.
	 */
	@Override
	public ValveSVG25 copy() {
		copyobject = new ValveSVG25();
		return this.copyproperties();
	}
	/**
	 * Runs the superclass copy step, then casts copyobject. If copy has not stored a ValveSVG25
	 * there, the cast throws ClassCastException for any other type and yields null for a null
	 * field.
	 */
	@Override
	public ValveSVG25 copyproperties() {
		super.copyproperties();
		return (ValveSVG25) copyobject;
	}
}
