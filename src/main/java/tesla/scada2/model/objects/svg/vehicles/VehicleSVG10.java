/*
 * Binds a vehicle drawing to the resource "svg/vehicles/Vehicle 10.svg" and the type tag
 * "vehicle10". fillGradients only defers to the base, and copy returns a new VehicleSVG10 via
 * copyproperties.
 */
package tesla.scada2.model.objects.svg.vehicles;

import tesla.scada2.model.objects.svg.SVGObject;

public class VehicleSVG10 extends SVGObject {

	public VehicleSVG10() {
		super();
		setFilepath("svg/vehicles/Vehicle 10.svg");
	}

	@Override
	public void initForCloud() {
        this.__type = "vehicle10";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
	}

	@Override
	public VehicleSVG10 copy() {
		copyobject = new VehicleSVG10();
		return copyproperties();
	}
	
	@Override
	public VehicleSVG10 copyproperties() {
		super.copyproperties();
		return (VehicleSVG10)copyobject;
	}
	
}
