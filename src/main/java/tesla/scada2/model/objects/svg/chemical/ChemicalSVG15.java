/*
 * Ties SVGObject to the Chemical 15 SVG file and sets the matching __type tag. It registers six
 * gradients and three fills after the base entries. copy sets copyobject to a new instance so that
 * copyproperties can fill it in and cast it back.
 */
package tesla.scada2.model.objects.svg.chemical;

import tesla.scada2.model.objects.svg.SVGObject;

public class ChemicalSVG15 extends SVGObject {

	public ChemicalSVG15()
	{
		super();
		setFilepath("svg/chemical/Chemical 15.svg");
	}

	@Override
	public void initForCloud()
	{
		__type = "chemical15";
	}

	@Override
	public void fillGradients()
	{
		super.fillGradients();
		// SVGID_1_ to SVGID_6_ all get the same three groups, and the first and last groups match.
		// Each call passes a new array.
		fillGradient(gradients, "SVGID_1_", new double[]{0, 0.7916666666666666, 0, 0.5, 0.20833333333333334, 201, 1, 0.7916666666666666, 0});
		fillGradient(gradients, "SVGID_2_", new double[]{0, 0.7916666666666666, 0, 0.5, 0.20833333333333334, 201, 1, 0.7916666666666666, 0});
		fillGradient(gradients, "SVGID_3_", new double[]{0, 0.7916666666666666, 0, 0.5, 0.20833333333333334, 201, 1, 0.7916666666666666, 0});
		fillGradient(gradients, "SVGID_4_", new double[]{0, 0.7916666666666666, 0, 0.5, 0.20833333333333334, 201, 1, 0.7916666666666666, 0});
		fillGradient(gradients, "SVGID_5_", new double[]{0, 0.7916666666666666, 0, 0.5, 0.20833333333333334, 201, 1, 0.7916666666666666, 0});
		fillGradient(gradients, "SVGID_6_", new double[]{0, 0.7916666666666666, 0, 0.5, 0.20833333333333334, 201, 1, 0.7916666666666666, 0});
		fillGradient(fills, "Group_Main", new double[]{0, 0.7239583333333334, 0, 1, 0.3958333333333333, 0});
		// Three groups. The first two are equal.
		fillGradient(fills, "Group_Circle", new double[]{0, 0.40625, 151, 1, 0.40625, 151, 2, 0.703125, 75});
		// Four groups. The first two are equal, and the last two are equal.
		fillGradient(fills, "Group_Divider", new double[]{0, 0.9895833333333334, 0, 1, 0.9895833333333334, 0, 2, 0.5052083333333334, 125, 3, 0.5052083333333334, 125});
	}

	@Override
	public ChemicalSVG15 copy()
	{
		copyobject = new ChemicalSVG15();
		return copyproperties();
	}

	@Override
	public ChemicalSVG15 copyproperties()
	{
		// Runs the base copy onto copyobject before the cast narrows it to this class.
		super.copyproperties();
		return (ChemicalSVG15)copyobject;
	}

}
