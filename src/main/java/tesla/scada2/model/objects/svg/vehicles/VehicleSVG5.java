/*
 * Binds a vehicle drawing to the resource "svg/vehicles/Vehicle 5.svg" and the type tag
 * "vehicle5". It adds no tables of its own, and copy returns a new VehicleSVG5 through
 * copyproperties.
 */
package tesla.scada2.model.objects.svg.vehicles;

import tesla.scada2.model.objects.svg.SVGObject;

public class VehicleSVG5 extends SVGObject {

	public VehicleSVG5() {
		super();
		setFilepath("svg/vehicles/Vehicle 5.svg");
	}

	@Override
	public void initForCloud() {
        this.__type = "vehicle5";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
	}

	@Override
	public VehicleSVG5 copy() {
		copyobject = new VehicleSVG5();
		return copyproperties();
	}
	
	@Override
	public VehicleSVG5 copyproperties() {
		super.copyproperties();
		return (VehicleSVG5)copyobject;
	}
	
}
