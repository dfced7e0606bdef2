/*
 * Ties SVGObject to the Chemical 4 SVG file and sets the matching __type tag. fillGradients adds
 * only gradient entries, after the base ones. copy and copyproperties return a duplicate typed as
 * this class.
 */
package tesla.scada2.model.objects.svg.chemical;

import tesla.scada2.model.objects.svg.SVGObject;

public class ChemicalSVG4 extends SVGObject {

	public ChemicalSVG4()
	{
		super();
		setFilepath("svg/chemical/Chemical 4.svg");
	}

	@Override
	public void initForCloud()
	{
		__type = "chemical4";
	}

	@Override
	public void fillGradients()
	{
		super.fillGradients();
		// SVGID_1_ to SVGID_5_ get equal three-group arrays. This method puts nothing in fills
		// beyond what super.fillGradients adds.
		fillGradient(gradients, "SVGID_1_", new double[]{0, 0.9895833333333334, 0, 0.5, 0.20833333333333334, 201, 1, 0.9895833333333334, 0});
		fillGradient(gradients, "SVGID_2_", new double[]{0, 0.9895833333333334, 0, 0.5, 0.20833333333333334, 201, 1, 0.9895833333333334, 0});
		fillGradient(gradients, "SVGID_3_", new double[]{0, 0.9895833333333334, 0, 0.5, 0.20833333333333334, 201, 1, 0.9895833333333334, 0});
		fillGradient(gradients, "SVGID_4_", new double[]{0, 0.9895833333333334, 0, 0.5, 0.20833333333333334, 201, 1, 0.9895833333333334, 0});
		fillGradient(gradients, "SVGID_5_", new double[]{0, 0.9895833333333334, 0, 0.5, 0.20833333333333334, 201, 1, 0.9895833333333334, 0});
	}

	@Override
	public ChemicalSVG4 copy()
	{
		copyobject = new ChemicalSVG4();
		return copyproperties();
	}

	@Override
	public ChemicalSVG4 copyproperties()
	{
		super.copyproperties();
		return (ChemicalSVG4)copyobject;
	}

}
