/*
 * Binds an SVG-backed scada object to svg/food/Food 14.svg and sets its type tag to food14 in
 * initForCloud. fillGradients runs the parent's setup, then adds eight entries to gradients and
 * three group entries to fills, each as an array of triples. copy puts a new FoodSVG14 into
 * copyobject before copyproperties casts and returns it.
 */
package tesla.scada2.model.objects.svg.food;

import tesla.scada2.model.objects.svg.SVGObject;

public class FoodSVG14 extends SVGObject
{
	public FoodSVG14()
	{
		setFilepath("svg/food/Food 14.svg");
	}

	public void initForCloud()
	{
		__type = "food14";
	}

	public void fillGradients()
	{
		super.fillGradients();
		// SVGID_1_ through SVGID_7_ share one three-triple array whose first values are 0.0, 0.5
		// and 1.0.
		fillGradient(gradients, "SVGID_1_", new double[] {
			0.0D, 0.8958333333333334D, 0.0D,
			0.5D, 0.609375D, 99.0D,
			1.0D, 0.25D, 191.0D } );
		fillGradient(gradients, "SVGID_2_", new double[] {
			0.0D, 0.8958333333333334D, 0.0D,
			0.5D, 0.609375D, 99.0D,
			1.0D, 0.25D, 191.0D } );
		fillGradient(gradients, "SVGID_3_", new double[] {
			0.0D, 0.8958333333333334D, 0.0D,
			0.5D, 0.609375D, 99.0D,
			1.0D, 0.25D, 191.0D } );
		fillGradient(gradients, "SVGID_4_", new double[] {
			0.0D, 0.8958333333333334D, 0.0D,
			0.5D, 0.609375D, 99.0D,
			1.0D, 0.25D, 191.0D } );
		fillGradient(gradients, "SVGID_5_", new double[] {
			0.0D, 0.8958333333333334D, 0.0D,
			0.5D, 0.609375D, 99.0D,
			1.0D, 0.25D, 191.0D } );
		fillGradient(gradients, "SVGID_6_", new double[] {
			0.0D, 0.8958333333333334D, 0.0D,
			0.5D, 0.609375D, 99.0D,
			1.0D, 0.25D, 191.0D } );
		fillGradient(gradients, "SVGID_7_", new double[] {
			0.0D, 0.8958333333333334D, 0.0D,
			0.5D, 0.609375D, 99.0D,
			1.0D, 0.25D, 191.0D } );
		// SVGID_8_ keeps the same 0.0, 0.5, 1.0 positions but has its own other values, so it is
		// not a copy of the seven above.
		fillGradient(gradients, "SVGID_8_", new double[] {
			0.0D, 0.25D, 191.0D,
			0.5D, 0.4427083333333333D, 141.0D,
			1.0D, 1.0D, 0.0D } );
		// Fill triples are indexed from 0. Group_Sealer has four (0 to 3), while Group_Leveler and
		// Group_Levers have two each.
		fillGradient(fills, "Group_Sealer", new double[] {
			0.0D, 0.7916666666666666D, 0.0D,
			1.0D, 0.6927083333333334D, 0.0D,
			2.0D, 0.8072916666666666D, 49.0D,
			3.0D, 0.40625D, 151.0D } );
		fillGradient(fills, "Group_Leveler", new double[] {
			0.0D, 0.40625D, 151.0D,
			1.0D, 0.6927083333333334D, 0.0D } );
		fillGradient(fills, "Group_Levers", new double[] {
			0.0D, 0.9895833333333334D, 0.0D,
			1.0D, 0.609375D, 99.0D } );
	}

	public FoodSVG14 copy()
	{
		copyobject = new FoodSVG14();
		return copyproperties();
	}

	public FoodSVG14 copyproperties()
	{
		super.copyproperties();
		// The cast depends on copy having stored a FoodSVG14 in copyobject first. Called on its
		// own with another type there, it throws ClassCastException.
		return (FoodSVG14)copyobject;
	}
}
