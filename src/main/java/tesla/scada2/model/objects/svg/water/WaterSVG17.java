/*
 * Points an SVGObject at svg/water/Water 17.svg and tags it "water17". After the parent's fill it
 * adds single-triple fill tables for Group_Solvent and Group_Clarifier, with no gradient tables.
 * copy and copyproperties return a typed duplicate through copyobject.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG17 extends SVGObject {

	public WaterSVG17() {
		super();
		setFilepath("svg/water/Water 17.svg");
	}

	@Override
	public void initForCloud() {
		__type = "water17";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();

		fillGradient(this.fills, "Group_Solvent", new double[] {
				0.0, 0.4479166666666667, 0.0
		});
		fillGradient(this.fills, "Group_Clarifier", new double[] {
				0.0, 0.40625, 151.0
		});
	}

	@Override
	public WaterSVG17 copy() {
		copyobject = new WaterSVG17();
		return copyproperties();
	}
	
	@Override
	public WaterSVG17 copyproperties() {
		super.copyproperties();
		return (WaterSVG17) copyobject;
	}
}
