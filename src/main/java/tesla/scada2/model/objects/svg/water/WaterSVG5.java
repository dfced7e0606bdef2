/*
 * Wraps Water 5.svg under type water5. After the parent's entries, it adds SVGID_1_ to SVGID_8_ to
 * gradients and one named group to fills. copy and copyproperties pass the new instance through
 * the shared copyobject field.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG5 extends SVGObject {
	public WaterSVG5() {
		setFilepath("svg/water/Water 5.svg");
	}
	@Override
	public void initForCloud(){
		__type = "water5";
	}
	@Override
	public void fillGradients(){
		super.fillGradients();
		// All eight SVGID entries use the same nine-number array, and each call builds a fresh
		// copy of it.
		fillGradient(gradients,"SVGID_1_", new double[]{0.01,0.6927083333333334,0.00,0.50,0.25,191,1.00,0.6927083333333334,0});
		fillGradient(gradients,"SVGID_2_", new double[]{0.01,0.6927083333333334,0.00,0.50,0.25,191,1.00,0.6927083333333334,0});
		fillGradient(gradients,"SVGID_3_", new double[]{0.01,0.6927083333333334,0.00,0.50,0.25,191,1.00,0.6927083333333334,0});
		fillGradient(gradients,"SVGID_4_", new double[]{0.01,0.6927083333333334,0.00,0.50,0.25,191,1.00,0.6927083333333334,0});
		fillGradient(gradients,"SVGID_5_", new double[]{0.01,0.6927083333333334,0.00,0.50,0.25,191,1.00,0.6927083333333334,0});
		fillGradient(gradients,"SVGID_6_", new double[]{0.01,0.6927083333333334,0.00,0.50,0.25,191,1.00,0.6927083333333334,0});
		fillGradient(gradients,"SVGID_7_", new double[]{0.01,0.6927083333333334,0.00,0.50,0.25,191,1.00,0.6927083333333334,0});
		fillGradient(gradients,"SVGID_8_", new double[]{0.01,0.6927083333333334,0.00,0.50,0.25,191,1.00,0.6927083333333334,0});
		// This fills entry has twelve numbers, and the first value of each three runs 0, 1, 2, 3
		// instead of staying between 0 and 1 as in the gradient arrays above.
		fillGradient(fills,"Group_TankFrontSupport", new double[]{0.00,0.7916666666666666,0.00,1.00,0.9895833333333334,0,2.00,0.5885416666666666,0,3.00,0.5885416666666666,0});
	}
	@Override
	public WaterSVG5 copy(){
		copyobject = new WaterSVG5();
		return (WaterSVG5) copyproperties();
	}
	@Override
	public WaterSVG5 copyproperties(){
		super.copyproperties();
		return (WaterSVG5) copyobject;
	}

}
