/*
 * Flow-diagram SVG shape backed by svg/flow/Flow 14.svg and tagged "flow14" for cloud use. copy()
 * first stores a fresh instance in copyobject, then copyproperties() fills and returns that
 * instance.
 */
package tesla.scada2.model.objects.svg.flow;

import tesla.scada2.model.objects.svg.SVGObject;

public class FlowSVG14 extends SVGObject {
	@Override
	public void initForCloud() {
		__type = "flow14";
	}

	public FlowSVG14() {
		super();
		setFilepath("svg/flow/Flow 14.svg");
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		
	}
	
	@Override
	public FlowSVG14 copy() {
		copyobject = new FlowSVG14();
		return (FlowSVG14) copyproperties();
	}
	
	@Override
	public FlowSVG14 copyproperties() {
		super.copyproperties();
		return (FlowSVG14) copyobject;
	}
}
