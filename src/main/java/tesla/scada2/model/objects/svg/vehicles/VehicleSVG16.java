/*
 * Binds a vehicle drawing to the resource "svg/vehicles/Vehicle 16.svg" and the type tag
 * "vehicle16". fillGradients only defers to the base, and copy returns a new VehicleSVG16 via
 * copyproperties.
 */
package tesla.scada2.model.objects.svg.vehicles;

import tesla.scada2.model.objects.svg.SVGObject;

public class VehicleSVG16 extends SVGObject {

	public VehicleSVG16() {
		super();
		setFilepath("svg/vehicles/Vehicle 16.svg");
	}

	@Override
	public void initForCloud() {
        this.__type = "vehicle16";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
	}

	@Override
	public VehicleSVG16 copy() {
		copyobject = new VehicleSVG16();
		return copyproperties();
	}
	
	@Override
	public VehicleSVG16 copyproperties() {
		super.copyproperties();
		return (VehicleSVG16)copyobject;
	}
	
}
