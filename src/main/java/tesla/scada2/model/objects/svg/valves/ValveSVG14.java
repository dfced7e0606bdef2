/*
 * Sets up the valve drawing at "svg/valves/Valve 14.svg" with eighteen gradient ids and no fills
 * entries. The arrays fall into three groups: SVGID_1_ to SVGID_4_ and SVGID_6_ to SVGID_13_ share
 * one 18-value array, SVGID_5_ has its own 15-value array, and SVGID_14_ to SVGID_18_ share a
 * 9-value array. fillGradients runs the base class's version first, then adds these ids in numeric
 * order. copy() sets copyobject to a new ValveSVG14 before the base-class copying runs and the
 * field is cast back.
 */
package tesla.scada2.model.objects.svg.valves;

import tesla.scada2.model.objects.svg.SVGObject;

public class ValveSVG14 extends SVGObject{
	
	/**
	 * Every instance gets this path from the constructor, so one made by copy() starts with the
	 * same path.
	 */
	public ValveSVG14() { setFilepath("svg/valves/Valve 14.svg"); }

	@Override
	public void initForCloud() {
		// The tag is a fixed string, so every ValveSVG14 that runs initForCloud gets the same
		// "valve14" value.
		__type = "valve14";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		
		// This is the shared array; changing the look of these ids means editing twelve identical
		// copies.
		fillGradient(gradients, "SVGID_1_", 
		new double[] {
						0, 0.4583333333333333, 0, 0.45, 0.5364583333333334, 117, 0.55, 0.6875, 79, 0.73, 0.9322916666666666, 0, 0.77, 0.8541666666666666, 0, 1.0, 0.4583333333333333, 0 
		});
		
		fillGradient(gradients, "SVGID_2_", 
		new double[] {
						0, 0.4583333333333333, 0, 0.45, 0.5364583333333334, 117, 0.55, 0.6875, 79, 0.73, 0.9322916666666666, 0, 0.77, 0.8541666666666666, 0, 1.0, 0.4583333333333333, 0 
		});
		
		fillGradient(gradients, "SVGID_3_", 
		new double[] {
						0, 0.4583333333333333, 0, 0.45, 0.5364583333333334, 117, 0.55, 0.6875, 79, 0.73, 0.9322916666666666, 0, 0.77, 0.8541666666666666, 0, 1.0, 0.4583333333333333, 0 
		});
		
		fillGradient(gradients, "SVGID_4_", 
		new double[] {
						0, 0.4583333333333333, 0, 0.45, 0.5364583333333334, 117, 0.55, 0.6875, 79, 0.73, 0.9322916666666666, 0, 0.77, 0.8541666666666666, 0, 1.0, 0.4583333333333333, 0 
		});
		
		// SVGID_5_ is the one id whose array differs, with five triples instead of six and its own
		// values, so it is not part of the shared group.
		fillGradient(gradients, "SVGID_5_", 
		new double[] {
						0, 0.5364583333333334, 117, 0.16, 0.6510416666666666, 89, 0.47, 0.9479166666666666, 13, 0.89, 0.5833333333333334, 0, 1.0, 0.4583333333333333, 0 
		});
		
		fillGradient(gradients, "SVGID_6_", 
		new double[] {
						0, 0.4583333333333333, 0, 0.45, 0.5364583333333334, 117, 0.55, 0.6875, 79, 0.73, 0.9322916666666666, 0, 0.77, 0.8541666666666666, 0, 1.0, 0.4583333333333333, 0 
		});
		
		fillGradient(gradients, "SVGID_7_", 
		new double[] {
						0, 0.4583333333333333, 0, 0.45, 0.5364583333333334, 117, 0.55, 0.6875, 79, 0.73, 0.9322916666666666, 0, 0.77, 0.8541666666666666, 0, 1.0, 0.4583333333333333, 0 
		});
		
		fillGradient(gradients, "SVGID_8_", 
		new double[] {
						0, 0.4583333333333333, 0, 0.45, 0.5364583333333334, 117, 0.55, 0.6875, 79, 0.73, 0.9322916666666666, 0, 0.77, 0.8541666666666666, 0, 1.0, 0.4583333333333333, 0 
		});
		
		fillGradient(gradients, "SVGID_9_", 
		new double[] {
						0, 0.4583333333333333, 0, 0.45, 0.5364583333333334, 117, 0.55, 0.6875, 79, 0.73, 0.9322916666666666, 0, 0.77, 0.8541666666666666, 0, 1.0, 0.4583333333333333, 0 
		});
		
		fillGradient(gradients, "SVGID_10_", 
		new double[] {
						0, 0.4583333333333333, 0, 0.45, 0.5364583333333334, 117, 0.55, 0.6875, 79, 0.73, 0.9322916666666666, 0, 0.77, 0.8541666666666666, 0, 1.0, 0.4583333333333333, 0 
		});
		
		fillGradient(gradients, "SVGID_11_", 
		new double[] {
						0, 0.4583333333333333, 0, 0.45, 0.5364583333333334, 117, 0.55, 0.6875, 79, 0.73, 0.9322916666666666, 0, 0.77, 0.8541666666666666, 0, 1.0, 0.4583333333333333, 0 
		});
		
		fillGradient(gradients, "SVGID_12_", 
		new double[] {
						0, 0.4583333333333333, 0, 0.45, 0.5364583333333334, 117, 0.55, 0.6875, 79, 0.73, 0.9322916666666666, 0, 0.77, 0.8541666666666666, 0, 1.0, 0.4583333333333333, 0 
		});
		
		fillGradient(gradients, "SVGID_13_", 
		new double[] {
						0, 0.4583333333333333, 0, 0.45, 0.5364583333333334, 117, 0.55, 0.6875, 79, 0.73, 0.9322916666666666, 0, 0.77, 0.8541666666666666, 0, 1.0, 0.4583333333333333, 0 
		});
		
		// From here to SVGID_18_ the ids switch to a shorter 9-value array of three triples,
		// repeated five times.
		fillGradient(gradients, "SVGID_14_", 
		new double[] {
						0, 0.4583333333333333, 0, 0.5, 0.8541666666666666, 0, 1.0, 0.4583333333333333, 0 
		});
		
		fillGradient(gradients, "SVGID_15_", 
		new double[] {
						0, 0.4583333333333333, 0, 0.5, 0.8541666666666666, 0, 1.0, 0.4583333333333333, 0 
		});
		
		fillGradient(gradients, "SVGID_16_", 
		new double[] {
						0, 0.4583333333333333, 0, 0.5, 0.8541666666666666, 0, 1.0, 0.4583333333333333, 0 
		});
		
		fillGradient(gradients, "SVGID_17_", 
		new double[] {
						0, 0.4583333333333333, 0, 0.5, 0.8541666666666666, 0, 1.0, 0.4583333333333333, 0 
		});
		
		fillGradient(gradients, "SVGID_18_", 
		new double[] {
						0, 0.4583333333333333, 0, 0.5, 0.8541666666666666, 0, 1.0, 0.4583333333333333, 0 
		});
	}
	
	@Override
	public ValveSVG14 copy() {
		// copyobject must hold the new instance before copyproperties() runs, because that method
		// reads the field back for its cast.
		copyobject = new ValveSVG14();
		return copyproperties();
	}
	
	@Override
	public ValveSVG14 copyproperties() {
		super.copyproperties();
		// If copyobject holds another type the cast throws ClassCastException; when reached
		// through copy() it holds a ValveSVG14.
		return (ValveSVG14)copyobject;
	}
}
