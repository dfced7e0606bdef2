/*
 * Binds a vehicle drawing to the resource "svg/vehicles/Vehicle 9.svg" and the type tag
 * "vehicle9". It adds no tables of its own, and copy returns a new VehicleSVG9 through
 * copyproperties.
 */
package tesla.scada2.model.objects.svg.vehicles;

import tesla.scada2.model.objects.svg.SVGObject;

public class VehicleSVG9 extends SVGObject {

	public VehicleSVG9() {
		super();
		setFilepath("svg/vehicles/Vehicle 9.svg");
	}

	@Override
	public void initForCloud() {
        this.__type = "vehicle9";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
	}

	@Override
	public VehicleSVG9 copy() {
		copyobject = new VehicleSVG9();
		return copyproperties();
	}
	
	@Override
	public VehicleSVG9 copyproperties() {
		super.copyproperties();
		return (VehicleSVG9)copyobject;
	}
	
}
