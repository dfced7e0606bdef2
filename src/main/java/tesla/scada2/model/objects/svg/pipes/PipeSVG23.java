/*
 * A pipe graphic on SVGObject with one gradient, the same array as PipeSVG24. It sets its SVG file
 * and the "pipe23" tag, and copy passes the new instance through copyobject.
 */
package tesla.scada2.model.objects.svg.pipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class PipeSVG23 extends SVGObject{

	public PipeSVG23() {
		super();
		setFilepath("svg/pipes/Pipe 23.svg");
	}

	@Override
	public void initForCloud() {
		__type= "pipe23";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[]{0.000000, 0.7864583333333334, 0.000000, 0.510000, 0.250000, 191.000000, 0.840000, 0.875000, 31.000000, 0.990000, 0.7864583333333334, 0.000000});
	}
	
	@Override
	public PipeSVG23 copy() {
		copyobject = new PipeSVG23();
		return copyproperties();
	}

	@Override
	public PipeSVG23 copyproperties() {
		super.copyproperties();
		return (PipeSVG23) copyobject;
	}
	
}
