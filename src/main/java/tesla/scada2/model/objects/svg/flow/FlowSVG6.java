/*
 * Flow-diagram SVG shape backed by svg/flow/Flow 6.svg and tagged "flow6" for cloud use. copy()
 * first stores a fresh instance in copyobject, then copyproperties() fills and returns that
 * instance.
 */
package tesla.scada2.model.objects.svg.flow;

import tesla.scada2.model.objects.svg.SVGObject;

public class FlowSVG6 extends SVGObject {
	@Override
	public void initForCloud() {
		__type = "flow6";
	}

	public FlowSVG6() {
		super();
		setFilepath("svg/flow/Flow 6.svg");
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		
	}
	
	@Override
	public FlowSVG6 copy() {
		copyobject = new FlowSVG6();
		return (FlowSVG6) copyproperties();
	}
	
	@Override
	public FlowSVG6 copyproperties() {
		super.copyproperties();
		return (FlowSVG6) copyobject;
	}
}
