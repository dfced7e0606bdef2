/*
 * A pipe graphic on SVGObject with one gradient, identical to PipeSVG23's. It sets its file and
 * the "pipe24" tag, and copy stores the new instance in copyobject before copyproperties returns
 * it.
 */
package tesla.scada2.model.objects.svg.pipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class PipeSVG24 extends SVGObject{

	public PipeSVG24() {
		super();
		setFilepath("svg/pipes/Pipe 24.svg");
	}

	@Override
	public void initForCloud() {
		__type= "pipe24";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[]{0.000000, 0.7864583333333334, 0.000000, 0.510000, 0.250000, 191.000000, 0.840000, 0.875000, 31.000000, 0.990000, 0.7864583333333334, 0.000000});
	}
	
	@Override
	public PipeSVG24 copy() {
		copyobject = new PipeSVG24();
		return copyproperties();
	}

	@Override
	public PipeSVG24 copyproperties() {
		super.copyproperties();
		return (PipeSVG24) copyobject;
	}
	
}
