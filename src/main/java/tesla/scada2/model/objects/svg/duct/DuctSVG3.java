/*
 * Loads "Duct 3.svg", sets the type "duct3", and adds only fills entries with no gradients
 * entries. It clones itself through copyobject.
 */
package tesla.scada2.model.objects.svg.duct;

import tesla.scada2.model.objects.svg.SVGObject;

public class DuctSVG3 extends SVGObject {

	public DuctSVG3() {
		super();
		setFilepath("svg/duct/Duct 3.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "duct3";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		// The four layer and side entries each hold a single group at counter 0, and each uses a
		// different pair.
		fillGradient(fills, "Group_Base_Layer", new double[] {0, 0.609375,(double)99});		
		fillGradient(fills, "Group_Side1", new double[] {0, 0.40625,(double)151});		
		fillGradient(fills, "Group_Side2", new double[] {0, 0.3020833333333333,(double)177});		
		fillGradient(fills, "Group_Side3", new double[] {0, 0.5052083333333334,(double)125});		
		// Three groups. The third reuses the pair 0.609375, 99 from Group_Base_Layer, and the
		// first two share 0.5885416666666666, 0.
		fillGradient(fills, "Group_Joints", new double[] {0, 0.5885416666666666,(double)0,			1, 0.5885416666666666,(double)0,	2.00, 0.609375,(double)99});
	}
	
	@Override
	public DuctSVG3 copy() {
		// A fresh DuctSVG3 goes into copyobject before copyproperties casts and returns it.
		copyobject = new DuctSVG3();
		return (DuctSVG3) copyproperties();
	}

	@Override
	public DuctSVG3 copyproperties() {
		super.copyproperties();
		return (DuctSVG3) copyobject;
	}
}
