/*
 * Gives one heating symbol its SVG file, cloud type tag and per-element gradient and fill arrays,
 * and copies itself by building a fresh instance and handing it to the base class.
 */
package tesla.scada2.model.objects.svg.heating;

import tesla.scada2.model.objects.svg.SVGObject;

public class HeatingSVG4 extends SVGObject {

	public HeatingSVG4() {
		setFilepath("svg/heating/Heating 4.svg");
	}
	
	public void initForCloud() {
		this.__type = "heating4";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();

		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.6927083333333334, 0, 0.5, 0.40625, 151, 1, 0.6927083333333334, 0 });
		// Unlike `SVGID_1_`, this array's middle triple starts at 0.65 rather than 0.5, and none
		// of its three triples repeats another.
		fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.250, 191, 0.65, 0.40625, 151, 1, 0.6927083333333334, 0 });

		fillGradient(fills, "Group_Boiler_Stand", new double[] { 0, 0.3958333333333333, 0, 1, 0.3958333333333333, 0, 2, 0.7916666666666666, 0, 3, 0.7916666666666666, 0 });
		fillGradient(fills, "Group_Heat_Control", new double[] { 0, 0.703125, 75, 1, 0.703125, 75, 2, 0.6822916666666666, 81, 3, 0.5885416666666666, 0, 4, 0.5885416666666666, 0, 5, 0.9375, 15, 6, 0.8072916666666666, 49, 7, 0.8072916666666666, 49 });
		fillGradient(fills, "Group_Boiler_Membranes", new double[] { 0, 0.9375, 15, 1, 0.9375, 15, 2, 0.8072916666666666, 49, 3, 0.8072916666666666, 49, 4, 0.9375, 15, 5, 0.9375, 15, 6, 0.8072916666666666, 49, 7, 0.8072916666666666, 49, 8, 0.9375, 15, 9, 0.8072916666666666, 49, 10, 0.9375, 15, 11, 0.8072916666666666, 49 });
		fillGradient(fills, "Group_Base_Support", new double[] { 0, 0.609375, 99, 1, 0.609375, 99, 2, 0.9895833333333334, 0 });
	}

	@Override
	public HeatingSVG4 copy() {
		// The new instance must be in `copyobject` before `copyproperties` runs, because that
		// method casts `copyobject` to `HeatingSVG4`; any other object left there would throw
		// `ClassCastException`.
		this.copyobject = new HeatingSVG4();
		return copyproperties();
	}

	@Override
	public HeatingSVG4 copyproperties() {
		super.copyproperties();
		return (HeatingSVG4) copyobject;
	}
}
