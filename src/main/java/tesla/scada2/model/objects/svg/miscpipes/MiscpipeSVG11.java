/*
 * Subclass of SVGObject that points at "svg/miscpipes/Miscpipe 11.svg" and sets the tag
 * "miscpipe11". fillGradients first runs the parent version, then adds three entries to the
 * inherited gradients collection. copy() hands the new instance to copyproperties() through
 * copyobject.
 */
package tesla.scada2.model.objects.svg.miscpipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class MiscpipeSVG11 extends SVGObject {
	public MiscpipeSVG11() {
		super();
		setFilepath("svg/miscpipes/Miscpipe 11.svg");
	}

	public void initForCloud() {
		__type = "miscpipe11";
	}

	public void fillGradients() {
		super.fillGradients();
		// All three ids get identical twelve-value arrays, so changing how one looks means editing
		// each line.
		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.7604166666666666, 0, 0.41, 0.015625, 250, 0.61, 0.015625, 250, 1, 0.7604166666666666, 0 });
		fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.7604166666666666, 0, 0.41, 0.015625, 250, 0.61, 0.015625, 250, 1, 0.7604166666666666, 0 });
		fillGradient(gradients, "SVGID_3_", new double[] { 0, 0.7604166666666666, 0, 0.41, 0.015625, 250, 0.61, 0.015625, 250, 1, 0.7604166666666666, 0 });
	}

	public MiscpipeSVG11 copy() {
		copyobject = new MiscpipeSVG11();
		return copyproperties();
	}

	/**
	 * Runs super.copyproperties() before the cast; if copyobject holds another class the cast
	 * throws ClassCastException.
	 */
	public MiscpipeSVG11 copyproperties() {
		super.copyproperties();
		return (MiscpipeSVG11) copyobject;
	}
}
