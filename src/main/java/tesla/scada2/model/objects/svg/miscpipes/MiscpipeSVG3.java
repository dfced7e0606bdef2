/*
 * Subclass of SVGObject that points at "svg/miscpipes/Miscpipe 3.svg" and sets the tag
 * "miscpipe3". fillGradients runs the parent version, then adds three entries under SVGID_1_ to
 * SVGID_3_.
 */
package tesla.scada2.model.objects.svg.miscpipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class MiscpipeSVG3 extends SVGObject {
	public MiscpipeSVG3() {
		super();
		setFilepath("svg/miscpipes/Miscpipe 3.svg");
	}

	public void initForCloud() {
		__type = "miscpipe3";
	}

	public void fillGradients() {
		super.fillGradients();
		// All three ids get the same nine-value array, values at indexes 0, 3, 6 being 0, 0.5, 1.
		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.3958333333333333, 0, 0.5, 0.9270833333333334, 0, 1, 0.3958333333333333, 0 });
		fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.3958333333333333, 0, 0.5, 0.9270833333333334, 0, 1, 0.3958333333333333, 0 });
		fillGradient(gradients, "SVGID_3_", new double[] { 0, 0.3958333333333333, 0, 0.5, 0.9270833333333334, 0, 1, 0.3958333333333333, 0 });
	}

	/**
	 * Assigns copyobject before copyproperties, which returns it cast to this class.
	 */
	public MiscpipeSVG3 copy() {
		copyobject = new MiscpipeSVG3();
		return copyproperties();
	}

	public MiscpipeSVG3 copyproperties() {
		super.copyproperties();
		return (MiscpipeSVG3) copyobject;
	}
}
