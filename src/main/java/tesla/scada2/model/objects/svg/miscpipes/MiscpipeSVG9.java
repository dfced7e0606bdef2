/*
 * Subclass of SVGObject that points at "svg/miscpipes/Miscpipe 9.svg" and sets the tag
 * "miscpipe9". It adds one gradient entry after the parent's.
 */
package tesla.scada2.model.objects.svg.miscpipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class MiscpipeSVG9 extends SVGObject {
	public MiscpipeSVG9() {
		super();
		setFilepath("svg/miscpipes/Miscpipe 9.svg");
	}

	public void initForCloud() {
		__type = "miscpipe9";
	}

	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.7604166666666666, 0, 0.41, 0.015625, 250, 0.61, 0.015625, 250, 1, 0.7604166666666666, 0 });
	}

	public MiscpipeSVG9 copy() {
		copyobject = new MiscpipeSVG9();
		return copyproperties();
	}

	/**
	 * Parent copying runs first, then copyobject is returned cast; a null copyobject returns null.
	 */
	public MiscpipeSVG9 copyproperties() {
		super.copyproperties();
		return (MiscpipeSVG9) copyobject;
	}
}
