/*
 * Binds a vehicle drawing to the resource "svg/vehicles/Vehicle 4.svg" and the type tag
 * "vehicle4". It adds no tables of its own, and copy returns a new VehicleSVG4 through
 * copyproperties.
 */
package tesla.scada2.model.objects.svg.vehicles;

import tesla.scada2.model.objects.svg.SVGObject;

public class VehicleSVG4 extends SVGObject {

	public VehicleSVG4() {
		super();
		setFilepath("svg/vehicles/Vehicle 4.svg");
	}

	@Override
	public void initForCloud() {
        this.__type = "vehicle4";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
	}

	@Override
	public VehicleSVG4 copy() {
		copyobject = new VehicleSVG4();
		return copyproperties();
	}
	
	@Override
	public VehicleSVG4 copyproperties() {
		super.copyproperties();
		return (VehicleSVG4)copyobject;
	}
	
}
