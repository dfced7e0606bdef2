/*
 * Flow-diagram SVG shape backed by svg/flow/Flow 7.svg and tagged "flow7" for cloud use. copy()
 * first stores a fresh instance in copyobject, then copyproperties() fills and returns that
 * instance.
 */
package tesla.scada2.model.objects.svg.flow;

import tesla.scada2.model.objects.svg.SVGObject;

public class FlowSVG7 extends SVGObject {
	@Override
	public void initForCloud() {
		__type = "flow7";
	}

	public FlowSVG7() {
		super();
		setFilepath("svg/flow/Flow 7.svg");
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		
	}
	
	@Override
	public FlowSVG7 copy() {
		copyobject = new FlowSVG7();
		return (FlowSVG7) copyproperties();
	}
	
	@Override
	public FlowSVG7 copyproperties() {
		super.copyproperties();
		return (FlowSVG7) copyobject;
	}
}
