/*
 * Points an SVGObject at svg/water/Water 16.svg and tags it "water16". After the parent's fill it
 * adds one gradient table and four fill tables. copy and copyproperties return a typed duplicate
 * through copyobject.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG16 extends SVGObject {

	public WaterSVG16() {
		super();
		setFilepath("svg/water/Water 16.svg");
	}

	@Override
	public void initForCloud() {
		__type = "water16";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();

		fillGradient(this.gradients, "SVGID_1_", new double[]{
				0.01, 0.6927083333333334, 0.0,
				0.5, 0.25, 191.0,
				1.0, 0.6927083333333334, 0.0
		});
				
		fillGradient(this.fills, "Group_BasinTop", new double[] {
				0.0, 0.125, 223.0
		});
		
		// Group_BasinDoor gets a zero-length array, so no triples are supplied for it.
		fillGradient(this.fills, "Group_BasinDoor", new double[]{
		});

		// The triples are indexed 0 to 16, with step 0 set apart from the runs at steps 1 to 8 and
		// 9 to 16. The trailing comma adds no element.
		fillGradient(this.fills, "Group_Steps", new double[]{
				0.0, 0.9895833333333334, 0.0,
				1.0, 0.125, 223.0,
				2.0, 0.125, 223.0,
				3.0, 0.125, 223.0,
				4.0, 0.125, 223.0,
				5.0, 0.125, 223.0,
				6.0, 0.125, 223.0,
				7.0, 0.125, 223.0,
				8.0, 0.125, 223.0,
				9.0, 0.40625, 151.0,
				10.0, 0.40625, 151.0,
				11.0, 0.40625, 151.0,
				12.0, 0.40625, 151.0,
				13.0, 0.40625, 151.0,
				14.0, 0.40625, 151.0,
				15.0, 0.40625, 151.0,
				16.0, 0.40625, 151.0,
		});

		fillGradient(this.fills, "Group_Rails", new double[]{
				0.0, 0.0, 255
		});
	}

	@Override
	public WaterSVG16 copy() {
		copyobject = new WaterSVG16();
		return copyproperties();
	}
	
	@Override
	public WaterSVG16 copyproperties() {
		super.copyproperties();
		return (WaterSVG16) copyobject;
	}
}
