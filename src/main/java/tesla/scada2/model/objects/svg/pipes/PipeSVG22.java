/*
 * A pipe graphic on SVGObject with one gradient. Its array matches SVGID_1_ in PipeSVG2. The
 * constructor sets its file, initForCloud tags it "pipe22", and copy returns the object through
 * copyobject.
 */
package tesla.scada2.model.objects.svg.pipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class PipeSVG22 extends SVGObject{

	public PipeSVG22() {
		super();
		setFilepath("svg/pipes/Pipe 22.svg");
	}

	@Override
	public void initForCloud() {
		__type= "pipe22";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[]{0.010000, 0.7864583333333334, 0.000000, 0.160000, 0.875000, 31.000000, 0.490000, 0.250000, 191.000000, 1.000000, 0.7864583333333334, 0.000000});
	}
	
	@Override
	public PipeSVG22 copy() {
		copyobject = new PipeSVG22();
		return copyproperties();
	}

	@Override
	public PipeSVG22 copyproperties() {
		super.copyproperties();
		return (PipeSVG22) copyobject;
	}
	
}
