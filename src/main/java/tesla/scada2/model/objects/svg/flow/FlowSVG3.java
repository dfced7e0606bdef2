/*
 * Flow-diagram SVG shape backed by svg/flow/Flow 3.svg and tagged "flow3" for cloud use. copy()
 * first stores a fresh instance in copyobject, then copyproperties() fills and returns that
 * instance.
 */
package tesla.scada2.model.objects.svg.flow;

import tesla.scada2.model.objects.svg.SVGObject;

public class FlowSVG3 extends SVGObject {
	@Override
	public void initForCloud() {
		__type = "flow3";
	}

	public FlowSVG3() {
		super();
		setFilepath("svg/flow/Flow 3.svg");
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		
	}
	
	@Override
	public FlowSVG3 copy() {
		copyobject = new FlowSVG3();
		return (FlowSVG3) copyproperties();
	}
	
	@Override
	public FlowSVG3 copyproperties() {
		super.copyproperties();
		return (FlowSVG3) copyobject;
	}
}
