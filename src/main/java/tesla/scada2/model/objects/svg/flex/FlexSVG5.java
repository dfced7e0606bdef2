/*
 * Describes the shape drawn from svg/flex/Flex 5.svg: the constructor sets the path, initForCloud
 * sets the tag "flex5", and fillGradients adds fifteen gradient entries after the base ones. Copy
 * stores a fresh FlexSVG5 in the inherited copyobject and then lets copyproperties transfer the
 * base state onto it and return it with the subclass type.
 */
package tesla.scada2.model.objects.svg.flex;

import tesla.scada2.model.objects.svg.SVGObject;

public class FlexSVG5 extends SVGObject
{
	public FlexSVG5()
	{
		super();
		setFilepath("svg/flex/Flex 5.svg");
		
	}

	@Override
	public void initForCloud() {
		this.__type = "flex5";
	}
	
	/**
	 * Fills the gradients map with the base gradients and then with every gradient of this SVG.
	 */
	@Override
	public void fillGradients()
	{
		super.fillGradients();
		
		// SVGID_1_ to SVGID_15_ match the first fifteen entries of FlexSVG3 value for value, and
		// this shape stops at SVGID_15_ where FlexSVG3 continues to SVGID_57_.
		fillGradient(gradients, "SVGID_1_", new double[]{0.01, 0.7864583333333334, 0.0, 0.16, 0.875, 31.0, 0.49, 0.25, 191.0, 1.0, 0.7864583333333334, 0.0});
		fillGradient(gradients, "SVGID_2_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_3_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_4_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_5_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_6_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_7_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_8_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_9_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_10_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_11_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_12_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_13_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_14_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_15_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
	}
	
	@Override
	public FlexSVG5 copy() {
		// Must come before copyproperties, which casts copyobject to FlexSVG5 and would throw for
		// an object of another class.
		copyobject = new FlexSVG5();
		return (copyproperties());
	}

	@Override
	public FlexSVG5 copyproperties() {
		super.copyproperties();
		
		FlexSVG5 svg5 = (FlexSVG5) copyobject;

		return (svg5);
	}
}
