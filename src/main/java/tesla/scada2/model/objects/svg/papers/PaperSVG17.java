/*
 * Describes the drawing at svg/papers/Paper 17.svg, tagged "paper17". It adds one fill array with
 * two triples and no gradients of its own. It clones through copy and then copyproperties.
 */
package tesla.scada2.model.objects.svg.papers;

import tesla.scada2.model.objects.svg.SVGObject;

public class PaperSVG17 extends SVGObject{
	public PaperSVG17() {
		setFilepath("svg/papers/Paper 17.svg");
	}

	@Override
	public void initForCloud() {
		__type = "paper17";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(fills, "Group_Paper", new double[]{0,0.046875,243 ,1,0.281250,183 });
	}

	@Override
	public PaperSVG17 copy() {
		copyobject = new PaperSVG17();
		return copyproperties();
	}

	@Override
	public PaperSVG17 copyproperties() {
		super.copyproperties();
		return (PaperSVG17)copyobject;
	}
	
	
}
