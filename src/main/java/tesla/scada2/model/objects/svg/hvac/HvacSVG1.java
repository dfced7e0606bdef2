/*
 * Links an SVGObject to the "Hvac 1" drawing and supplies its colour data. The constructor sets
 * the SVG file, initForCloud sets the "hvac1" type tag, and fillGradients adds stop lists to the
 * inherited gradients and per-sub-element values to fills, keyed by SVG id or group name. copy has
 * to set copyobject before copyproperties runs, because copyproperties casts whatever copyobject
 * holds.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

public class HvacSVG1 extends SVGObject{
	public HvacSVG1() {
		super();
		// The concatenation yields "svg/hvac/Hvac 1.svg", with a space before the number.
		setFilepath("svg/hvac/"+"Hvac 1"+".svg");
	}
	@Override
	public void initForCloud() {
		__type = "hvac1";
	}
	@Override
	public void fillGradients() { // values come in groups of 3 per stop or sub-element: position, then two colour components
		// The base class fills its entries first, and this drawing's entries are then added to the
		// same inherited collections.
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[] { 0.0, 0.25, 191.0, 0.5, 0.25, 191.0, 1.0, 0.609375, 99.0 });
		// Ten stops from 0.01 to 1.0 make thirty values, so the array length must stay a multiple
		// of three.
		fillGradient(gradients, "SVGID_2_", new double[] { 0.01, 0.5989583333333334, 0.0, 0.39, 0.6145833333333334, 0.0, 0.52, 0.6666666666666666, 0.0, 0.62, 0.7552083333333334, 0.0, 0.7, 0.8854166666666666, 0.0, 0.77, 0.9375, 15.0, 0.83, 0.7291666666666666, 69.0, 0.84, 0.65625, 87.0, 0.92, 0.671875, 83.0, 1.0, 0.5989583333333334, 0.0 });
	
		fillGradient(fills, "Group_Furnace_sub", new double[] { 0.0, 0.8489583333333334, 0.0 });
		// The leading values 0 to 6 index the group's seven sub-elements, and every one gets the
		// same pair.
		fillGradient(fills, "Group_Tuner", new double[] { 0.0, 0.75, 0.0, 1.0, 0.75, 0.0, 2.0, 0.75, 0.0, 3.0, 0.75, 0.0, 4.0, 0.75, 0.0, 5.0, 0.75, 0.0, 6.0, 0.75, 0.0 });
		fillGradient(fills, "Group_Supply", new double[] { 0.0, 0.9635416666666666, 0.0, 1.0, 0.9166666666666666, 21.0, 2.0, 0.9166666666666666, 21.0, 3.0, 0.9166666666666666, 21.0, 4.0, 0.9166666666666666, 21.0, 5.0, 0.9166666666666666, 21.0 });
		fillGradient(fills, "Group_Feeder", new double[] { 0.0, 0.6302083333333334, 0.0 });
		fillGradient(fills, "Group_Supply_Unit", new double[] { 0.0, 0.20833333333333334, 201.0, 1.0, 0.90625, 23.0, 2.0, 0.90625, 23.0, 3.0, 0.7916666666666666, 0.0, 4.0, 0.609375, 99.0, 5.0, 0.609375, 99.0, 6.0, 0.90625, 23.0, 7.0, 0.11458333333333333, 226.0 });
	}

	@Override
	public HvacSVG1 copy() {
			copyobject = new HvacSVG1();
			return (HvacSVG1)copyproperties();
		}
	@Override
	public HvacSVG1 copyproperties() {
		super.copyproperties();
		return (HvacSVG1)copyobject;
	}

}
