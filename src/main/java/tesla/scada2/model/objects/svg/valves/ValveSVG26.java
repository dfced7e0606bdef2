/*
 * Defines the valve graphic drawn from svg/valves/Valve 26.svg as an SVGObject subclass. The
 * constructor records that path, and initForCloud sets a valve26 type tag. fillGradients runs the
 * superclass step, then passes fifty-three ids, SVGID_1_ to SVGID_53_, to the inherited
 * fillGradient with the inherited gradients field. Only ids that are multiples of three carry
 * numbers, and every other id is passed an empty array. copy stores a fresh instance in the
 * inherited copyobject field, which copyproperties then returns cast to this class.
 */
package tesla.scada2.model.objects.svg.valves;

import tesla.scada2.model.objects.svg.SVGObject;

public class ValveSVG26 extends SVGObject {
	
	/**
	 * Only the relative path is set; the file name has a space before 26.
	 */
	public ValveSVG26() {
		this.setFilepath("svg/valves/Valve 26.svg");
	}

	/**
	 * Sets __type to the fixed string valve26 and changes nothing else.
	 */
	@Override
	public void initForCloud() {
		this.__type = "valve26";
	}
	
	/**
	 * The superclass fillGradients is called before any id here, so its effect on gradients comes
	 * before all fifty-three fillGradient calls.
	 */
	@Override
	public void fillGradients() {
		super.fillGradients();

		// Every assignment, the empty ones included, makes a new array, so no array already passed
		// to fillGradient is changed by a later line.
		double[] values;
		// SVGID_1_ and SVGID_2_ are still passed, each with a zero-length array. The same empty,
		// empty, filled cycle repeats through SVGID_51_.
		values =  new double[]{};
		fillGradient(gradients, "SVGID_1_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_2_", values);

		// A 27-number array that no other id in this method uses.
		values =  new double[]{0, 0.5989583333333334, 0, 0.08, 0.8333333333333334, 0,
                0.22, 0.8125, 47, 0.35, 0.5625, 111, 0.45, 0.4114583333333333, 149,
                0.52, 0.359375, 163, 0.61, 0.46875, 135, 0.78, 0.7604166666666666,
                61, 1, 0.7916666666666666, 0};
		fillGradient(gradients, "SVGID_3_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_4_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_5_", values);

		// This 15-number array recurs unchanged for eleven ids: SVGID_6_, 9_, 12_ and 15_, then
		// every third id from 24_ through 42_.
		values =  new double[]{0, 0.7239583333333334, 0, 0.45, 0.16145833333333334,
                214, 0.57, 0.296875, 179, 0.77, 0.6041666666666666, 101, 1,
                0.7239583333333334, 0};
		fillGradient(gradients, "SVGID_6_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_7_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_8_", values);

		values =  new double[]{0, 0.7239583333333334, 0, 0.45, 0.16145833333333334,
                214, 0.57, 0.296875, 179, 0.77, 0.6041666666666666, 101, 1,
                0.7239583333333334, 0};
		fillGradient(gradients, "SVGID_9_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_10_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_11_", values);

		values =  new double[]{0, 0.7239583333333334, 0, 0.45, 0.16145833333333334,
                214, 0.57, 0.296875, 179, 0.77, 0.6041666666666666, 101, 1,
                0.7239583333333334, 0};
		fillGradient(gradients, "SVGID_12_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_13_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_14_", values);

		values =  new double[]{0, 0.7239583333333334, 0, 0.45, 0.16145833333333334,
                214, 0.57, 0.296875, 179, 0.77, 0.6041666666666666, 101, 1,
                0.7239583333333334, 0};
		fillGradient(gradients, "SVGID_15_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_16_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_17_", values);

		// A 30-number array shared only by SVGID_18_ and SVGID_21_; it breaks the run of the
		// 15-number array between 15_ and 24_.
		values =  new double[]{0, 0.9895833333333334, 0, 0.04, 0.9479166666666666,
                13, 0.2, 0.71875, 71, 0.33, 0.546875, 115, 0.44, 0.4427083333333333,
                141, 0.5, 0.40625, 151, 0.57, 0.46875, 135, 0.71, 0.625, 95, 0.9,
                0.8697916666666666, 33, 1, 0.9895833333333334, 0};
		fillGradient(gradients, "SVGID_18_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_19_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_20_", values);

		values =  new double[]{0, 0.9895833333333334, 0, 0.04, 0.9479166666666666,
                13, 0.2, 0.71875, 71, 0.33, 0.546875, 115, 0.44, 0.4427083333333333,
                141, 0.5, 0.40625, 151, 0.57, 0.46875, 135, 0.71, 0.625, 95, 0.9,
                0.8697916666666666, 33, 1, 0.9895833333333334, 0};
		fillGradient(gradients, "SVGID_21_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_22_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_23_", values);

		values =  new double[]{0, 0.7239583333333334, 0, 0.45, 0.16145833333333334,
                214, 0.57, 0.296875, 179, 0.77, 0.6041666666666666, 101, 1,
                0.7239583333333334, 0};
		fillGradient(gradients, "SVGID_24_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_25_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_26_", values);

		values =  new double[]{0, 0.7239583333333334, 0, 0.45, 0.16145833333333334,
                214, 0.57, 0.296875, 179, 0.77, 0.6041666666666666, 101, 1,
                0.7239583333333334, 0};
		fillGradient(gradients, "SVGID_27_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_28_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_29_", values);

		values =  new double[]{0, 0.7239583333333334, 0, 0.45, 0.16145833333333334,
                214, 0.57, 0.296875, 179, 0.77, 0.6041666666666666, 101, 1,
                0.7239583333333334, 0};
		fillGradient(gradients, "SVGID_30_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_31_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_32_", values);

		values =  new double[]{0, 0.7239583333333334, 0, 0.45, 0.16145833333333334,
                214, 0.57, 0.296875, 179, 0.77, 0.6041666666666666, 101, 1,
                0.7239583333333334, 0};
		fillGradient(gradients, "SVGID_33_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_34_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_35_", values);

		values =  new double[]{0, 0.7239583333333334, 0, 0.45, 0.16145833333333334,
                214, 0.57, 0.296875, 179, 0.77, 0.6041666666666666, 101, 1,
                0.7239583333333334, 0};
		fillGradient(gradients, "SVGID_36_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_37_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_38_", values);

		values =  new double[]{0, 0.7239583333333334, 0, 0.45, 0.16145833333333334,
                214, 0.57, 0.296875, 179, 0.77, 0.6041666666666666, 101, 1,
                0.7239583333333334, 0};
		fillGradient(gradients, "SVGID_39_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_40_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_41_", values);

		values =  new double[]{0, 0.7239583333333334, 0, 0.45, 0.16145833333333334,
                214, 0.57, 0.296875, 179, 0.77, 0.6041666666666666, 101, 1,
                0.7239583333333334, 0};
		fillGradient(gradients, "SVGID_42_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_43_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_44_", values);

		// SVGID_45_ has its own 9-number array, while 48_ and 51_ use a different 9-number one.
		values =  new double[]{0, 0.5989583333333334, 0, 0.52, 0.515625, 123, 1,
                0.7916666666666666, 0};
		fillGradient(gradients, "SVGID_45_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_46_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_47_", values);

		// Repeated verbatim for SVGID_51_, the last id given any numbers.
		values =  new double[]{0, 0.7604166666666666, 0, 0.51, 0.640625, 91, 1,
                0.7604166666666666, 0};
		fillGradient(gradients, "SVGID_48_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_49_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_50_", values);

		values =  new double[]{0, 0.7604166666666666, 0, 0.51, 0.640625, 91, 1,
                0.7604166666666666, 0};
		fillGradient(gradients, "SVGID_51_", values);

		values =  new double[]{};
		fillGradient(gradients, "SVGID_52_", values);

		// SVGID_53_ closes the list with the second of two empty-array ids after 51_, so the final
		// cycle ends without a filled entry.
		values =  new double[]{};
		fillGradient(gradients, "SVGID_53_", values);
	}

	/**
	 * Creates a new ValveSVG26, which the constructor has already given its path, and stores it in
	 * copyobject. It then delegates to copyproperties, which must find that object there.
	 */
	@Override
	public ValveSVG26 copy() {
		copyobject = new ValveSVG26();
		return this.copyproperties();
	}
	/**
	 * After the superclass copy step, copyobject is cast to ValveSVG26. The cast throws
	 * ClassCastException if another type sits there and yields null for a null field, which is why
	 * copy assigns it first.
	 */
	@Override
	public ValveSVG26 copyproperties() {
		super.copyproperties();
		return (ValveSVG26) copyobject;
	}
}
