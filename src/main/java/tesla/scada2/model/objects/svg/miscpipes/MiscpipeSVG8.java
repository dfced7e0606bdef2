/*
 * Subclass of SVGObject that points at "svg/miscpipes/Miscpipe 8.svg" and sets the tag
 * "miscpipe8". fillGradients runs the parent version, then adds three entries.
 */
package tesla.scada2.model.objects.svg.miscpipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class MiscpipeSVG8 extends SVGObject {
	public MiscpipeSVG8() {
		super();
		setFilepath("svg/miscpipes/Miscpipe 8.svg");
	}

	public void initForCloud() {
		__type = "miscpipe8";
	}

	public void fillGradients() {
		super.fillGradients();
		// All three ids get identical twelve-value arrays, so each line must change to alter one.
		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.7604166666666666, 0, 0.41, 0.015625, 250, 0.61, 0.015625, 250, 1, 0.7604166666666666, 0 });
		fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.7604166666666666, 0, 0.41, 0.015625, 250, 0.61, 0.015625, 250, 1, 0.7604166666666666, 0 });
		fillGradient(gradients, "SVGID_3_", new double[] { 0, 0.7604166666666666, 0, 0.41, 0.015625, 250, 0.61, 0.015625, 250, 1, 0.7604166666666666, 0 });
	}

	/**
	 * copyobject is set first because copyproperties casts it to this class.
	 */
	public MiscpipeSVG8 copy() {
		copyobject = new MiscpipeSVG8();
		return copyproperties();
	}

	public MiscpipeSVG8 copyproperties() {
		super.copyproperties();
		return (MiscpipeSVG8) copyobject;
	}
}
