/*
 * Binds a vehicle drawing to the resource "svg/vehicles/Vehicle 2.svg" and the type tag
 * "vehicle2". It adds no tables of its own, and copy returns a new VehicleSVG2 through
 * copyproperties.
 */
package tesla.scada2.model.objects.svg.vehicles;

import tesla.scada2.model.objects.svg.SVGObject;

public class VehicleSVG2 extends SVGObject {

	public VehicleSVG2() {
		super();
		setFilepath("svg/vehicles/Vehicle 2.svg");
	}

	@Override
	public void initForCloud() {
        this.__type = "vehicle2";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
	}

	@Override
	public VehicleSVG2 copy() {
		copyobject = new VehicleSVG2();
		return copyproperties();
	}
	
	@Override
	public VehicleSVG2 copyproperties() {
		super.copyproperties();
		return (VehicleSVG2)copyobject;
	}
	
}
