/*
 * Loads "Duct 4.svg", sets the type "duct4", adds two gradient entries and two single-group fills
 * entries, and clones itself through copyobject.
 */
package tesla.scada2.model.objects.svg.duct;

import tesla.scada2.model.objects.svg.SVGObject;

public class DuctSVG4 extends SVGObject {

	public DuctSVG4() {
		super();
		setFilepath("svg/duct/Duct 4.svg");
	}

	@Override
	public void initForCloud() {
		__type = "duct4";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		// Three groups at 0, 0.53 and 1. SVGID_2_ uses 0, 0.78 and 1 instead.
		fillGradient(gradients, "SVGID_1_", new double [] {0, 0.3020833333333333, (double)177,			0.53, 0.3177083333333333, (double)173,		1, 0.21875, (double)199});		
		fillGradient(gradients, "SVGID_2_", new double [] {0,0.609375, (double)99,	0.78, 0.453125, (double)139,	1, 0.3645833333333333, (double)161});		
		fillGradient(fills, "Group_Base_Layer", new double [] {0, 0.40625, (double)151});		
		// No Group_Joints entry is added in this class, unlike most of its siblings.
		fillGradient(fills, "Group_Side3", new double [] {0, 0.609375, (double)99});
	}
	
	@Override
	public DuctSVG4 copy() {
		// copyobject must be a DuctSVG4 before copyproperties casts it.
		copyobject = new DuctSVG4();
		return (DuctSVG4) copyproperties();
	}

	@Override
	public DuctSVG4 copyproperties() {
		super.copyproperties();
		return (DuctSVG4) copyobject;
	}
}
