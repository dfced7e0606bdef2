/*
 * Loads "Duct 20.svg", sets the type string to "duct20", adds three gradient entries and one fills
 * entry, and clones itself through the inherited copyobject field. SVGID_2_ and SVGID_3_ are given
 * the same values.
 */
package tesla.scada2.model.objects.svg.duct;

import tesla.scada2.model.objects.svg.SVGObject;

public class DuctSVG20 extends SVGObject {

	public DuctSVG20() {
		super();
		setFilepath("svg/duct/Duct 20.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "duct20";
	}
	
	@Override
	public void fillGradients() {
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

		//SVGID_3_
		fillGradient(gradients, "SVGID_3_", new double [] {
				0, 0.7916666666666666, (double)0,		
				0.44, 0.609375, (double)99,
				1, 0.3645833333333333, (double)161});

		// Four groups with counters 0 to 3, each carrying the same pair 0.5885416666666666, 0.
		fillGradient(fills, "Group_Joints", new double [] {
				(double)(0), 0.5885416666666666, (double)0,
				(double)(1), 0.5885416666666666, (double)0,
				(double)(2), 0.5885416666666666, (double)0,
				(double)(3), 0.5885416666666666, (double)0});
		
		
	}
	
	@Override
	public DuctSVG20 copy() {
		// Builds a fresh instance, so the constructor sets the file path again. copyproperties
		// then lets the parent fill the instance and returns it cast. copy does not call
		// initForCloud itself.
		copyobject = new DuctSVG20();
		return (DuctSVG20) copyproperties();
	}

	@Override
	public DuctSVG20 copyproperties() {
		super.copyproperties();
		return (DuctSVG20) copyobject;
	}
}
