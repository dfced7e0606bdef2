/*
 * Ties SVGObject to the Chemical 12 SVG file. The constructor sets the file path and initForCloud
 * sets the __type tag. fillGradients adds named numeric arrays to the inherited gradients and
 * fills maps, after the base class has added its own. copy makes a new instance, which
 * copyproperties then fills in and returns.
 */
package tesla.scada2.model.objects.svg.chemical;

import tesla.scada2.model.objects.svg.SVGObject;

public class ChemicalSVG12 extends SVGObject {

	public ChemicalSVG12()
	{
		super();
		setFilepath("svg/chemical/Chemical 12.svg");
	}

	@Override
	public void initForCloud()
	{
		__type = "chemical12";
	}

	@Override
	public void fillGradients()
	{
		super.fillGradients();
		// Each array is a flat list, laid out here in groups of three with each group's first
		// entry rising. This one has two groups.
		fillGradient(gradients, "SVGID_1_", new double[]{0, 0.8072916666666666, 49, 1, 0.546875, 115});
		// SVGID_2_ and SVGID_4_ get equal values, but each call builds its own array.
		fillGradient(gradients, "SVGID_2_", new double[]{0, 0.14583333333333334, 217, 0.73, 0, 255, 1, 0.14583333333333334, 217});
		fillGradient(gradients, "SVGID_3_", new double[]{0, 0.20833333333333334, 201, 1, 0.40625, 151});
		fillGradient(gradients, "SVGID_4_", new double[]{0, 0.14583333333333334, 217, 0.73, 0, 255, 1, 0.14583333333333334, 217});
		fillGradient(fills, "Group_Column", new double[]{0, 0.9895833333333334, 0});
		fillGradient(fills, "Group_Pipe2", new double[]{0, 0.7916666666666666, 0, 1, 0.7916666666666666, 0});
		fillGradient(fills, "Group_Pipe1", new double[]{0, 0.20833333333333334, 201, 1, 0.609375, 99});
		// Fourteen groups, numbered 0 to 13. Groups 1 to 13 share one pair of values, and group 0
		// has another.
		fillGradient(fills, "Group_Dividers", new double[]{0, 0.9895833333333334, 0, 1, 0.40625, 151, 2, 0.40625, 151, 3, 0.40625, 151, 4, 0.40625, 151, 5, 0.40625, 151, 6, 0.40625, 151, 7, 0.40625, 151, 8, 0.40625, 151, 9, 0.40625, 151, 10, 0.40625, 151, 11, 0.40625, 151, 12, 0.40625, 151, 13, 0.40625, 151});
	}

	@Override
	public ChemicalSVG12 copy()
	{
		copyobject = new ChemicalSVG12();
		return copyproperties();
	}

	@Override
	public ChemicalSVG12 copyproperties()
	{
		super.copyproperties();
		return (ChemicalSVG12)copyobject;
	}

}
