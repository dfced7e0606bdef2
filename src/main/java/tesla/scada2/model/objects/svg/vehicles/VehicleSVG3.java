/*
 * Binds a vehicle drawing to the resource "svg/vehicles/Vehicle 3.svg" and the type tag
 * "vehicle3". It adds no tables of its own, and copy returns a new VehicleSVG3 through
 * copyproperties.
 */
package tesla.scada2.model.objects.svg.vehicles;

import tesla.scada2.model.objects.svg.SVGObject;

public class VehicleSVG3 extends SVGObject {

	public VehicleSVG3() {
		super();
		setFilepath("svg/vehicles/Vehicle 3.svg");
	}

	@Override
	public void initForCloud() {
        this.__type = "vehicle3";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
	}

	@Override
	public VehicleSVG3 copy() {
		copyobject = new VehicleSVG3();
		return copyproperties();
	}
	
	@Override
	public VehicleSVG3 copyproperties() {
		super.copyproperties();
		return (VehicleSVG3)copyobject;
	}
	
}
