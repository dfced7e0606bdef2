/*
 * Sets up the drawing at svg/pumps/Pump 2.svg with the type tag pump2. fillGradients adds ten
 * gradients keyed SVGID_1_ to SVGID_10_ after the base setup, then six fills keyed by group name,
 * one for each moving or fixed part group. copy creates a new PumpSVG2 in copyobject before
 * copyproperties returns it cast to this type.
 */
package tesla.scada2.model.objects.svg.pumps;

import tesla.scada2.model.objects.svg.SVGObject;

@SuppressWarnings("serial")
public class PumpSVG2 extends SVGObject {

	public PumpSVG2() {
		setFilepath("svg/pumps/Pump 2.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "pump2";
	}

	@Override
	public void fillGradients() {
		// Each gradient below is written as rows of three values, and the first value of each row
		// rises from 0.00 to 1.00 across the array. SVGID_1_, SVGID_2_ and SVGID_5_ to SVGID_10_
		// share the same six rows. SVGID_3_ and SVGID_4_ start at what is the second row
		// elsewhere, with their later first values moved to 0.19, 0.58 and 0.60.
		super.fillGradients();
		
		// SVGID_1_
		fillGradient(gradients, "SVGID_1_", new double[]{
				0.00, 0.4322916666666667, 0.0, 
				0.45, 0.16145833333333334, 214f, 
				0.55, 0.3020833333333333, 177f,
				0.76, 0.687500, 79f,
				0.77, 0.703125, 75f,
				1.00, 0.4322916666666667, 0.0});
		// SVGID_2_
		fillGradient(gradients, "SVGID_2_", new double[]{
				0.00, 0.4322916666666667, 0.0, 
				0.45, 0.16145833333333334, 214f, 
				0.55, 0.3020833333333333, 177f,
				0.76, 0.687500, 79f,
				0.77, 0.703125, 75f,
				1.00, 0.4322916666666667, 0.0});
		// SVGID_3_
		fillGradient(gradients, "SVGID_3_", new double[]{
				0.00, 0.16145833333333334, 214f, 
				0.19, 0.3020833333333333, 177f, 
				0.58, 0.687500, 79f,
				0.60, 0.703125, 75f,
				1.00, 0.4322916666666667, 0.0});
		// SVGID_4_
		fillGradient(gradients, "SVGID_4_", new double[]{
				0.00, 0.16145833333333334, 214f, 
				0.19, 0.3020833333333333, 177f, 
				0.58, 0.687500, 79f,
				0.60, 0.703125, 75f,
				1.00, 0.4322916666666667, 0.0});
		// SVGID_5_
		fillGradient(gradients, "SVGID_5_", new double[]{
				0.00, 0.4322916666666667, 0.0, 
				0.45, 0.16145833333333334, 214f, 
				0.55, 0.3020833333333333, 177f,
				0.76, 0.687500, 79f,
				0.77, 0.703125, 75f,
				1.00, 0.4322916666666667, 0.0});
		// SVGID_6_
		fillGradient(gradients, "SVGID_6_", new double[]{
				0.00, 0.4322916666666667, 0.0, 
				0.45, 0.16145833333333334, 214f, 
				0.55, 0.3020833333333333, 177f,
				0.76, 0.687500, 79f,
				0.77, 0.703125, 75f,
				1.00, 0.4322916666666667, 0.0});
		// SVGID_7_
		fillGradient(gradients, "SVGID_7_", new double[]{
				0.00, 0.4322916666666667, 0.0, 
				0.45, 0.16145833333333334, 214f, 
				0.55, 0.3020833333333333, 177f,
				0.76, 0.687500, 79f,
				0.77, 0.703125, 75f,
				1.00, 0.4322916666666667, 0.0});
		// SVGID_8_
		fillGradient(gradients, "SVGID_8_", new double[]{
				0.00, 0.4322916666666667, 0.0, 
				0.45, 0.16145833333333334, 214f, 
				0.55, 0.3020833333333333, 177f,
				0.76, 0.687500, 79f,
				0.77, 0.703125, 75f,
				1.00, 0.4322916666666667, 0.0});
		// SVGID_9_
		fillGradient(gradients, "SVGID_9_", new double[]{
				0.00, 0.4322916666666667, 0.0, 
				0.45, 0.16145833333333334, 214f, 
				0.55, 0.3020833333333333, 177f,
				0.76, 0.687500, 79f,
				0.77, 0.703125, 75f,
				1.00, 0.4322916666666667, 0.0});
		// SVGID_10_
		fillGradient(gradients, "SVGID_10_", new double[]{
				0.00, 0.4322916666666667, 0.0, 
				0.45, 0.16145833333333334, 214f, 
				0.55, 0.3020833333333333, 177f,
				0.76, 0.687500, 79f,
				0.77, 0.703125, 75f,
				1.00, 0.4322916666666667, 0.0});
	
		// Fills
		fillGradient(fills, "Group_Oil_Well_Pump", new double[]{0,0.6927083333333334,0,1.0,0.3958333333333333,0,2.0,0.7916666666666666,0,3.0,0.5885416666666666,0,4.0,0.9895833333333334,0});
		// Fill arrays use the same three-value rows. Group_Oil_Well_Pump has five rows with first
		// values 0 to 4, while Group_Support and Group_Crank have one row each.
		fillGradient(fills, "Group_Support", new double[]{0,0.609375,99});
		fillGradient(fills, "Group_Crank", new double[]{0,0.9895833333333334,0});
		// Group_Pulley has three rows with first values 0, 1 and 2, and its first two rows share
		// the same other two values.
		fillGradient(fills, "Group_Pulley", new double[]{0,0.5885416666666666,0,1,0.5885416666666666,0,2,0.7916666666666666,0});
		// Group_Walking_Beam and Group_HorseHead each take a single row.
		fillGradient(fills, "Group_Walking_Beam", new double[]{0,0.8072916666666666,49});
		fillGradient(fills, "Group_HorseHead", new double[]{0,0.7916666666666666,0});
		
	}
	
	@Override
	public PumpSVG2 copy() {
		// copyobject must be set before copyproperties runs, because that method returns it cast
		// to PumpSVG2.
		copyobject = new PumpSVG2();
		return copyproperties();
	}
	
	@Override
	public PumpSVG2 copyproperties() {
		// The superclass call runs first, and the cast holds because copy has just stored a
		// PumpSVG2.
		super.copyproperties();
		return (PumpSVG2)copyobject;
	}

}
