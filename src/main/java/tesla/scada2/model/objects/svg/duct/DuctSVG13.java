/*
 * Binds "Duct 13.svg" to the "duct13" tag, fills five gradients entries and two fills entries
 * after the inherited fillGradients, and makes copies through the shared copyobject field. copy
 * sets that field before copyproperties casts it.
 */
package tesla.scada2.model.objects.svg.duct;

import tesla.scada2.model.objects.svg.SVGObject;

public class DuctSVG13 extends SVGObject{

	public DuctSVG13() {
		this.setFilepath("svg/duct/Duct 13.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "duct13";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[]{0.0, 0.609375, 99.0, 0.39, 0.453125, 139.0, 1.0, 0.3645833333333333, 161.0 });
        fillGradient(gradients, "SVGID_2_", new double[]{0.0, 0.7916666666666666, 0.0, 0.44, 0.609375, 99.0, 1.0, 0.3645833333333333, 161.0 });
        fillGradient(gradients, "SVGID_3_", new double[]{0.0, 0.4270833333333333, 145.0, 0.19, 0.453125, 139.0, 1.0, 0.609375, 99.0 });
        fillGradient(gradients, "SVGID_4_", new double[]{0.0, 0.5625, 111.0, 1.0, 0.609375, 99.0 });
        // SVGID_5_ shares its first triple with the SVGID_5_ of DuctSVG11, but its second triple
        // differs; everything else in the two tables matches.
        fillGradient(gradients, "SVGID_5_", new double[]{0.0, 0.21875, 199.0, 1.0, 0.40625, 151.0 });
		// Group_Joints repeats one triple under the numbers 0.0 and 1.0.
		fillGradient(fills, "Group_Joints", new double[]{0.0, 0.5885416666666666, 0.0, 1.0, 0.5885416666666666, 0.0 });
		fillGradient(fills, "Group_Duct_Top", new double[]{0.0, 0.40625, 151.0 });
	}
	
	@Override
	public DuctSVG13 copy() {
		// copyproperties casts copyobject to DuctSVG13, so the field is assigned first.
		copyobject = new DuctSVG13();
		return copyproperties();
	}

	@Override
	public DuctSVG13 copyproperties() {
		super.copyproperties();
		return ((DuctSVG13) copyobject);
	}

}
