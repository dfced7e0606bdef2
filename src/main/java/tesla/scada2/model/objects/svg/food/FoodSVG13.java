/*
 * Binds an SVG-backed scada object to the file svg/food/Food 13.svg and sets its type tag to
 * food13 when initForCloud runs. fillGradients first runs the parent's setup. It then adds eight
 * gradient entries and three named group entries to the inherited gradients and fills collections.
 * copy and copyproperties work as a pair: copy stores a fresh FoodSVG13 in the inherited
 * copyobject field, and copyproperties calls the parent version and then returns that field with
 * the narrower type.
 */
package tesla.scada2.model.objects.svg.food;

import tesla.scada2.model.objects.svg.SVGObject;

public class FoodSVG13 extends SVGObject
{
	/**
	 * The path is fixed per class, so every instance of FoodSVG13 starts with the same file.
	 */
	public FoodSVG13()
	{
		setFilepath("svg/food/Food 13.svg");
	}

	public void initForCloud()
	{
		__type = "food13";
	}

	public void fillGradients()
	{
		// The parent's setup runs before any entry below is added.
		super.fillGradients();
		// SVGID_1_ through SVGID_8_ all get the same nine values: three triples whose first values
		// climb 0.01, 0.5, 1.0.
		fillGradient(gradients, "SVGID_1_", new double[] {
			0.01D, 0.6927083333333334D, 0.0D,
			0.5D, 0.25D, 191.0D,
			1.0D, 0.6927083333333334D, 0.0D } );
		fillGradient(gradients, "SVGID_2_", new double[] {
			0.01D, 0.6927083333333334D, 0.0D,
			0.5D, 0.25D, 191.0D,
			1.0D, 0.6927083333333334D, 0.0D } );
		fillGradient(gradients, "SVGID_3_", new double[] {
			0.01D, 0.6927083333333334D, 0.0D,
			0.5D, 0.25D, 191.0D,
			1.0D, 0.6927083333333334D, 0.0D } );
		fillGradient(gradients, "SVGID_4_", new double[] {
			0.01D, 0.6927083333333334D, 0.0D,
			0.5D, 0.25D, 191.0D,
			1.0D, 0.6927083333333334D, 0.0D } );
		fillGradient(gradients, "SVGID_5_", new double[] {
			0.01D, 0.6927083333333334D, 0.0D,
			0.5D, 0.25D, 191.0D,
			1.0D, 0.6927083333333334D, 0.0D } );
		fillGradient(gradients, "SVGID_6_", new double[] {
			0.01D, 0.6927083333333334D, 0.0D,
			0.5D, 0.25D, 191.0D,
			1.0D, 0.6927083333333334D, 0.0D } );
		fillGradient(gradients, "SVGID_7_", new double[] {
			0.01D, 0.6927083333333334D, 0.0D,
			0.5D, 0.25D, 191.0D,
			1.0D, 0.6927083333333334D, 0.0D } );
		fillGradient(gradients, "SVGID_8_", new double[] {
			0.01D, 0.6927083333333334D, 0.0D,
			0.5D, 0.25D, 191.0D,
			1.0D, 0.6927083333333334D, 0.0D } );
		// In fills the first value of each triple counts up as an index instead. Here it runs 0 to
		// 7, so Group_Oven_System holds eight triples.
		fillGradient(fills, "Group_Oven_System", new double[] {
			0.0D, 0.7916666666666666D, 0.0D,
			1.0D, 0.4427083333333333D, 141.0D,
			2.0D, 0.4427083333333333D, 141.0D,
			3.0D, 0.4427083333333333D, 141.0D,
			4.0D, 0.4427083333333333D, 141.0D,
			5.0D, 0.4427083333333333D, 141.0D,
			6.0D, 0.4427083333333333D, 141.0D,
			7.0D, 0.9895833333333334D, 0.0D } );
		fillGradient(fills, "Group_Display", new double[] {
			0.0D, 0.40625D, 151.0D,
			1.0D, 0.609375D, 99.0D,
			2.0D, 0.609375D, 99.0D,
			3.0D, 0.8072916666666666D, 49.0D,
			4.0D, 0.20833333333333334D, 201.0D,
			5.0D, 0.40625D, 151.0D } );
		fillGradient(fills, "Group_Support", new double[] {
			0.0D, 0.3958333333333333D, 0.0D,
			1.0D, 0.3958333333333333D, 0.0D,
			2.0D, 0.3958333333333333D, 0.0D,
			3.0D, 0.3958333333333333D, 0.0D } );
	}

	public FoodSVG13 copy()
	{
		copyobject = new FoodSVG13();
		return copyproperties();
	}

	public FoodSVG13 copyproperties()
	{
		super.copyproperties();
		// The cast works only when copyobject already holds a FoodSVG13, as copy arranges. Any
		// other type throws ClassCastException, and a null copyobject comes back as null.
		return (FoodSVG13)copyobject;
	}
}
