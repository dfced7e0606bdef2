/*
 * Binds "Duct 18.svg" to the "duct18" tag and adds two gradients entries and one fills entry after
 * the SVGObject version of fillGradients. copy sets the shared copyobject field before
 * copyproperties casts it.
 */
package tesla.scada2.model.objects.svg.duct;

import tesla.scada2.model.objects.svg.SVGObject;

public class DuctSVG18 extends SVGObject{

	public DuctSVG18() {
		this.setFilepath("svg/duct/Duct 18.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "duct18";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
        // SVGID_1_ and SVGID_2_ carry the same values as in DuctSVG19. The two classes differ only
        // in the fills key.
        fillGradient(gradients, "SVGID_1_", new double[]{0.0, 0.609375, 99.0, 0.39, 0.453125, 139.0, 1.0, 0.3645833333333333, 161.0 });
        fillGradient(gradients, "SVGID_2_", new double[]{0.0, 0.7916666666666666, 0.0, 0.44, 0.609375, 99.0, 1.0, 0.3645833333333333, 161.0 });
		// This fills key is Group_Clamp, where DuctSVG19 uses Group_Joints for the same two
		// triples.
		fillGradient(fills, "Group_Clamp", new double[]{0.0, 0.5885416666666666, 0.0, 1.0, 0.5885416666666666, 0.0 });
	}
	
	@Override
	public DuctSVG18 copy() {
		// copyproperties casts copyobject to DuctSVG18, so the field is set here first.
		copyobject = new DuctSVG18();
		return copyproperties();
	}

	@Override
	public DuctSVG18 copyproperties() {
		super.copyproperties();
		return ((DuctSVG18) copyobject);
	}

}
