/*
 * Describes one drawing shape backed by the file svg/flex/Flex 3.svg, built on the shared
 * SVGObject machinery. The constructor records the file path, initForCloud stamps the inherited
 * __type field with the tag "flex3", and fillGradients adds this drawing's gradient entries to the
 * inherited gradients map after the base class has added its own. Copying happens in two steps:
 * copy creates a fresh FlexSVG3 in the inherited copyobject field, and copyproperties lets the
 * base class transfer state onto that object before handing it back with the narrower type. No
 * fields are declared here, so all shared state lives in SVGObject.
 */
package tesla.scada2.model.objects.svg.flex;

import tesla.scada2.model.objects.svg.SVGObject;

/**
 * Adds no state of its own, so a field added to this class later would also have to be copied in
 * copyproperties after the super call, or copies would lose it.
 */
public class FlexSVG3 extends SVGObject
{
	public FlexSVG3()
	{
		super();
		// The path is a relative string with a space in the file name, passed exactly as written
		// with no encoding, and it is set only after the base constructor has finished.
		setFilepath("svg/flex/Flex 3.svg");
		
	}

	@Override
	public void initForCloud() {
		// The tag "flex3" is what tells instances of this class apart from the sibling classes,
		// which use "flex4" and "flex5", so changing it changes the value that any reader of
		// __type sees for this shape.
		this.__type = "flex3";
	}
	
	/**
	 * Fills the gradients map with the base gradients and then with every gradient of this SVG.
	 */
	@Override
	public void fillGradients()
	{
		// Runs before the entries below, so the base class's entries are already in the map when
		// this class adds its own.
		super.fillGradients();
		
		// SVGID_1_ is the only entry in this method with its own array: it has twelve values, and
		// every third value from the first rises 0.01, 0.16, 0.49, 1.0.
		fillGradient(gradients, "SVGID_1_", new double[]{0.01, 0.7864583333333334, 0.0, 0.16, 0.875, 31.0, 0.49, 0.25, 191.0, 1.0, 0.7864583333333334, 0.0});
		// SVGID_2_ through SVGID_57_, 56 ids in all, each get a newly built array holding the same
		// nine values, so they share contents but not an array instance, and editing one line
		// changes only that id.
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
		// The entries up to SVGID_15_ carry the same arrays as FlexSVG5, so only SVGID_16_ through
		// SVGID_57_ are particular to this shape.
		fillGradient(gradients, "SVGID_16_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_17_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_18_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_19_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_20_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_21_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_22_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_23_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_24_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_25_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_26_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_27_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_28_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_29_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_30_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_31_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_32_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_33_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_34_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_35_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_36_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_37_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_38_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_39_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_40_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_41_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_42_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_43_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_44_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_45_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_46_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_47_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_48_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_49_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_50_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_51_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_52_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_53_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_54_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_55_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_56_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
		fillGradient(gradients, "SVGID_57_", new double[]{0.0, 0.7916666666666666, 0.0, 0.6, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0});
	}
	@Override
	public FlexSVG3 copy() {
		// copyobject must hold a FlexSVG3 before copyproperties runs, because the cast there
		// throws ClassCastException for an object of another class and yields null if the field is
		// null.
		copyobject = new FlexSVG3();
		return (copyproperties());
	}

	@Override
	public FlexSVG3 copyproperties() {
		// The base class transfers the shared state onto copyobject, and nothing further is copied
		// here because this class declares no fields.
		super.copyproperties();
		
		// The cast only narrows the result to FlexSVG3 so that copy can return the subclass type
		// without a cast at the call site.
		FlexSVG3 svg3 = (FlexSVG3) copyobject;

		return (svg3);
	}
}
