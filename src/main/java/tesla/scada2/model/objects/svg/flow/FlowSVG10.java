/*
 * Flow-diagram SVG shape backed by svg/flow/Flow 10.svg and tagged "flow10" for cloud use. copy()
 * first stores a fresh instance in copyobject, then copyproperties() fills and returns that
 * instance.
 */
package tesla.scada2.model.objects.svg.flow;

import tesla.scada2.model.objects.svg.SVGObject;

public class FlowSVG10 extends SVGObject {
	@Override
	public void initForCloud() {
		__type = "flow10";
	}

	public FlowSVG10() {
		super();
		setFilepath("svg/flow/Flow 10.svg");
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		
	}
	
	@Override
	public FlowSVG10 copy() {
		copyobject = new FlowSVG10();
		return (FlowSVG10) copyproperties();
	}
	
	@Override
	public FlowSVG10 copyproperties() {
		super.copyproperties();
		return (FlowSVG10) copyobject;
	}
}
