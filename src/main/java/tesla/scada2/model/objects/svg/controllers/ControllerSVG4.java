/*
 * Ties a controller graphic to the SVG path "Controller 4.svg" and type string "controller4",
 * adding no gradients beyond the base class; copy builds a fresh instance.
 */
package tesla.scada2.model.objects.svg.controllers;

import tesla.scada2.model.objects.svg.SVGObject;

public class ControllerSVG4 extends SVGObject {

	public ControllerSVG4()
	{
		setFilepath("svg/controller/Controller 4.svg");
	}

	@Override
	public void initForCloud() {
		this.__type = "controller4";	
	}
	
	@Override
	public void fillGradients() {
		
		super.fillGradients();
		
	}
	
	@Override
	public ControllerSVG4 copy() {
		// Must run before copyproperties, whose cast relies on this field.
		copyobject = new ControllerSVG4();
		
		return copyproperties();	}
	
	@Override
	public ControllerSVG4 copyproperties() {

		super.copyproperties();
		
		return (ControllerSVG4) this.copyobject;
	}

}
