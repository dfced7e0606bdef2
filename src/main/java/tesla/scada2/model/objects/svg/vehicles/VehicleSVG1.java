/*
 * Binds a vehicle drawing to the resource "svg/vehicles/Vehicle 1.svg" and the type tag
 * "vehicle1". It adds no tables of its own, and copy returns a new VehicleSVG1 through
 * copyproperties.
 */
package tesla.scada2.model.objects.svg.vehicles;

import tesla.scada2.model.objects.svg.SVGObject;

public class VehicleSVG1 extends SVGObject {

	public VehicleSVG1() {
		super();
		setFilepath("svg/vehicles/Vehicle 1.svg");
	}

	@Override
	public void initForCloud() {
        this.__type = "vehicle1";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
	}

	@Override
	public VehicleSVG1 copy() {
		copyobject = new VehicleSVG1();
		return copyproperties();
	}
	
	@Override
	public VehicleSVG1 copyproperties() {
		super.copyproperties();
		return (VehicleSVG1)copyobject;
	}
	
}
