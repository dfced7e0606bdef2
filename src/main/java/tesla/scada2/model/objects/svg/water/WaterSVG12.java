/*
 * Points an SVGObject at svg/water/Water 12.svg and tags it "water12". It adds three gradient
 * tables and one fill table for Group_Platform after the parent's own. copy followed by
 * copyproperties yields a typed duplicate through copyobject.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG12 extends SVGObject {

	public WaterSVG12() {
		super();
		setFilepath("svg/water/Water 12.svg");
	}

	@Override
	public void initForCloud() {
		__type = "water12";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();

		fillGradient(this.gradients, "SVGID_1_", new double[] {
			0.01, 0.3229166666666667, 0.0,
			0.5, 0.7291666666666666,  69.0,
			1.0, 0.3229166666666667,  0.0
		});

		fillGradient(this.gradients, "SVGID_2_", new double[] {
			0.01, 0.3229166666666667, 0.0,
			0.5, 0.7291666666666666,  69.0,
			1.0, 0.3229166666666667,  0.0
		});

		// 0x9F is the int 159 widened to double, and SVGID_1_ and SVGID_2_ above are identical.
		fillGradient(this.gradients, "SVGID_3_", new double[] {
			0.01, 0.3229166666666667, 0.0,
			0.5, 0.375, 0x9F,
			1.0, 0.3229166666666667, 0.0
		});

		fillGradient(this.fills, "Group_Platform", new double[] {
			0.0, 0.8489583333333334, 0.0,
			1.0, 0.375, 0x9F
		});

	}


	@Override
	public WaterSVG12 copy() {
		copyobject = new WaterSVG12();
		return copyproperties();
	}
	
	@Override
	public WaterSVG12 copyproperties() {
		super.copyproperties();
		return (WaterSVG12) copyobject;
	}
}
