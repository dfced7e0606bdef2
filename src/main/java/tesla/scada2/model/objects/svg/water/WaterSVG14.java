/*
 * Points an SVGObject at svg/water/Water 14.svg and tags it "water14". After the parent's fill it
 * adds two gradient tables and a Group_Rails fill table. copy and copyproperties produce a typed
 * duplicate through copyobject.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG14 extends SVGObject {

	public WaterSVG14() {
		super();
		setFilepath("svg/water/Water 14.svg");
	}

	@Override
	public void initForCloud() {
		__type = "water14";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();

		fillGradient(this.gradients, "SVGID_1_", new double[] {
				0.0, 0.875, 0x00,
				0.5, 0.328125, 171.0,
				1.0, 0.875, 0x00
		});

		// 0xAB is 171, so this table holds the same values as SVGID_1_.
		fillGradient(this.gradients, "SVGID_2_", new double[] {
				0.0, 0.875, 0x00,
				0.5, 0.328125, 0xAB,
				1.0, 0.875, 0x00
		});

		// The 33 triples are indexed 0 to 32, and only steps 10 to 18 use a different pair from
		// the rest. The trailing comma before the closing brace is legal Java and adds no element.
		fillGradient(this.fills, "Group_Rails", new double[]{
				0.0, 0.8125, 47,
				1.0, 0.8125, 47,
				2.0, 0.8125, 47,
				3.0, 0.8125, 47,
				4.0, 0.8125, 47,
				5.0, 0.8125, 47,
				6.0, 0.8125, 47,
				7.0, 0.8125, 47,
				8.0, 0.8125, 47,
				9.0, 0.8125, 47,
				10.0, 0.6197916666666666, 97,
				11.0, 0.6197916666666666, 97,
				12.0, 0.6197916666666666, 97,
				13.0, 0.6197916666666666, 97,
				14.0, 0.6197916666666666, 97,
				15.0, 0.6197916666666666, 97,
				16.0, 0.6197916666666666, 97,
				17.0, 0.6197916666666666, 97,
				18.0, 0.6197916666666666, 97,
				19.0, 0.8125, 47,
				20.0, 0.8125, 47,
				21.0, 0.8125, 47,
				22.0, 0.8125, 47,
				23.0, 0.8125, 47,
				24.0, 0.8125, 47,
				25.0, 0.8125, 47,
				26.0, 0.8125, 47,
				27.0, 0.8125, 47,
				28.0, 0.8125, 47,
				29.0, 0.8125, 47,
				30.0, 0.8125, 47,
				31.0, 0.8125, 47,
				32.0, 0.8125, 47,
		});
	}
	
	@Override
	public WaterSVG14 copy() {
		copyobject = new WaterSVG14();
		return copyproperties();
	}
	
	@Override
	public WaterSVG14 copyproperties() {
		super.copyproperties();
		return (WaterSVG14) copyobject;
	}
}
