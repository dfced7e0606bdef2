/*
 * Represents one water graphic loaded from its SVG file. Unlike the other water classes here, it
 * adds no gradient or fill entries of its own. copy relies on copyobject being set before
 * copyproperties.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG25 extends SVGObject {

	public WaterSVG25() {
		super();
		setFilepath("svg/water/Water 25.svg");
	}

	@Override
	public void initForCloud() {
		__type = "water25";
	}
	
	@Override
	public void fillGradients() {
		// Only the inherited fillGradients runs, and this class registers nothing after it.
		super.fillGradients();
	}
	
	@Override
	public WaterSVG25 copy() {
		copyobject = new WaterSVG25();
		return (WaterSVG25) copyproperties();
	}
	
	@Override
	public WaterSVG25 copyproperties() {
		super.copyproperties();
		return (WaterSVG25) copyobject;
	}
	
}
