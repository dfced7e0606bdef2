/*
 * A pipe graphic on SVGObject with six gradients whose arrays match PipeSVG18 entry for entry.
 * Only the file path and the "pipe19" tag differ. fillGradients appends after the parent's
 * entries. copy stores a fresh PipeSVG19 in the inherited copyobject field, and copyproperties
 * lets the parent work on it before returning it with the narrower type.
 */
package tesla.scada2.model.objects.svg.pipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class PipeSVG19 extends SVGObject{

	public PipeSVG19() {
		super();
		setFilepath("svg/pipes/Pipe 19.svg");
	}

	@Override
	public void initForCloud() {
		__type= "pipe19";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[]{0.010000, 0.7864583333333334, 0.000000, 0.490000, 0.406250, 151.000000, 1.000000, 0.7864583333333334, 0.000000});
		// Unlike SVGID_1_ and SVGID_3_, this array has four groups of three values, ending at 0.99
		// instead of 1.0.
		fillGradient(gradients, "SVGID_2_", new double[]{0.000000, 0.7864583333333334, 0.000000, 0.520000, 0.250000, 191.000000, 0.840000, 0.859375, 35.000000, 0.990000, 0.7916666666666666, 0.000000});
		fillGradient(gradients, "SVGID_3_", new double[]{0.010000, 0.7916666666666666, 0.000000, 0.160000, 0.875000, 31.000000, 0.490000, 0.250000, 191.000000, 1.000000, 0.7864583333333334, 0.000000});
		// SVGID_4_ through SVGID_6_ share one array; editing one without the others makes them
		// diverge.
		fillGradient(gradients, "SVGID_4_", new double[]{0.010000, 0.7760416666666666, 0.000000, 0.170000, 0.875000, 31.000000, 0.490000, 0.250000, 191.000000, 1.000000, 0.7864583333333334, 0.000000});
		fillGradient(gradients, "SVGID_5_", new double[]{0.010000, 0.7760416666666666, 0.000000, 0.170000, 0.875000, 31.000000, 0.490000, 0.250000, 191.000000, 1.000000, 0.7864583333333334, 0.000000});
		fillGradient(gradients, "SVGID_6_", new double[]{0.010000, 0.7760416666666666, 0.000000, 0.170000, 0.875000, 31.000000, 0.490000, 0.250000, 191.000000, 1.000000, 0.7864583333333334, 0.000000});
	}
	
	@Override
	public PipeSVG19 copy() {
		// copyobject must be assigned before copyproperties, which casts and returns it.
		copyobject = new PipeSVG19();
		return copyproperties();
	}

	@Override
	public PipeSVG19 copyproperties() {
		super.copyproperties();
		return (PipeSVG19) copyobject;
	}
	
}
