/*
 * Ties a controller graphic to the SVG path "Controller 11.svg" and type string "controller11",
 * adding no gradients beyond the base class; copy builds a fresh instance.
 */
package tesla.scada2.model.objects.svg.controllers;

import tesla.scada2.model.objects.svg.SVGObject;

public class ControllerSVG11 extends SVGObject {

	public ControllerSVG11()
	{
		setFilepath("svg/controller/Controller 11.svg");
	}

	@Override
	public void initForCloud() {
		this.__type = "controller11";	
	}
	
	@Override
	public void fillGradients() {
		
		super.fillGradients();
		
	}

	@Override
	public ControllerSVG11 copy() {
		// Must run before copyproperties, whose cast relies on this field.
		copyobject = new ControllerSVG11();
		
		return copyproperties();
	}
	
	@Override
	public ControllerSVG11 copyproperties() {

		super.copyproperties();
		
		return (ControllerSVG11) this.copyobject;
	}

}
