/*
 * Loads "Duct 22.svg", sets the type "duct22", adds five gradient entries and two fills entries,
 * and clones itself through copyobject. SVGID_3_ runs the values of SVGID_1_ in reverse order,
 * with its middle group at 0.22 instead of 0.39.
 */
package tesla.scada2.model.objects.svg.duct;

import tesla.scada2.model.objects.svg.SVGObject;

public class DuctSVG22 extends SVGObject {

	public DuctSVG22() {
		super();
		setFilepath("svg/duct/Duct 22.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "duct22";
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
				0, 0.3645833333333333, (double)161,
				0.22, 0.453125, (double)139,
				1, 0.609375, (double)99});

		//SVGID_4_
		fillGradient(gradients, "SVGID_4_", new double [] {0, 0.21875, (double)199,		1, 0.328125, (double)171});
		
		//SVGID_5_
		fillGradient(gradients, "SVGID_5_", new double [] {
				0, 0.4270833333333333, (double)145,
				0.19, 0.453125, (double)139,
				1, 0.609375, (double)99});


		// Two groups, counters 0 and 1, both carrying the pair 0.5885416666666666, 0.
		fillGradient(fills, "Group_Joints", new double [] {(double)(0), 0.5885416666666666, (double)0,1, 0.5885416666666666, (double)0});		
		// A single group at counter 0, unlike the multi-group joint entry above.
		fillGradient(fills, "Group_Duct_Top", new double [] {(double)(0), 0.34375, (double)167});
	}
	
	@Override
	public DuctSVG22 copy() {
		// Assigns a fresh DuctSVG22 to copyobject first, because copyproperties casts whatever
		// that field holds.
		copyobject = new DuctSVG22();
		return (DuctSVG22) copyproperties();
	}

	@Override
	public DuctSVG22 copyproperties() {
		super.copyproperties();
		return (DuctSVG22) copyobject;
	}
}
