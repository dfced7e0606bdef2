/*
 * Binds a vehicle drawing to the resource "svg/vehicles/Vehicle 12.svg" and the type tag
 * "vehicle12". fillGradients only defers to the base, and copy returns a new VehicleSVG12 via
 * copyproperties.
 */
package tesla.scada2.model.objects.svg.vehicles;

import tesla.scada2.model.objects.svg.SVGObject;

public class VehicleSVG12 extends SVGObject {

	public VehicleSVG12() {
		super();
		setFilepath("svg/vehicles/Vehicle 12.svg");
	}

	@Override
	public void initForCloud() {
        this.__type = "vehicle12";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
	}

	@Override
	public VehicleSVG12 copy() {
		copyobject = new VehicleSVG12();
		return copyproperties();
	}
	
	@Override
	public VehicleSVG12 copyproperties() {
		super.copyproperties();
		return (VehicleSVG12)copyobject;
	}
	
}
