/*
 * Binds an SVG-backed scada object to svg/food/Food 18.svg and sets its type tag to food18 in
 * initForCloud. fillGradients runs the parent's setup, then adds seven gradient entries and four
 * fill groups keyed by name. copy and copyproperties return a new FoodSVG18 through the inherited
 * copyobject field, with copy setting that field first.
 */
package tesla.scada2.model.objects.svg.food;

import tesla.scada2.model.objects.svg.SVGObject;

public class FoodSVG18 extends SVGObject
{
	public FoodSVG18()
	{
		setFilepath("svg/food/Food 18.svg");
	}

	public void initForCloud()
	{
		__type = "food18";
	}

	public void fillGradients()
	{
		super.fillGradients();
		// SVGID_1_ and SVGID_2_ share one symmetric array whose first and last triples are equal.
		fillGradient(gradients, "SVGID_1_", new double[] {
			0.01D, 0.8958333333333334D, 0.0D,
			0.5D, 0.40625D, 151.0D,
			1.0D, 0.8958333333333334D, 0.0D } );
		fillGradient(gradients, "SVGID_2_", new double[] {
			0.01D, 0.8958333333333334D, 0.0D,
			0.5D, 0.40625D, 151.0D,
			1.0D, 0.8958333333333334D, 0.0D } );
		// SVGID_3_ puts its middle triple at 0.24 instead of 0.5. Otherwise it matches SVGID_4_
		// through SVGID_7_.
		fillGradient(gradients, "SVGID_3_", new double[] {
			0.01D, 0.6927083333333334D, 0.0D,
			0.24D, 0.25D, 191.0D,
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
		// Group_Blue_Bottom and Group_Bench_Top each hold a single triple at index 0.
		fillGradient(fills, "Group_Blue_Bottom", new double[] {
			0.0D, 0.9479166666666666D, 13.0D } );
		fillGradient(fills, "Group_Bench_Top", new double[] {
			0.0D, 0.20833333333333334D, 201.0D } );
		// Group_Bench_Top_Homogenizer lists six triples indexed 0 to 5, each with different
		// values.
		fillGradient(fills, "Group_Bench_Top_Homogenizer", new double[] {
			0.0D, 0.40625D, 151.0D,
			1.0D, 0.4739583333333333D, 0.0D,
			2.0D, 0.0D, 255.0D,
			3.0D, 0.6927083333333334D, 0.0D,
			4.0D, 0.20833333333333334D, 201.0D,
			5.0D, 0.8072916666666666D, 49.0D } );
		// Group_Tuners has two identical triples, indexed 0 and 1.
		fillGradient(fills, "Group_Tuners", new double[] {
			0.0D, 0.5989583333333334D, 0.0D,
			1.0D, 0.5989583333333334D, 0.0D } );
	}

	public FoodSVG18 copy()
	{
		copyobject = new FoodSVG18();
		return copyproperties();
	}

	public FoodSVG18 copyproperties()
	{
		super.copyproperties();
		// The cast throws ClassCastException if copyobject holds anything but a FoodSVG18, and it
		// returns null when copyobject is null.
		return (FoodSVG18)copyobject;
	}
}
