/*
 * Subclass of SVGObject that points at "svg/miscpipes/Miscpipe 1.svg", adds one gradient entry,
 * and copies itself through the inherited copyobject field.
 */
package tesla.scada2.model.objects.svg.miscpipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class MiscpipeSVG1 extends SVGObject {
	public MiscpipeSVG1() {
		super();
		setFilepath("svg/miscpipes/Miscpipe 1.svg");
	}

	public void initForCloud() {
		__type = "miscpipe1";
	}

	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.3958333333333333, 0, 0.5, 0.9270833333333334, 0, 1, 0.3958333333333333, 0 });
	}

	/**
	 * Stores a fresh instance in copyobject before calling copyproperties, because that method
	 * casts copyobject back to this class.
	 */
	public MiscpipeSVG1 copy() {
		copyobject = new MiscpipeSVG1();
		return copyproperties();
	}

	public MiscpipeSVG1 copyproperties() {
		super.copyproperties();
		return (MiscpipeSVG1) copyobject;
	}
}
