/*
 * Describes the drawing at svg/papers/Paper 19.svg, tagged "paper19". fillGradients runs the base
 * fill, then adds eleven SVGID_ gradient arrays and four Group_ fill arrays. copy creates a new
 * instance in copyobject and hands off to copyproperties, which returns that object after the base
 * class has copied into it.
 */
package tesla.scada2.model.objects.svg.papers;

import tesla.scada2.model.objects.svg.SVGObject;

public class PaperSVG19 extends SVGObject{
	public PaperSVG19() {
		setFilepath("svg/papers/Paper 19.svg");
	}

	@Override
	public void initForCloud() {
		__type = "paper19";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		// SVGID_1_ through SVGID_11_ all pass this same array of three triples, with first values
		// 0, 0.5 and 1 and matching end pairs. Changing one entry leaves the other ten as they
		// are.
		fillGradient(gradients, "SVGID_1_", new double[]{0,0.3229166666666667,0 ,0.5,0.6614583333333334,0 ,1,0.3229166666666667,0});
		fillGradient(gradients, "SVGID_2_", new double[]{0,0.3229166666666667,0 ,0.5,0.6614583333333334,0 ,1,0.3229166666666667,0});
		fillGradient(gradients, "SVGID_3_", new double[]{0,0.3229166666666667,0 ,0.5,0.6614583333333334,0 ,1,0.3229166666666667,0});
		fillGradient(gradients, "SVGID_4_", new double[]{0,0.3229166666666667,0 ,0.5,0.6614583333333334,0 ,1,0.3229166666666667,0});
		fillGradient(gradients, "SVGID_5_", new double[]{0,0.3229166666666667,0 ,0.5,0.6614583333333334,0 ,1,0.3229166666666667,0});
		fillGradient(gradients, "SVGID_6_", new double[]{0,0.3229166666666667,0 ,0.5,0.6614583333333334,0 ,1,0.3229166666666667,0});
		fillGradient(gradients, "SVGID_7_", new double[]{0,0.3229166666666667,0 ,0.5,0.6614583333333334,0 ,1,0.3229166666666667,0});
		fillGradient(gradients, "SVGID_8_", new double[]{0,0.3229166666666667,0 ,0.5,0.6614583333333334,0 ,1,0.3229166666666667,0});
		fillGradient(gradients, "SVGID_9_", new double[]{0,0.3229166666666667,0 ,0.5,0.6614583333333334,0 ,1,0.3229166666666667,0});
		fillGradient(gradients, "SVGID_10_", new double[]{0,0.3229166666666667,0 ,0.5,0.6614583333333334,0 ,1,0.3229166666666667,0});
		fillGradient(gradients, "SVGID_11_", new double[]{0,0.3229166666666667,0 ,0.5,0.6614583333333334,0 ,1,0.3229166666666667,0});
		// Group_LeftLegs and Group_RightLegs pass identical arrays of two triples, indexed 0 and
		// 1.
		fillGradient(fills, "Group_LeftLegs", new double[]{0,0.3645833333333333,0 ,1,0.3645833333333333,0});
		fillGradient(fills, "Group_RightLegs", new double[]{0,0.3645833333333333,0 ,1,0.3645833333333333,0});
		// Group_Filter2 and Group_Filter1 each pass three triples, indexed 0 to 2, and their
		// arrays are identical.
		fillGradient(fills, "Group_Filter2", new double[]{0,0.5260416666666666,0 ,1,0.40625,151 ,2,0.19270833333333334,0});
		fillGradient(fills, "Group_Filter1", new double[]{0,0.5260416666666666,0 ,1,0.40625,151 ,2,0.19270833333333334,0});
	}

	@Override
	public PaperSVG19 copy() {
		// The cast in copyproperties depends on this assignment coming first.
		copyobject = new PaperSVG19();
		return copyproperties();
	}

	@Override
	public PaperSVG19 copyproperties() {
		super.copyproperties();
		return (PaperSVG19)copyobject;
	}
	
	
}
