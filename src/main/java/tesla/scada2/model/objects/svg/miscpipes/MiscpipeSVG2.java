/*
 * Subclass of SVGObject that points at "svg/miscpipes/Miscpipe 2.svg" and sets the tag
 * "miscpipe2". It adds two gradient entries after the parent's, and copies itself through
 * copyobject.
 */
package tesla.scada2.model.objects.svg.miscpipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class MiscpipeSVG2 extends SVGObject {
	public MiscpipeSVG2() {
		super();
		setFilepath("svg/miscpipes/Miscpipe 2.svg");
	}

	public void initForCloud() {
		__type = "miscpipe2";
	}

	public void fillGradients() {
		super.fillGradients();
		// Both ids get the same nine-value array; every third value from index 0 runs 0, 0.5, 1.
		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.3958333333333333, 0, 0.5, 0.9270833333333334, 0, 1, 0.3958333333333333, 0 });
		fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.3958333333333333, 0, 0.5, 0.9270833333333334, 0, 1, 0.3958333333333333, 0 });
	}

	public MiscpipeSVG2 copy() {
		copyobject = new MiscpipeSVG2();
		return copyproperties();
	}

	public MiscpipeSVG2 copyproperties() {
		super.copyproperties();
		return (MiscpipeSVG2) copyobject;
	}
}
