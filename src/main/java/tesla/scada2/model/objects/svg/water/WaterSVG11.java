/*
 * Points an SVGObject at svg/water/Water 11.svg, tags it "water11" and adds three gradient tables
 * after the parent's own; copy and copyproperties build a typed duplicate through the shared
 * copyobject field.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG11 extends SVGObject {

	public WaterSVG11() {
		super();
		setFilepath("svg/water/Water 11.svg");
	}

	@Override
	public void initForCloud() {
		__type = "water11";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();

		// Unlike the three-triple tables in the other drawings, these carry five or six triples
		// with uneven first numbers, such as 0.0, 0.5, 0.58, 0.76, 1.0, kept in rising order.
		fillGradient(this.gradients, "SVGID_1_", new double[] {
				0.0, 0.7239583333333334,  0.0,
				0.5, 0.16145833333333334, 214.0,
				0.58, 0.3020833333333333, 177.0,
				0.76, 0.6822916666666666, 81.0,
				1.0, 0.7239583333333334,  0.0
		});

		fillGradient(this.gradients, "SVGID_2_", new double[] {
				0.0,  0.4739583333333333, 0.0,
				0.54, 0.5208333333333334, 121.0,
				0.63, 0.671875,           83.0,
				0.81, 0.9427083333333334, 0.0,
				1.0,  0.4739583333333333, 0.0
		});

		fillGradient(this.gradients, "SVGID_3_", new double[] {
				0.0,  0.7239583333333334, 0.0,
				0.19, 0.984375,           3.0,
				0.4,  0.7135416666666666, 73.0,
				0.51, 0.6041666666666666, 101.0,
				0.73, 0.890625,           27.0,
				1.0,  0.7239583333333334, 0.0
		});
	}

	@Override
	public WaterSVG11 copy() {
		copyobject = new WaterSVG11();
		return copyproperties();
	}
	
	@Override
	public WaterSVG11 copyproperties() {
		super.copyproperties();
		return (WaterSVG11) copyobject;
	}

}
