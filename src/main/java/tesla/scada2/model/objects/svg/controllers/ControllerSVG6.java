/*
 * Ties a controller graphic to the SVG path "Controller 6.svg" and type string "controller6",
 * adding no gradients beyond the base class; copy builds a fresh instance.
 */
package tesla.scada2.model.objects.svg.controllers;

import tesla.scada2.model.objects.svg.SVGObject;

public class ControllerSVG6 extends SVGObject {

	public ControllerSVG6()
	{
		setFilepath("svg/controller/Controller 6.svg");
	}

	@Override
	public void initForCloud() {
		this.__type = "controller6";	
	}
	
	@Override
	public void fillGradients() {
		
		super.fillGradients();
		
	}
	
	@Override
	public ControllerSVG6 copy() {
		// Must run before copyproperties, whose cast relies on this field.
		copyobject = new ControllerSVG6();
		
		return copyproperties();	
	}
	
	@Override
	public ControllerSVG6 copyproperties() {

		super.copyproperties();
		
		return (ControllerSVG6) this.copyobject;
	}

}
