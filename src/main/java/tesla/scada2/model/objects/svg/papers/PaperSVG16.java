/*
 * Describes the drawing at svg/papers/Paper 16.svg, tagged "paper16". fillGradients adds one
 * two-triple gradient array and three single-triple fill arrays after the base class's entries.
 * copy then copyproperties returns a new PaperSVG16 holding the copied base state.
 */
package tesla.scada2.model.objects.svg.papers;

import tesla.scada2.model.objects.svg.SVGObject;

public class PaperSVG16 extends SVGObject{
	public PaperSVG16() {
		setFilepath("svg/papers/Paper 16.svg");
	}

	@Override
	public void initForCloud() {
		__type = "paper16";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[]{0,0.3125,175 ,1,0.22395833333333334,197 });
		// Each Group_ array below has one triple, index 0.
		fillGradient(fills, "Group_PaperStart", new double[]{0,0.9895833333333334,0 });
		fillGradient(fills, "Group_RolledPaper", new double[]{0,0.9270833333333334,0 });
		fillGradient(fills, "Group_PaperEnd", new double[]{0,0.4375,143 });
	}
	
	@Override
	public PaperSVG16 copy() {
		copyobject = new PaperSVG16();
		return copyproperties();
	}

	@Override
	public PaperSVG16 copyproperties() {
		super.copyproperties();
		return (PaperSVG16)copyobject;
	}
	
	
}
