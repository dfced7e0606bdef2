/*
 * Represents one water graphic loaded from its SVG file, tagged with a cloud type string.
 * fillGradients adds four gradient entries and two fill entries on top of the inherited setup.
 * copy stores a new instance in copyobject before copyproperties returns that field cast to this
 * class.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG23 extends SVGObject {

	public WaterSVG23() {
		super();
		setFilepath("svg/water/Water 23.svg");
	}

	@Override
	public void initForCloud() {
		__type = "water23";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		// SVGID_1_ and SVGID_4_ carry identical six-triple arrays. SVGID_3_ has seven triples, and
		// its first two sit close together at 0 and 0.01.
		fillGradient(this.gradients, "SVGID_1_", new double[]{0.000,.4322916666666667,0,0.5,.16145833333333334,214,0.57,.3020833333333333,177,0.71,.6875,79,0.92,.6979166666666666,0,1.000,.4322916666666667,0});
		fillGradient(this.gradients, "SVGID_2_", new double[]{0.000,.16145833333333334,214,0.14,.2708333333333333,185,0.4,.5625,111,0.75,.9635416666666666,0,1.000,.5989583333333334,0});
		fillGradient(this.gradients, "SVGID_3_", new double[]{0.000,.4322916666666667,0,0.01,.4583333333333333,0,0.25,.9114583333333334,0,0.42,.8125,47,0.51,.703125,75,0.69,.9947916666666666,1,1.000,.4322916666666667,0});
		fillGradient(this.gradients, "SVGID_4_", new double[]{0.000,.4322916666666667,0,0.5,.16145833333333334,214,0.57,.3020833333333333,177,0.71,.6875,79,0.92,.6979166666666666,0,1.000,.4322916666666667,0});
		// The two fill groups reuse the same pair of colour triples. Group_Gate numbers them 0 to
		// 3.
		fillGradient(this.fills, "Group_Frame", new double[]{0,.5989583333333334,0,1,.25,0});
		fillGradient(this.fills, "Group_Gate", new double[]{0,.25,0,1,.25,0,2,.5989583333333334,0,3,.5989583333333334,0});
	}
	
	@Override
	public WaterSVG23 copy() {
		// copyproperties returns copyobject, so the field is set here first.
		copyobject = new WaterSVG23();
		return (WaterSVG23) copyproperties();
	}
	
	@Override
	public WaterSVG23 copyproperties() {
		super.copyproperties();
		return (WaterSVG23) copyobject;
	}
	
}
