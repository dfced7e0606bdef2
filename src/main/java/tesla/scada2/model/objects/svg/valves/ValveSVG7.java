/*
 * Defines the Valve 7 drawing. The constructor binds the SVGObject base to its SVG file,
 * initForCloud records the tag "valve7", and fillGradients covers gradient ids SVGID_1_ to
 * SVGID_35_. Only ids 3, 6, 9, 12, 15, 20, 23, 26 and 33 receive value arrays; the rest are
 * registered by id alone. copy puts a new ValveSVG7 into copyobject, and copyproperties lets the
 * base class copy state into it before returning it cast to ValveSVG7.
 */
package tesla.scada2.model.objects.svg.valves;

import tesla.scada2.model.objects.svg.SVGObject;

public class ValveSVG7 extends SVGObject {

	public ValveSVG7() {
		setFilepath("svg/valves/Valve 7.svg");
	}

	@Override
	public void initForCloud() {
		__type = "valve7";
	}

	@Override
	public void fillGradients(){
		// The inherited fill runs before any of the per-id calls below.
		super.fillGradients();
		fillGradient(gradients,"SVGID_1_");
		fillGradient(gradients,"SVGID_2_");
		// Ids 3, 9, 12 and 15 share this fifteen-value array. It differs from the matching array
		// in ValveSVG6 only in the middle triple at 0.57.
		fillGradient(gradients,"SVGID_3_",new double[]{0.0, 0.7239583333333334, 0.0, 0.45,0.16145833333333334,214.0,0.57, 0.296875,179.0, 0.77, 0.6041666666666666,101.0, 1.0, 0.7239583333333334, 0.0});
		fillGradient(gradients,"SVGID_4_");
		fillGradient(gradients,"SVGID_5_");
		fillGradient(gradients,"SVGID_6_",new double[]{0.0, 0.16145833333333334,214.0, 0.16, 0.265625,187.0,0.48, 0.5572916666666666,113.0, 0.9, 0.9739583333333334, 0.0, 1.0, 0.8541666666666666, 0.0});
		fillGradient(gradients,"SVGID_7_");
		fillGradient(gradients,"SVGID_8_");
		fillGradient(gradients,"SVGID_9_",new double[]{0.0, 0.7239583333333334, 0.0, 0.45,0.16145833333333334,214.0,0.57, 0.296875,179.0, 0.77, 0.6041666666666666,101.0, 1.0, 0.7239583333333334, 0.0});
		fillGradient(gradients,"SVGID_10_");
		fillGradient(gradients,"SVGID_11_");
		fillGradient(gradients,"SVGID_12_",new double[]{0.0, 0.7239583333333334, 0.0, 0.45,0.16145833333333334,214.0,0.57, 0.296875,179.0, 0.77, 0.6041666666666666,101.0, 1.0, 0.7239583333333334, 0.0});
		fillGradient(gradients,"SVGID_13_");
		fillGradient(gradients,"SVGID_14_");
		fillGradient(gradients,"SVGID_15_",new double[]{0.0, 0.7239583333333334, 0.0, 0.45,0.16145833333333334,214.0,0.57, 0.296875,179.0, 0.77, 0.6041666666666666,101.0, 1.0, 0.7239583333333334, 0.0});
		fillGradient(gradients,"SVGID_16_");
		fillGradient(gradients,"SVGID_17_");
		fillGradient(gradients,"SVGID_18_");
		fillGradient(gradients,"SVGID_19_");
		// From here the valued arrays no longer repeat. Ids 20, 23, 26 and 33 each carry a
		// distinct array of between four and six triples; id 20 has six, so eighteen values.
		fillGradient(gradients,"SVGID_20_",new double[]{0.0, 0.3958333333333333, 0.0, 0.45,0.6614583333333334, 0.0, 0.56, 0.6041666666666666, 0.0, 0.76, 0.4791666666666667, 0.0, 0.77, 0.4791666666666667, 0.0, 1.0, 0.3958333333333333, 0.0});
		fillGradient(gradients,"SVGID_21_");
		fillGradient(gradients,"SVGID_22_");
		fillGradient(gradients,"SVGID_23_",new double[]{0.0, 0.6614583333333334, 0.0, 0.27,0.5989583333333334, 0.0, 0.83, 0.4427083333333333, 0.0, 1.0, 0.3958333333333333, 0.0});
		fillGradient(gradients,"SVGID_24_");
		fillGradient(gradients,"SVGID_25_");
		fillGradient(gradients,"SVGID_26_",new double[]{0.0, 0.5416666666666666, 0.0, 0.52,0.6822916666666666,81.0, 0.63, 0.828125,43.0, 0.86, 0.8020833333333334, 0.0, 1.0, 0.5416666666666666, 0.0});
		fillGradient(gradients,"SVGID_27_");
		fillGradient(gradients,"SVGID_28_");
		fillGradient(gradients,"SVGID_29_");
		fillGradient(gradients,"SVGID_30_");
		fillGradient(gradients,"SVGID_31_");
		fillGradient(gradients,"SVGID_32_");
		// The extra and trailing spaces inside this literal do not change it, and it still holds
		// four triples.
		fillGradient(gradients,"SVGID_33_",new double[]{0.0, 0.4375,143.0, 0.29,  0.6197916666666666,97.0, 0.91, 0.9114583333333334, 0.0, 1.0, 0.8385416666666666, 0.0 });
		fillGradient(gradients,"SVGID_34_");
		fillGradient(gradients,"SVGID_35_");
	}
	
	@Override
	public ValveSVG7 copy() {
		// copyobject is set first because copyproperties returns it through a cast to ValveSVG7,
		// which would throw ClassCastException for any other class.
		copyobject = new ValveSVG7();
		return (ValveSVG7) copyproperties();
	}
	@Override
	public ValveSVG7 copyproperties() {
		// The base copy works on copyobject, so calling this without copy first returns whatever
		// that field last held.
		super.copyproperties();
		return (ValveSVG7) copyobject;
	}

}
