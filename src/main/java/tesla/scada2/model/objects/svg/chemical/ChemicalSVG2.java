/*
 * Ties SVGObject to the Chemical 2 SVG file and sets the matching __type tag. fillGradients adds
 * nine gradient arrays and three fill arrays to the inherited maps, after the base class's own
 * entries. copy sets copyobject to a new instance, and copyproperties fills it in and returns it
 * with this class's type.
 */
package tesla.scada2.model.objects.svg.chemical;

import tesla.scada2.model.objects.svg.SVGObject;

public class ChemicalSVG2 extends SVGObject {

	public ChemicalSVG2()
	{
		super();
		setFilepath("svg/chemical/Chemical 2.svg");
	}

	@Override
	public void initForCloud()
	{
		__type = "chemical2";
	}

	@Override
	public void fillGradients()
	{
		super.fillGradients();
		// In this class the last group of each gradient array begins with 0.99. Classes such as
		// ChemicalSVG3 end theirs at 1.
		fillGradient(gradients, "SVGID_1_", new double[]{0, 0.9895833333333334, 0, 0.5, 0, 255, 0.99, 0.9895833333333334, 0});
		fillGradient(gradients, "SVGID_2_", new double[]{0, 0.8072916666666666, 49, 0.5, 0, 255, 1, 0.8072916666666666, 49});
		// SVGID_3_ to SVGID_9_ get the same three groups. Since each call passes a new array,
		// editing one line changes only that key.
		fillGradient(gradients, "SVGID_3_", new double[]{0, 0.3229166666666667, 0, 0.5, 0.6822916666666666, 81, 0.99, 0.3229166666666667, 0});
		fillGradient(gradients, "SVGID_4_", new double[]{0, 0.3229166666666667, 0, 0.5, 0.6822916666666666, 81, 0.99, 0.3229166666666667, 0});
		fillGradient(gradients, "SVGID_5_", new double[]{0, 0.3229166666666667, 0, 0.5, 0.6822916666666666, 81, 0.99, 0.3229166666666667, 0});
		fillGradient(gradients, "SVGID_6_", new double[]{0, 0.3229166666666667, 0, 0.5, 0.6822916666666666, 81, 0.99, 0.3229166666666667, 0});
		fillGradient(gradients, "SVGID_7_", new double[]{0, 0.3229166666666667, 0, 0.5, 0.6822916666666666, 81, 0.99, 0.3229166666666667, 0});
		fillGradient(gradients, "SVGID_8_", new double[]{0, 0.3229166666666667, 0, 0.5, 0.6822916666666666, 81, 0.99, 0.3229166666666667, 0});
		fillGradient(gradients, "SVGID_9_", new double[]{0, 0.3229166666666667, 0, 0.5, 0.6822916666666666, 81, 0.99, 0.3229166666666667, 0});
		// Ten groups. The first five share one pair of values, and the last five share another.
		fillGradient(fills, "Group_Support", new double[]{0, 0.20833333333333334, 201, 1, 0.20833333333333334, 201, 2, 0.20833333333333334, 201, 3, 0.20833333333333334, 201, 4, 0.20833333333333334, 201, 5, 0.5885416666666666, 0, 6, 0.5885416666666666, 0, 7, 0.5885416666666666, 0, 8, 0.5885416666666666, 0, 9, 0.5885416666666666, 0});
		// Twenty-four groups, numbered 0 to 23. Groups 0 to 3 repeat one pair of values and groups
		// 4 to 23 repeat another.
		fillGradient(fills, "Group_Stairs", new double[]{0, 0.5885416666666666, 0, 1, 0.5885416666666666, 0, 2, 0.5885416666666666, 0, 3, 0.5885416666666666, 0, 4, 0.8072916666666666, 49, 5, 0.8072916666666666, 49, 6, 0.8072916666666666, 49, 7, 0.8072916666666666, 49, 8, 0.8072916666666666, 49, 9, 0.8072916666666666, 49, 10, 0.8072916666666666, 49, 11, 0.8072916666666666, 49, 12, 0.8072916666666666, 49, 13, 0.8072916666666666, 49, 14, 0.8072916666666666, 49, 15, 0.8072916666666666, 49, 16, 0.8072916666666666, 49, 17, 0.8072916666666666, 49, 18, 0.8072916666666666, 49, 19, 0.8072916666666666, 49, 20, 0.8072916666666666, 49, 21, 0.8072916666666666, 49, 22, 0.8072916666666666, 49, 23, 0.8072916666666666, 49});
		fillGradient(fills, "Group_Steps", new double[]{0, 0.5885416666666666, 0, 1, 0.5885416666666666, 0, 2, 0.5885416666666666, 0, 3, 0.5885416666666666, 0});
	}

	@Override
	public ChemicalSVG2 copy()
	{
		// copyobject must be assigned before copyproperties runs. The base class copies onto it,
		// and the cast in copyproperties relies on it being a ChemicalSVG2.
		copyobject = new ChemicalSVG2();
		return copyproperties();
	}

	@Override
	public ChemicalSVG2 copyproperties()
	{
		super.copyproperties();
		return (ChemicalSVG2)copyobject;
	}

}
