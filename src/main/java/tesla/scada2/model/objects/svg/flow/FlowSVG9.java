/*
 * Flow-diagram SVG shape backed by svg/flow/Flow 9.svg and tagged "flow9" for cloud use. copy()
 * first stores a fresh instance in copyobject, then copyproperties() fills and returns that
 * instance.
 */
package tesla.scada2.model.objects.svg.flow;

import tesla.scada2.model.objects.svg.SVGObject;

public class FlowSVG9 extends SVGObject {
	@Override
	public void initForCloud() {
		__type = "flow9";
	}

	public FlowSVG9() {
		super();
		setFilepath("svg/flow/Flow 9.svg");
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		
	}
	
	@Override
	public FlowSVG9 copy() {
		copyobject = new FlowSVG9();
		return (FlowSVG9) copyproperties();
	}
	
	@Override
	public FlowSVG9 copyproperties() {
		super.copyproperties();
		return (FlowSVG9) copyobject;
	}
}
