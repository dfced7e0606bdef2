/*
 * Binds "Duct 16.svg" to the "duct16" tag and adds three fills entries, and no gradients entries,
 * after the inherited fillGradients. copy sets copyobject before copyproperties casts it.
 */
package tesla.scada2.model.objects.svg.duct;

import tesla.scada2.model.objects.svg.SVGObject;

public class DuctSVG16 extends SVGObject{

	public DuctSVG16() {
		this.setFilepath("svg/duct/Duct 16.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "duct16";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		// Group_Bend_Duct and Group_Rod each have a single triple, and Group_Joints has two
		// identical ones.
		fillGradient(fills, "Group_Bend_Duct", new double[]{0.0, 0.40625, 151.0 });
		fillGradient(fills, "Group_Joints", new double[]{0.0, 0.5885416666666666, 0.0, 1.0, 0.5885416666666666, 0.0 });
		fillGradient(fills, "Group_Rod", new double[]{0.0, 0.609375, 99.0 });
	}
	
	@Override
	public DuctSVG16 copy() {
		// The cast in copyproperties depends on this assignment.
		copyobject = new DuctSVG16();
		return copyproperties();
	}

	@Override
	public DuctSVG16 copyproperties() {
		super.copyproperties();
		return ((DuctSVG16) copyobject);
	}

}
