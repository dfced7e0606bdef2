/*
 * A pipe graphic on SVGObject with five gradients. The constructor points at its SVG file,
 * initForCloud tags it "pipe17", and fillGradients appends entries after the parent's. copy and
 * copyproperties work as a pair through the inherited copyobject field.
 */
package tesla.scada2.model.objects.svg.pipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class PipeSVG17 extends SVGObject{

	public PipeSVG17() {
		super();
		setFilepath("svg/pipes/Pipe 17.svg");
	}

	@Override
	public void initForCloud() {
		__type= "pipe17";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		// This is the only array that differs from PipeSVG16: its groups start at 0.01, 0.49 and
		// 1.0 where PipeSVG16 uses 0, 0.51 and 0.99.
		fillGradient(gradients, "SVGID_1_", new double[]{0.010000, 0.7864583333333334, 0.000000, 0.490000, 0.406250, 151.000000, 1.000000, 0.7864583333333334, 0.000000});
		fillGradient(gradients, "SVGID_2_", new double[]{0.010000, 0.7864583333333334, 0.000000, 0.160000, 0.875000, 31.000000, 0.490000, 0.250000, 191.000000, 1.000000, 0.7864583333333334, 0.000000});
		fillGradient(gradients, "SVGID_3_", new double[]{0.010000, 0.7864583333333334, 0.000000, 0.160000, 0.875000, 31.000000, 0.490000, 0.250000, 191.000000, 1.000000, 0.7864583333333334, 0.000000});
		fillGradient(gradients, "SVGID_4_", new double[]{0.010000, 0.7864583333333334, 0.000000, 0.160000, 0.875000, 31.000000, 0.490000, 0.250000, 191.000000, 1.000000, 0.7864583333333334, 0.000000});
		fillGradient(gradients, "SVGID_5_", new double[]{0.010000, 0.7864583333333334, 0.000000, 0.170000, 0.8854166666666666, 29.000000, 0.490000, 0.250000, 191.000000, 1.000000, 0.7864583333333334, 0.000000});
	}
	
	@Override
	public PipeSVG17 copy() {
		// copyobject is set before copyproperties is called because copyproperties casts and
		// returns that field rather than building its own object.
		copyobject = new PipeSVG17();
		return copyproperties();
	}

	@Override
	public PipeSVG17 copyproperties() {
		super.copyproperties();
		return (PipeSVG17) copyobject;
	}
	
}
