/*
 * Flow-diagram SVG shape backed by svg/flow/Flow 1.svg and tagged "flow1" for cloud use. copy()
 * first stores a fresh instance in copyobject, then copyproperties() fills and returns that
 * instance.
 */
package tesla.scada2.model.objects.svg.flow;

import tesla.scada2.model.objects.svg.SVGObject;

public class FlowSVG1 extends SVGObject {
	@Override
	public void initForCloud() {
		__type = "flow1";
	}

	public FlowSVG1() {
		super();
		setFilepath("svg/flow/Flow 1.svg");
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		
	}
	
	@Override
	public FlowSVG1 copy() {
		copyobject = new FlowSVG1();
		return (FlowSVG1) copyproperties();
	}
	
	@Override
	public FlowSVG1 copyproperties() {
		super.copyproperties();
		return (FlowSVG1) copyobject;
	}
}
