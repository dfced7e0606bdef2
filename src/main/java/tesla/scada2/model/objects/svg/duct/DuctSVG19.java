/*
 * Binds "Duct 19.svg" to the "duct19" tag and adds two gradients entries and one fills entry after
 * the inherited fillGradients. Copying sets copyobject in copy and casts it back in
 * copyproperties.
 */
package tesla.scada2.model.objects.svg.duct;

import tesla.scada2.model.objects.svg.SVGObject;

public class DuctSVG19 extends SVGObject{

	public DuctSVG19() {
		this.setFilepath("svg/duct/Duct 19.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "duct19";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[]{0.0, 0.609375, 99.0, 0.39, 0.453125, 139.0, 1.0, 0.3645833333333333, 161.0 });
        fillGradient(gradients, "SVGID_2_", new double[]{0.0, 0.7916666666666666, 0.0, 0.44, 0.609375, 99.0, 1.0, 0.3645833333333333, 161.0 });
		// Group_Joints repeats one triple under the numbers 0.0 and 1.0.
		fillGradient(fills, "Group_Joints", new double[]{0.0, 0.5885416666666666, 0.0, 1.0, 0.5885416666666666, 0.0 });
	}
	
	@Override
	public DuctSVG19 copy() {
		// The cast in copyproperties holds only because copyobject is assigned a DuctSVG19 here.
		copyobject = new DuctSVG19();
		return copyproperties();
	}

	@Override
	public DuctSVG19 copyproperties() {
		super.copyproperties();
		// This throws ClassCastException if copyobject holds a different subclass when the super
		// call returns.
		return ((DuctSVG19) copyobject);
	}

}
