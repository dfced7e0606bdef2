/*
 * Wraps Water 49.svg under type water49 in the same pattern as the other water graphics.
 * fillGradients adds eight SVGID entries to the inherited gradients collection and two named
 * groups to fills, after the parent's own entries. copy puts a new instance in copyobject before
 * copyproperties returns it.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG49 extends SVGObject {
	public WaterSVG49() {
		setFilepath("svg/water/Water 49.svg");
	}
	@Override
	public void initForCloud(){
		__type = "water49";
	}
	@Override
	public void fillGradients(){
		super.fillGradients();
		// SVGID_1_, 2_, 6_ and 7_ share one eighteen-number array, while SVGID_3_, the pair 4_/5_,
		// and 8_ use arrays of fifteen, nine and twenty-seven numbers.
		fillGradient(gradients,"SVGID_1_", new double[]{0.00,0.4322916666666667,0.00,0.50,0.16145833333333334,214,0.57,0.3020833333333333,177,0.71,0.6875,79,0.92,0.6979166666666666,0,1.00,0.4322916666666667,0});
		fillGradient(gradients,"SVGID_2_", new double[]{0.00,0.4322916666666667,0.00,0.50,0.16145833333333334,214,0.57,0.3020833333333333,177,0.71,0.6875,79,0.92,0.6979166666666666,0,1.00,0.4322916666666667,0});
		fillGradient(gradients,"SVGID_3_", new double[]{0.00,0.23958333333333334,0.00,0.53,0.8072916666666666,49,0.62,0.953125,11,0.81,0.6614583333333334,0,1.00,0.23958333333333334,0});
		fillGradient(gradients,"SVGID_4_", new double[]{0.00,0.25,191,0.50,0.25,191,1.00,0.6927083333333334,0});
		fillGradient(gradients,"SVGID_5_", new double[]{0.00,0.25,191,0.50,0.25,191,1.00,0.6927083333333334,0});
		fillGradient(gradients,"SVGID_6_", new double[]{0.00,0.4322916666666667,0.00,0.50,0.16145833333333334,214,0.57,0.3020833333333333,177,0.71,0.6875,79,0.92,0.6979166666666666,0,1.00,0.4322916666666667,0});
		fillGradient(gradients,"SVGID_7_", new double[]{0.00,0.4322916666666667,0.00,0.50,0.16145833333333334,214,0.57,0.3020833333333333,177,0.71,0.6875,79,0.92,0.6979166666666666,0,1.00,0.4322916666666667,0});
		fillGradient(gradients,"SVGID_8_", new double[]{0.06,1.00,0.00,0.13,0.9010416666666666,25,0.28,0.625,95,0.48,0.1875,207,0.48,0.16666666666666666,212,0.57,0.25,191,0.72,0.4739583333333333,133,0.92,0.84375,39,1.00,1.00,0.00});
		// Unlike the SVGID lines, these two calls target the fills collection and are keyed by
		// group names, so they land in a different table from the gradients above.
		fillGradient(fills,"Group_Background", new double[]{0.00,0.25,0.00,1.00,0.40625,151});
		fillGradient(fills,"Group_RightFrame", new double[]{0.00,0.5989583333333334,0.00,1.00,0.40625,151});
	}
	@Override
	public WaterSVG49 copy(){
		copyobject = new WaterSVG49();
		return (WaterSVG49) copyproperties();
	}
	@Override
	public WaterSVG49 copyproperties(){
		super.copyproperties();
		return (WaterSVG49) copyobject;
	}

}
