/*
 * Describes the drawing at svg/papers/Paper 18.svg, tagged "paper18". fillGradients adds four
 * SVGID_ arrays to gradients and seven Group_ arrays to fills after the base class's entries. copy
 * stores a new instance in copyobject, and copyproperties lets the base class fill it before the
 * cast back to this type.
 */
package tesla.scada2.model.objects.svg.papers;

import tesla.scada2.model.objects.svg.SVGObject;

public class PaperSVG18 extends SVGObject{
	public PaperSVG18() {
		setFilepath("svg/papers/Paper 18.svg");
	}

	@Override
	public void initForCloud() {
		__type = "paper18";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		// Three triples, with first values 0, 0.52 and 1. The first and last triples repeat the
		// same pair.
		fillGradient(gradients, "SVGID_1_", new double[]{0,0.2604166666666667,0 ,0.52,0.6614583333333334,0 ,1,0.2604166666666667,0});
		fillGradient(gradients, "SVGID_2_", new double[]{0,0.9375,15 ,0.52,0.34375,167 ,1,0.9375,15});
		fillGradient(gradients, "SVGID_3_", new double[]{0,0.6614583333333334,0 ,0.5,0.140625,219 ,1,0.6614583333333334,0});
		fillGradient(gradients, "SVGID_4_", new double[]{0,0.40625,151 ,1,0.5208333333333334,121 });
		fillGradient(fills, "Group_BackLegs", new double[]{0,0.2604166666666667,0 ,1,0.2604166666666667,0 ,2,0.2604166666666667,0 ,3,0.2604166666666667,0});
		// Four triples, indexed 0 to 3. Group_BackLegs above uses a single pair for all four.
		fillGradient(fills, "Group_FrontLegs", new double[]{0,0.9375,15 ,1,0.9375,15 ,2,0.5364583333333334,117 ,3,0.5364583333333334,117});
		fillGradient(fills, "Group_FilterConnector", new double[]{0,0.3958333333333333,0 });
		fillGradient(fills, "Group_Frame", new double[]{0,0.5364583333333334,117 ,1,0.9375,15 ,2,0.6614583333333334,0 ,3,0.6614583333333334,0});
		fillGradient(fills, "Group_PowerBox", new double[]{0,0.9375,15 ,1,0.5364583333333334,117});
		fillGradient(fills, "Group_Supporter", new double[]{0,0.5364583333333334,117 ,1,0.5364583333333334,117});
		// A zero-length array, so this group is passed no triples at all.
		fillGradient(fills, "Group_WireConnector", new double[0]);
	}

	@Override
	public PaperSVG18 copy() {
		// copyobject must hold this new object before copyproperties casts it.
		copyobject = new PaperSVG18();
		return copyproperties();
	}

	@Override
	public PaperSVG18 copyproperties() {
		super.copyproperties();
		return (PaperSVG18)copyobject;
	}
	
	
}
