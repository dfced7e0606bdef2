/*
 * Loads "Duct 6.svg", sets the type "duct6", and adds six gradient entries in three identical
 * pairs plus two fills entries. It clones itself through copyobject.
 */
package tesla.scada2.model.objects.svg.duct;

import tesla.scada2.model.objects.svg.SVGObject;

public class DuctSVG6 extends SVGObject {

	public DuctSVG6() {
		super();
		setFilepath("svg/duct/Duct 6.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "duct6";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		// SVGID_1_ and SVGID_2_ share a two-group array with groups at 0 and 1.
		fillGradient(gradients, "SVGID_1_", new double [] {0, 0.3020833333333333, (double)177,		      1, 0.16666666666666666, (double)212});			
		fillGradient(gradients, "SVGID_2_", new double [] {0, 0.3020833333333333, (double)177,		      1, 0.16666666666666666, (double)212});			
		// SVGID_3_ and SVGID_4_ share a three-group array with the middle group at 0.22.
		fillGradient(gradients, "SVGID_3_", new double [] {0, 0.40625, (double)151,		     0.22, 0.453125, (double)139,		     1, 0.609375, (double)99});		
		fillGradient(gradients, "SVGID_4_", new double [] {0, 0.40625, (double)151,		     0.22, 0.453125, (double)139,		     1, 0.609375, (double)99});		
		// The groups at 0 and 0.73 carry the same pair, 0.453125, 139, so only the last group at 1
		// differs. SVGID_6_ repeats this exactly.
		fillGradient(gradients, "SVGID_5_", new double [] {0, 0.453125, (double)139,		    0.73, 0.453125, (double)139,		     1, 0.3645833333333333, (double)161});	
		fillGradient(gradients, "SVGID_6_", new double [] {0, 0.453125, (double)139,		    0.73, 0.453125, (double)139,		     1, 0.3645833333333333, (double)161});	
		// Two groups, counters 0 and 1, both with the pair 0.609375, 99.
		fillGradient(fills, "Group_Base_Layer", new double [] {0, 0.609375, (double)99,		1, 0.609375, (double)99});		
		// Six groups. Counters 2 and 5 reuse the Group_Base_Layer pair, and counters 0, 1, 3 and 4
		// carry 0.5885416666666666, 0.
		fillGradient(fills, "Group_Joints", new double [] {
				(double)(0), 0.5885416666666666, (double)0,				(double)(1), 0.5885416666666666, (double)0,			 (double)(2), 0.609375, (double)99,
				(double)(3), 0.5885416666666666, (double)0,				(double)(4), 0.5885416666666666, (double)0,			 (double)(5), 0.609375, (double)99});		
	}
	
	@Override
	public DuctSVG6 copy() {
		// A fresh DuctSVG6 is put in copyobject before copyproperties casts and returns it.
		copyobject = new DuctSVG6();
		return (DuctSVG6) copyproperties();
	}

	@Override
	public DuctSVG6 copyproperties() {
		super.copyproperties();
		return (DuctSVG6) copyobject;
	}
}
