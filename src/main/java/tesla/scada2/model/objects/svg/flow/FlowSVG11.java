/*
 * Flow-diagram SVG shape backed by svg/flow/Flow 11.svg and tagged "flow11" for cloud use. copy()
 * first stores a fresh instance in copyobject, then copyproperties() fills and returns that
 * instance.
 */
package tesla.scada2.model.objects.svg.flow;

import tesla.scada2.model.objects.svg.SVGObject;

public class FlowSVG11 extends SVGObject {
	@Override
	public void initForCloud() {
		__type = "flow11";
	}

	public FlowSVG11() {
		super();
		setFilepath("svg/flow/Flow 11.svg");
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		
	}
	
	@Override
	public FlowSVG11 copy() {
		copyobject = new FlowSVG11();
		return (FlowSVG11) copyproperties();
	}
	
	@Override
	public FlowSVG11 copyproperties() {
		super.copyproperties();
		return (FlowSVG11) copyobject;
	}
}
