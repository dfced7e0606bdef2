/*
 * Flow-diagram SVG shape backed by svg/flow/Flow 8.svg and tagged "flow8" for cloud use. copy()
 * first stores a fresh instance in copyobject, then copyproperties() fills and returns that
 * instance.
 */
package tesla.scada2.model.objects.svg.flow;

import tesla.scada2.model.objects.svg.SVGObject;

public class FlowSVG8 extends SVGObject {
	@Override
	public void initForCloud() {
		__type = "flow8";
	}

	public FlowSVG8() {
		super();
		setFilepath("svg/flow/Flow 8.svg");
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		
	}
	
	@Override
	public FlowSVG8 copy() {
		copyobject = new FlowSVG8();
		return (FlowSVG8) copyproperties();
	}
	
	@Override
	public FlowSVG8 copyproperties() {
		super.copyproperties();
		return (FlowSVG8) copyobject;
	}
}
