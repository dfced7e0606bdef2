/*
 * Binds an SVG-backed scada object to svg/food/Food 17.svg and sets its type tag to food17 in
 * initForCloud. fillGradients runs the parent's setup, then adds seven gradient entries and one
 * fill group. Two of the gradient entries are much longer arrays than the rest. copy stores a new
 * FoodSVG17 in copyobject so that copyproperties can return it with the subclass type.
 */
package tesla.scada2.model.objects.svg.food;

import tesla.scada2.model.objects.svg.SVGObject;

public class FoodSVG17 extends SVGObject
{
	public FoodSVG17()
	{
		setFilepath("svg/food/Food 17.svg");
	}

	public void initForCloud()
	{
		__type = "food17";
	}

	public void fillGradients()
	{
		super.fillGradients();
		// SVGID_1_ and SVGID_2_ place their middle triple at 0.51, not 0.5.
		fillGradient(gradients, "SVGID_1_", new double[] {
			0.01D, 0.6927083333333334D, 0.0D,
			0.51D, 0.25D, 191.0D,
			1.0D, 0.6927083333333334D, 0.0D } );
		fillGradient(gradients, "SVGID_2_", new double[] {
			0.01D, 0.6927083333333334D, 0.0D,
			0.51D, 0.25D, 191.0D,
			1.0D, 0.6927083333333334D, 0.0D } );
		// SVGID_3_ and SVGID_4_ share twelve triples. The first value rises from 0.01 to 1.0, and
		// 0.77 appears in two consecutive triples with different values after it.
		fillGradient(gradients, "SVGID_3_", new double[] {
			0.01D, 0.6927083333333334D, 0.0D,
			0.32D, 0.7083333333333334D, 0.0D,
			0.44D, 0.7604166666666666D, 0.0D,
			0.52D, 0.8489583333333334D, 0.0D,
			0.58D, 0.9791666666666666D, 0.0D,
			0.64D, 0.84375D, 39.0D,
			0.68D, 0.65625D, 87.0D,
			0.71D, 0.6197916666666666D, 97.0D,
			0.74D, 0.515625D, 123.0D,
			0.77D, 0.3333333333333333D, 169.0D,
			0.77D, 0.3020833333333333D, 177.0D,
			1.0D, 0.6927083333333334D, 0.0D } );
		fillGradient(gradients, "SVGID_4_", new double[] {
			0.01D, 0.6927083333333334D, 0.0D,
			0.32D, 0.7083333333333334D, 0.0D,
			0.44D, 0.7604166666666666D, 0.0D,
			0.52D, 0.8489583333333334D, 0.0D,
			0.58D, 0.9791666666666666D, 0.0D,
			0.64D, 0.84375D, 39.0D,
			0.68D, 0.65625D, 87.0D,
			0.71D, 0.6197916666666666D, 97.0D,
			0.74D, 0.515625D, 123.0D,
			0.77D, 0.3333333333333333D, 169.0D,
			0.77D, 0.3020833333333333D, 177.0D,
			1.0D, 0.6927083333333334D, 0.0D } );
		// SVGID_5_ has six triples starting at 0.0, and its first two triples differ only in
		// position (0.0 and 0.35).
		fillGradient(gradients, "SVGID_5_", new double[] {
			0.0D, 0.9479166666666666D, 13.0D,
			0.35D, 0.9479166666666666D, 13.0D,
			0.46D, 0.8229166666666666D, 45.0D,
			0.64D, 0.6666666666666666D, 85.0D,
			0.81D, 0.578125D, 107.0D,
			1.0D, 0.546875D, 115.0D } );
		fillGradient(gradients, "SVGID_6_", new double[] {
			0.01D, 0.6927083333333334D, 0.0D,
			0.51D, 0.25D, 191.0D,
			1.0D, 0.6927083333333334D, 0.0D } );
		// SVGID_7_ keeps SVGID_6_'s positions 0.01, 0.51, 1.0 but changes the value shared by its
		// two end triples.
		fillGradient(gradients, "SVGID_7_", new double[] {
			0.01D, 0.8958333333333334D, 0.0D,
			0.51D, 0.25D, 191.0D,
			1.0D, 0.8958333333333334D, 0.0D } );
		// Group_Batch_Unit lists ten fill triples indexed 0 to 9. Indices 2 through 7 carry
		// identical values.
		fillGradient(fills, "Group_Batch_Unit", new double[] {
			0.0D, 0.40625D, 151.0D,
			1.0D, 0.6927083333333334D, 0.0D,
			2.0D, 0.9895833333333334D, 0.0D,
			3.0D, 0.9895833333333334D, 0.0D,
			4.0D, 0.9895833333333334D, 0.0D,
			5.0D, 0.9895833333333334D, 0.0D,
			6.0D, 0.9895833333333334D, 0.0D,
			7.0D, 0.9895833333333334D, 0.0D,
			8.0D, 0.6927083333333334D, 0.0D,
			9.0D, 0.5885416666666666D, 0.0D } );
	}

	/**
	 * copyobject must be set before copyproperties runs, because copyproperties casts that field
	 * to FoodSVG17.
	 */
	public FoodSVG17 copy()
	{
		copyobject = new FoodSVG17();
		return copyproperties();
	}

	public FoodSVG17 copyproperties()
	{
		super.copyproperties();
		return (FoodSVG17)copyobject;
	}
}
