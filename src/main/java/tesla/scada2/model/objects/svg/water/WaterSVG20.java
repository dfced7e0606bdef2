/*
 * Represents one water graphic loaded from its SVG file. fillGradients first runs the inherited
 * setup and then registers 18 gradient entries plus one fill entry, each keyed by an id or group
 * name in the drawing. copy creates a new instance in copyobject and lets copyproperties return it
 * cast to this class, so the field must be set before copyproperties is called.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG20 extends SVGObject {

	public WaterSVG20() {
		super();
		setFilepath("svg/water/Water 20.svg");
		
	}

	@Override
	public void initForCloud() {
		__type = "water20";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		// Only SVGID_1_ and SVGID_2_ use three triples, with first numbers 0, 0.52 and 1. Every
		// other SVGID_ entry uses two triples, at 0 and 1.
		fillGradient(this.gradients, "SVGID_1_", new double[]{0,.7135416666666666,73,0.52,.0,255,1,.71875,71});
		fillGradient(this.gradients, "SVGID_2_", new double[]{0.000,.3958333333333333,0,.52,.7916666666666666,0,1.000,.3958333333333333,0});
		// SVGID_3_ through SVGID_18_, sixteen ids, carry identical arrays that are written out
		// separately. Editing one of them leaves the other fifteen as they were.
		fillGradient(this.gradients, "SVGID_3_", new double[]{0.000,.7916666666666666,0,1.000,.3958333333333333,0});
		fillGradient(this.gradients, "SVGID_4_", new double[]{0.000,.7916666666666666,0,1.000,.3958333333333333,0});
		fillGradient(this.gradients, "SVGID_5_", new double[]{0.000,.7916666666666666,0,1.000,.3958333333333333,0});
		fillGradient(this.gradients, "SVGID_6_", new double[]{0.000,.7916666666666666,0,1.000,.3958333333333333,0});
		fillGradient(this.gradients, "SVGID_7_", new double[]{0.000,.7916666666666666,0,1.000,.3958333333333333,0});
		fillGradient(this.gradients, "SVGID_8_", new double[]{0.000,.7916666666666666,0,1.000,.3958333333333333,0});
		fillGradient(this.gradients, "SVGID_9_", new double[]{0.000,.7916666666666666,0,1.000,.3958333333333333,0});
		fillGradient(this.gradients, "SVGID_10_", new double[]{0.000,.7916666666666666,0,1.000,.3958333333333333,0});
		fillGradient(this.gradients, "SVGID_11_", new double[]{0.000,.7916666666666666,0,1.000,.3958333333333333,0});
		fillGradient(this.gradients, "SVGID_12_", new double[]{0.000,.7916666666666666,0,1.000,.3958333333333333,0});
		fillGradient(this.gradients, "SVGID_13_", new double[]{0.000,.7916666666666666,0,1.000,.3958333333333333,0});
		fillGradient(this.gradients, "SVGID_14_", new double[]{0.000,.7916666666666666,0,1.000,.3958333333333333,0});
		fillGradient(this.gradients, "SVGID_15_", new double[]{0.000,.7916666666666666,0,1.000,.3958333333333333,0});
		fillGradient(this.gradients, "SVGID_16_", new double[]{0.000,.7916666666666666,0,1.000,.3958333333333333,0});
		fillGradient(this.gradients, "SVGID_17_", new double[]{0.000,.7916666666666666,0,1.000,.3958333333333333,0});
		fillGradient(this.gradients, "SVGID_18_", new double[]{0.000,.7916666666666666,0,1.000,.3958333333333333,0});
		// Group_Background goes into fills rather than gradients, and its four triples are
		// numbered 0 to 3.
		fillGradient(this.fills, "Group_Background", new double[]{0.000,.7916666666666666,0,1.000,.7916666666666666,0,2.000,.3958333333333333,0,3.000,.3958333333333333,0});
	}
	
	@Override
	public WaterSVG20 copy() {
		// The new instance is placed in copyobject first because copyproperties returns that
		// field.
		copyobject = new WaterSVG20();
		return (WaterSVG20) copyproperties();
	}
	
	@Override
	public WaterSVG20 copyproperties() {
		// The cast holds only while copyobject contains a WaterSVG20 or null.
		super.copyproperties();
		return (WaterSVG20) copyobject;
	}
	
}
