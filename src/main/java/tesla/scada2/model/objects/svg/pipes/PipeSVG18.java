/*
 * A pipe graphic on SVGObject that loads its SVG file and registers six gradients, one more than
 * PipeSVG16 and PipeSVG17. initForCloud sets the "pipe18" tag. fillGradients runs the parent's
 * version first and then adds its own entries. copy fills the inherited copyobject field with a
 * new PipeSVG18, and copyproperties returns that field after the parent copies properties.
 */
package tesla.scada2.model.objects.svg.pipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class PipeSVG18 extends SVGObject{

	public PipeSVG18() {
		super();
		setFilepath("svg/pipes/Pipe 18.svg");
	}

	@Override
	public void initForCloud() {
		__type= "pipe18";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		// Same values as SVGID_1_ in PipeSVG17.
		fillGradient(gradients, "SVGID_1_", new double[]{0.010000, 0.7864583333333334, 0.000000, 0.490000, 0.406250, 151.000000, 1.000000, 0.7864583333333334, 0.000000});
		// The 0.25/191 group comes second here, ahead of a 0.859375/35 group, where SVGID_3_
		// onward place it third.
		fillGradient(gradients, "SVGID_2_", new double[]{0.000000, 0.7864583333333334, 0.000000, 0.520000, 0.250000, 191.000000, 0.840000, 0.859375, 35.000000, 0.990000, 0.7916666666666666, 0.000000});
		fillGradient(gradients, "SVGID_3_", new double[]{0.010000, 0.7916666666666666, 0.000000, 0.160000, 0.875000, 31.000000, 0.490000, 0.250000, 191.000000, 1.000000, 0.7864583333333334, 0.000000});
		// SVGID_4_ through SVGID_6_ receive identical arrays.
		fillGradient(gradients, "SVGID_4_", new double[]{0.010000, 0.7760416666666666, 0.000000, 0.170000, 0.875000, 31.000000, 0.490000, 0.250000, 191.000000, 1.000000, 0.7864583333333334, 0.000000});
		fillGradient(gradients, "SVGID_5_", new double[]{0.010000, 0.7760416666666666, 0.000000, 0.170000, 0.875000, 31.000000, 0.490000, 0.250000, 191.000000, 1.000000, 0.7864583333333334, 0.000000});
		fillGradient(gradients, "SVGID_6_", new double[]{0.010000, 0.7760416666666666, 0.000000, 0.170000, 0.875000, 31.000000, 0.490000, 0.250000, 191.000000, 1.000000, 0.7864583333333334, 0.000000});
	}
	
	@Override
	public PipeSVG18 copy() {
		copyobject = new PipeSVG18();
		return copyproperties();
	}

	@Override
	public PipeSVG18 copyproperties() {
		super.copyproperties();
		// The cast only succeeds because copy() stored a PipeSVG18 in copyobject beforehand.
		return (PipeSVG18) copyobject;
	}
	
}
