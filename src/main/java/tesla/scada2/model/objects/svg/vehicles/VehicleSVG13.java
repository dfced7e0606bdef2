/*
 * Binds a vehicle drawing to the resource "svg/vehicles/Vehicle 13.svg" and the type tag
 * "vehicle13". fillGradients only defers to the base, and copy returns a new VehicleSVG13 via
 * copyproperties.
 */
package tesla.scada2.model.objects.svg.vehicles;

import tesla.scada2.model.objects.svg.SVGObject;

public class VehicleSVG13 extends SVGObject {

	public VehicleSVG13() {
		super();
		setFilepath("svg/vehicles/Vehicle 13.svg");
	}

	@Override
	public void initForCloud() {
        this.__type = "vehicle13";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
	}

	@Override
	public VehicleSVG13 copy() {
		copyobject = new VehicleSVG13();
		return copyproperties();
	}
	
	@Override
	public VehicleSVG13 copyproperties() {
		super.copyproperties();
		return (VehicleSVG13)copyobject;
	}
	
}
