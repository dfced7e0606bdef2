/*
 * Describes the drawing at svg/papers/Paper 15.svg, tagged "paper15". fillGradients adds three
 * gradient arrays and two fill arrays after the base class's own. copy stores a new instance in
 * copyobject before copyproperties casts it back.
 */
package tesla.scada2.model.objects.svg.papers;

import tesla.scada2.model.objects.svg.SVGObject;

public class PaperSVG15 extends SVGObject{
	public PaperSVG15() {
		setFilepath("svg/papers/Paper 15.svg");
	}

	@Override
	public void initForCloud() {
		__type = "paper15";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		// Ten triples, whose first values rise 0, 0.22, 0.32 and so on up to 1.
		fillGradient(gradients, "SVGID_1_", new double[]{0,0.5052083333333334,125 ,0.22,0.5052083333333334,125 ,0.32,0.5,127 ,0.39,0.4895833333333333,129 ,0.45,0.4739583333333333,133 ,0.48,0.40625,151 ,0.54,0.3177083333333333,173 ,0.61,0.2552083333333333,189 ,0.72,0.22395833333333334,197 ,1,0.20833333333333334,201 });
		fillGradient(gradients, "SVGID_2_", new double[]{0,0.828125,43 ,1,0.40625,151});
		// Holds the same two triples as SVGID_2_ with their value pairs swapped end for end.
		fillGradient(gradients, "SVGID_3_", new double[]{0,0.40625,151 ,1,0.828125,43});
		// Two triples, indexed 0 and 1.
		fillGradient(fills, "Group_Connector", new double[]{0,0.40625,151 ,1,0,255 });
		fillGradient(fills, "Group_LeftFrame", new double[]{0,0.20833333333333334,201 });
	}

	@Override
	public PaperSVG15 copy() {
		copyobject = new PaperSVG15();
		return copyproperties();
	}

	@Override
	public PaperSVG15 copyproperties() {
		super.copyproperties();
		return (PaperSVG15)copyobject;
	}
	
	
}
