/*
 * Represents one water graphic from its SVG file, with its cloud type tag, its gradient and fill
 * data, and a copy built through the inherited copyobject field.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG2 extends SVGObject {

	public WaterSVG2() {
		super();
		setFilepath("svg/water/Water 2.svg");
	}

	@Override
	public void initForCloud() {
		__type = "water2";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		// The SVGID_ entries go into gradients, and the first number of each triple rises from 0
		// to 1 (0, 0.5, 1 here). Group_TankSupport goes into fills, numbered 0 to 3.
		fillGradient(this.gradients, "SVGID_1_", new double[]{0,.20833333333333334,202,0.5,.609375,99,1,.7916666666666666,0});
		fillGradient(this.gradients, "SVGID_2_", new double[]{0.01,.8958333333333334,0,0.5,.25,191,1,.8958333333333334,0});
		fillGradient(this.fills, "Group_TankSupport", new double[]{0,.3958333333333333,0,1,.9895833333333334,0,2,.3958333333333333,0,3,.9895833333333334,0});
	}
	
	@Override
	public WaterSVG2 copy() {
		copyobject = new WaterSVG2();
		return (WaterSVG2) copyproperties();
	}
	
	@Override
	public WaterSVG2 copyproperties() {
		super.copyproperties();
		return (WaterSVG2) copyobject;
	}
	
}
