/*
 * Binds an SVGObject to svg/pipes/Pipe 11.svg with type tag "pipe11". After the inherited filling
 * it adds two entries to the gradients field and one to the fills field, and copy() builds a new
 * PipeSVG11 through copyobject.
 */
package tesla.scada2.model.objects.svg.pipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class PipeSVG11 extends SVGObject {
	public PipeSVG11() {
		super.setFilepath("svg/pipes/Pipe 11.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "pipe11";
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
		// Identical to SVGID_3_ in PipeSVG10 and to SVGID_2_ in PipeSVG12.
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
		// This entry goes to fills rather than gradients. Its sixteen triples start with the
		// counting values 0 to 15, instead of values between 0 and 1.
		fillGradient(
				fills, "Group_Cut_End", 
				0, .609375, 99, 
				1, .9895833333333334, 0, 
				2, .9895833333333334, 0, 
				3, .9895833333333334, 0, 
				4, .9479166666666666, 13, 
				5, .7447916666666666, 65, 
				6, .9739583333333334, 0, 
				7, .828125, 43, 
				8, .6875, 79, 
				9, .9739583333333334, 0, 
				10, .609375, 99, 
				11, .8697916666666666, 33, 
				12, .671875, 83, 
				13, .7291666666666666, 69, 
				14, .875, 31, 
				15, .765625, 59);
	}
	
	@Override
	public PipeSVG11 copy() {
		copyobject = new PipeSVG11();
		return copyproperties();
	}
	
	@Override
	public PipeSVG11 copyproperties() {
		super.copyproperties();
		return (PipeSVG11) copyobject;
	}
}
