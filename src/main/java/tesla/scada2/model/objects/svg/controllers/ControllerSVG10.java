/*
 * Ties a controller graphic to the SVG path "Controller 10.svg" and type string "controller10",
 * adding no gradients beyond the base class; copy builds a fresh instance.
 */
package tesla.scada2.model.objects.svg.controllers;

import tesla.scada2.model.objects.svg.SVGObject;

public class ControllerSVG10 extends SVGObject {

	public ControllerSVG10()
	{
		setFilepath("svg/controller/Controller 10.svg");
	}

	@Override
	public void initForCloud() {
		this.__type = "controller10";	
	}
	
	@Override
	public void fillGradients() {
		
		super.fillGradients();
		
	}

	@Override
	public ControllerSVG10 copy() {
		// Must run before copyproperties, whose cast relies on this field.
		copyobject = new ControllerSVG10();
		
		return copyproperties();
	}
	
	@Override
	public ControllerSVG10 copyproperties() {

		super.copyproperties();
		
		return (ControllerSVG10) this.copyobject;
	}

}
