/*
 * Describes the shape drawn from svg/flex/Flex 4.svg, following the same pattern as the other flex
 * shapes: the constructor sets the path, initForCloud sets the tag "flex4", fillGradients adds
 * this drawing's entries after the base ones, and copy fills copyobject before copyproperties
 * returns it. The gradient arrays differ from those of the Flex 3 and Flex 5 shapes.
 */
package tesla.scada2.model.objects.svg.flex;

import tesla.scada2.model.objects.svg.SVGObject;

public class FlexSVG4 extends SVGObject {
	
	public FlexSVG4()
	{
		super();
		setFilepath("svg/flex/Flex 4.svg");
		
	}

	@Override
	public void initForCloud() {
		this.__type = "flex4";
	}
	
	@Override
	public void fillGradients()
	{
		super.fillGradients();
		
		// SVGID_1_ holds eighteen values, the longest array in the three flex classes, and every
		// third value from the first rises 0.0, 0.42, 0.52, 0.68, 0.92, 1.0.
		fillGradient(gradients, "SVGID_1_", new double[]{0.0, 0.6927083333333334, 0.0, 0.42, 0.7864583333333334, 0.0, 0.52, 0.8385416666666666, 41.0, 0.68, 0.25, 191.0, 0.92, 0.8958333333333334, 0.0, 1.0, 0.7916666666666666, 0.0});
		// SVGID_2_ and SVGID_3_ hold the same three groups of three in reverse order, with the
		// middle first value mirrored: 0.56 in SVGID_2_ becomes 1 − 0.56 = 0.44 in SVGID_3_.
		fillGradient(gradients, "SVGID_2_", new double[]{0.0, 0.3645833333333333, 161.0, 0.56, 0.609375, 99.0, 1.0, 0.7916666666666666, 0.0});
		// SVGID_3_ through SVGID_17_, fifteen ids, each get a new array with these same nine
		// values.
		fillGradient(gradients, "SVGID_3_", new double[]{0.0, 0.7916666666666666, 0.0, 0.44, 0.609375, 99.0, 1.0, 0.3645833333333333, 161.0});
		fillGradient(gradients, "SVGID_4_", new double[]{0.0, 0.7916666666666666, 0.0, 0.44, 0.609375, 99.0, 1.0, 0.3645833333333333, 161.0});
		fillGradient(gradients, "SVGID_5_", new double[]{0.0, 0.7916666666666666, 0.0, 0.44, 0.609375, 99.0, 1.0, 0.3645833333333333, 161.0});
		fillGradient(gradients, "SVGID_6_", new double[]{0.0, 0.7916666666666666, 0.0, 0.44, 0.609375, 99.0, 1.0, 0.3645833333333333, 161.0});
		fillGradient(gradients, "SVGID_7_", new double[]{0.0, 0.7916666666666666, 0.0, 0.44, 0.609375, 99.0, 1.0, 0.3645833333333333, 161.0});
		fillGradient(gradients, "SVGID_8_", new double[]{0.0, 0.7916666666666666, 0.0, 0.44, 0.609375, 99.0, 1.0, 0.3645833333333333, 161.0});
		fillGradient(gradients, "SVGID_9_", new double[]{0.0, 0.7916666666666666, 0.0, 0.44, 0.609375, 99.0, 1.0, 0.3645833333333333, 161.0});
		fillGradient(gradients, "SVGID_10_", new double[]{0.0, 0.7916666666666666, 0.0, 0.44, 0.609375, 99.0, 1.0, 0.3645833333333333, 161.0});
		fillGradient(gradients, "SVGID_11_", new double[]{0.0, 0.7916666666666666, 0.0, 0.44, 0.609375, 99.0, 1.0, 0.3645833333333333, 161.0});
		fillGradient(gradients, "SVGID_12_", new double[]{0.0, 0.7916666666666666, 0.0, 0.44, 0.609375, 99.0, 1.0, 0.3645833333333333, 161.0});
		fillGradient(gradients, "SVGID_13_", new double[]{0.0, 0.7916666666666666, 0.0, 0.44, 0.609375, 99.0, 1.0, 0.3645833333333333, 161.0});
		fillGradient(gradients, "SVGID_14_", new double[]{0.0, 0.7916666666666666, 0.0, 0.44, 0.609375, 99.0, 1.0, 0.3645833333333333, 161.0});
		fillGradient(gradients, "SVGID_15_", new double[]{0.0, 0.7916666666666666, 0.0, 0.44, 0.609375, 99.0, 1.0, 0.3645833333333333, 161.0});
		fillGradient(gradients, "SVGID_16_", new double[]{0.0, 0.7916666666666666, 0.0, 0.44, 0.609375, 99.0, 1.0, 0.3645833333333333, 161.0});
		fillGradient(gradients, "SVGID_17_", new double[]{0.0, 0.7916666666666666, 0.0, 0.44, 0.609375, 99.0, 1.0, 0.3645833333333333, 161.0});
	}

	@Override
	public FlexSVG4 copy() {
		// Must run before copyproperties, whose cast to FlexSVG4 fails on any other object left in
		// copyobject.
		copyobject = new FlexSVG4();
		return (copyproperties());
	}

	@Override
	public FlexSVG4 copyproperties() {
		super.copyproperties();
		
		FlexSVG4 svg4 = (FlexSVG4) copyobject;

		return (svg4);
	}
}
