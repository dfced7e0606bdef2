/*
 * Binds one heating symbol to its SVG file and cloud tag, adds one gradient and three group fills
 * after the base class's own, and copies itself through `copyobject`.
 */
package tesla.scada2.model.objects.svg.heating;

import tesla.scada2.model.objects.svg.SVGObject;

public class HeatingSVG5 extends SVGObject {

	public HeatingSVG5() {
		setFilepath("svg/heating/Heating 5.svg");
	}
	
	public void initForCloud() {
		this.__type = "heating5";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();

		// This gradient has four triples with first entries 0, 0.4, 0.5 and 1; the first two share
		// their values, as do the last two.
		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.5208333333333334, 121, 0.4, 0.5208333333333334, 121, 0.5, 0.40625, 151, 1, 0.40625, 151 });

		fillGradient(fills, "Group_Stand", new double[] { 0, 0.3958333333333333, 0, 1, 0.5885416666666666, 0, 2, 0.5885416666666666, 0 });
		fillGradient(fills, "Group_Pole", new double[] { 0, 0.5885416666666666, 0 });
		fillGradient(fills, "Group_Cross_Orange", new double[] { 0, 0.9375, 15, 1, 0.8072916666666666, 49, 2, 0.8072916666666666, 49, 3, 0.8072916666666666, 49 });
	}

	@Override
	public HeatingSVG5 copy() {
		this.copyobject = new HeatingSVG5();
		return copyproperties();
	}

	@Override
	public HeatingSVG5 copyproperties() {
		super.copyproperties();
		return (HeatingSVG5) copyobject;
	}
}
