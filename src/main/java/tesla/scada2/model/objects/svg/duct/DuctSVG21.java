/*
 * Loads "Duct 21.svg", sets the type "duct21", adds two gradient entries, and clones itself
 * through copyobject.
 */
package tesla.scada2.model.objects.svg.duct;

import tesla.scada2.model.objects.svg.SVGObject;

public class DuctSVG21 extends SVGObject {

	public DuctSVG21() {
		super();
		setFilepath("svg/duct/Duct 21.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "duct21";
	}
	
	@Override
	public void fillGradients() {
		// Only gradient entries are added here, so fills holds nothing beyond what the parent's
		// version puts in it.
		super.fillGradients();

		//SVGID_1_
		fillGradient(gradients, "SVGID_1_", new double [] {
				0, 0.609375, (double)99,
				0.39, 0.453125, (double)139,
				1, 0.3645833333333333, (double)161});

		//SVGID_2_
		fillGradient(gradients, "SVGID_2_", new double [] {
				0, 0.7916666666666666, (double)0,
				0.44, 0.609375, (double)99,
				1, 0.3645833333333333, (double)161});
	}
	
	@Override
	public DuctSVG21 copy() {
		// copyobject has to be assigned before copyproperties, because copyproperties returns that
		// field cast to DuctSVG21.
		copyobject = new DuctSVG21();
		return (DuctSVG21) copyproperties();
	}

	@Override
	public DuctSVG21 copyproperties() {
		super.copyproperties();
		return (DuctSVG21) copyobject;
	}
}
