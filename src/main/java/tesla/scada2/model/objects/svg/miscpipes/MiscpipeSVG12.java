/*
 * Subclass of SVGObject that points at "svg/miscpipes/Miscpipe 12.svg" and sets the tag
 * "miscpipe12". fillGradients adds three entries after the parent's, and copy() builds a new
 * instance that copyproperties() returns from copyobject.
 */
package tesla.scada2.model.objects.svg.miscpipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class MiscpipeSVG12 extends SVGObject {
	public MiscpipeSVG12() {
		super();
		setFilepath("svg/miscpipes/Miscpipe 12.svg");
	}

	public void initForCloud() {
		__type = "miscpipe12";
	}

	public void fillGradients() {
		super.fillGradients();
		// Unlike SVGID_2_ and SVGID_3_, this id gets a 24-value array of eight triples whose first
		// values run 0, 0.09, 0.2, 0.42, 0.6, 0.86, 0.95, 1.
		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.7604166666666666, 0, 0.09, 0.7760416666666666, 0, 0.2, 0.8385416666666666, 41, 0.42, 0.015625, 250, 0.6, 0.015625, 250, 0.86, 0.9166666666666666,
				21, 0.95, 0.7760416666666666, 0, 1, 0.7604166666666666, 0 });
		fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.7604166666666666, 0, 0.41, 0.015625, 250, 0.61, 0.015625, 250, 1, 0.7604166666666666, 0 });
		fillGradient(gradients, "SVGID_3_", new double[] { 0, 0.7604166666666666, 0, 0.41, 0.015625, 250, 0.61, 0.015625, 250, 1, 0.7604166666666666, 0 });
	}

	/**
	 * Must set copyobject first, since copyproperties casts whatever it holds.
	 */
	public MiscpipeSVG12 copy() {
		copyobject = new MiscpipeSVG12();
		return copyproperties();
	}

	public MiscpipeSVG12 copyproperties() {
		super.copyproperties();
		return (MiscpipeSVG12) copyobject;
	}
}
