/*
 * Flow-diagram SVG shape backed by svg/flow/Flow 13.svg and tagged "flow13" for cloud use. copy()
 * first stores a fresh instance in copyobject, then copyproperties() fills and returns that
 * instance.
 */
package tesla.scada2.model.objects.svg.flow;

import tesla.scada2.model.objects.svg.SVGObject;

public class FlowSVG13 extends SVGObject {
	@Override
	public void initForCloud() {
		__type = "flow13";
	}

	public FlowSVG13() {
		super();
		setFilepath("svg/flow/Flow 13.svg");
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		
	}
	
	@Override
	public FlowSVG13 copy() {
		copyobject = new FlowSVG13();
		return (FlowSVG13) copyproperties();
	}
	
	@Override
	public FlowSVG13 copyproperties() {
		super.copyproperties();
		return (FlowSVG13) copyobject;
	}
}
