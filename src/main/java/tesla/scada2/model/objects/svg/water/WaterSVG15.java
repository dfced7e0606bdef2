/*
 * Points an SVGObject at svg/water/Water 15.svg, tags it "water15" and adds three gradient tables
 * after the parent's own; copy and copyproperties return a typed duplicate through copyobject.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG15 extends SVGObject {

	public WaterSVG15() {
		super();
		setFilepath("svg/water/Water 15.svg");
	}

	@Override
	public void initForCloud() {
		__type = "water15";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();

		fillGradient(this.gradients, "SVGID_1_", new double[]{
				0.01, 0.2604166666666667, 0.0,
				0.5, 0.5364583333333334, 0x75,
				1.0, 0.2604166666666667, 0.0
		});

		// The middle triple sits at 0.49 rather than 0.5. The hex literals 0x0F and 0xB9 are 15
		// and 185.
		fillGradient(this.gradients, "SVGID_2_", new double[]{
				0.01, 0.9375, 0x0F,
				0.49, 0.2708333333333333, 0xB9,
				1.0, 0.9375, 0x0F
		});

		fillGradient(this.gradients, "SVGID_3_", new double[] {
			0.01, 0.6927083333333334, 0.0,
			0.5, 0.25, 0xBF,
			1.0, 0.6927083333333334, 0.0
		});
	}

	@Override
	public WaterSVG15 copy() {
		copyobject = new WaterSVG15();
		return copyproperties();
	}
	
	@Override
	public WaterSVG15 copyproperties() {
		super.copyproperties();
		return (WaterSVG15) copyobject;
	}
}
