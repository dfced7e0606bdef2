/*
 * Binds "Duct 12.svg" to the "duct12" tag and fills six gradients entries and one fills entry,
 * after running the inherited fillGradients. Copying sets copyobject before copyproperties casts
 * it back to this class.
 */
package tesla.scada2.model.objects.svg.duct;

import tesla.scada2.model.objects.svg.SVGObject;

public class DuctSVG12 extends SVGObject{

	public DuctSVG12() {
		this.setFilepath("svg/duct/Duct 12.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "duct12";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[]{0.0, 0.609375, 99.0, 0.39, 0.453125, 139.0, 1.0, 0.3645833333333333, 161.0 });
        // SVGID_2_ and SVGID_3_ hold identical arrays of three triples, with first values 0.0,
        // 0.44 and 1.0.
        fillGradient(gradients, "SVGID_2_", new double[]{0.0, 0.7916666666666666, 0.0, 0.44, 0.609375, 99.0, 1.0, 0.3645833333333333, 161.0 });
        fillGradient(gradients, "SVGID_3_", new double[]{0.0, 0.7916666666666666, 0.0, 0.44, 0.609375, 99.0, 1.0, 0.3645833333333333, 161.0 });
        fillGradient(gradients, "SVGID_4_", new double[]{0.0, 0.4270833333333333, 145.0, 0.19, 0.453125, 139.0, 1.0, 0.609375, 99.0 });
        fillGradient(gradients, "SVGID_5_", new double[]{0.0, 0.5625, 111.0, 1.0, 0.609375, 99.0 });
        fillGradient(gradients, "SVGID_6_", new double[]{0.0, 0.21875, 199.0, 1.0, 0.328125, 171.0 });
		// Of this group of classes, this is one of two whose fills table is keyed Group_Duct; it
		// has a single triple.
		fillGradient(fills, "Group_Duct", new double[]{0.0, 0.40625, 151.0 });
	}
	
	@Override
	public DuctSVG12 copy() {
		// The cast in copyproperties depends on copyobject being set here.
		copyobject = new DuctSVG12();
		return copyproperties();
	}

	@Override
	public DuctSVG12 copyproperties() {
		super.copyproperties();
		return ((DuctSVG12) copyobject);
	}

}
