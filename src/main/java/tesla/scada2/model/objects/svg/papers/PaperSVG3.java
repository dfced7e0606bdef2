/*
 * Describes the drawing at svg/papers/Paper 3.svg, tagged "paper3". fillGradients adds four SVGID_
 * arrays and six Group_ arrays after running the base fill. copy stores a fresh PaperSVG3 in
 * copyobject, and copyproperties returns it once the base class has copied into it.
 */
package tesla.scada2.model.objects.svg.papers;

import tesla.scada2.model.objects.svg.SVGObject;

public class PaperSVG3 extends SVGObject{
	public PaperSVG3() {
		setFilepath("svg/papers/Paper 3.svg");
	}

	@Override
	public void initForCloud() {
		__type = "paper3";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[]{0,0.5625,111 ,1,0.4427083333333333,141 });
		// A literal like 193.000000000000000000 is just the double 193. The long trailing zeros
		// here and below change no value, for example 0.937500000000000000 equals 0.9375.
		fillGradient(gradients, "SVGID_2_", new double[]{0,0.359375,163 ,1,0.23958333333333334,193.000000000000000000});
		// The first values are 0, 0.54 and 0.99, so this gradient's last triple stops short of 1.
		fillGradient(gradients, "SVGID_3_", new double[]{0,0.34375,167.000000000000000000 ,0.54,0.437500000000000000,143 ,0.99,0.34375,167.000000000000000000});
		fillGradient(gradients, "SVGID_4_", new double[]{0,0.23958333333333334,193 ,0.5,0.437500000000000000,143 ,1,0.23958333333333334,193});
		fillGradient(fills, "Group_Base", new double[]{0,0.3958333333333333,0 });
		// Two triples, indexed 0 and 1, with the same pair each.
		fillGradient(fills, "Group_Connectors", new double[]{0,0.6614583333333334,0 ,1,0.6614583333333334,0 });
		fillGradient(fills, "Group_Supporters", new double[]{0,0.937500000000000000,15,1,0.937500000000000000,15});
		fillGradient(fills, "Group_Stripe", new double[]{0,0.609375,99});
		fillGradient(fills, "Group_Controller", new double[]{0,0.4375,143});
		fillGradient(fills, "Group_Frame", new double[]{0,0.640625,91});
	}

	@Override
	public PaperSVG3 copy() {
		copyobject = new PaperSVG3();
		return copyproperties();
	}

	@Override
	public PaperSVG3 copyproperties() {
		super.copyproperties();
		return (PaperSVG3)copyobject;
	}
	
	
}
