/*
 * Binds a vehicle drawing to the resource "svg/vehicles/Vehicle 14.svg" and the type tag
 * "vehicle14". fillGradients only defers to the base, and copy returns a new VehicleSVG14 via
 * copyproperties.
 */
package tesla.scada2.model.objects.svg.vehicles;

import tesla.scada2.model.objects.svg.SVGObject;

public class VehicleSVG14 extends SVGObject {

	public VehicleSVG14() {
		super();
		setFilepath("svg/vehicles/Vehicle 14.svg");
	}

	@Override
	public void initForCloud() {
        this.__type = "vehicle14";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
	}

	@Override
	public VehicleSVG14 copy() {
		copyobject = new VehicleSVG14();
		return copyproperties();
	}
	
	@Override
	public VehicleSVG14 copyproperties() {
		super.copyproperties();
		return (VehicleSVG14)copyobject;
	}
	
}
