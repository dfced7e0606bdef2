/*
 * Binds a vehicle drawing to the resource "svg/vehicles/Vehicle 11.svg" and the type tag
 * "vehicle11". fillGradients only defers to the base, and copy returns a new VehicleSVG11 via
 * copyproperties.
 */
package tesla.scada2.model.objects.svg.vehicles;

import tesla.scada2.model.objects.svg.SVGObject;

public class VehicleSVG11 extends SVGObject {

	public VehicleSVG11() {
		super();
		setFilepath("svg/vehicles/Vehicle 11.svg");
	}

	@Override
	public void initForCloud() {
        this.__type = "vehicle11";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
	}

	@Override
	public VehicleSVG11 copy() {
		copyobject = new VehicleSVG11();
		return copyproperties();
	}
	
	@Override
	public VehicleSVG11 copyproperties() {
		super.copyproperties();
		return (VehicleSVG11)copyobject;
	}
	
}
