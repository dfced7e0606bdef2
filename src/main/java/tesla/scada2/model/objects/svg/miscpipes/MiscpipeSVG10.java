/*
 * Subclass of SVGObject that points at "svg/miscpipes/Miscpipe 10.svg", sets the type tag
 * "miscpipe10", and adds two gradient entries after the parent's own. copy() and copyproperties()
 * pass the new instance through the inherited copyobject field.
 */
package tesla.scada2.model.objects.svg.miscpipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class MiscpipeSVG10 extends SVGObject {
	public MiscpipeSVG10() {
		super();
		setFilepath("svg/miscpipes/Miscpipe 10.svg");
	}

	public void initForCloud() {
		__type = "miscpipe10";
	}

	public void fillGradients() {
		super.fillGradients();
		// Both ids get the same twelve-value array, whose values at indexes 0, 3, 6 and 9 run 0,
		// 0.41, 0.61, 1.
		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.7604166666666666, 0, 0.41, 0.015625, 250, 0.61, 0.015625, 250, 1, 0.7604166666666666, 0 });
		fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.7604166666666666, 0, 0.41, 0.015625, 250, 0.61, 0.015625, 250, 1, 0.7604166666666666, 0 });
	}

	public MiscpipeSVG10 copy() {
		copyobject = new MiscpipeSVG10();
		return copyproperties();
	}

	public MiscpipeSVG10 copyproperties() {
		super.copyproperties();
		return (MiscpipeSVG10) copyobject;
	}
}
