/*
 * Ties a controller graphic to the SVG path "Controller 7.svg" and type string "controller7",
 * adding no gradients beyond the base class; copy builds a fresh instance.
 */
package tesla.scada2.model.objects.svg.controllers;

import tesla.scada2.model.objects.svg.SVGObject;

public class ControllerSVG7 extends SVGObject {

	public ControllerSVG7()
	{
		setFilepath("svg/controller/Controller 7.svg");
	}

	@Override
	public void initForCloud() {
		this.__type = "controller7";	
	}
	
	@Override
	public void fillGradients() {
		
		super.fillGradients();
		
	}
	
	@Override
	public ControllerSVG7 copy() {
		// Must run before copyproperties, whose cast relies on this field.
		copyobject = new ControllerSVG7();
		
		return copyproperties();	
	}
	
	@Override
	public ControllerSVG7 copyproperties() {

		super.copyproperties();
		
		return (ControllerSVG7) this.copyobject;
	}

}
