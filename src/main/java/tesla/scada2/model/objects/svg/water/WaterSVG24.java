/*
 * Represents one water graphic from its SVG file. fillGradients adds four gradient entries and two
 * fill entries after the inherited setup. copy puts a new instance into copyobject, which
 * copyproperties hands back cast to this class.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG24 extends SVGObject {

	public WaterSVG24() {
		super();
		setFilepath("svg/water/Water 24.svg");
	}

	@Override
	public void initForCloud() {
		__type = "water24";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		// SVGID_1_, SVGID_2_ and SVGID_4_ hold identical six-triple arrays. These match SVGID_1_
		// in WaterSVG23 value for value.
		fillGradient(this.gradients, "SVGID_1_", new double[]{0.000,.4322916666666667,0,0.5,.16145833333333334,214,0.57,.3020833333333333,177,0.71,.6875,79,0.92,.6979166666666666,0,1.000,.4322916666666667,0});
		fillGradient(this.gradients, "SVGID_2_", new double[]{0.000,.4322916666666667,0,0.5,.16145833333333334,214,0.57,.3020833333333333,177,0.71,.6875,79,0.92,.6979166666666666,0,1.000,.4322916666666667,0});
		// SVGID_3_ repeats the seven-triple array used by SVGID_3_ in WaterSVG23.
		fillGradient(this.gradients, "SVGID_3_", new double[]{0.000,.4322916666666667,0,0.01,.4583333333333333,0,0.25,.9114583333333334,0,0.42,.8125,47,0.51,.703125,75,0.69,.9947916666666666,1,1.000,.4322916666666667,0});
		fillGradient(this.gradients, "SVGID_4_", new double[]{0.000,.4322916666666667,0,0.5,.16145833333333334,214,0.57,.3020833333333333,177,0.71,.6875,79,0.92,.6979166666666666,0,1.000,.4322916666666667,0});
		// Both triples of Group_Frame carry the same values. The four triples of Group_Wheel,
		// numbered 0 to 3, also share one value pair.
		fillGradient(this.fills, "Group_Frame", new double[]{0,.5989583333333334,0,1,.5989583333333334,0});
		fillGradient(this.fills, "Group_Wheel", new double[]{0,.3958333333333333,0,1,.3958333333333333,0,2,.3958333333333333,0,3,.3958333333333333,0});
	}
	
	@Override
	public WaterSVG24 copy() {
		// The new instance must be in copyobject before copyproperties casts and returns it.
		copyobject = new WaterSVG24();
		return (WaterSVG24) copyproperties();
	}
	
	@Override
	public WaterSVG24 copyproperties() {
		super.copyproperties();
		return (WaterSVG24) copyobject;
	}
	
}
