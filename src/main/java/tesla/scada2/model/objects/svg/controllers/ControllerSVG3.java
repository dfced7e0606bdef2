/*
 * Ties a controller graphic to the SVG path "Controller 3.svg" and type string "controller3",
 * adding no gradients beyond the base class; copy builds a fresh instance.
 */
package tesla.scada2.model.objects.svg.controllers;

import tesla.scada2.model.objects.svg.SVGObject;

public class ControllerSVG3 extends SVGObject {

	public ControllerSVG3()
	{
		setFilepath("svg/controller/Controller 3.svg");
	}

	@Override
	public void initForCloud() {
		this.__type = "controller3";	
	}
	
	@Override
	public void fillGradients() {
		
		super.fillGradients();
		
	}

	@Override
	public ControllerSVG3 copy() {
		// Must run before copyproperties, whose cast relies on this field.
		copyobject = new ControllerSVG3();
		
		return copyproperties();	}
	
	@Override
	public ControllerSVG3 copyproperties() {

		super.copyproperties();
		
		return (ControllerSVG3) this.copyobject;
	}

}
