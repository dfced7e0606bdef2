/*
 * Binds "Duct 11.svg" to the "duct11" tag, fills colour tables after the SVGObject version of
 * fillGradients, and copies itself through the shared copyobject field. copy must set that field
 * before copyproperties casts it.
 */
package tesla.scada2.model.objects.svg.duct;

import tesla.scada2.model.objects.svg.SVGObject;

public class DuctSVG11 extends SVGObject{

	public DuctSVG11() {
		this.setFilepath("svg/duct/Duct 11.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "duct11";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[]{0.0, 0.609375, 99.0, 0.39, 0.453125, 139.0, 1.0, 0.3645833333333333, 161.0 });
        fillGradient(gradients, "SVGID_2_", new double[]{0.0, 0.7916666666666666, 0.0, 0.44, 0.609375, 99.0, 1.0, 0.3645833333333333, 161.0 });
        // SVGID_3_ and SVGID_4_ are where this table differs from the one in DuctSVG10. The other
        // gradients arrays, and both fills keys, carry the same values there.
        fillGradient(gradients, "SVGID_3_", new double[]{0.0, 0.4270833333333333, 145.0, 0.19, 0.453125, 139.0, 1.0, 0.609375, 99.0 });
        fillGradient(gradients, "SVGID_4_", new double[]{0.0, 0.5625, 111.0, 1.0, 0.609375, 99.0 });
        fillGradient(gradients, "SVGID_5_", new double[]{0.0, 0.21875, 199.0, 1.0, 0.328125, 171.0 });
		// Group_Joints has two identical triples numbered 0.0 and 1.0.
		fillGradient(fills, "Group_Joints", new double[]{0.0, 0.5885416666666666, 0.0, 1.0, 0.5885416666666666, 0.0 });
		fillGradient(fills, "Group_Duct_Top", new double[]{0.0, 0.40625, 151.0 });
	}
	
	@Override
	public DuctSVG11 copy() {
		// copyproperties casts copyobject to DuctSVG11, so the field is set to a new instance
		// first.
		copyobject = new DuctSVG11();
		return copyproperties();
	}

	@Override
	public DuctSVG11 copyproperties() {
		super.copyproperties();
		return ((DuctSVG11) copyobject);
	}

}
