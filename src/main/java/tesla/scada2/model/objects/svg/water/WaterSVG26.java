/*
 * Represents one water graphic loaded from its SVG file. fillGradients adds six gradient entries
 * and two fill entries after the inherited setup. copy stores a new instance in copyobject, and
 * copyproperties returns that field cast to this class.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG26 extends SVGObject {

	public WaterSVG26() {
		super();
		setFilepath("svg/water/Water 26.svg");
	}

	@Override
	public void initForCloud() {
		__type = "water26";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		// SVGID_1_ to SVGID_3_ share one two-triple array, and SVGID_4_ to SVGID_6_ share another.
		// Both arrays have first numbers 0 and 1.
		fillGradient(this.gradients, "SVGID_1_", new double[]{0,.6927083333333334,0,1,.40625,151});
		fillGradient(this.gradients, "SVGID_2_", new double[]{0,.6927083333333334,0,1,.40625,151});
		fillGradient(this.gradients, "SVGID_3_", new double[]{0,.6927083333333334,0,1,.40625,151});
		fillGradient(this.gradients, "SVGID_4_", new double[]{0,.20833333333333334,202,1,.8958333333333334,0});
		fillGradient(this.gradients, "SVGID_5_", new double[]{0,.20833333333333334,202,1,.8958333333333334,0});
		fillGradient(this.gradients, "SVGID_6_", new double[]{0,.20833333333333334,202,1,.8958333333333334,0});
		// Group_Frame has seven triples numbered 0 to 6. Triples 3 and 4 carry the same values.
		fillGradient(this.fills, "Group_Frame", new double[]{0.000,.3020833333333333,177,1.000,.11458333333333333,226,2.000,.609375,99,3.000,.000,255,4.000,.000,255,5.000,.3020833333333333,177,6.000,.5052083333333334,125});
		// Group_Group1 has a single triple, and its values match triple 1 of Group_Frame.
		fillGradient(this.fills, "Group_Group1", new double[]{0,.11458333333333333,226});
	}
	
	@Override
	public WaterSVG26 copy() {
		// copyobject is set before copyproperties, which returns it cast.
		copyobject = new WaterSVG26();
		return (WaterSVG26) copyproperties();
	}
	
	@Override
	public WaterSVG26 copyproperties() {
		super.copyproperties();
		return (WaterSVG26) copyobject;
	}
	
}
