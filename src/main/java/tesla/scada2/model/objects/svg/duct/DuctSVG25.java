/*
 * Loads "Duct 25.svg", sets the type "duct25", adds one gradient entry and one fills entry, and
 * clones itself through copyobject.
 */
package tesla.scada2.model.objects.svg.duct;

import tesla.scada2.model.objects.svg.SVGObject;

public class DuctSVG25 extends SVGObject {

	public DuctSVG25() {
		super();
		setFilepath("svg/duct/Duct 25.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "duct25";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[] {0, 0.7916666666666666, (double)0,		0.44, 0.609375, (double)99,		1, 0.3645833333333333, (double)161});		
		// The key here is Group_Duct_Joint, which differs from the joint keys in the other duct
		// classes. Its two groups carry the same pair.
		fillGradient(fills, "Group_Duct_Joint", new double[] {0, 0.5885416666666666, (double)0,		1, 0.5885416666666666, (double)0});		
	}
	
	@Override
	public DuctSVG25 copy() {
		// copyproperties casts copyobject, so the field is assigned a new DuctSVG25 first.
		copyobject = new DuctSVG25();
		return (DuctSVG25) copyproperties();
	}

	@Override
	public DuctSVG25 copyproperties() {
		super.copyproperties();
		return (DuctSVG25) copyobject;
	}
}
