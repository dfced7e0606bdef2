/*
 * Ties a controller graphic to the SVG path "Controller 5.svg" and type string "controller5",
 * adding no gradients beyond the base class; copy builds a fresh instance.
 */
package tesla.scada2.model.objects.svg.controllers;

import tesla.scada2.model.objects.svg.SVGObject;

public class ControllerSVG5 extends SVGObject {

	public ControllerSVG5()
	{
		setFilepath("svg/controller/Controller 5.svg");
	}

	@Override
	public void initForCloud() {
		this.__type = "controller5";	
	}
	
	@Override
	public void fillGradients() {
		
		super.fillGradients();
		
	}
	
	@Override
	public ControllerSVG5 copy() {
		// Must run before copyproperties, whose cast relies on this field.
		copyobject = new ControllerSVG5();
		
		return copyproperties();	
	}
	
	@Override
	public ControllerSVG5 copyproperties() {

		super.copyproperties();
		
		return (ControllerSVG5) this.copyobject;
	}

}
