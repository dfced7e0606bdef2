/*
 * Ties SVGObject to the Chemical 5 SVG file and sets the matching __type tag. Its fillGradients
 * body is the same as ChemicalSVG4's, so the two differ only in file path, type tag and class.
 */
package tesla.scada2.model.objects.svg.chemical;

import tesla.scada2.model.objects.svg.SVGObject;

public class ChemicalSVG5 extends SVGObject {

	public ChemicalSVG5()
	{
		super();
		setFilepath("svg/chemical/Chemical 5.svg");
	}

	@Override
	public void initForCloud()
	{
		__type = "chemical5";
	}

	@Override
	public void fillGradients()
	{
		super.fillGradients();
		// Five equal gradient arrays of three groups each, and no fills entries. Because each key
		// gets its own array, one key can be changed without touching the others.
		fillGradient(gradients, "SVGID_1_", new double[]{0, 0.9895833333333334, 0, 0.5, 0.20833333333333334, 201, 1, 0.9895833333333334, 0});
		fillGradient(gradients, "SVGID_2_", new double[]{0, 0.9895833333333334, 0, 0.5, 0.20833333333333334, 201, 1, 0.9895833333333334, 0});
		fillGradient(gradients, "SVGID_3_", new double[]{0, 0.9895833333333334, 0, 0.5, 0.20833333333333334, 201, 1, 0.9895833333333334, 0});
		fillGradient(gradients, "SVGID_4_", new double[]{0, 0.9895833333333334, 0, 0.5, 0.20833333333333334, 201, 1, 0.9895833333333334, 0});
		fillGradient(gradients, "SVGID_5_", new double[]{0, 0.9895833333333334, 0, 0.5, 0.20833333333333334, 201, 1, 0.9895833333333334, 0});
	}

	@Override
	public ChemicalSVG5 copy()
	{
		copyobject = new ChemicalSVG5();
		return copyproperties();
	}

	@Override
	public ChemicalSVG5 copyproperties()
	{
		super.copyproperties();
		return (ChemicalSVG5)copyobject;
	}

}
