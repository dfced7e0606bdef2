/*
 * Subclass of SVGObject that points at "svg/miscpipes/Miscpipe 5.svg" and sets the tag
 * "miscpipe5". It adds one twelve-value gradient entry after the parent's.
 */
package tesla.scada2.model.objects.svg.miscpipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class MiscpipeSVG5 extends SVGObject {
	public MiscpipeSVG5() {
		super();
		setFilepath("svg/miscpipes/Miscpipe 5.svg");
	}

	public void initForCloud() {
		__type = "miscpipe5";
	}

	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.7604166666666666, 0, 0.41, 0.015625, 250, 0.61, 0.015625, 250, 1, 0.7604166666666666, 0 });
	}

	public MiscpipeSVG5 copy() {
		copyobject = new MiscpipeSVG5();
		return copyproperties();
	}

	/**
	 * Parent copying runs first, then copyobject is returned cast to this class.
	 */
	public MiscpipeSVG5 copyproperties() {
		super.copyproperties();
		return (MiscpipeSVG5) copyobject;
	}
}
