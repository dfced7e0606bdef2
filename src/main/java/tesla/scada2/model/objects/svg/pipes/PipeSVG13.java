/*
 * Binds an SVGObject to svg/pipes/Pipe 13.svg with type tag "pipe13". After the inherited
 * gradients it registers seventeen ids, SVGID_1_ to SVGID_17_, and most of them reuse one of two
 * argument lists. copy() creates a new PipeSVG13 in copyobject, and copyproperties() returns it
 * cast.
 */
package tesla.scada2.model.objects.svg.pipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class PipeSVG13 extends SVGObject {
	public PipeSVG13() {
		super.setFilepath("svg/pipes/Pipe 13.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "pipe13";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		
		// Its first four triples share their second and third values with SVGID_2_ to SVGID_10_.
		// They sit at .17, .5 and .94 instead of .14, .4 and .75, and the list ends on .8958...
		// rather than .5989....
		fillGradient(
				gradients, "SVGID_1_", 
				0, .16145833333333334, 214, 
				.17, .2708333333333333, 185, 
				.5, .5625, 111, 
				.94, .9635416666666666, 0, 
				1, .8958333333333334, 0);
		// SVGID_2_ through SVGID_10_ pass the same five triples, so changing the look of these
		// nine ids means editing every call.
		fillGradient(
				gradients, "SVGID_2_", 
				0, .16145833333333334, 214, 
				.14, .2708333333333333, 185, 
				.4, .5625, 111, 
				.75, .9635416666666666, 0, 
				1, .5989583333333334, 0);
		fillGradient(
				gradients, "SVGID_3_", 
				0, .16145833333333334, 214, 
				.14, .2708333333333333, 185, 
				.4, .5625, 111, 
				.75, .9635416666666666, 0, 
				1, .5989583333333334, 0);
		fillGradient(
				gradients, "SVGID_4_", 
				0, .16145833333333334, 214, 
				.14, .2708333333333333, 185, 
				.4, .5625, 111, 
				.75, .9635416666666666, 0, 
				1, .5989583333333334, 0);
		fillGradient(
				gradients, "SVGID_5_", 
				0, .16145833333333334, 214, 
				.14, .2708333333333333, 185, 
				.4, .5625, 111, 
				.75, .9635416666666666, 0, 
				1, .5989583333333334, 0);
		fillGradient(
				gradients, "SVGID_6_", 
				0, .16145833333333334, 214, 
				.14, .2708333333333333, 185, 
				.4, .5625, 111, 
				.75, .9635416666666666, 0, 
				1, .5989583333333334, 0);
		fillGradient(
				gradients, "SVGID_7_", 
				0, .16145833333333334, 214, 
				.14, .2708333333333333, 185, 
				.4, .5625, 111, 
				.75, .9635416666666666, 0, 
				1, .5989583333333334, 0);
		fillGradient(
				gradients, "SVGID_8_", 
				0, .16145833333333334, 214, 
				.14, .2708333333333333, 185, 
				.4, .5625, 111, 
				.75, .9635416666666666, 0, 
				1, .5989583333333334, 0);
		fillGradient(
				gradients, "SVGID_9_", 
				0, .16145833333333334, 214, 
				.14, .2708333333333333, 185, 
				.4, .5625, 111, 
				.75, .9635416666666666, 0, 
				1, .5989583333333334, 0);
		fillGradient(
				gradients, "SVGID_10_", 
				0, .16145833333333334, 214, 
				.14, .2708333333333333, 185, 
				.4, .5625, 111, 
				.75, .9635416666666666, 0, 
				1, .5989583333333334, 0);
		// SVGID_11_ through SVGID_16_ repeat one three-triple list; its first two triples carry
		// the same .25 and 191 values, at 0 and at .7.
		fillGradient(
				gradients, "SVGID_11_", 
				0, .25, 191, 
				.7, .25, 191, 
				1, 1, 0);
		fillGradient(
				gradients, "SVGID_12_", 
				0, .25, 191, 
				.7, .25, 191, 
				1, 1, 0);
		fillGradient(
				gradients, "SVGID_13_", 
				0, .25, 191, 
				.7, .25, 191, 
				1, 1, 0);
		fillGradient(
				gradients, "SVGID_14_", 
				0, .25, 191, 
				.7, .25, 191, 
				1, 1, 0);
		fillGradient(
				gradients, "SVGID_15_", 
				0, .25, 191, 
				.7, .25, 191, 
				1, 1, 0);
		fillGradient(
				gradients, "SVGID_16_", 
				0, .25, 191, 
				.7, .25, 191, 
				1, 1, 0);
		// Differs from SVGID_1_ in PipeSVG1 in its second triple, in .5 where that one has .49,
		// and in its final middle value.
		fillGradient(
				gradients, "SVGID_17_", 
				.01, .7864583333333334, 0, 
				.18, .8385416666666666, 41, 
				.5, .25, 191, 
				1, .7916666666666666, 0);
	}
	
	@Override
	public PipeSVG13 copy() {
		// Set before copyproperties(), because that method casts whatever copyobject holds to
		// PipeSVG13.
		copyobject = new PipeSVG13();
		return copyproperties();
	}
	
	@Override
	public PipeSVG13 copyproperties() {
		super.copyproperties();
		return (PipeSVG13) copyobject;
	}
}
