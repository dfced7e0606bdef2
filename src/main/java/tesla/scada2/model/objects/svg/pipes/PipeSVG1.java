/*
 * Binds an SVGObject to svg/pipes/Pipe 1.svg with type tag "pipe1" and registers one gradient,
 * SVGID_1_, after the inherited ones.
 */
package tesla.scada2.model.objects.svg.pipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class PipeSVG1 extends SVGObject {
	public PipeSVG1() {
		super.setFilepath("svg/pipes/Pipe 1.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "pipe1";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		
		fillGradient(
				gradients, "SVGID_1_", 
				.01, .7864583333333334, 0, 
				.16, .875, 31, 
				.49, .25, 191, 
				1, .7864583333333334, 0);
	}
	
	@Override
	public PipeSVG1 copy() {
		// Set before copyproperties(), because that method casts whatever copyobject holds to
		// PipeSVG1.
		copyobject = new PipeSVG1();
		return copyproperties();
	}
	
	@Override
	public PipeSVG1 copyproperties() {
		super.copyproperties();
		return (PipeSVG1) copyobject;
	}
}
