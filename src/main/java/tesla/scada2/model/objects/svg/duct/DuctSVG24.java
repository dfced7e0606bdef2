/*
 * Loads "Duct 24.svg", sets the type "duct24", adds one gradient entry and one fills entry, and
 * clones itself through copyobject.
 */
package tesla.scada2.model.objects.svg.duct;

import tesla.scada2.model.objects.svg.SVGObject;

public class DuctSVG24 extends SVGObject {

	public DuctSVG24() {
		super();
		setFilepath("svg/duct/Duct 24.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "duct24";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[] {0, 0.7916666666666666, (double)0,		0.44, 0.609375, (double)99,		1, 0.3645833333333333, (double)161});		
		// The key is Group_Joint, singular, not the Group_Joints used in the sibling classes. Key
		// strings are passed exactly as written.
		fillGradient(fills, "Group_Joint", new double[] {0, 0.5885416666666666, (double)0,		1, 0.5885416666666666, (double)0});		
	}
	
	@Override
	public DuctSVG24 copy() {
		// Must set copyobject before calling copyproperties, which casts that field to DuctSVG24.
		copyobject = new DuctSVG24();
		return (DuctSVG24) copyproperties();
	}

	@Override
	public DuctSVG24 copyproperties() {
		super.copyproperties();
		return (DuctSVG24) copyobject;
	}
}
