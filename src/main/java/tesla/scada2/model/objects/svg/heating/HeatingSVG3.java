/*
 * Supplies the drawing file, the cloud type tag, the gradient and fill data, and copy support for
 * one heating symbol, with the same structure and call order as the other heating classes.
 */
package tesla.scada2.model.objects.svg.heating;

import tesla.scada2.model.objects.svg.SVGObject;

public class HeatingSVG3 extends SVGObject {

	public HeatingSVG3() {
		setFilepath("svg/heating/Heating 3.svg");
	}
	
	public void initForCloud() {
		this.__type = "heating3";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();

		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.640625, 91, 0.500, 0.23958333333333334, 193, 1, 0.640625, 91 });
		fillGradient(gradients, "SVGID_2_", new double[] { 0, 1.000, 0, 0.500, 0.20833333333333334, 201, 1, 1.000, 0 });
		// `SVGID_3_` and `SVGID_4_` carry two triples rather than three, with first entries 0 and
		// 1 and no middle one.
		fillGradient(gradients, "SVGID_3_", new double[] { 0, 0.7083333333333334, 0, 1.000, 0.2604166666666667, 0 });
		fillGradient(gradients, "SVGID_4_", new double[] { 0, 0.7916666666666666, 0, 1.000, 0.2604166666666667, 0 });

		fillGradient(fills, "Group_Bottom_Support", new double[] { 0, 0.6614583333333334, 0 });
		fillGradient(fills, "Group_Burner", new double[] { 0, 0.9375, 15 });
		// For fills the first entry of each triple counts up from 0, so `Group_Rods` holds twelve
		// triples (0 through 11), and only the last differs from the eleven before it.
		fillGradient(fills, "Group_Rods", new double[] { 0, 0.40625, 151, 1, 0.40625, 151, 2, 0.40625, 151, 3, 0.40625, 151, 4, 0.40625, 151, 5, 0.40625, 151, 6, 0.40625, 151, 7, 0.40625, 151, 8, 0.40625, 151, 9, 0.40625, 151, 10, 0.40625, 151, 11, 0.8072916666666666, 49 });
		fillGradient(fills, "Group_Stand", new double[] { 0, 0.640625, 91, 1, 0.640625, 91, 2, 0.640625, 91, 3, 0.640625, 91 });
		fillGradient(fills, "Group_Topper", new double[] { 0, 0.8072916666666666, 49, 1, 0.40625, 151 });
	}

	@Override
	public HeatingSVG3 copy() {
		this.copyobject = new HeatingSVG3();
		return copyproperties();
	}

	@Override
	public HeatingSVG3 copyproperties() {
		super.copyproperties();
		return (HeatingSVG3) copyobject;
	}
}
