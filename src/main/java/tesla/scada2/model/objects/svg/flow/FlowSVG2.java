/*
 * Flow-diagram SVG shape backed by svg/flow/Flow 2.svg and tagged "flow2" for cloud use. copy()
 * first stores a fresh instance in copyobject, then copyproperties() fills and returns that
 * instance.
 */
package tesla.scada2.model.objects.svg.flow;

import tesla.scada2.model.objects.svg.SVGObject;

public class FlowSVG2 extends SVGObject {
	@Override
	public void initForCloud() {
		__type = "flow2";
	}

	public FlowSVG2() {
		super();
		setFilepath("svg/flow/Flow 2.svg");
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		
	}
	
	@Override
	public FlowSVG2 copy() {
		copyobject = new FlowSVG2();
		return (FlowSVG2) copyproperties();
	}
	
	@Override
	public FlowSVG2 copyproperties() {
		super.copyproperties();
		return (FlowSVG2) copyobject;
	}
}
