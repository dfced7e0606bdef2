/*
 * Loads "Duct 5.svg", sets the type "duct5", and adds twelve gradient entries and two fills
 * entries. It clones itself through copyobject. The gradient keys fall into three blocks of four,
 * and every entry in a block carries the same values. The block values differ only in their middle
 * group: 0.22, 0.32 and 0.54.
 */
package tesla.scada2.model.objects.svg.duct;

import tesla.scada2.model.objects.svg.SVGObject;

public class DuctSVG5 extends SVGObject {

	public DuctSVG5() {
		super();
		setFilepath("svg/duct/Duct 5.svg");
	}

	@Override
	public void initForCloud() {
		__type = "duct5";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		// SVGID_1_ through SVGID_4_ are given identical arrays. A change intended for the whole
		// block must be repeated on all four lines.
		fillGradient(gradients, "SVGID_1_", new double [] {0, 0.40625, (double)151,		0.22, 0.453125, (double)139,		1, 0.609375, (double)99});		
		fillGradient(gradients, "SVGID_2_", new double [] {0, 0.40625, (double)151,		0.22, 0.453125, (double)139,		1, 0.609375, (double)99});		
		fillGradient(gradients, "SVGID_3_", new double [] {0, 0.40625, (double)151,		0.22, 0.453125, (double)139,		1, 0.609375, (double)99});		
		fillGradient(gradients, "SVGID_4_", new double [] {0, 0.40625, (double)151,		0.22, 0.453125, (double)139,		1, 0.609375, (double)99});		
		// SVGID_5_ through SVGID_8_ share these values, with the middle group at 0.32.
		fillGradient(gradients, "SVGID_5_", new double [] {0, 0.3020833333333333, (double)177,		0.32, 0.3177083333333333, (double)173,		1, 0.16666666666666666, (double)212});	
		fillGradient(gradients, "SVGID_6_", new double [] {0, 0.3020833333333333, (double)177,		0.32, 0.3177083333333333, (double)173,		1, 0.16666666666666666, (double)212});	
		fillGradient(gradients, "SVGID_7_", new double [] {0, 0.3020833333333333, (double)177,		0.32, 0.3177083333333333, (double)173,		1, 0.16666666666666666, (double)212});	
		fillGradient(gradients, "SVGID_8_", new double [] {0, 0.3020833333333333, (double)177,		0.32, 0.3177083333333333, (double)173,		1, 0.16666666666666666, (double)212});	
		// SVGID_9_ through SVGID_12_ share these values, with the middle group at 0.54.
		fillGradient(gradients, "SVGID_9_", new double [] {0, 0.609375, (double)99,		0.54, 0.453125, (double)139,		1, 0.3645833333333333, (double)161});
		fillGradient(gradients, "SVGID_10_", new double [] {0, 0.609375, (double)99,		0.54, 0.453125, (double)139,		1, 0.3645833333333333, (double)161});
		fillGradient(gradients, "SVGID_11_", new double [] {0, 0.609375, (double)99,		0.54, 0.453125, (double)139,		1, 0.3645833333333333, (double)161});
		fillGradient(gradients, "SVGID_12_", new double [] {0, 0.609375, (double)99,		0.54, 0.453125, (double)139,		1, 0.3645833333333333, (double)161});
		// Four groups, counters 0 to 3, all with the pair 0.609375, 99.
		fillGradient(fills, "Group_Base_Layer", new double [] {0, 0.609375, (double)99,		1, 0.609375, (double)99,		2, 0.609375, (double)99,		3, 0.609375, (double)99});		
		// Twelve groups with counters 0 to 11. Counters 4, 7, 10 and 11 reuse the Group_Base_Layer
		// pair 0.609375, 99, and the other eight carry 0.5885416666666666, 0. The array therefore
		// holds 36 numbers.
		fillGradient(fills, "Group_Joints", new double [] {
				(double)(0), 0.5885416666666666, (double)0,
				(double)(1), 0.5885416666666666, (double)0,
				(double)(2), 0.5885416666666666, (double)0,
				(double)(3), 0.5885416666666666, (double)0,
				(double)(4), 0.609375, (double)99,
				(double)(5), 0.5885416666666666, (double)0,
				(double)(6), 0.5885416666666666, (double)0,
				(double)(7), 0.609375, (double)99,
				(double)(8), 0.5885416666666666, (double)0,
				(double)(9), 0.5885416666666666, (double)0,
				(double)(10), 0.609375, (double)99,
				(double)(11), 0.609375, (double)99});		
		
	}
	
	@Override
	public DuctSVG5 copy() {
		// copyobject is assigned a fresh DuctSVG5 first, because copyproperties casts that field.
		copyobject = new DuctSVG5();
		return (DuctSVG5) copyproperties();
	}

	/**
	 * Returns whatever copyobject holds after the parent's copy step. Calling this without copy()
	 * casts whatever object was left there before.
	 */
	@Override
	public DuctSVG5 copyproperties() {
		super.copyproperties();
		return (DuctSVG5) copyobject;
	}
}
