/*
 * Binds an SVGObject to svg/pipes/Pipe 12.svg with type tag "pipe12" and registers gradients
 * SVGID_1_ and SVGID_2_ after the inherited ones; copy() creates a new PipeSVG12 in copyobject.
 */
package tesla.scada2.model.objects.svg.pipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class PipeSVG12 extends SVGObject {
	public PipeSVG12() {
		super.setFilepath("svg/pipes/Pipe 12.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "pipe12";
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
		// Matches SVGID_2_ of PipeSVG11 and SVGID_3_ of PipeSVG10; all eleven triples end in 0.
		fillGradient(
				gradients, "SVGID_2_", 
				0, .3958333333333333, 0, 
				.01, .3645833333333333, 0, 
				.11, .19791666666666666, 0, 
				.23, .08333333333333333, 0, 
				.36, .020833333333333332, 0, 
				.56, 0, 0, 
				.73, .010416666666666666, 0, 
				.83, .08333333333333333, 0, 
				.91, .19270833333333334, 0, 
				.98, .3385416666666667, 0, 
				1, .3958333333333333, 0);
	}
	
	@Override
	public PipeSVG12 copy() {
		copyobject = new PipeSVG12();
		return copyproperties();
	}
	
	@Override
	public PipeSVG12 copyproperties() {
		super.copyproperties();
		return (PipeSVG12) copyobject;
	}
}
