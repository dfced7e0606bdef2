/*
 * Describes the drawing at svg/papers/Paper 13.svg, tagged "paper13" by initForCloud, and can
 * clone itself. fillGradients first runs the base class's fill, then adds nine SVGID_ arrays to
 * gradients and five Group_ arrays to fills. copy puts a new instance into the shared copyobject
 * field and then calls copyproperties, which lets the base class copy state into it before casting
 * it back to this type.
 */
package tesla.scada2.model.objects.svg.papers;

import tesla.scada2.model.objects.svg.SVGObject;

public class PaperSVG13 extends SVGObject{
	public PaperSVG13() {
		setFilepath("svg/papers/Paper 13.svg");
	}

	@Override
	public void initForCloud() {
		__type = "paper13";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		// Gradient arrays are read in triples, and the first value of each triple rises from 0 to
		// 1 (here 0, 0.5, 1). That gives three triples and nine values.
		fillGradient(gradients, "SVGID_1_", new double[]{0,0.9895833333333334,0 ,0.5,0.20833333333333334,201,1,0.9895833333333334,0});
		fillGradient(gradients, "SVGID_2_", new double[]{0,0.5260416666666666,0 ,0.5,0.546875,115,1,0.5260416666666666,0});
		fillGradient(gradients, "SVGID_3_", new double[]{0,0.609375,99 ,0.53,0,255,1,0.609375,99});
		// This entry has only two triples, at 0 and 1. SVGID_5_, SVGID_6_, SVGID_7_ and SVGID_9_
		// all repeat one three-triple array.
		fillGradient(gradients, "SVGID_4_", new double[]{0,0.7916666666666666,53,1,0.671875,83});
		fillGradient(gradients, "SVGID_5_", new double[]{0,0.671875,83 ,0.53,0.9270833333333334,0 ,1,0.671875,83});
		fillGradient(gradients, "SVGID_6_", new double[]{0,0.671875,83 ,0.53,0.9270833333333334,0 ,1,0.671875,83});
		fillGradient(gradients, "SVGID_7_", new double[]{0,0.671875,83 ,0.53,0.9270833333333334,0 ,1,0.671875,83});
		fillGradient(gradients, "SVGID_8_", new double[]{0,0.9270833333333334,0 ,0.5,0.546875,115,1,0.9270833333333334,0});
		fillGradient(gradients, "SVGID_9_", new double[]{0,0.671875,83 ,0.53,0.9270833333333334,0 ,1,0.671875,83});
		// Fill arrays are also read in triples, but their first values count up as 0, 1, 2 and so
		// on. Group_Motor has six triples, indexed 0 to 5.
		fillGradient(fills, "Group_Motor", new double[]{0,0.5260416666666666,0 ,1,0.5260416666666666,0 ,2,0.9270833333333334,0 ,3,0.9270833333333334,0 ,4,0.671875,83 ,5,0.671875,83 });
		fillGradient(fills, "Group_HydraulicPipe", new double[]{0,0.3958333333333333,0 });
		fillGradient(fills, "Group_Main", new double[]{0,0.609375,99 });
		fillGradient(fills, "Group_Connectors", new double[]{0,0.5260416666666666,0 ,1,0.5260416666666666,0 ,2,0.5260416666666666,0 });
		fillGradient(fills, "Group_Base", new double[]{0,0.9270833333333334,0 ,1,0.671875,83,2,0.34375,167});
	}

	@Override
	public PaperSVG13 copy() {
		// copyobject has to be assigned before copyproperties runs, because that method casts
		// whatever copyobject holds. An object of another class there would make the cast throw
		// ClassCastException.
		copyobject = new PaperSVG13();
		return copyproperties();
	}

	@Override
	public PaperSVG13 copyproperties() {
		// The base class copies first, and the cast then returns the same object that copy
		// created.
		super.copyproperties();
		return (PaperSVG13)copyobject;
	}
	
	
}
