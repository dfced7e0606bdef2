/*
 * Represents one water graphic loaded from its SVG file. fillGradients calls the inherited setup
 * and then adds fourteen gradient entries and two fill entries, keyed by id or group name. copy
 * puts a new instance into copyobject, and copyproperties returns that field cast to this class,
 * so the two calls depend on that order.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG21 extends SVGObject {

	public WaterSVG21() {
		super();
		setFilepath("svg/water/Water 21.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "water21";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		// SVGID_1_ through SVGID_14_ all use the same three triples, with first numbers 0.01, 0.5
		// and 1. Each line has to be edited on its own if one id should differ.
		fillGradient(this.gradients, "SVGID_1_", new double[]{0.01,.6927083333333334,0,0.5,.25,191,1.000,.6927083333333334,0});
		fillGradient(this.gradients, "SVGID_2_", new double[]{0.01,.6927083333333334,0,0.5,.25,191,1.000,.6927083333333334,0});
		fillGradient(this.gradients, "SVGID_3_", new double[]{0.01,.6927083333333334,0,0.5,.25,191,1.000,.6927083333333334,0});
		fillGradient(this.gradients, "SVGID_4_", new double[]{0.01,.6927083333333334,0,0.5,.25,191,1.000,.6927083333333334,0});
		fillGradient(this.gradients, "SVGID_5_", new double[]{0.01,.6927083333333334,0,0.5,.25,191,1.000,.6927083333333334,0});
		fillGradient(this.gradients, "SVGID_6_", new double[]{0.01,.6927083333333334,0,0.5,.25,191,1.000,.6927083333333334,0});
		fillGradient(this.gradients, "SVGID_7_", new double[]{0.01,.6927083333333334,0,0.5,.25,191,1.000,.6927083333333334,0});
		fillGradient(this.gradients, "SVGID_8_", new double[]{0.01,.6927083333333334,0,0.5,.25,191,1.000,.6927083333333334,0});
		fillGradient(this.gradients, "SVGID_9_", new double[]{0.01,.6927083333333334,0,0.5,.25,191,1.000,.6927083333333334,0});
		fillGradient(this.gradients, "SVGID_10_", new double[]{0.01,.6927083333333334,0,0.5,.25,191,1.000,.6927083333333334,0});
		fillGradient(this.gradients, "SVGID_11_", new double[]{0.01,.6927083333333334,0,0.5,.25,191,1.000,.6927083333333334,0});
		fillGradient(this.gradients, "SVGID_12_", new double[]{0.01,.6927083333333334,0,0.5,.25,191,1.000,.6927083333333334,0});
		fillGradient(this.gradients, "SVGID_13_", new double[]{0.01,.6927083333333334,0,0.5,.25,191,1.000,.6927083333333334,0});
		fillGradient(this.gradients, "SVGID_14_", new double[]{0.01,.6927083333333334,0,0.5,.25,191,1.000,.6927083333333334,0});
		// Group_Tank has six triples numbered 0 to 5, and the last two carry the same values.
		fillGradient(this.fills, "Group_Tank", new double[]{0.000,.406250,151,1.000,.7916666666666666,0,2.000,.5885416666666666,0,3.000,.20833333333333334,201,4.000,.8072916666666666,49,5.000,.8072916666666666,49});
		// Group_Diffuser also has six triples, 0 to 5, but all six share one colour triple.
		fillGradient(this.fills, "Group_Diffuser", new double[]{0.000,.406250,151,1.000,.406250,151,2.000,.406250,151,3.000,.406250,151,4.000,.406250,151,5.000,.406250,151});
	}
	
	@Override
	public WaterSVG21 copy() {
		// copyobject must hold the new instance before copyproperties, which returns it cast.
		copyobject = new WaterSVG21();
		return (WaterSVG21) copyproperties();
	}
	
	@Override
	public WaterSVG21 copyproperties() {
		super.copyproperties();
		return (WaterSVG21) copyobject;
	}
	
}
