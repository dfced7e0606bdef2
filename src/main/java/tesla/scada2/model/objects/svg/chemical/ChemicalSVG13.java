/*
 * Ties SVGObject to the Chemical 13 SVG file through its constructor path and the __type tag.
 * fillGradients adds named arrays to the inherited gradients and fills maps after the base
 * entries. copy pairs with copyproperties to return a typed duplicate.
 */
package tesla.scada2.model.objects.svg.chemical;

import tesla.scada2.model.objects.svg.SVGObject;

public class ChemicalSVG13 extends SVGObject {

	public ChemicalSVG13()
	{
		super();
		setFilepath("svg/chemical/Chemical 13.svg");
	}

	@Override
	public void initForCloud()
	{
		__type = "chemical13";
	}

	@Override
	public void fillGradients()
	{
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[]{0, 0.4375, 143, 0.29, 0.6197916666666666, 97, 0.91, 0.9114583333333334, 0, 1, 0.8385416666666666, 0});
		// Seven groups of three, the longest gradient array in this class. SVGID_1_ and SVGID_3_
		// hold equal values in separate arrays, so changing one leaves the other as it is.
		fillGradient(gradients, "SVGID_2_", new double[]{0, 0.4322916666666667, 0, 0.01, 0.4583333333333333, 0, 0.25, 0.9114583333333334, 0, 0.42, 0.8125, 47, 0.51, 0.703125, 75, 0.69, 0.9947916666666666, 1, 1, 0.4322916666666667, 0});
		fillGradient(gradients, "SVGID_3_", new double[]{0, 0.4375, 143, 0.29, 0.6197916666666666, 97, 0.91, 0.9114583333333334, 0, 1, 0.8385416666666666, 0});
		fillGradient(gradients, "SVGID_4_", new double[]{0, 0.8854166666666666, 29, 0.19, 0.9791666666666666, 5, 0.57, 0.7708333333333334, 0, 1, 0.4322916666666667, 0});
		// Ten groups, numbered 0 to 9. Groups 6 to 9 share one pair of values.
		fillGradient(fills, "Group_MainFrame", new double[]{0, 0.7916666666666666, 0, 1, 0.8072916666666666, 49, 2, 0.7916666666666666, 0, 3, 0.8072916666666666, 49, 4, 0.5885416666666666, 0, 5, 0.25, 0, 6, 0.11458333333333333, 226, 7, 0.11458333333333333, 226, 8, 0.11458333333333333, 226, 9, 0.11458333333333333, 226});
		fillGradient(fills, "Group_Indicators", new double[]{0, 0.25, 0, 1, 0.7916666666666666, 0});
		fillGradient(fills, "Group_BlueBox", new double[]{0, 0.9322916666666666, 17, 1, 0.9322916666666666, 17, 2, 0.9322916666666666, 0, 3, 0.9322916666666666, 0, 4, 0.6666666666666666, 0});
	}

	@Override
	public ChemicalSVG13 copy()
	{
		copyobject = new ChemicalSVG13();
		return copyproperties();
	}

	@Override
	public ChemicalSVG13 copyproperties()
	{
		// The cast below works because copy has just set copyobject to a ChemicalSVG13. Any other
		// type in that field would throw ClassCastException.
		super.copyproperties();
		return (ChemicalSVG13)copyobject;
	}

}
