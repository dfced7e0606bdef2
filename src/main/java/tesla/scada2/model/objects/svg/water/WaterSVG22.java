/*
 * Represents one water graphic from its SVG file. fillGradients adds eight gradient entries and
 * four fill entries after the inherited setup. copy sets copyobject to a fresh instance, which
 * copyproperties then returns cast to this class.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG22 extends SVGObject {

	public WaterSVG22() {
		super();
		setFilepath("svg/water/Water 22.svg");
	}

	@Override
	public void initForCloud() {
		__type = "water22";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		// SVGID_1_ to SVGID_4_ share five triples, whose first numbers are 0, 0.75, 0.92, 0.94 and
		// 1.
		fillGradient(this.gradients, "SVGID_1_", new double[]{0.000,.75,0,0.75,.75,0,0.92,.7552083333333334,0,0.94,.8958333333333334,0,1.000,.7864583333333334,0});
		fillGradient(this.gradients, "SVGID_2_", new double[]{0.000,.75,0,0.75,.75,0,0.92,.7552083333333334,0,0.94,.8958333333333334,0,1.000,.7864583333333334,0});
		fillGradient(this.gradients, "SVGID_3_", new double[]{0.000,.75,0,0.75,.75,0,0.92,.7552083333333334,0,0.94,.8958333333333334,0,1.000,.7864583333333334,0});
		fillGradient(this.gradients, "SVGID_4_", new double[]{0.000,.75,0,0.75,.75,0,0.92,.7552083333333334,0,0.94,.8958333333333334,0,1.000,.7864583333333334,0});
		// SVGID_5_ to SVGID_8_ share three triples, at 0, 0.79 and 1. The literal 003 is a Java
		// octal int equal to 3 and is widened to 3.0 in the double array.
		fillGradient(this.gradients, "SVGID_5_", new double[]{0,.406250,151,0.79,.65625,87,1,.984375,003});
		fillGradient(this.gradients, "SVGID_6_", new double[]{0,.406250,151,0.79,.65625,87,1,.984375,003});
		fillGradient(this.gradients, "SVGID_7_", new double[]{0,.406250,151,0.79,.65625,87,1,.984375,003});
		fillGradient(this.gradients, "SVGID_8_", new double[]{0,.406250,151,0.79,.65625,87,1,.984375,003});
		// Group_Base carries a single triple, numbered 0.
		fillGradient(this.fills, "Group_Base",new double[]{0,.6302083333333334,0});
		fillGradient(this.fills, "Group_InnerContainer", new double[]{0,.609375,99,1,.609375,99,2,.609375,99,3,.609375,99});
		fillGradient(this.fills, "Group_Lever", new double[]{0,.609375,99,1,.609375,99,2,.609375,99,3,.906250,23,4,.906250,23,5,.609375,99,6,.906250,23,7,.906250,23});
		fillGradient(this.fills, "Group_Cap", new double[]{0,.5885416666666666,0,1,.5052083333333334,125,2,.5520833333333334,0});
	}
	
	@Override
	public WaterSVG22 copy() {
		// The field is set first because copyproperties returns it.
		copyobject = new WaterSVG22();
		return (WaterSVG22) copyproperties();
	}
	
	@Override
	public WaterSVG22 copyproperties() {
		super.copyproperties();
		return (WaterSVG22) copyobject;
	}
	
}
