/*
 * Subclass of SVGObject that points at "svg/miscpipes/Miscpipe 6.svg" and sets the tag
 * "miscpipe6". fillGradients adds two entries after the parent's, and copy() passes a new instance
 * through copyobject.
 */
package tesla.scada2.model.objects.svg.miscpipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class MiscpipeSVG6 extends SVGObject {
	public MiscpipeSVG6() {
		super();
		setFilepath("svg/miscpipes/Miscpipe 6.svg");
	}

	public void initForCloud() {
		__type = "miscpipe6";
	}

	public void fillGradients() {
		super.fillGradients();
		// Both ids get the same twelve-value array, every third value from index 0 running 0,
		// 0.41, 0.61, 1.
		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.7604166666666666, 0, 0.41, 0.015625, 250, 0.61, 0.015625, 250, 1, 0.7604166666666666, 0 });
		fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.7604166666666666, 0, 0.41, 0.015625, 250, 0.61, 0.015625, 250, 1, 0.7604166666666666, 0 });
	}

	public MiscpipeSVG6 copy() {
		copyobject = new MiscpipeSVG6();
		return copyproperties();
	}

	public MiscpipeSVG6 copyproperties() {
		super.copyproperties();
		return (MiscpipeSVG6) copyobject;
	}
}
