/*
 * Binds "Duct 15.svg" to the "duct15" tag, fills four gradients entries and one fills entry after
 * the inherited fillGradients, and copies through the shared copyobject field that copy sets
 * first.
 */
package tesla.scada2.model.objects.svg.duct;

import tesla.scada2.model.objects.svg.SVGObject;

public class DuctSVG15 extends SVGObject{

	public DuctSVG15() {
		this.setFilepath("svg/duct/Duct 15.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "duct15";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
        // SVGID_1_ holds the triples of the SVGID_1_ in DuctSVG10 in reverse order. The middle
        // first value becomes 0.61, which is 1.0 minus 0.39.
        fillGradient(gradients, "SVGID_1_", new double[]{0.0, 0.3645833333333333, 161.0, 0.61, 0.453125, 139.0, 1.0, 0.609375, 99.0 });
        fillGradient(gradients, "SVGID_2_", new double[]{0.0, 0.4270833333333333, 145.0, 0.19, 0.453125, 139.0, 1.0, 0.609375, 99.0 });
        fillGradient(gradients, "SVGID_3_", new double[]{0.0, 0.5625, 111.0, 1.0, 0.609375, 99.0 });
        fillGradient(gradients, "SVGID_4_", new double[]{0.0, 0.21875, 199.0, 1.0, 0.328125, 171.0 });
		// Group_Duct_Top is the only fills key here and has one triple.
		fillGradient(fills, "Group_Duct_Top", new double[]{0.0, 0.40625, 151.0 });
	}
	
	@Override
	public DuctSVG15 copy() {
		// copyproperties casts copyobject to DuctSVG15, so it is set to a new instance here.
		copyobject = new DuctSVG15();
		return copyproperties();
	}

	@Override
	public DuctSVG15 copyproperties() {
		super.copyproperties();
		return ((DuctSVG15) copyobject);
	}

}
