/*
 * Loads "Duct 23.svg", sets the type "duct23", adds seven gradient entries and one fills entry,
 * and clones itself through copyobject. The gradient arrays have either two or three groups, each
 * starting at 0 and ending at 1.
 */
package tesla.scada2.model.objects.svg.duct;

import tesla.scada2.model.objects.svg.SVGObject;

public class DuctSVG23 extends SVGObject {

	public DuctSVG23() {
		super();
		setFilepath("svg/duct/Duct 23.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "duct23";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double [] {
				0, 0.3645833333333333, (double)161,
				0.61, 0.453125, (double)139,
				1, 0.609375, (double)99});

		// This array and the one for SVGID_3_ carry identical values, so a change meant for both
		// must be made twice.
		fillGradient(gradients, "SVGID_2_", new double [] {
				0, 0.7916666666666666, (double)0,
				0.44, 0.609375, (double)99,
				1, 0.3645833333333333, (double)161});

		fillGradient(gradients, "SVGID_3_", new double [] {
				0, 0.7916666666666666, (double)0,
				0.44, 0.609375, (double)99,
				1, 0.3645833333333333, (double)161});

		fillGradient(gradients, "SVGID_4_", new double [] {
				0, 0.40625, (double)151,
				0.22, 0.453125, (double)139,
				1, 0.609375, (double)99});

		// Only two groups, at 0 and 1. SVGID_6_ and SVGID_7_ below have the same shape.
		fillGradient(gradients, "SVGID_5_", new double [] {
				0, 0.40625, (double)151,
				1, 0.5052083333333334, (double)125});

		fillGradient(gradients, "SVGID_6_", new double [] {
				0, 0.609375, (double)99,
				1, 0.703125, (double)75});

		fillGradient(gradients, "SVGID_7_", new double [] {
				0, 0.21875, (double)199,
				1, 0.328125, (double)171});
		
		
		// Four groups, counters 0 to 3, all with the pair 0.5885416666666666, 0.
		fillGradient(fills, "Group_Joints", new double [] {
				(double)(0), 0.5885416666666666, (double)0,
				(double)(1), 0.5885416666666666, (double)0,
				(double)(2), 0.5885416666666666, (double)0,
				(double)(3), 0.5885416666666666, (double)0});
		
		
	}
	
	@Override
	public DuctSVG23 copy() {
		// copyobject is set to a new DuctSVG23 before copyproperties runs, because copyproperties
		// returns that field cast to this class.
		copyobject = new DuctSVG23();
		return (DuctSVG23) copyproperties();
	}

	@Override
	public DuctSVG23 copyproperties() {
		super.copyproperties();
		return (DuctSVG23) copyobject;
	}
}
