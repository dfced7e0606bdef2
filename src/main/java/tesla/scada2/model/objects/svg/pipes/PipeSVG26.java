/*
 * A pipe graphic on SVGObject whose five gradients share one array. The constructor sets its SVG
 * file and initForCloud tags it "pipe26". fillGradients runs the parent's version before adding
 * entries. copy puts a new PipeSVG26 in the inherited copyobject field, and copyproperties returns
 * it cast to this class.
 */
package tesla.scada2.model.objects.svg.pipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class PipeSVG26 extends SVGObject{

	public PipeSVG26() {
		super();
		setFilepath("svg/pipes/Pipe 26.svg");
	}

	@Override
	public void initForCloud() {
		__type= "pipe26";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		// Each array has six groups of three values: 18 numbers, starting and ending at 0 and 1.0.
		fillGradient(gradients, "SVGID_1_", new double[]{0.000000, 0.4322916666666667, 0.000000, 0.450000, 0.16145833333333334, 214.000000, 0.550000, 0.3020833333333333, 177.000000, 0.760000, 0.687500, 79.000000, 0.770000, 0.703125, 75.000000, 1.000000, 0.4322916666666667, 0.000000});
		// SVGID_2_ through SVGID_5_ repeat SVGID_1_ exactly, so a change to one gradient has to be
		// made in all five to keep them matched.
		fillGradient(gradients, "SVGID_2_", new double[]{0.000000, 0.4322916666666667, 0.000000, 0.450000, 0.16145833333333334, 214.000000, 0.550000, 0.3020833333333333, 177.000000, 0.760000, 0.687500, 79.000000, 0.770000, 0.703125, 75.000000, 1.000000, 0.4322916666666667, 0.000000});
		fillGradient(gradients, "SVGID_3_", new double[]{0.000000, 0.4322916666666667, 0.000000, 0.450000, 0.16145833333333334, 214.000000, 0.550000, 0.3020833333333333, 177.000000, 0.760000, 0.687500, 79.000000, 0.770000, 0.703125, 75.000000, 1.000000, 0.4322916666666667, 0.000000});
		fillGradient(gradients, "SVGID_4_", new double[]{0.000000, 0.4322916666666667, 0.000000, 0.450000, 0.16145833333333334, 214.000000, 0.550000, 0.3020833333333333, 177.000000, 0.760000, 0.687500, 79.000000, 0.770000, 0.703125, 75.000000, 1.000000, 0.4322916666666667, 0.000000});
		fillGradient(gradients, "SVGID_5_", new double[]{0.000000, 0.4322916666666667, 0.000000, 0.450000, 0.16145833333333334, 214.000000, 0.550000, 0.3020833333333333, 177.000000, 0.760000, 0.687500, 79.000000, 0.770000, 0.703125, 75.000000, 1.000000, 0.4322916666666667, 0.000000});
	}
	
	@Override
	public PipeSVG26 copy() {
		// copyobject is filled before copyproperties, which returns that same field.
		copyobject = new PipeSVG26();
		return copyproperties();
	}

	@Override
	public PipeSVG26 copyproperties() {
		super.copyproperties();
		return (PipeSVG26) copyobject;
	}
	
}
