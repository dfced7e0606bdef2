/*
 * Defines the Valve 6 drawing. The constructor binds the SVGObject base to its SVG file,
 * initForCloud stores the tag "valve6", and fillGradients registers gradient ids SVGID_1_ through
 * SVGID_28_ and then four groups in the separate fills collection. Among the gradient ids, only 3,
 * 6, 11, 14, 17, 20, 23 and 26 carry value arrays. copy and copyproperties form a two-step clone:
 * copy stores a new ValveSVG6 in copyobject, and copyproperties runs the base copy before
 * returning that object cast to this class.
 */
package tesla.scada2.model.objects.svg.valves;

import tesla.scada2.model.objects.svg.SVGObject;

public class ValveSVG6 extends SVGObject {

	public ValveSVG6() {
		setFilepath("svg/valves/Valve 6.svg");
	}

	@Override
	public void initForCloud() {
		__type = "valve6";
	}

	@Override
	public void fillGradients(){
		// The base fill runs before any of the ids below.
		super.fillGradients();
		// The two-argument overload passes no array, so these ids are registered by name alone.
		fillGradient(gradients,"SVGID_1_");
		fillGradient(gradients,"SVGID_2_");
		// Ids 3, 6, 11, 14 and 17 share this fifteen-value array, read in threes whose first
		// entries rise 0.0, 0.45, 0.57, 0.77 and 1.0. Ids 20, 23 and 26 use different arrays.
		fillGradient(gradients,"SVGID_3_",new double[]{0.0, 0.7239583333333334, 0.0, 0.45,0.16145833333333334,214.0,0.57, 0.3020833333333333,177.0, 0.77, 0.6041666666666666,101.0, 1.0, 0.7239583333333334, 0.0});
		fillGradient(gradients,"SVGID_4_");
		fillGradient(gradients,"SVGID_5_");
		fillGradient(gradients,"SVGID_6_",new double[]{0.0, 0.7239583333333334, 0.0, 0.45,0.16145833333333334,214.0,0.57, 0.3020833333333333,177.0, 0.77, 0.6041666666666666,101.0, 1.0, 0.7239583333333334, 0.0});
		fillGradient(gradients,"SVGID_7_");
		fillGradient(gradients,"SVGID_8_");
		fillGradient(gradients,"SVGID_9_");
		fillGradient(gradients,"SVGID_10_");
		fillGradient(gradients,"SVGID_11_",new double[]{0.0, 0.7239583333333334, 0.0, 0.45,0.16145833333333334,214.0,0.57, 0.3020833333333333,177.0, 0.77, 0.6041666666666666,101.0, 1.0, 0.7239583333333334, 0.0});
		fillGradient(gradients,"SVGID_12_");
		fillGradient(gradients,"SVGID_13_");
		fillGradient(gradients,"SVGID_14_",new double[]{0.0, 0.7239583333333334, 0.0, 0.45,0.16145833333333334,214.0,0.57, 0.3020833333333333,177.0, 0.77, 0.6041666666666666,101.0, 1.0, 0.7239583333333334, 0.0});
		fillGradient(gradients,"SVGID_15_");
		fillGradient(gradients,"SVGID_16_");
		fillGradient(gradients,"SVGID_17_",new double[]{0.0, 0.7239583333333334, 0.0, 0.45,0.16145833333333334,214.0,0.57, 0.3020833333333333,177.0, 0.77, 0.6041666666666666,101.0, 1.0, 0.7239583333333334, 0.0});
		fillGradient(gradients,"SVGID_18_");
		fillGradient(gradients,"SVGID_19_");
		fillGradient(gradients,"SVGID_20_",new double[]{0.0, 0.16145833333333334,214.0, 0.17, 0.265625,187.0,0.48, 0.5625,111.0, 0.91, 0.9635416666666666, 0.0, 1.0, 0.8541666666666666, 0.0});
		fillGradient(gradients,"SVGID_21_");
		fillGradient(gradients,"SVGID_22_");
		fillGradient(gradients,"SVGID_23_",new double[]{0.0, 0.5989583333333334, 0.0, 0.52,0.515625,123.0,1.0, 0.7916666666666666, 0.0});
		fillGradient(gradients,"SVGID_24_");
		fillGradient(gradients,"SVGID_25_");
		fillGradient(gradients,"SVGID_26_",new double[]{0.0, 0.5989583333333334, 0.0, 0.52,0.515625,123.0,1.0, 0.7916666666666666, 0.0});
		fillGradient(gradients,"SVGID_27_");
		fillGradient(gradients,"SVGID_28_");
		
		// These calls target fills rather than gradients, and their arrays have another form. In
		// each group of three, the first entry counts 0, 1, 2 and so on instead of rising to 1.0.
		// Group_4 therefore has six triples (18 values), Group_1 ten (30) and Group_2 two (6).
		fillGradient(fills,"Group_4",new double[]{0.0, 0.5885416666666666, 0.0, 1, 0.9895833333333334, 0.0, 2, 0.8072916666666666,49.0, 3, 0.8072916666666666,49.0, 4, 0.8072916666666666,49.0, 5, 0.7916666666666666, 0.0});
		fillGradient(fills,"Group_3",new double[]{0.0, 0.7916666666666666, 0.0, 1,0.19270833333333334,0.0, 2,0.3958333333333333,0.0, 3,0.3958333333333333,0.0, 4,0.19270833333333334,0.0});
		fillGradient(fills,"Group_2",new double[]{0.0, 0.19270833333333334,0.0, 1,0.7916666666666666, 0.0});
		fillGradient(fills,"Group_1",new double[]{0.0, 0.3958333333333333, 0.0, 1,0.671875,83.0, 2,0.9895833333333334,0.0, 3,0.9895833333333334,0.0, 4,0.9895833333333334,0.0, 5,0.9895833333333334,0.0, 6, 0.5885416666666666,0.0,7, 0.7291666666666666,69.0, 8, 0.7291666666666666,69.0, 9, 0.7291666666666666,69.0});
	}
	
	@Override
	public ValveSVG6 copy() {
		// copyobject must hold the new ValveSVG6 before copyproperties casts and returns it; an
		// object of another class there would make that cast throw ClassCastException.
		copyobject = new ValveSVG6();
		return (ValveSVG6) copyproperties();
	}
	@Override
	public ValveSVG6 copyproperties() {
		// The base copy fills copyobject, so the value returned is a ValveSVG6 only after copy has
		// set one.
		super.copyproperties();
		return (ValveSVG6) copyobject;
	}

}
