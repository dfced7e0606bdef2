/*
 * Ties one SVG drawing to a cloud type tag and a fixed table of colour data, and builds copies of
 * the same class. The constructor fixes the file path and initForCloud sets __type. fillGradients
 * first lets SVGObject add its own entries, then records eleven keyed entries in gradients and six
 * in fills. copy and copyproperties share the inherited copyobject field, so copy has to assign it
 * before copyproperties runs.
 */
package tesla.scada2.model.objects.svg.cooling;

import tesla.scada2.model.objects.svg.SVGObject;

public class CoolingSVG9 extends SVGObject{

	public CoolingSVG9() {
		// The constructor only stores the path; any loading of the file happens outside this
		// class.
		this.setFilepath("svg/cooling/Cooling 9.svg");
	}
	
	@Override
	public void initForCloud() {
		// Each class in this package family sets its own tag, and here the number matches the one
		// in the file name: "Cooling 9.svg" pairs with "cooling9".
		__type = "cooling9";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
        // Every array is built from whole triples. In these gradients entries the first value of
        // each triple rises from 0.01 to 1.0; for example, SVGID_1_ has triples starting 0.01, 0.5
        // and 1.0.
        fillGradient(gradients, "SVGID_1_", new double[]{0.01, 0.7135416666666666, 0.0, 0.5, 0.484375, 131.0, 1.0, 0.7135416666666666, 0.0 });		
        fillGradient(gradients, "SVGID_2_", new double[]{0.01, 0.6822916666666666, 81.0, 0.78, 0.6822916666666666, 81.0, 0.91, 0.4583333333333333, 137.0, 1.0, 0.28125, 183.0 });		
        fillGradient(gradients, "SVGID_3_", new double[]{0.01, 0.7135416666666666, 0.0, 0.5, 0.75, 63.0, 1.0, 0.7135416666666666, 0.0 });		
        // SVGID_4_ and SVGID_5_ repeat SVGID_1_ value for value, and SVGID_6_ to 8 and SVGID_9_ to
        // 11 repeat each other the same way. Each id still needs its own call so that every key
        // gets an entry.
        fillGradient(gradients, "SVGID_4_", new double[]{0.01, 0.7135416666666666, 0.0, 0.5, 0.484375, 131.0, 1.0, 0.7135416666666666, 0.0 });		
        fillGradient(gradients, "SVGID_5_", new double[]{0.01, 0.7135416666666666, 0.0, 0.5, 0.484375, 131.0, 1.0, 0.7135416666666666, 0.0 });		
        fillGradient(gradients, "SVGID_6_", new double[]{0.01, 0.6822916666666666, 81.0, 0.5, 0.28125, 183.0, 1.0, 0.6822916666666666, 81.0 });		
        fillGradient(gradients, "SVGID_7_", new double[]{0.01, 0.6822916666666666, 81.0, 0.5, 0.28125, 183.0, 1.0, 0.6822916666666666, 81.0 });		
        fillGradient(gradients, "SVGID_8_", new double[]{0.01, 0.6822916666666666, 81.0, 0.5, 0.28125, 183.0, 1.0, 0.6822916666666666, 81.0 });		
        fillGradient(gradients, "SVGID_9_", new double[]{0.01, 0.8854166666666666, 29.0, 0.5, 0.484375, 131.0, 1.0, 0.8854166666666666, 29.0 });		
        fillGradient(gradients, "SVGID_10_", new double[]{0.01, 0.8854166666666666, 29.0, 0.5, 0.484375, 131.0, 1.0, 0.8854166666666666, 29.0 });		
        fillGradient(gradients, "SVGID_11_", new double[]{0.01, 0.8854166666666666, 29.0, 0.5, 0.484375, 131.0, 1.0, 0.8854166666666666, 29.0 });		
		// In fills arrays the first value of each triple counts up from 0.0 in steps of 1.0.
		// Group_Clamps has five triples (0.0 to 4.0), while Group_Box further down has only one.
		fillGradient(fills, "Group_Bottom_Support", new double[]{0.0, 0.3177083333333333, 0.0, 1.0, 0.7135416666666666, 0.0 });
		fillGradient(fills, "Group_Clamps", new double[]{0.0, 0.6822916666666666, 81.0, 1.0, 0.9166666666666666, 0.0, 2.0, 0.8854166666666666, 29.0, 3.0, 0.8854166666666666, 29.0, 4.0, 0.6822916666666666, 81.0 });
		fillGradient(fills, "Group_Base", new double[]{0.0, 0.3177083333333333, 0.0, 1.0, 0.3177083333333333, 0.0 });
		fillGradient(fills, "Group_Control_Unit", new double[]{0.0, 0.484375, 131.0, 1.0, 0.5885416666666666, 0.0, 2.0, 0.0, 255.0, 3.0, 0.5885416666666666, 0.0, 4.0, 0.3958333333333333, 0.0 });
		fillGradient(fills, "Group_Monitor", new double[]{0.0, 0.28125, 183.0, 1.0, 0.3177083333333333, 0.0 });
		fillGradient(fills, "Group_Box", new double[]{0.0, 0.28125, 183.0 });
	}
	
	@Override
	public CoolingSVG9 copy() {
		// copyobject has to hold a fresh CoolingSVG9 before copyproperties runs, because that
		// method casts the field to this class.
		copyobject = new CoolingSVG9();
		return copyproperties();
	}

	@Override
	public CoolingSVG9 copyproperties() {
		super.copyproperties();
		// The cast succeeds only if copyobject holds a CoolingSVG9 or null when the super call
		// returns; any other subclass left there throws ClassCastException.
		return ((CoolingSVG9) copyobject);
	}

}
