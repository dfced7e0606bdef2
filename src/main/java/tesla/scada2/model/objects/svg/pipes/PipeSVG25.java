/*
 * A pipe graphic on SVGObject with one gradient, identical to PipeSVG22's. It sets its file and
 * the "pipe25" tag, and copy returns the new object through copyobject.
 */
package tesla.scada2.model.objects.svg.pipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class PipeSVG25 extends SVGObject{

	public PipeSVG25() {
		super();
		setFilepath("svg/pipes/Pipe 25.svg");
	}

	@Override
	public void initForCloud() {
		__type= "pipe25";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[]{0.010000, 0.7864583333333334, 0.000000, 0.160000, 0.875000, 31.000000, 0.490000, 0.250000, 191.000000, 1.000000, 0.7864583333333334, 0.000000});
	}
	
	@Override
	public PipeSVG25 copy() {
		copyobject = new PipeSVG25();
		return copyproperties();
	}

	@Override
	public PipeSVG25 copyproperties() {
		super.copyproperties();
		return (PipeSVG25) copyobject;
	}
	
}
