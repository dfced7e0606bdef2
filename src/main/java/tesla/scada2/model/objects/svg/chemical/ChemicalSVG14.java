/*
 * Ties SVGObject to the Chemical 14 SVG file and sets the matching __type tag. It adds two
 * gradients and four fills after the base entries, and copies itself through copy and
 * copyproperties.
 */
package tesla.scada2.model.objects.svg.chemical;

import tesla.scada2.model.objects.svg.SVGObject;

public class ChemicalSVG14 extends SVGObject {

	public ChemicalSVG14()
	{
		super();
		setFilepath("svg/chemical/Chemical 14.svg");
	}

	@Override
	public void initForCloud()
	{
		__type = "chemical14";
	}

	@Override
	public void fillGradients()
	{
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[]{0, 0.40625, 151, 0.5, 0.265625, 187, 1, 0.20833333333333334, 201});
		fillGradient(gradients, "SVGID_2_", new double[]{0, 0.9895833333333334, 0, 0.5, 0.20833333333333334, 201, 1, 0.9895833333333334, 0});
		fillGradient(fills, "Group_Legs", new double[]{0, 0.5885416666666666, 0, 1, 0.5885416666666666, 0});
		// A single group of three, as Group_Dryer below also has.
		fillGradient(fills, "Group_Column", new double[]{0, 0.20833333333333334, 201});
		fillGradient(fills, "Group_Feeder", new double[]{0, 0.40625, 151, 1, 0, 255});
		fillGradient(fills, "Group_Dryer", new double[]{0, 0.5885416666666666, 0});
	}

	@Override
	public ChemicalSVG14 copy()
	{
		copyobject = new ChemicalSVG14();
		return copyproperties();
	}

	@Override
	public ChemicalSVG14 copyproperties()
	{
		// The base step works on copyobject, which copy sets just before this call.
		super.copyproperties();
		return (ChemicalSVG14)copyobject;
	}

}
