/*
 * Describes the drawing at svg/papers/Paper 14.svg, tagged "paper14" by initForCloud.
 * fillGradients keeps the base class's entries and adds seven SVGID_ arrays to gradients and five
 * Group_ arrays to fills. copy and copyproperties must run in that order: copy stores a new
 * PaperSVG14 in copyobject, and copyproperties has the base class fill it before returning it with
 * a cast to this type.
 */
package tesla.scada2.model.objects.svg.papers;

import tesla.scada2.model.objects.svg.SVGObject;

public class PaperSVG14 extends SVGObject{
	public PaperSVG14() {
		setFilepath("svg/papers/Paper 14.svg");
	}

	@Override
	public void initForCloud() {
		__type = "paper14";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		// The first values of the triples here are 0, 0.5 and 0.99, so the last triple stops at
		// 0.99 and not at 1. SVGID_1_ through SVGID_5_ pass this same array.
		fillGradient(gradients, "SVGID_1_", new double[]{0,0.9895833333333334,0 ,0.5,0,255 ,0.99,0.9895833333333334,0});
		fillGradient(gradients, "SVGID_2_", new double[]{0,0.9895833333333334,0 ,0.5,0,255 ,0.99,0.9895833333333334,0});
		fillGradient(gradients, "SVGID_3_", new double[]{0,0.9895833333333334,0 ,0.5,0,255 ,0.99,0.9895833333333334,0});
		fillGradient(gradients, "SVGID_4_", new double[]{0,0.9895833333333334,0 ,0.5,0,255 ,0.99,0.9895833333333334,0});
		fillGradient(gradients, "SVGID_5_", new double[]{0,0.9895833333333334,0 ,0.5,0,255 ,0.99,0.9895833333333334,0});
		fillGradient(gradients, "SVGID_6_", new double[]{0,0.7916666666666666,0 ,0.5,0.609375,99,1,0.7916666666666666,0});
		// This entry has two triples, at 0 and 1.
		fillGradient(gradients, "SVGID_7_", new double[]{0,0.5208333333333334,121 ,1,0.40625,151});
		// There are seven triples, indexed 0 to 6. Those at indices 1 through 4 share one value
		// pair.
		fillGradient(fills, "Group_Supporter", new double[]{0,0.5885416666666666,0 ,1,0.3958333333333333,0 ,2,0.3958333333333333,0 ,3,0.3958333333333333,0 ,4,0.3958333333333333,0 ,5,0.609375,99 ,6,0.8072916666666666,49 });
		fillGradient(fills, "Group_Frame", new double[]{0,0.2604166666666667,0 });
		// Group_Indicators and Group_PipesFrame each have five triples, indexed 0 to 4, and every
		// triple in each repeats the same values.
		fillGradient(fills, "Group_Indicators", new double[]{0,0.8072916666666666,49 ,1,0.8072916666666666,49 ,2,0.8072916666666666,49 ,3,0.8072916666666666,49 ,4,0.8072916666666666,49 });
		fillGradient(fills, "Group_PipesFrame", new double[]{0,0.7916666666666666,0 ,1,0.7916666666666666,0 ,2,0.7916666666666666,0 ,3,0.7916666666666666,0 ,4,0.7916666666666666,0 });
		fillGradient(fills, "Group_Base", new double[]{0,0.5260416666666666,0 ,1,0.5260416666666666,0 ,2,0.5260416666666666,0 ,3,0.9270833333333334,0 ,4,0.546875,115});
	}

	@Override
	public PaperSVG14 copy() {
		// This fresh instance is what copyproperties casts and returns.
		copyobject = new PaperSVG14();
		return copyproperties();
	}

	@Override
	public PaperSVG14 copyproperties() {
		super.copyproperties();
		return (PaperSVG14)copyobject;
	}
	
	
}
