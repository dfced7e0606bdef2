/*
 * Flow-diagram SVG shape backed by svg/flow/Flow 12.svg and tagged "flow12" for cloud use. copy()
 * first stores a fresh instance in copyobject, then copyproperties() fills and returns that
 * instance.
 */
package tesla.scada2.model.objects.svg.flow;

import tesla.scada2.model.objects.svg.SVGObject;

public class FlowSVG12 extends SVGObject {
	@Override
	public void initForCloud() {
		__type = "flow12";
	}

	public FlowSVG12() {
		super();
		setFilepath("svg/flow/Flow 12.svg");
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		
	}
	
	@Override
	public FlowSVG12 copy() {
		copyobject = new FlowSVG12();
		return (FlowSVG12) copyproperties();
	}
	
	@Override
	public FlowSVG12 copyproperties() {
		super.copyproperties();
		return (FlowSVG12) copyobject;
	}
}
