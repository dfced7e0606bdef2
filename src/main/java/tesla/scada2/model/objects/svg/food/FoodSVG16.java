/*
 * Binds an SVG-backed scada object to svg/food/Food 16.svg and sets its type tag to food16 in
 * initForCloud. fillGradients runs the parent's setup and then adds eight gradient entries and
 * three fill groups. The arrays here vary in length from one triple to four. copy creates a
 * FoodSVG16 in copyobject, and copyproperties returns it after the parent version runs.
 */
package tesla.scada2.model.objects.svg.food;

import tesla.scada2.model.objects.svg.SVGObject;

public class FoodSVG16 extends SVGObject
{
	public FoodSVG16()
	{
		setFilepath("svg/food/Food 16.svg");
	}

	public void initForCloud()
	{
		__type = "food16";
	}

	public void fillGradients()
	{
		super.fillGradients();
		// SVGID_1_ has only two triples, at 0.0 and 1.0, while SVGID_2_ adds a middle one at 0.5.
		fillGradient(gradients, "SVGID_1_", new double[] {
			0.0D, 0.5260416666666666D, 0.0D,
			1.0D, 0.9635416666666666D, 9.0D } );
		fillGradient(gradients, "SVGID_2_", new double[] {
			0.0D, 0.5260416666666666D, 0.0D,
			0.5D, 0.671875D, 83.0D,
			1.0D, 0.5260416666666666D, 0.0D } );
		fillGradient(gradients, "SVGID_3_", new double[] {
			0.01D, 0.6927083333333334D, 0.0D,
			0.5D, 0.25D, 191.0D,
			1.0D, 0.6927083333333334D, 0.0D } );
		fillGradient(gradients, "SVGID_4_", new double[] {
			0.01D, 0.6927083333333334D, 0.0D,
			0.5D, 0.25D, 191.0D,
			1.0D, 0.6927083333333334D, 0.0D } );
		// SVGID_5_ to SVGID_8_ share four triples whose first values run 0.18, 0.35, 0.65, 0.82,
		// so none of them sits at 0 or 1.
		fillGradient(gradients, "SVGID_5_", new double[] {
			0.18D, 0.5572916666666666D, 0.0D,
			0.35D, 0.25D, 191.0D,
			0.65D, 0.25D, 191.0D,
			0.82D, 0.6041666666666666D, 0.0D } );
		fillGradient(gradients, "SVGID_6_", new double[] {
			0.18D, 0.5572916666666666D, 0.0D,
			0.35D, 0.25D, 191.0D,
			0.65D, 0.25D, 191.0D,
			0.82D, 0.6041666666666666D, 0.0D } );
		fillGradient(gradients, "SVGID_7_", new double[] {
			0.18D, 0.5572916666666666D, 0.0D,
			0.35D, 0.25D, 191.0D,
			0.65D, 0.25D, 191.0D,
			0.82D, 0.6041666666666666D, 0.0D } );
		fillGradient(gradients, "SVGID_8_", new double[] {
			0.18D, 0.5572916666666666D, 0.0D,
			0.35D, 0.25D, 191.0D,
			0.65D, 0.25D, 191.0D,
			0.82D, 0.6041666666666666D, 0.0D } );
		// Group_Support_Blue has two fill triples (0 and 1) and Group_Label has three (0 to 2),
		// with identical values within each group.
		fillGradient(fills, "Group_Support_Blue", new double[] {
			0.0D, 0.5260416666666666D, 0.0D,
			1.0D, 0.5260416666666666D, 0.0D } );
		fillGradient(fills, "Group_Label", new double[] {
			0.0D, 0.14583333333333334D, 217.0D,
			1.0D, 0.14583333333333334D, 217.0D,
			2.0D, 0.14583333333333334D, 217.0D } );
		// Group_Indicator holds a single triple at index 0.
		fillGradient(fills, "Group_Indicator", new double[] {
			0.0D, 0.4739583333333333D, 0.0D } );
	}

	public FoodSVG16 copy()
	{
		copyobject = new FoodSVG16();
		return copyproperties();
	}

	public FoodSVG16 copyproperties()
	{
		super.copyproperties();
		// The returned object is whatever copy placed in copyobject. Any other type there makes
		// this cast throw ClassCastException.
		return (FoodSVG16)copyobject;
	}
}
