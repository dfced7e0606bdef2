/*
 * Defines one HVAC drawing as an SVGObject. The constructor points it at its SVG file, and
 * initForCloud tags it with a type string whose number, 25, matches that file. fillGradients adds
 * numeric arrays to the inherited gradients and fills collections after the base step runs. copy
 * creates a fresh HvacSVG25 in copyobject, then copyproperties finishes the copy and hands it
 * back.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

public class HvacSVG25 extends SVGObject {
	public HvacSVG25() {
		setFilepath("svg/hvac/Hvac 25.svg");
	}

	@Override
	public void initForCloud() {
		__type = "hvac25";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		// Each array is read in triples; here the leading values 0.01, 0.5 and 1.00 make three
		// triples, nine numbers. SVGID_1_ and SVGID_7_ to SVGID_10_ hold equal values but are
		// separate literals, so editing one leaves the others as they were.
		fillGradient(gradients, "SVGID_1_", new double[] { 0.01, 0.9375, 15, 0.5, 0.23958333333333334, 193, 1.00, 0.9375, 15 });
		fillGradient(gradients, "SVGID_2_", new double[] { 0.01, 0.7552083333333334, 0, 0.5, 0.6510416666666666, 89, 1.00, 0.7552083333333334, 0 });
		fillGradient(gradients, "SVGID_3_", new double[] { 0.01, 0.7552083333333334, 0, 0.5, 0.6510416666666666, 89, 1.00, 0.7552083333333334, 0 });
		fillGradient(gradients, "SVGID_4_", new double[] { 0.01, 0.7552083333333334, 0, 0.5, 0.6510416666666666, 89, 1.00, 0.7552083333333334, 0 });
		fillGradient(gradients, "SVGID_5_", new double[] { 0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1.00, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_6_", new double[] { 0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1.00, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_7_", new double[] { 0.01, 0.9375, 15, 0.5, 0.23958333333333334, 193, 1.00, 0.9375, 15 });
		fillGradient(gradients, "SVGID_8_", new double[] { 0.01, 0.9375, 15, 0.5, 0.23958333333333334, 193, 1.00, 0.9375, 15 });
		fillGradient(gradients, "SVGID_9_", new double[] { 0.01, 0.9375, 15, 0.5, 0.23958333333333334, 193, 1.00, 0.9375, 15 });
		fillGradient(gradients, "SVGID_10_", new double[] { 0.01, 0.9375, 15, 0.5, 0.23958333333333334, 193, 1.00, 0.9375, 15 });
		fillGradient(gradients, "SVGID_11_", new double[] { 0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1.00, 0.6927083333333334, 0 });
		
		// Fill arrays number their triples instead: Group_Label has seven, led by 0.0 through 6.0,
		// so 21 values.
		fillGradient(fills, "Group_Label", new double[] { 0.0, 0.671875, 83, 1.0, 0.20833333333333334, 201, 2.0, 0.609375, 99, 3.0, 0.40625, 151, 4.0, 0.40625, 151, 5.0, 0.40625, 151, 6.0, 0.40625, 151 });
	}

	@Override
	public HvacSVG25 copy() {
		// copyobject has to be assigned before copyproperties runs, because that method casts and
		// returns whatever copyobject holds at that moment.
		copyobject = new HvacSVG25();
		return (HvacSVG25) copyproperties();
	}

	@Override
	public HvacSVG25 copyproperties() {
		// The base step runs on copyobject first; the cast then succeeds only if copyobject is an
		// HvacSVG28 or null.
		super.copyproperties();
		return (HvacSVG25) copyobject;
	}
}
