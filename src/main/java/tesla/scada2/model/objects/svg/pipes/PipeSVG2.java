/*
 * A pipe graphic on SVGObject that sets its SVG file and the "pipe2" tag and adds two gradients
 * after the parent's. copy sets copyobject first, then copyproperties returns it.
 */
package tesla.scada2.model.objects.svg.pipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class PipeSVG2 extends SVGObject{

	public PipeSVG2() {
		super();
		setFilepath("svg/pipes/Pipe 2.svg");
	}

	@Override
	public void initForCloud() {
		__type= "pipe2";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[]{0.010000, 0.7864583333333334, 0.000000, 0.160000, 0.875000, 31.000000, 0.490000, 0.250000, 191.000000, 1.000000, 0.7864583333333334, 0.000000});
		// This array is reused twice as SVGID_1_ and SVGID_2_ in PipeSVG3, while SVGID_1_ here
		// matches that file's SVGID_3_ and SVGID_4_.
		fillGradient(gradients, "SVGID_2_", new double[]{0.010000, 0.7864583333333334, 0.000000, 0.180000, 0.8385416666666666, 41.000000, 0.500000, 0.250000, 191.000000, 1.000000, 0.7916666666666666, 0.000000});
	}
	
	@Override
	public PipeSVG2 copy() {
		copyobject = new PipeSVG2();
		return copyproperties();
	}

	@Override
	public PipeSVG2 copyproperties() {
		super.copyproperties();
		return (PipeSVG2) copyobject;
	}
	
}
