/*
 * Binds an SVGObject to svg/pipes/Pipe 14.svg with type tag "pipe14" and adds gradient SVGID_1_
 * plus a fills entry for Group_Bolt; copy() creates a new PipeSVG14 in copyobject.
 */
package tesla.scada2.model.objects.svg.pipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class PipeSVG14 extends SVGObject {
	public PipeSVG14() {
		super.setFilepath("svg/pipes/Pipe 14.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "pipe14";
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
		// Nine triples indexed 0 to 8, and their value pairs repeat in a cycle of three.
		fillGradient(
				fills, "Group_Bolt", 
				0, .20833333333333334, 201, 
				1, .9895833333333334, 0, 
				2, .609375, 99, 
				3, .20833333333333334, 201, 
				4, .9895833333333334, 0, 
				5, .609375, 99, 
				6, .20833333333333334, 201, 
				7, .9895833333333334, 0, 
				8, .609375, 99);
	}
	
	@Override
	public PipeSVG14 copy() {
		copyobject = new PipeSVG14();
		return copyproperties();
	}
	
	@Override
	public PipeSVG14 copyproperties() {
		super.copyproperties();
		return (PipeSVG14) copyobject;
	}
}
