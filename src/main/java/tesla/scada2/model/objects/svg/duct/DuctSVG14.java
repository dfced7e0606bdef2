/*
 * Binds "Duct 14.svg" to the "duct14" tag and fills six gradients entries and two fills entries
 * after the SVGObject version of fillGradients has run. Copies are built by setting copyobject in
 * copy, then casting it back in copyproperties.
 */
package tesla.scada2.model.objects.svg.duct;

import tesla.scada2.model.objects.svg.SVGObject;

public class DuctSVG14 extends SVGObject{

	public DuctSVG14() {
		this.setFilepath("svg/duct/Duct 14.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "duct14";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[]{0.0, 0.609375, 99.0, 0.39, 0.453125, 139.0, 1.0, 0.3645833333333333, 161.0 });
        // SVGID_2_ and SVGID_3_ are identical, each made of three triples whose first values are
        // 0.0, 0.44 and 1.0.
        fillGradient(gradients, "SVGID_2_", new double[]{0.0, 0.7916666666666666, 0.0, 0.44, 0.609375, 99.0, 1.0, 0.3645833333333333, 161.0 });
        fillGradient(gradients, "SVGID_3_", new double[]{0.0, 0.7916666666666666, 0.0, 0.44, 0.609375, 99.0, 1.0, 0.3645833333333333, 161.0 });
        fillGradient(gradients, "SVGID_4_", new double[]{0.0, 0.4270833333333333, 145.0, 0.19, 0.453125, 139.0, 1.0, 0.609375, 99.0 });
        fillGradient(gradients, "SVGID_5_", new double[]{0.0, 0.5625, 111.0, 1.0, 0.609375, 99.0 });
        // SVGID_6_ has the same values as the SVGID_5_ of DuctSVG13, shifted one id higher because
        // of the extra entry above.
        fillGradient(gradients, "SVGID_6_", new double[]{0.0, 0.21875, 199.0, 1.0, 0.40625, 151.0 });
		// Group_Joints has four identical triples numbered 0.0 to 3.0, where DuctSVG13 has two.
		fillGradient(fills, "Group_Joints", new double[]{0.0, 0.5885416666666666, 0.0, 1.0, 0.5885416666666666, 0.0, 2.0, 0.5885416666666666, 0.0, 3.0, 0.5885416666666666, 0.0 });
		fillGradient(fills, "Group_Duct_Top", new double[]{0.0, 0.40625, 151.0 });
	}
	
	@Override
	public DuctSVG14 copy() {
		// Assigning copyobject here is what lets the cast in copyproperties succeed.
		copyobject = new DuctSVG14();
		return copyproperties();
	}

	@Override
	public DuctSVG14 copyproperties() {
		super.copyproperties();
		return ((DuctSVG14) copyobject);
	}

}
