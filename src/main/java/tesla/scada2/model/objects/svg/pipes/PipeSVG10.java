/*
 * Binds an SVGObject to svg/pipes/Pipe 10.svg with type tag "pipe10". After the inherited
 * gradients it registers SVGID_1_ to SVGID_3_ in the gradients field, and copy() builds a new
 * PipeSVG10 through copyobject.
 */
package tesla.scada2.model.objects.svg.pipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class PipeSVG10 extends SVGObject {
	public PipeSVG10() {
		super.setFilepath("svg/pipes/Pipe 10.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "pipe10";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		
		// Same four triples as SVGID_1_ in PipeSVG1, PipeSVG11, PipeSVG12 and PipeSVG14, so
		// editing only this one makes them differ.
		fillGradient(
				gradients, "SVGID_1_", 
				.01, .7864583333333334, 0, 
				.16, .875, 31, 
				.49, .25, 191, 
				1, .7864583333333334, 0);
		// Thirteen triples, and the first value of each climbs from .01 to 1.
		fillGradient(
				gradients, "SVGID_2_", 
				.01, .5989583333333334, 0, 
				.31, .6145833333333334, 0, 
				.43, .6666666666666666, 0, 
				.5, .7552083333333334, 0, 
				.57, .8854166666666666, 0, 
				.62, .9375, 15, 
				.67, .7291666666666666, 69, 
				.68, .65625, 87, 
				.72, .6197916666666666, 97, 
				.75, .515625, 123, 
				.79, .3333333333333333, 169, 
				.82, .08333333333333333, 233, 
				1, .6927083333333334, 0);
		// Every triple ends in 0; the middle value falls from .3958... to 0 at .56, then returns
		// to .3958... at 1.
		fillGradient(
				gradients, "SVGID_3_", 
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
	public PipeSVG10 copy() {
		copyobject = new PipeSVG10();
		return copyproperties();
	}
	
	@Override
	public PipeSVG10 copyproperties() {
		super.copyproperties();
		return (PipeSVG10) copyobject;
	}
}
