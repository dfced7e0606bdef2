/*
 * A pipe graphic on SVGObject that sets its SVG file and registers six gradients with arrays of
 * different lengths. SVGID_1_ has three groups of three values, SVGID_2_ to SVGID_5_ have seven,
 * and SVGID_6_ has eight, so fillGradient is handed 9, 21 and 24 numbers. initForCloud tags the
 * object "pipe20". copy places a new PipeSVG20 in the inherited copyobject field before
 * copyproperties returns it.
 */
package tesla.scada2.model.objects.svg.pipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class PipeSVG20 extends SVGObject{

	public PipeSVG20() {
		super();
		setFilepath("svg/pipes/Pipe 20.svg");
	}

	@Override
	public void initForCloud() {
		__type= "pipe20";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[]{0.000000, 0.3854166666666667, 0.000000, 0.500000, 0.406250, 151.000000, 1.000000, 0.4322916666666667, 0.000000});
		// SVGID_2_ to SVGID_5_ end with the same groups from the 0.3020833/177 group onward and
		// differ in their first three.
		fillGradient(gradients, "SVGID_2_", new double[]{0.000000, 0.4635416666666667, 0.000000, 0.190000, 0.953125, 11.000000, 0.450000, 0.16145833333333334, 214.000000, 0.550000, 0.3020833333333333, 177.000000, 0.760000, 0.687500, 79.000000, 0.770000, 0.703125, 75.000000, 1.000000, 0.4322916666666667, 0.000000});
		fillGradient(gradients, "SVGID_3_", new double[]{0.000000, 0.4739583333333333, 0.000000, 0.210000, 0.906250, 23.000000, 0.440000, 0.16145833333333334, 214.000000, 0.550000, 0.3020833333333333, 177.000000, 0.760000, 0.687500, 79.000000, 0.770000, 0.703125, 75.000000, 1.000000, 0.4322916666666667, 0.000000});
		fillGradient(gradients, "SVGID_4_", new double[]{0.000000, 0.3854166666666667, 0.000000, 0.210000, 0.9791666666666666, 5.000000, 0.460000, 0.16145833333333334, 214.000000, 0.560000, 0.3020833333333333, 177.000000, 0.760000, 0.687500, 79.000000, 0.770000, 0.703125, 75.000000, 1.000000, 0.4322916666666667, 0.000000});
		fillGradient(gradients, "SVGID_5_", new double[]{0.000000, 0.4322916666666667, 0.000000, 0.210000, 0.953125, 11.000000, 0.460000, 0.16145833333333334, 214.000000, 0.560000, 0.3020833333333333, 177.000000, 0.760000, 0.687500, 79.000000, 0.770000, 0.703125, 75.000000, 1.000000, 0.4322916666666667, 0.000000});
		// An extra group (0.11, 0.6927…, 0) after the first makes this the only 24-value array in
		// the file.
		fillGradient(gradients, "SVGID_6_", new double[]{0.000000, 0.375000, 0.000000, 0.110000, 0.6927083333333334, 0.000000, 0.210000, 0.984375, 3.000000, 0.470000, 0.16145833333333334, 214.000000, 0.560000, 0.3020833333333333, 177.000000, 0.760000, 0.687500, 79.000000, 0.770000, 0.703125, 75.000000, 1.000000, 0.4322916666666667, 0.000000});
	}
	
	@Override
	public PipeSVG20 copy() {
		copyobject = new PipeSVG20();
		return copyproperties();
	}

	@Override
	public PipeSVG20 copyproperties() {
		super.copyproperties();
		// The cast fails with ClassCastException if copyobject holds anything but a PipeSVG20.
		return (PipeSVG20) copyobject;
	}
	
}
