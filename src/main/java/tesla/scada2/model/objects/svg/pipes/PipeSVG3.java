/*
 * A pipe graphic on SVGObject that loads its SVG file and adds four gradients in two identical
 * pairs. initForCloud tags it "pipe3". copy sets copyobject before copyproperties returns it cast
 * to PipeSVG3.
 */
package tesla.scada2.model.objects.svg.pipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class PipeSVG3 extends SVGObject{

	public PipeSVG3() {
		super();
		setFilepath("svg/pipes/Pipe 3.svg");
	}

	@Override
	public void initForCloud() {
		__type= "pipe3";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		// SVGID_1_ and SVGID_2_ match PipeSVG2's SVGID_2_.
		fillGradient(gradients, "SVGID_1_", new double[]{0.010000, 0.7864583333333334, 0.000000, 0.180000, 0.8385416666666666, 41.000000, 0.500000, 0.250000, 191.000000, 1.000000, 0.7916666666666666, 0.000000});
		fillGradient(gradients, "SVGID_2_", new double[]{0.010000, 0.7864583333333334, 0.000000, 0.180000, 0.8385416666666666, 41.000000, 0.500000, 0.250000, 191.000000, 1.000000, 0.7916666666666666, 0.000000});
		// SVGID_3_ and SVGID_4_ match PipeSVG2's SVGID_1_.
		fillGradient(gradients, "SVGID_3_", new double[]{0.010000, 0.7864583333333334, 0.000000, 0.160000, 0.875000, 31.000000, 0.490000, 0.250000, 191.000000, 1.000000, 0.7864583333333334, 0.000000});
		fillGradient(gradients, "SVGID_4_", new double[]{0.010000, 0.7864583333333334, 0.000000, 0.160000, 0.875000, 31.000000, 0.490000, 0.250000, 191.000000, 1.000000, 0.7864583333333334, 0.000000});
	}
	
	@Override
	public PipeSVG3 copy() {
		copyobject = new PipeSVG3();
		return copyproperties();
	}

	@Override
	public PipeSVG3 copyproperties() {
		super.copyproperties();
		// A ClassCastException follows if copyobject holds another class when this runs.
		return (PipeSVG3) copyobject;
	}
	
}
