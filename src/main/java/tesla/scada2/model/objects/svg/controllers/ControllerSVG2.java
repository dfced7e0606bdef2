/*
 * Ties a controller graphic to the SVG path "Controller 2.svg" and type string "controller2",
 * adding no gradients beyond the base class; copy builds a fresh instance.
 */
package tesla.scada2.model.objects.svg.controllers;

import tesla.scada2.model.objects.svg.SVGObject;

public class ControllerSVG2 extends SVGObject {

	public ControllerSVG2()
	{
		setFilepath("svg/controller/Controller 2.svg");
	}

	@Override
	public void initForCloud() {
		this.__type = "controller2";	
	}
	
	@Override
	public void fillGradients() {
		
		super.fillGradients();
		
	}

	@Override
	public ControllerSVG2 copy() {
		// Must run before copyproperties, whose cast relies on this field.
		copyobject = new ControllerSVG2();
			
		return copyproperties();
	}
	
	@Override
	public ControllerSVG2 copyproperties() {

		super.copyproperties();
		
		return (ControllerSVG2) this.copyobject;
	}
	
	
}
