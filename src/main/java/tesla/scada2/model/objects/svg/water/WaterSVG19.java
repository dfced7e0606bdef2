/*
 * Represents one water graphic loaded from its SVG file. initForCloud tags it with a type string,
 * and fillGradients adds colour data keyed by the names of groups in the drawing. copy makes a
 * fresh instance and stores it in the inherited copyobject field before copyproperties runs,
 * because copyproperties returns that field cast to this class.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG19 extends SVGObject {

	public WaterSVG19() {
		super();
		setFilepath("svg/water/Water 19.svg");
	}

	@Override
	public void initForCloud() {
		__type = "water19";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(this.fills, "Group_Liquid", new double[]{0.000,.125,223,1.000,.125,223});
		fillGradient(this.fills, "Group_TankSupport", new double[]{0,.609375,99,1,.9895833333333334,0});
		// Each fills array is a run of triples whose first number counts up 0, 1, 2 and so on.
		// Group_Stand holds 19 triples, numbered 0 through 18.
		fillGradient(this.fills, "Group_Stand", new double[]{0.000,.609375,99,1.000,.609375,99,2.000,0.9895833333333334,0,3.000,.125,223,4.000,.609375,99,5.000,.609375,99,6.000,.609375,99,7.000,.609375,99,8.000,.609375,99,9.000,.609375,99,10.000,.125,223,11.000,.9895833333333334,0,12.000,.125,223,13.000,.9895833333333334,0,14.000,.125,223,15.000,.9895833333333334,0,16.000,.125,223,17.000,.9895833333333334,0,18.000,.609375,99});
		fillGradient(this.fills, "Group_Group1", new double[]{0,.6822916666666666,81,1,.6822916666666666,81});
		fillGradient(this.fills, "Group_Hole", new double[]{0.000,.9895833333333334,0,1.000,.125,223,2.000,0.9895833333333334,0});
		fillGradient(this.fills, "Group_WiringBox", new double[]{0.000,.6822916666666666,81,1.000,.4895833333333333,0,2.000,.4895833333333333,0,3.000,.6822916666666666,81,4.000,.6822916666666666,81,5.000,.4895833333333333,0});
	}
	
	@Override
	public WaterSVG19 copy() {
		// This assignment has to come before copyproperties is called, or the cast there meets
		// whatever copyobject held before.
		copyobject = new WaterSVG19();
		return (WaterSVG19) copyproperties();
	}
	
	@Override
	public WaterSVG19 copyproperties() {
		// The cast below succeeds only if copyobject is a WaterSVG19 or null at this point.
		super.copyproperties();
		return (WaterSVG19) copyobject;
	}
	
}
