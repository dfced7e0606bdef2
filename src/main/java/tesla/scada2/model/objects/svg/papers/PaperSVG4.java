/*
 * Describes the drawing at svg/papers/Paper 4.svg, tagged "paper4". fillGradients adds three
 * identical SVGID_ arrays and five Group_ arrays after the base class's entries. copy sets
 * copyobject to a new instance, and copyproperties casts and returns it after the base class
 * copies.
 */
package tesla.scada2.model.objects.svg.papers;

import tesla.scada2.model.objects.svg.SVGObject;

public class PaperSVG4 extends SVGObject{
	public PaperSVG4() {
		setFilepath("svg/papers/Paper 4.svg");
	}

	@Override
	public void initForCloud() {
		__type = "paper4";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		// SVGID_1_, SVGID_2_ and SVGID_3_ pass the same three triples, with first values 0, 0.5
		// and 1. The tabs inside the braces do not change any value.
		fillGradient(gradients, "SVGID_1_", new double[]{0,0.937500000000000,	15,	0.5,0.8541666666666666,0,1,0.93750000000000000,	15});
		fillGradient(gradients, "SVGID_2_", new double[]{0,0.937500000000000,	15,	0.5,0.8541666666666666,0,1,0.93750000000000000,	15});
		fillGradient(gradients, "SVGID_3_", new double[]{0,0.937500000000000,	15,	0.5,0.8541666666666666,0,1,0.93750000000000000,	15});
		fillGradient(fills, "Group_Body", new double[]{0,0.2604166666666667,0});
		fillGradient(fills, "Group_InnerFrame", new double[]{0,0.45833333333333330,0});
		// Group_OuterFrame and Group_MainFrame each pass the same single triple.
		// 0.93750000000000000000 is simply 0.9375.
		fillGradient(fills, "Group_OuterFrame", new double[]{0,0.93750000000000000000,15});
		fillGradient(fills, "Group_MainFrame", new double[]{0,0.93750000000000000000,15});
		fillGradient(fills, "Group_Connector", new double[]{0,0.7447916666666666,65,1,0.7447916666666666,65 });
	}

	@Override
	public PaperSVG4 copy() {
		copyobject = new PaperSVG4();
		return copyproperties();
	}

	@Override
	public PaperSVG4 copyproperties() {
		super.copyproperties();
		return (PaperSVG4)copyobject;
	}
	
	
}
