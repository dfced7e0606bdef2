/*
 * Subclass of SVGObject that points at "svg/miscpipes/Miscpipe 7.svg" and sets the tag
 * "miscpipe7". It adds three gradient entries after the parent's, and copy() hands a new instance
 * to copyproperties() through copyobject.
 */
package tesla.scada2.model.objects.svg.miscpipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class MiscpipeSVG7 extends SVGObject {
	public MiscpipeSVG7() {
		super();
		setFilepath("svg/miscpipes/Miscpipe 7.svg");
	}

	public void initForCloud() {
		__type = "miscpipe7";
	}

	public void fillGradients() {
		super.fillGradients();
		// SVGID_1_ gets the same 24-value array as SVGID_1_ in MiscpipeSVG12, eight triples with
		// first values 0, 0.09, 0.2, 0.42, 0.6, 0.86, 0.95, 1; the other two ids get a shorter
		// twelve-value one.
		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.7604166666666666, 0, 0.09, 0.7760416666666666, 0, 0.2, 0.8385416666666666, 41, 0.42, 0.015625, 250, 0.6, 0.015625, 250, 0.86, 0.9166666666666666,
				21, 0.95, 0.7760416666666666, 0, 1, 0.7604166666666666, 0 });
		fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.7604166666666666, 0, 0.41, 0.015625, 250, 0.61, 0.015625, 250, 1, 0.7604166666666666, 0 });
		fillGradient(gradients, "SVGID_3_", new double[] { 0, 0.7604166666666666, 0, 0.41, 0.015625, 250, 0.61, 0.015625, 250, 1, 0.7604166666666666, 0 });
	}

	public MiscpipeSVG7 copy() {
		copyobject = new MiscpipeSVG7();
		return copyproperties();
	}

	public MiscpipeSVG7 copyproperties() {
		super.copyproperties();
		return (MiscpipeSVG7) copyobject;
	}
}
