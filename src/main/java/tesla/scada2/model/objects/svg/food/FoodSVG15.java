/*
 * Binds an SVG-backed scada object to svg/food/Food 15.svg and sets its type tag to food15 in
 * initForCloud. fillGradients runs the parent's setup, then adds seven gradient entries and two
 * fill groups. The gradient entries fall into three sets that share identical arrays. copy and
 * copyproperties hand back a new FoodSVG15 through the inherited copyobject field, in that order.
 */
package tesla.scada2.model.objects.svg.food;

import tesla.scada2.model.objects.svg.SVGObject;

public class FoodSVG15 extends SVGObject
{
	public FoodSVG15()
	{
		setFilepath("svg/food/Food 15.svg");
	}

	public void initForCloud()
	{
		__type = "food15";
	}

	public void fillGradients()
	{
		super.fillGradients();
		// SVGID_1_ to SVGID_3_ share one array whose first and last triples are equal, so its two
		// ends match.
		fillGradient(gradients, "SVGID_1_", new double[] {
			0.0D, 0.9270833333333334D, 0.0D,
			0.5D, 0.9375D, 15.0D,
			1.0D, 0.9270833333333334D, 0.0D } );
		fillGradient(gradients, "SVGID_2_", new double[] {
			0.0D, 0.9270833333333334D, 0.0D,
			0.5D, 0.9375D, 15.0D,
			1.0D, 0.9270833333333334D, 0.0D } );
		fillGradient(gradients, "SVGID_3_", new double[] {
			0.0D, 0.9270833333333334D, 0.0D,
			0.5D, 0.9375D, 15.0D,
			1.0D, 0.9270833333333334D, 0.0D } );
		// SVGID_4_ and SVGID_5_ start at 0.01 rather than 0.0. Their array is the same one
		// FoodSVG13 uses for all its gradients.
		fillGradient(gradients, "SVGID_4_", new double[] {
			0.01D, 0.6927083333333334D, 0.0D,
			0.5D, 0.25D, 191.0D,
			1.0D, 0.6927083333333334D, 0.0D } );
		fillGradient(gradients, "SVGID_5_", new double[] {
			0.01D, 0.6927083333333334D, 0.0D,
			0.5D, 0.25D, 191.0D,
			1.0D, 0.6927083333333334D, 0.0D } );
		// SVGID_6_ and SVGID_7_ form a third shared set, again with matching end triples.
		fillGradient(gradients, "SVGID_6_", new double[] {
			0.0D, 0.9895833333333334D, 0.0D,
			0.5D, 0.7447916666666666D, 65.0D,
			1.0D, 0.9895833333333334D, 0.0D } );
		fillGradient(gradients, "SVGID_7_", new double[] {
			0.0D, 0.9895833333333334D, 0.0D,
			0.5D, 0.7447916666666666D, 65.0D,
			1.0D, 0.9895833333333334D, 0.0D } );
		// Group_Air_Tight lists eight triples indexed 0 to 7.
		fillGradient(fills, "Group_Air_Tight", new double[] {
			0.0D, 0.3958333333333333D, 0.0D,
			1.0D, 0.3958333333333333D, 0.0D,
			2.0D, 0.7916666666666666D, 0.0D,
			3.0D, 0.4375D, 143.0D,
			4.0D, 0.4375D, 143.0D,
			5.0D, 0.4375D, 143.0D,
			6.0D, 0.7552083333333334D, 0.0D,
			7.0D, 0.3958333333333333D, 0.0D } );
		// Group_Tuner lists eleven triples indexed 0 to 10, all with identical second and third
		// values.
		fillGradient(fills, "Group_Tuner", new double[] {
			0.0D, 0.4322916666666667D, 0.0D,
			1.0D, 0.4322916666666667D, 0.0D,
			2.0D, 0.4322916666666667D, 0.0D,
			3.0D, 0.4322916666666667D, 0.0D,
			4.0D, 0.4322916666666667D, 0.0D,
			5.0D, 0.4322916666666667D, 0.0D,
			6.0D, 0.4322916666666667D, 0.0D,
			7.0D, 0.4322916666666667D, 0.0D,
			8.0D, 0.4322916666666667D, 0.0D,
			9.0D, 0.4322916666666667D, 0.0D,
			10.0D, 0.4322916666666667D, 0.0D } );
	}

	public FoodSVG15 copy()
	{
		copyobject = new FoodSVG15();
		return copyproperties();
	}

	public FoodSVG15 copyproperties()
	{
		super.copyproperties();
		// This returns copyobject cast to FoodSVG15, which throws ClassCastException unless copy
		// (or other code) stored a FoodSVG15 there.
		return (FoodSVG15)copyobject;
	}
}
