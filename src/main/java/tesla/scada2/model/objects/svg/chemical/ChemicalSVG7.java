/*
 * Ties SVGObject to the Chemical 7 SVG file and sets the matching __type tag. It adds one gradient
 * and five fills after the base entries. copy sets copyobject first so that copyproperties can
 * fill it and cast it back.
 */
package tesla.scada2.model.objects.svg.chemical;

import tesla.scada2.model.objects.svg.SVGObject;

public class ChemicalSVG7 extends SVGObject {

	public ChemicalSVG7()
	{
		super();
		setFilepath("svg/chemical/Chemical 7.svg");
	}

	@Override
	public void initForCloud()
	{
		__type = "chemical7";
	}

	@Override
	public void fillGradients()
	{
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[]{0, 0.578125, 107, 0.5, 0.125, 223, 1, 0.578125, 107});
		// Four groups, with groups 0 and 1 equal and groups 2 and 3 equal.
		fillGradient(fills, "Group_Column", new double[]{0, 0.23958333333333334, 193, 1, 0.23958333333333334, 193, 2, 0.4583333333333333, 137, 3, 0.4583333333333333, 137});
		fillGradient(fills, "Group_Top", new double[]{0, 0.17708333333333334, 0, 1, 0.8489583333333334, 0, 2, 0.2916666666666667, 0});
		fillGradient(fills, "Group_OutletPipe", new double[]{0, 0.6302083333333334, 0});
		// Twelve groups, numbered 0 to 11. Groups 5 and 10 carry the same value as
		// Group_OutletPipe, and the rest share another.
		fillGradient(fills, "Group_Grills", new double[]{0, 0.4010416666666667, 0, 1, 0.4010416666666667, 0, 2, 0.4010416666666667, 0, 3, 0.4010416666666667, 0, 4, 0.4010416666666667, 0, 5, 0.6302083333333334, 0, 6, 0.4010416666666667, 0, 7, 0.4010416666666667, 0, 8, 0.4010416666666667, 0, 9, 0.4010416666666667, 0, 10, 0.6302083333333334, 0, 11, 0.4010416666666667, 0});
		fillGradient(fills, "Group_InletPipe", new double[]{0, 0.9166666666666666, 21});
	}

	@Override
	public ChemicalSVG7 copy()
	{
		copyobject = new ChemicalSVG7();
		return copyproperties();
	}

	@Override
	public ChemicalSVG7 copyproperties()
	{
		super.copyproperties();
		// The cast succeeds only while copyobject holds a ChemicalSVG7, as copy ensures.
		return (ChemicalSVG7)copyobject;
	}

}
