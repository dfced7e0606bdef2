/*
 * Defines one heating symbol backed by a fixed SVG file and tagged "heating6" for cloud use once
 * `initForCloud` is called. `fillGradients` lets the base class fill first, then registers
 * twenty-nine gradient ids that all share one array, plus a single group fill. Copying runs in a
 * fixed order: `copy` builds a new `HeatingSVG6`, parks it in the inherited `copyobject` field,
 * and `copyproperties` passes control to the base class before casting that field back to this
 * type.
 */
package tesla.scada2.model.objects.svg.heating;

import tesla.scada2.model.objects.svg.SVGObject;

public class HeatingSVG6 extends SVGObject {

	public HeatingSVG6() {
		// Every `HeatingSVG6` that is constructed starts with this same file path.
		setFilepath("svg/heating/Heating 6.svg");
	}
	
	public void initForCloud() {
		// Sets the tag "heating6"; the constructor does not call this, so it takes effect only
		// when a caller does.
		this.__type = "heating6";
	}

	@Override
	public void fillGradients() {
		// Runs first so that the base class's own filling comes before the entries added below.
		super.fillGradients();

		// `SVGID_1_` through `SVGID_29_` all receive the same four-triple array, with first
		// entries 0, 0.72, 0.87 and 1, so keeping them in step means editing all 29 lines alike.
		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });
		fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });
		fillGradient(gradients, "SVGID_3_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });
		fillGradient(gradients, "SVGID_4_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });
		fillGradient(gradients, "SVGID_5_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });
		fillGradient(gradients, "SVGID_6_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });
		fillGradient(gradients, "SVGID_7_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });
		fillGradient(gradients, "SVGID_8_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });
		fillGradient(gradients, "SVGID_9_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });
		fillGradient(gradients, "SVGID_10_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });
		fillGradient(gradients, "SVGID_11_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });
		fillGradient(gradients, "SVGID_12_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });
		fillGradient(gradients, "SVGID_13_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });
		fillGradient(gradients, "SVGID_14_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });
		fillGradient(gradients, "SVGID_15_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });
		fillGradient(gradients, "SVGID_16_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });
		fillGradient(gradients, "SVGID_17_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });
		fillGradient(gradients, "SVGID_18_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });
		fillGradient(gradients, "SVGID_19_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });
		fillGradient(gradients, "SVGID_20_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });
		fillGradient(gradients, "SVGID_21_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });
		fillGradient(gradients, "SVGID_22_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });
		fillGradient(gradients, "SVGID_23_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });
		fillGradient(gradients, "SVGID_24_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });
		fillGradient(gradients, "SVGID_25_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });
		fillGradient(gradients, "SVGID_26_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });
		fillGradient(gradients, "SVGID_27_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });
		fillGradient(gradients, "SVGID_28_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });
		fillGradient(gradients, "SVGID_29_", new double[] { 0, 0.8072916666666666, 49, 0.72, 0.5364583333333334, 117, 0.87, 0.08333333333333333, 233, 1, 0.609375, 99 });

		// `Group_Base` is the only fill entry for this symbol and holds a single triple whose
		// first entry is 0.
		fillGradient(fills, "Group_Base", new double[] { 0, 0.250, 191 });
	}

	@Override
	public HeatingSVG6 copy() {
		// A fresh `HeatingSVG6` is stored in the inherited `copyobject` field rather than returned
		// directly, because `copyproperties` reads that field.
		this.copyobject = new HeatingSVG6();
		return copyproperties();
	}

	@Override
	public HeatingSVG6 copyproperties() {
		// The base class works on `copyobject` first; the cast then returns it with this
		// subclass's type, so callers of `copy` need no cast of their own.
		super.copyproperties();
		return (HeatingSVG6) copyobject;
	}
}
