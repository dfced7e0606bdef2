/*
 * Describes one heating symbol that is drawn from a fixed SVG file. The constructor records the
 * file path, `fillGradients` supplies colour data keyed by element id, and `copy` produces a new
 * instance of the same class. Gradient arrays go into the inherited `gradients` collection and
 * group arrays into `fills`, both after the base class has done its own filling. Copying is a
 * two-step handshake: `copy` stores a fresh object in the inherited `copyobject` field, then
 * `copyproperties` lets the base class work on it and returns it typed as the subclass.
 */
package tesla.scada2.model.objects.svg.heating;

import tesla.scada2.model.objects.svg.SVGObject;

public class HeatingSVG26 extends SVGObject {

	public HeatingSVG26() {
		setFilepath("svg/heating/Heating 26.svg");
	}
	
	/**
	 * The constructor does not call this, so `__type` holds the tag "heating26" only after some
	 * caller invokes it.
	 */
	public void initForCloud() {
		this.__type = "heating26";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();

		// Each array is read in triples; in these gradient arrays the first entry of each triple
		// goes 0, 0.5, 1.
		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.5208333333333334, 0, 0.5, 0.6822916666666666, 81, 1, 0.5208333333333334, 0 });
		fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.7916666666666666, 0, 0.5, 0.3020833333333333, 177, 1, 0.7916666666666666, 0 });
		fillGradient(gradients, "SVGID_3_", new double[] { 0, 0.6927083333333334, 0, 0.5, 0, 255, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_4_", new double[] { 0, 0.6927083333333334, 0, 0.5, 0, 255, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_5_", new double[] { 0, 0.6927083333333334, 0, 0.5, 0, 255, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_6_", new double[] { 0, 0.6927083333333334, 0, 0.5, 0, 255, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_7_", new double[] { 0, 0.6927083333333334, 0, 0.5, 0, 255, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_8_", new double[] { 0, 0.6927083333333334, 0, 0.5, 0, 255, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_9_", new double[] { 0, 0.6927083333333334, 0, 0.5, 0, 255, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_10_", new double[] { 0, 0.6927083333333334, 0, 0.5, 0, 255, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_11_", new double[] { 0, 0.6927083333333334, 0, 0.5, 0, 255, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_12_", new double[] { 0, 0.6822916666666666, 81, 0.5, 0.4375, 143, 1, 0.6822916666666666, 81 });
		fillGradient(gradients, "SVGID_13_", new double[] { 0, 0.5208333333333334, 0, 0.5, 0.6822916666666666, 81, 1, 0.5208333333333334, 0 });
		fillGradient(gradients, "SVGID_14_", new double[] { 0, 0.5208333333333334, 0, 0.5, 0.6822916666666666, 81, 1, 0.5208333333333334, 0 });

		fillGradient(fills, "Group_Frame", new double[] { 0, 0.3229166666666667, 0 });
	}

	@Override
	public HeatingSVG26 copy() {
		this.copyobject = new HeatingSVG26();
		return copyproperties();
	}

	@Override
	public HeatingSVG26 copyproperties() {
		super.copyproperties();
		return (HeatingSVG26) copyobject;
	}
}
