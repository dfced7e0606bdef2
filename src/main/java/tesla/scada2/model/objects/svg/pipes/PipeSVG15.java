/*
 * Binds an SVGObject to svg/pipes/Pipe 15.svg with type tag "pipe15" and registers gradients
 * SVGID_1_ to SVGID_3_ after the inherited ones; copy() creates a new PipeSVG15 in copyobject.
 */
package tesla.scada2.model.objects.svg.pipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class PipeSVG15 extends SVGObject {
	public PipeSVG15() {
		super.setFilepath("svg/pipes/Pipe 15.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "pipe15";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		
		// Opens and closes on the same pair, .4322... and 0.
		fillGradient(
				gradients, "SVGID_1_", 
				0, .4322916666666667, 0, 
				.45, .16145833333333334, 214, 
				.55, .3020833333333333, 177, 
				.76, .6875, 79, 
				.77, .703125, 75, 
				1, .4322916666666667, 0);
		fillGradient(
				gradients, "SVGID_2_", 
				0, .75, 0, 
				.1, .7604166666666666, 0, 
				.25, .9322916666666666, 17, 
				.36, .6875, 79, 
				.56, .25, 191, 
				.67, .4739583333333333, 133, 
				.85, .8697916666666666, 33, 
				1, .7864583333333334, 0);
		// Identical to SVGID_2_ from the .36 triple onward; only the first three triples differ.
		fillGradient(
				gradients, "SVGID_3_", 
				0, .7239583333333334, 0, 
				.1, .7395833333333334, 0, 
				.25, .9375, 15, 
				.36, .6875, 79, 
				.56, .25, 191, 
				.67, .4739583333333333, 133, 
				.85, .8697916666666666, 33, 
				1, .7864583333333334, 0);
	}
	
	@Override
	public PipeSVG15 copy() {
		// Assigned before copyproperties(), which casts copyobject to PipeSVG15.
		copyobject = new PipeSVG15();
		return copyproperties();
	}
	
	@Override
	public PipeSVG15 copyproperties() {
		super.copyproperties();
		return (PipeSVG15) copyobject;
	}
}
