/*
 * Binds "Duct 10.svg" to the "duct10" tag, and fills colour tables keyed by SVG id and group name
 * after the inherited fillGradients has run. Copies go through copyobject, which copy sets before
 * copyproperties casts it.
 */
package tesla.scada2.model.objects.svg.duct;

import tesla.scada2.model.objects.svg.SVGObject;

public class DuctSVG10 extends SVGObject{

	public DuctSVG10() {
		this.setFilepath("svg/duct/Duct 10.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "duct10";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
        // Each array is made of triples whose first values climb to 1.0. SVGID_1_ and SVGID_2_
        // have three triples each; the other entries have two.
        fillGradient(gradients, "SVGID_1_", new double[]{0.0, 0.609375, 99.0, 0.39, 0.453125, 139.0, 1.0, 0.3645833333333333, 161.0 });
        fillGradient(gradients, "SVGID_2_", new double[]{0.0, 0.7916666666666666, 0.0, 0.44, 0.609375, 99.0, 1.0, 0.3645833333333333, 161.0 });
        fillGradient(gradients, "SVGID_3_", new double[]{0.0, 0.5052083333333334, 125.0, 1.0, 0.609375, 99.0 });
        fillGradient(gradients, "SVGID_4_", new double[]{0.0, 0.546875, 115.0, 1.0, 0.609375, 99.0 });
        fillGradient(gradients, "SVGID_5_", new double[]{0.0, 0.21875, 199.0, 1.0, 0.328125, 171.0 });
		// Group_Joints numbers its two identical triples 0.0 and 1.0, and Group_Duct_Top has a
		// single triple.
		fillGradient(fills, "Group_Joints", new double[]{0.0, 0.5885416666666666, 0.0, 1.0, 0.5885416666666666, 0.0 });
		fillGradient(fills, "Group_Duct_Top", new double[]{0.0, 0.40625, 151.0 });
	}
	
	@Override
	public DuctSVG10 copy() {
		// Setting copyobject here is what makes the cast in copyproperties hold.
		copyobject = new DuctSVG10();
		return copyproperties();
	}

	@Override
	public DuctSVG10 copyproperties() {
		super.copyproperties();
		return ((DuctSVG10) copyobject);
	}

}
