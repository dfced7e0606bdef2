/*
 * Flow-diagram SVG shape backed by svg/flow/Flow 4.svg and tagged "flow4" for cloud use. copy()
 * first stores a fresh instance in copyobject, then copyproperties() fills and returns that
 * instance.
 */
package tesla.scada2.model.objects.svg.flow;

import tesla.scada2.model.objects.svg.SVGObject;

public class FlowSVG4 extends SVGObject {
	@Override
	public void initForCloud() {
		__type = "flow4";
	}

	public FlowSVG4() {
		super();
		setFilepath("svg/flow/Flow 4.svg");
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		
	}
	
	@Override
	public FlowSVG4 copy() {
		copyobject = new FlowSVG4();
		return (FlowSVG4) copyproperties();
	}
	
	@Override
	public FlowSVG4 copyproperties() {
		super.copyproperties();
		return (FlowSVG4) copyobject;
	}
}
