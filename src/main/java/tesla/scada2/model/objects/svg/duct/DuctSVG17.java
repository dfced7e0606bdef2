/*
 * Binds "Duct 17.svg" to the "duct17" tag and adds one gradients entry and two fills entries after
 * the inherited fillGradients. Copies go through copyobject, which copy sets before copyproperties
 * casts it.
 */
package tesla.scada2.model.objects.svg.duct;

import tesla.scada2.model.objects.svg.SVGObject;

public class DuctSVG17 extends SVGObject{

	public DuctSVG17() {
		this.setFilepath("svg/duct/Duct 17.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "duct17";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
        // The first and last triples of this array are equal, with first values 0.0 and 1.0, and a
        // different triple sits at 0.5.
        fillGradient(gradients, "SVGID_1_", new double[]{0.0, 0.8958333333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.8958333333333334, 0.0 });
		// These two fills entries carry the same values as the matching keys in DuctSVG16, which
		// also has a Group_Rod entry.
		fillGradient(fills, "Group_Bend_Duct", new double[]{0.0, 0.40625, 151.0 });
		fillGradient(fills, "Group_Joints", new double[]{0.0, 0.5885416666666666, 0.0, 1.0, 0.5885416666666666, 0.0 });
	}
	
	@Override
	public DuctSVG17 copy() {
		copyobject = new DuctSVG17();
		return copyproperties();
	}

	@Override
	public DuctSVG17 copyproperties() {
		super.copyproperties();
		return ((DuctSVG17) copyobject);
	}

}
