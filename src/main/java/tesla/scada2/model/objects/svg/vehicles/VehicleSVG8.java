/*
 * Binds a vehicle drawing to the resource "svg/vehicles/Vehicle 8.svg" and the type tag
 * "vehicle8". It adds no tables of its own, and copy returns a new VehicleSVG8 through
 * copyproperties.
 */
package tesla.scada2.model.objects.svg.vehicles;

import tesla.scada2.model.objects.svg.SVGObject;

public class VehicleSVG8 extends SVGObject {

	public VehicleSVG8() {
		super();
		setFilepath("svg/vehicles/Vehicle 8.svg");
	}

	@Override
	public void initForCloud() {
        this.__type = "vehicle8";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
	}

	@Override
	public VehicleSVG8 copy() {
		copyobject = new VehicleSVG8();
		return copyproperties();
	}
	
	@Override
	public VehicleSVG8 copyproperties() {
		super.copyproperties();
		return (VehicleSVG8)copyobject;
	}
	
}
