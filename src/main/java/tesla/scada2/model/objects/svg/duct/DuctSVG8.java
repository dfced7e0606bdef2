/*
 * Loads "Duct 8.svg", sets the type "duct8", adds three gradient entries and one fills entry, and
 * clones itself through copyobject.
 */
package tesla.scada2.model.objects.svg.duct;

import tesla.scada2.model.objects.svg.SVGObject;

public class DuctSVG8 extends SVGObject {

	public DuctSVG8() {
		super();
		setFilepath("svg/duct/Duct 8.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "duct8";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		// Four groups at 0, 0.32, 0.55 and 1. It is the only four-group gradient array in this
		// class, while the other two have three groups each.
		fillGradient(gradients, "SVGID_1_", new double [] {0, 0.3020833333333333, (double)177,			0.32, 0.3177083333333333, (double)173,		0.55,0.20833333333333334, (double)202,		1, 0.16666666666666666, (double)212});		
		fillGradient(gradients, "SVGID_2_", new double [] {0, 0.609375, (double)99,			0.78, 0.453125, (double)139,		1, 0.3645833333333333, (double)161});
		fillGradient(gradients, "SVGID_3_", new double [] {0, 0.40625, (double)151,			0.22, 0.453125, (double)139,		1, 0.609375, (double)99});		
		// A single group at counter 0. There is no Group_Joints entry here.
		fillGradient(fills, "Group_Top1", new double [] {0, 0.609375, (double)99});
	}
	
	@Override
	public DuctSVG8 copy() {
		// copyobject has to be a DuctSVG8 before copyproperties casts it.
		copyobject = new DuctSVG8();
		return (DuctSVG8) copyproperties();
	}

	@Override
	public DuctSVG8 copyproperties() {
		super.copyproperties();
		return (DuctSVG8) copyobject;
	}
}
