/*
 * Ties a controller graphic to the SVG path "Controller 1.svg" and type string "controller1",
 * adding no gradients beyond the base class; copy builds a fresh instance.
 */
package tesla.scada2.model.objects.svg.controllers;

import tesla.scada2.model.objects.svg.SVGObject;

public class ControllerSVG1 extends SVGObject {

	public ControllerSVG1()
	{
		setFilepath("svg/controller/Controller 1.svg");
	}

	@Override
	public void initForCloud() {
		this.__type = "controller1";	
	}
	
	@Override
	public void fillGradients() {
		
		super.fillGradients();
		
	}

	@Override
	public ControllerSVG1 copy() {
		// Must run before copyproperties, whose cast relies on this field.
		copyobject = new ControllerSVG1();
		
		return copyproperties();
	}
	
	@Override
	public ControllerSVG1 copyproperties() {

		super.copyproperties();
		
		return (ControllerSVG1) this.copyobject;
	}	

}
