/*
 * A pipe graphic built on SVGObject, tied to one SVG file and five gradient definitions. The
 * constructor sets the file path and initForCloud sets the __type tag. fillGradients lets the
 * parent add its entries first, then adds this pipe's own. copy stores a new PipeSVG16 in the
 * inherited copyobject field before copyproperties runs, because copyproperties returns that
 * field.
 */
package tesla.scada2.model.objects.svg.pipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class PipeSVG16 extends SVGObject{

	public PipeSVG16() {
		super();
		setFilepath("svg/pipes/Pipe 16.svg");
	}

	@Override
	public void initForCloud() {
		__type= "pipe16";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[]{0.000000, 0.7864583333333334, 0.000000, 0.510000, 0.406250, 151.000000, 0.990000, 0.7864583333333334, 0.000000});
		// SVGID_2_ through SVGID_4_ receive identical arrays; SVGID_5_ differs only in its second
		// group of three values (0.17, 0.8854…, 29 instead of 0.16, 0.875, 31).
		fillGradient(gradients, "SVGID_2_", new double[]{0.010000, 0.7864583333333334, 0.000000, 0.160000, 0.875000, 31.000000, 0.490000, 0.250000, 191.000000, 1.000000, 0.7864583333333334, 0.000000});
		fillGradient(gradients, "SVGID_3_", new double[]{0.010000, 0.7864583333333334, 0.000000, 0.160000, 0.875000, 31.000000, 0.490000, 0.250000, 191.000000, 1.000000, 0.7864583333333334, 0.000000});
		fillGradient(gradients, "SVGID_4_", new double[]{0.010000, 0.7864583333333334, 0.000000, 0.160000, 0.875000, 31.000000, 0.490000, 0.250000, 191.000000, 1.000000, 0.7864583333333334, 0.000000});
		fillGradient(gradients, "SVGID_5_", new double[]{0.010000, 0.7864583333333334, 0.000000, 0.170000, 0.8854166666666666, 29.000000, 0.490000, 0.250000, 191.000000, 1.000000, 0.7864583333333334, 0.000000});
	}
	
	@Override
	public PipeSVG16 copy() {
		copyobject = new PipeSVG16();
		return copyproperties();
	}

	@Override
	public PipeSVG16 copyproperties() {
		// The value from super.copyproperties() is discarded, and the cast returns whatever
		// copyobject holds, so copy() must assign it first. If it holds another class, a
		// ClassCastException is thrown.
		super.copyproperties();
		return (PipeSVG16) copyobject;
	}
	
}
