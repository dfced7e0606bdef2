/*
 * Ties SVGObject to the Chemical 3 SVG file and sets the matching __type tag. It adds two
 * gradients and one fill after the base entries, and copies itself through copy and
 * copyproperties.
 */
package tesla.scada2.model.objects.svg.chemical;

import tesla.scada2.model.objects.svg.SVGObject;

public class ChemicalSVG3 extends SVGObject {

	public ChemicalSVG3()
	{
		super();
		setFilepath("svg/chemical/Chemical 3.svg");
	}

	@Override
	public void initForCloud()
	{
		__type = "chemical3";
	}

	@Override
	public void fillGradients()
	{
		super.fillGradients();
		// Three groups whose first and last match. SVGID_2_ gets an equal, separate array.
		fillGradient(gradients, "SVGID_1_", new double[]{0, 0.40625, 151, 0.5, 0, 255, 1, 0.40625, 151});
		fillGradient(gradients, "SVGID_2_", new double[]{0, 0.40625, 151, 0.5, 0, 255, 1, 0.40625, 151});
		// Twenty groups, numbered 0 to 19, switching between two value pairs in the order written
		// rather than in a repeating pattern.
		fillGradient(fills, "Group_Steps", new double[]{0, 0.671875, 83, 1, 0.671875, 83, 2, 0.8072916666666666, 49, 3, 0.8072916666666666, 49, 4, 0.8072916666666666, 49, 5, 0.671875, 83, 6, 0.671875, 83, 7, 0.671875, 83, 8, 0.671875, 83, 9, 0.671875, 83, 10, 0.8072916666666666, 49, 11, 0.671875, 83, 12, 0.8072916666666666, 49, 13, 0.671875, 83, 14, 0.671875, 83, 15, 0.8072916666666666, 49, 16, 0.671875, 83, 17, 0.671875, 83, 18, 0.8072916666666666, 49, 19, 0.671875, 83});
	}

	@Override
	public ChemicalSVG3 copy()
	{
		copyobject = new ChemicalSVG3();
		return copyproperties();
	}

	@Override
	public ChemicalSVG3 copyproperties()
	{
		super.copyproperties();
		return (ChemicalSVG3)copyobject;
	}

}
