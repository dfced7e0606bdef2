/*
 * Loads "Duct 7.svg", sets the type "duct7", adds only fills entries, and clones itself through
 * copyobject.
 */
package tesla.scada2.model.objects.svg.duct;

import tesla.scada2.model.objects.svg.SVGObject;

public class DuctSVG7 extends SVGObject {

	public DuctSVG7() {
		super();
		setFilepath("svg/duct/Duct 7.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "duct7";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		// This entry and the three layer entries after it each hold one group at counter 0, and
		// each has its own pair.
		fillGradient(fills, "Group_Base_Layer", new double[] {0, 0.609375, (double)99});		
		fillGradient(fills, "Group_Top_Layer", new double[] {0, 0.5052083333333334, (double)125});		
		fillGradient(fills, "Group_Right_Layer", new double[] {0, 0.3020833333333333, (double)177});		
		fillGradient(fills, "Group_Left_Layer", new double[] {0, 0.40625, (double)151});				
		// Three groups. The third repeats the Group_Base_Layer pair 0.609375, 99, and the first
		// two share 0.5885416666666666, 0.
		fillGradient(fills, "Group_Joints", new double[] {0, 0.5885416666666666, (double)0,		1, 0.5885416666666666, (double)0,		2, 0.609375, (double)99});		
	}
	
	@Override
	public DuctSVG7 copy() {
		// Sets copyobject to a new DuctSVG7 first, because copyproperties casts that field.
		copyobject = new DuctSVG7();
		return (DuctSVG7) copyproperties();
	}

	@Override
	public DuctSVG7 copyproperties() {
		super.copyproperties();
		return (DuctSVG7) copyobject;
	}
}
