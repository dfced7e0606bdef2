/*
 * Subclass of SVGObject that points at "svg/miscpipes/Miscpipe 4.svg" and sets the tag
 * "miscpipe4". After the parent's fillGradients it adds five entries, four sharing one array.
 * copy() stores a new instance in copyobject and copyproperties() returns it cast.
 */
package tesla.scada2.model.objects.svg.miscpipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class MiscpipeSVG4 extends SVGObject {
	public MiscpipeSVG4() {
		super();
		setFilepath("svg/miscpipes/Miscpipe 4.svg");
	}

	public void initForCloud() {
		__type = "miscpipe4";
	}

	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.3958333333333333, 0, 0.5, 0.9270833333333334, 0, 1, 0.3958333333333333, 0 });
		fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.3958333333333333, 0, 0.5, 0.9270833333333334, 0, 1, 0.3958333333333333, 0 });
		// SVGID_3_ differs from the other four: fifteen values, with every third value from index
		// 0 running 0.01, 0.09, 0.53, 0.95, 1, so it starts at 0.01 rather than 0.
		fillGradient(gradients, "SVGID_3_", new double[] { 0.01, 0.3958333333333333, 0, 0.09, 0.3958333333333333, 0, 0.53, 0.9270833333333334, 0, 0.95, 0.3958333333333333, 0, 1, 0.3958333333333333, 0 });
		fillGradient(gradients, "SVGID_4_", new double[] { 0, 0.3958333333333333, 0, 0.5, 0.9270833333333334, 0, 1, 0.3958333333333333, 0 });
		fillGradient(gradients, "SVGID_5_", new double[] { 0, 0.3958333333333333, 0, 0.5, 0.9270833333333334, 0, 1, 0.3958333333333333, 0 });
	}

	/**
	 * copyobject must hold a MiscpipeSVG4 before copyproperties, or its cast fails.
	 */
	public MiscpipeSVG4 copy() {
		copyobject = new MiscpipeSVG4();
		return copyproperties();
	}

	public MiscpipeSVG4 copyproperties() {
		super.copyproperties();
		return (MiscpipeSVG4) copyobject;
	}
}
