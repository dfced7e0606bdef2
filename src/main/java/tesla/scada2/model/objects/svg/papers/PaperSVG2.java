/*
 * Describes the drawing at svg/papers/Paper 2.svg, tagged "paper2". fillGradients adds three
 * gradient arrays and seven fill arrays on top of the base class's entries. Cloning goes through
 * copy, which sets copyobject, and then copyproperties.
 */
package tesla.scada2.model.objects.svg.papers;

import tesla.scada2.model.objects.svg.SVGObject;

public class PaperSVG2 extends SVGObject{
	public PaperSVG2() {
		setFilepath("svg/papers/Paper 2.svg");
	}

	@Override
	public void initForCloud() {
		__type = "paper2";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[]{0,0.75,63 ,1,0.671875,83 });
		fillGradient(gradients, "SVGID_2_", new double[]{0,0.7916666666666666,53 ,1,0.671875,83 });
		// Three triples at 0, 0.5 and 1, with the same pair at both ends.
		fillGradient(gradients, "SVGID_3_", new double[]{0,0.9895833333333334,0 ,0.5,0,255 ,1,0.9895833333333334,0});
		// Nine triples, indexed 0 to 8. The first seven share one pair, and indices 7 and 8
		// differ.
		fillGradient(fills, "Group_Base", new double[]{0,0.875,31,1,0.875,31,2,0.875,31,3,0.875,31,4,0.875,31,5,0.875,31,6,0.875,31,7,0.40625,151,8,0.671875,83});
		fillGradient(fills, "Group_Frame", new double[]{0,0.9270833333333334,0});
		// Five triples with the same pair each, indexed 0 to 4.
		fillGradient(fills, "Group_Screw", new double[]{0,0.40625,151 ,1,0.40625,151 ,2,0.40625,151 ,3,0.40625,151 ,4,0.40625,151 });
		fillGradient(fills, "Group_Connector", new double[]{0,0.9895833333333334,0 ,1,0.3958333333333333,0 ,2,0.3958333333333333,0 });
		fillGradient(fills, "Group_Supporters", new double[]{0,0.40625,151 ,1,0.3958333333333333,0 ,2,0.40625,151 ,3,0.40625,151});
		fillGradient(fills, "Group_Panel", new double[]{0,0.8072916666666666,49 });
		// One triple, whose second value is 0.
		fillGradient(fills, "Group_Main", new double[]{0,0,255});
	}

	@Override
	public PaperSVG2 copy() {
		// copyproperties casts copyobject, so it must be set here first.
		copyobject = new PaperSVG2();
		return copyproperties();
	}

	@Override
	public PaperSVG2 copyproperties() {
		super.copyproperties();
		return (PaperSVG2)copyobject;
	}
	
	
}
