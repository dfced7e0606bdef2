/*
 * Binds a vehicle drawing to the resource "svg/vehicles/Vehicle 7.svg" and the type tag
 * "vehicle7". It adds no tables of its own, and copy returns a new VehicleSVG7 through
 * copyproperties.
 */
package tesla.scada2.model.objects.svg.vehicles;

import tesla.scada2.model.objects.svg.SVGObject;

public class VehicleSVG7 extends SVGObject {

	public VehicleSVG7() {
		super();
		setFilepath("svg/vehicles/Vehicle 7.svg");
	}

	@Override
	public void initForCloud() {
        this.__type = "vehicle7";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
	}

	@Override
	public VehicleSVG7 copy() {
		copyobject = new VehicleSVG7();
		return copyproperties();
	}
	
	@Override
	public VehicleSVG7 copyproperties() {
		super.copyproperties();
		return (VehicleSVG7)copyobject;
	}
	
}
