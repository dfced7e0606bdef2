/*
 * Ties one SVG drawing to the "duct1" cloud tag and to a table of colour data, and builds
 * same-class copies through the shared copyobject field. fillGradients runs the SVGObject version
 * first, then adds twelve gradients entries and two fills entries. copy assigns copyobject before
 * calling copyproperties, which relies on that assignment for its cast.
 */
package tesla.scada2.model.objects.svg.duct;

import tesla.scada2.model.objects.svg.SVGObject;

public class DuctSVG1 extends SVGObject{

	public DuctSVG1() {
		this.setFilepath("svg/duct/Duct 1.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "duct1";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
        // The twelve gradients arrays come in three blocks of four identical arrays: SVGID_1_ to
        // 4, SVGID_5_ to 8, and SVGID_9_ to 12. Each is made of triples whose first values run
        // from 0.0 to 1.0.
        fillGradient(gradients, "SVGID_1_", new double[]{0.0, 0.40625, 151.0, 1.0, 0.609375, 99.0 });
        fillGradient(gradients, "SVGID_2_", new double[]{0.0, 0.40625, 151.0, 1.0, 0.609375, 99.0 });
        fillGradient(gradients, "SVGID_3_", new double[]{0.0, 0.40625, 151.0, 1.0, 0.609375, 99.0 });
        fillGradient(gradients, "SVGID_4_", new double[]{0.0, 0.40625, 151.0, 1.0, 0.609375, 99.0 });
        fillGradient(gradients, "SVGID_5_", new double[]{0.0, 0.3020833333333333, 177.0, 1.0, 0.16666666666666666, 212.0 });
        fillGradient(gradients, "SVGID_6_", new double[]{0.0, 0.3020833333333333, 177.0, 1.0, 0.16666666666666666, 212.0 });
        fillGradient(gradients, "SVGID_7_", new double[]{0.0, 0.3020833333333333, 177.0, 1.0, 0.16666666666666666, 212.0 });
        fillGradient(gradients, "SVGID_8_", new double[]{0.0, 0.3020833333333333, 177.0, 1.0, 0.16666666666666666, 212.0 });
        // These arrays have three triples, whose first values are 0.0, 0.45 and 1.0, where the
        // earlier ones have two.
        fillGradient(gradients, "SVGID_9_", new double[]{0.0, 0.609375, 99.0, 0.45, 0.46875, 135.0, 1.0, 0.453125, 139.0 });
        fillGradient(gradients, "SVGID_10_", new double[]{0.0, 0.609375, 99.0, 0.45, 0.46875, 135.0, 1.0, 0.453125, 139.0 });
        fillGradient(gradients, "SVGID_11_", new double[]{0.0, 0.609375, 99.0, 0.45, 0.46875, 135.0, 1.0, 0.453125, 139.0 });
        fillGradient(gradients, "SVGID_12_", new double[]{0.0, 0.609375, 99.0, 0.45, 0.46875, 135.0, 1.0, 0.453125, 139.0 });
		// Group_Base_Layer repeats the same triple four times, numbered 0.0 to 3.0.
		fillGradient(fills, "Group_Base_Layer", new double[]{0.0, 0.609375, 99.0, 1.0, 0.609375, 99.0, 2.0, 0.609375, 99.0, 3.0, 0.609375, 99.0 });
		// Group_Joints is the longest table here, with twelve triples numbered 0.0 to 11.0 that
		// alternate between two value pairs.
		fillGradient(fills, "Group_Joints", new double[]{0.0, 0.5885416666666666, 0.0, 1.0, 0.5885416666666666, 0.0, 2.0, 0.609375, 99.0, 3.0, 0.609375, 99.0, 4.0, 0.5885416666666666, 0.0, 5.0, 0.5885416666666666, 0.0, 6.0, 0.609375, 99.0, 7.0, 0.5885416666666666, 0.0, 8.0, 0.5885416666666666, 0.0, 9.0, 0.609375, 99.0, 10.0, 0.5885416666666666, 0.0, 11.0, 0.5885416666666666, 0.0 });
	}
	
	@Override
	public DuctSVG1 copy() {
		// copyproperties casts copyobject, so the field must be set here first.
		copyobject = new DuctSVG1();
		return copyproperties();
	}

	@Override
	public DuctSVG1 copyproperties() {
		super.copyproperties();
		// This throws ClassCastException if copyobject holds another SVGObject subclass when the
		// super call returns.
		return ((DuctSVG1) copyobject);
	}

}
