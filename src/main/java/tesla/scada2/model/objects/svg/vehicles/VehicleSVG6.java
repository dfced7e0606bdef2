/*
 * Binds a vehicle drawing to the resource "svg/vehicles/Vehicle 6.svg" and the type tag
 * "vehicle6". It adds no tables of its own, and copy returns a new VehicleSVG6 through
 * copyproperties.
 */
package tesla.scada2.model.objects.svg.vehicles;

import tesla.scada2.model.objects.svg.SVGObject;

public class VehicleSVG6 extends SVGObject {

	public VehicleSVG6() {
		super();
		setFilepath("svg/vehicles/Vehicle 6.svg");
	}

	@Override
	public void initForCloud() {
        this.__type = "vehicle6";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
	}

	@Override
	public VehicleSVG6 copy() {
		copyobject = new VehicleSVG6();
		return copyproperties();
	}
	
	@Override
	public VehicleSVG6 copyproperties() {
		super.copyproperties();
		return (VehicleSVG6)copyobject;
	}
	
}
