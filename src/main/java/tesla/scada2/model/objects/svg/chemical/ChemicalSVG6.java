/*
 * Ties SVGObject to the Chemical 6 SVG file and sets the matching __type tag. It adds one gradient
 * and three fills after the base entries, and copies itself through copy and copyproperties.
 */
package tesla.scada2.model.objects.svg.chemical;

import tesla.scada2.model.objects.svg.SVGObject;

public class ChemicalSVG6 extends SVGObject {

	public ChemicalSVG6()
	{
		super();
		setFilepath("svg/chemical/Chemical 6.svg");
	}

	@Override
	public void initForCloud()
	{
		__type = "chemical6";
	}

	@Override
	public void fillGradients()
	{
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[]{0, 0.8072916666666666, 49, 0.5, 0.20833333333333334, 201, 1, 0.8072916666666666, 49});
		fillGradient(fills, "Group_Column", new double[]{0, 0.9895833333333334, 0});
		fillGradient(fills, "Group_SupporterFront", new double[]{0, 0.5885416666666666, 0, 1, 0.5885416666666666, 0});
		// Three groups, numbered 0 to 2, each with its own pair of values.
		fillGradient(fills, "Group_Grills", new double[]{0, 0.9895833333333334, 0, 1, 0.20833333333333334, 201, 2, 0.90625, 23});
	}

	@Override
	public ChemicalSVG6 copy()
	{
		copyobject = new ChemicalSVG6();
		return copyproperties();
	}

	@Override
	public ChemicalSVG6 copyproperties()
	{
		super.copyproperties();
		// Valid only after copy has set copyobject to a ChemicalSVG6.
		return (ChemicalSVG6)copyobject;
	}

}
