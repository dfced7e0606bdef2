/*
 * Binds a vehicle drawing to the resource "svg/vehicles/Vehicle 15.svg" and the type tag
 * "vehicle15". fillGradients only defers to the base, and copy returns a new VehicleSVG15 via
 * copyproperties.
 */
package tesla.scada2.model.objects.svg.vehicles;

import tesla.scada2.model.objects.svg.SVGObject;

public class VehicleSVG15 extends SVGObject {

	public VehicleSVG15() {
		super();
		setFilepath("svg/vehicles/Vehicle 15.svg");
	}

	@Override
	public void initForCloud() {
        this.__type = "vehicle15";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
	}

	@Override
	public VehicleSVG15 copy() {
		copyobject = new VehicleSVG15();
		return copyproperties();
	}
	
	@Override
	public VehicleSVG15 copyproperties() {
		super.copyproperties();
		return (VehicleSVG15)copyobject;
	}
	
}
