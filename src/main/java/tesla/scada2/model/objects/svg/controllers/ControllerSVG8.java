/*
 * Ties a controller graphic to the SVG path "Controller 8.svg" and type string "controller8",
 * adding no gradients beyond the base class; copy builds a fresh instance.
 */
package tesla.scada2.model.objects.svg.controllers;

import tesla.scada2.model.objects.svg.SVGObject;

public class ControllerSVG8 extends SVGObject {

	public ControllerSVG8()
	{
		setFilepath("svg/controller/Controller 8.svg");
	}

	@Override
	public void initForCloud() {
		this.__type = "controller8";	
	}
	
	@Override
	public void fillGradients() {
		
		super.fillGradients();
		
	}
	
	@Override
	public ControllerSVG8 copy() {
		// Must run before copyproperties, whose cast relies on this field.
		copyobject = new ControllerSVG8();
		
		return copyproperties();	
	}
	
	@Override
	public ControllerSVG8 copyproperties() {

		super.copyproperties();
		
		return (ControllerSVG8) this.copyobject;
	}

}
