/*
 * A pipe graphic on SVGObject whose six gradient arrays are identical to PipeSVG20's. Only the
 * file path and the "pipe21" tag set by initForCloud differ. fillGradients appends to what the
 * parent adds. copy and copyproperties hand the new instance through the inherited copyobject
 * field, so copy must set that field first.
 */
package tesla.scada2.model.objects.svg.pipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class PipeSVG21 extends SVGObject{

	public PipeSVG21() {
		super();
		setFilepath("svg/pipes/Pipe 21.svg");
	}

	@Override
	public void initForCloud() {
		__type= "pipe21";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		// A short nine-value array, unlike the 21- and 24-value arrays that follow.
		fillGradient(gradients, "SVGID_1_", new double[]{0.000000, 0.3854166666666667, 0.000000, 0.500000, 0.406250, 151.000000, 1.000000, 0.4322916666666667, 0.000000});
		fillGradient(gradients, "SVGID_2_", new double[]{0.000000, 0.4635416666666667, 0.000000, 0.190000, 0.953125, 11.000000, 0.450000, 0.16145833333333334, 214.000000, 0.550000, 0.3020833333333333, 177.000000, 0.760000, 0.687500, 79.000000, 0.770000, 0.703125, 75.000000, 1.000000, 0.4322916666666667, 0.000000});
		fillGradient(gradients, "SVGID_3_", new double[]{0.000000, 0.4739583333333333, 0.000000, 0.210000, 0.906250, 23.000000, 0.440000, 0.16145833333333334, 214.000000, 0.550000, 0.3020833333333333, 177.000000, 0.760000, 0.687500, 79.000000, 0.770000, 0.703125, 75.000000, 1.000000, 0.4322916666666667, 0.000000});
		fillGradient(gradients, "SVGID_4_", new double[]{0.000000, 0.3854166666666667, 0.000000, 0.210000, 0.9791666666666666, 5.000000, 0.460000, 0.16145833333333334, 214.000000, 0.560000, 0.3020833333333333, 177.000000, 0.760000, 0.687500, 79.000000, 0.770000, 0.703125, 75.000000, 1.000000, 0.4322916666666667, 0.000000});
		fillGradient(gradients, "SVGID_5_", new double[]{0.000000, 0.4322916666666667, 0.000000, 0.210000, 0.953125, 11.000000, 0.460000, 0.16145833333333334, 214.000000, 0.560000, 0.3020833333333333, 177.000000, 0.760000, 0.687500, 79.000000, 0.770000, 0.703125, 75.000000, 1.000000, 0.4322916666666667, 0.000000});
		// Eight groups of three values; every other array in this file has three or seven.
		fillGradient(gradients, "SVGID_6_", new double[]{0.000000, 0.375000, 0.000000, 0.110000, 0.6927083333333334, 0.000000, 0.210000, 0.984375, 3.000000, 0.470000, 0.16145833333333334, 214.000000, 0.560000, 0.3020833333333333, 177.000000, 0.760000, 0.687500, 79.000000, 0.770000, 0.703125, 75.000000, 1.000000, 0.4322916666666667, 0.000000});
	}
	
	@Override
	public PipeSVG21 copy() {
		// Assigning copyobject here is what the cast in copyproperties relies on.
		copyobject = new PipeSVG21();
		return copyproperties();
	}

	@Override
	public PipeSVG21 copyproperties() {
		super.copyproperties();
		return (PipeSVG21) copyobject;
	}
	
}
