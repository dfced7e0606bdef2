/*
 * Flow-diagram SVG shape backed by svg/flow/Flow 5.svg and tagged "flow5" for cloud use. copy()
 * first stores a fresh instance in copyobject, then copyproperties() fills and returns that
 * instance.
 */
package tesla.scada2.model.objects.svg.flow;

import tesla.scada2.model.objects.svg.SVGObject;

public class FlowSVG5 extends SVGObject {
	@Override
	public void initForCloud() {
		__type = "flow5";
	}

	public FlowSVG5() {
		super();
		setFilepath("svg/flow/Flow 5.svg");
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		
	}
	
	@Override
	public FlowSVG5 copy() {
		copyobject = new FlowSVG5();
		return (FlowSVG5) copyproperties();
	}
	
	@Override
	public FlowSVG5 copyproperties() {
		super.copyproperties();
		return (FlowSVG5) copyobject;
	}
}
