/*
 * Ties a controller graphic to the SVG path "Controller 9.svg" and type string "controller9",
 * adding no gradients beyond the base class; copy builds a fresh instance.
 */
package tesla.scada2.model.objects.svg.controllers;

import tesla.scada2.model.objects.svg.SVGObject;

public class ControllerSVG9 extends SVGObject {

	public ControllerSVG9()
	{
		setFilepath("svg/controller/Controller 9.svg");
	}

	@Override
	public void initForCloud() {
		this.__type = "controller9";	
	}
	
	@Override
	public void fillGradients() {
		
		super.fillGradients();
		
	}
	
	@Override
	public ControllerSVG9 copy() {
		// Must run before copyproperties, whose cast relies on this field.
		copyobject = new ControllerSVG9();
		
		return copyproperties();	
	}
	
	@Override
	public ControllerSVG9 copyproperties() {

		super.copyproperties();
		
		return (ControllerSVG9) this.copyobject;
	}

}
