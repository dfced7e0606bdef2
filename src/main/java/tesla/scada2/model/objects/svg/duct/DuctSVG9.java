/*
 * Loads "Duct 9.svg", sets the type "duct9", adds three gradient entries and two single-group
 * fills entries, and clones itself through copyobject.
 */
package tesla.scada2.model.objects.svg.duct;

import tesla.scada2.model.objects.svg.SVGObject;

public class DuctSVG9 extends SVGObject {

	public DuctSVG9() {
		super();
		setFilepath("svg/duct/Duct 9.svg");
	}

	@Override
	public void initForCloud() {
		__type = "duct9";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double [] {0, 0.609375, (double)99,		0.42, 0.453125, (double)139,		1, 0.3645833333333333, (double)161});		
		// The groups sit at 0, 0.33 and 0.92. The last first-number here is 0.92, where the other
		// arrays in this class end at 1.
		fillGradient(gradients, "SVGID_2_", new double [] {0, 0.40625, (double)151,		0.33, 0.4270833333333333, (double)145,		0.92, 0.453125, (double)139});
		fillGradient(gradients, "SVGID_3_", new double [] {0, 0.3020833333333333, (double)177,		     1, 0.16666666666666666, (double)212});		
		// Group_Bend_Duct and Group_Top_Layer1 each take one group at counter 0, with different
		// pairs.
		fillGradient(fills, "Group_Bend_Duct", new double [] {0, 0.40625, (double)151});		
		fillGradient(fills, "Group_Top_Layer1", new double [] {0, 0.609375, (double)99});
	}
	
	@Override
	public DuctSVG9 copy() {
		// A fresh DuctSVG9 is stored in copyobject before copyproperties casts and returns it.
		copyobject = new DuctSVG9();
		return (DuctSVG9) copyproperties();
	}

	@Override
	public DuctSVG9 copyproperties() {
		super.copyproperties();
		return (DuctSVG9) copyobject;
	}
}
