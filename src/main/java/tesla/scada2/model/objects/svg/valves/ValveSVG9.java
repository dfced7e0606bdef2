/*
 * Describes one valve drawing as an SVGObject subclass. The constructor points it at its SVG
 * resource, and initForCloud tags it with a type string. fillGradients registers numeric tables
 * under the element ids SVGID_1_ through SVGID_17_, plus one entry for Group_1. copy and
 * copyproperties work as a pair: copy stores a fresh ValveSVG9 in the inherited copyobject field,
 * and copyproperties runs the base logic and returns that field with this class's type.
 */
package tesla.scada2.model.objects.svg.valves;

import tesla.scada2.model.objects.svg.SVGObject;

public class ValveSVG9 extends SVGObject {

	/**
	 * The resource path is set right after the base constructor returns. The space in "Valve
	 * 9.svg" is part of the path string.
	 */
	public ValveSVG9() {
		super();
		setFilepath("svg/valves/Valve 9.svg");
	}

	@Override
	public void initForCloud() {
        // The tag "valve9" is what sets this class apart from the vehicle classes, which set
        // "vehicle1" through "vehicle16" in the same way.
        this.__type = "valve9";
	}

	@Override
	public void fillGradients() {
		// The base version runs before this class adds its own ids, so its work comes first on
		// every call.
		super.fillGradients();
		// Only three distinct arrays appear. SVGID_1_ shares its values with ids 3, 7, 9, 10 and
		// 11. SVGID_2_ shares with 4, 5, 8, 12 to 15 and 17. SVGID_6_ shares with 16. Each call
		// builds its own array literal, so editing one id's numbers leaves its twins unchanged.
		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.4322916666666667, 0, 0.01, 0.4583333333333333, 0, 0.25, 0.9114583333333334, 0, 0.42,
				0.8125, 47, 0.51, 0.703125, 75, 0.69, 0.9947916666666666, 1, 1, 0.4322916666666667, 0 });
		fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.4739583333333333, 0, 0.45, 0.5208333333333334, 121, 0.55, 0.671875, 83, 0.73,
				0.9479166666666666, 0, 0.77, 0.875, 0, 1, 0.4739583333333333, 0 });
		fillGradient(gradients, "SVGID_3_", new double[] { 0, 0.4322916666666667, 0, 0.01, 0.4583333333333333, 0, 0.25, 0.9114583333333334, 0, 0.42,
				0.8125, 47, 0.51, 0.703125, 75, 0.69, 0.9947916666666666, 1, 1, 0.4322916666666667, 0 });
		fillGradient(gradients, "SVGID_4_", new double[] { 0, 0.4739583333333333, 0, 0.45, 0.5208333333333334, 121, 0.55, 0.671875, 83, 0.73,
				0.9479166666666666, 0, 0.77, 0.875, 0, 1, 0.4739583333333333, 0 });
		fillGradient(gradients, "SVGID_5_", new double[] { 0, 0.4739583333333333, 0, 0.45, 0.5208333333333334, 121, 0.55, 0.671875, 83, 0.73,
				0.9479166666666666, 0, 0.77, 0.875, 0, 1, 0.4739583333333333, 0 });
		fillGradient(gradients, "SVGID_6_", new double[] { 0, 0.5208333333333334, 121, 0.16, 0.6354166666666666, 93, 0.47, 0.9322916666666666, 17, 0.89,
				0.5989583333333334, 0, 1, 0.4739583333333333, 0 });
		fillGradient(gradients, "SVGID_7_", new double[] { 0, 0.4322916666666667, 0, 0.01, 0.4583333333333333, 0, 0.25, 0.9114583333333334, 0, 0.42,
				0.8125, 47, 0.51, 0.703125, 75, 0.69, 0.9947916666666666, 1, 1, 0.4322916666666667, 0 });
		fillGradient(gradients, "SVGID_8_", new double[] { 0, 0.4739583333333333, 0, 0.45, 0.5208333333333334, 121, 0.55, 0.671875, 83, 0.73,
				0.9479166666666666, 0, 0.77, 0.875, 0, 1, 0.4739583333333333, 0 });
		fillGradient(gradients, "SVGID_9_", new double[] { 0, 0.4322916666666667, 0, 0.01, 0.4583333333333333, 0, 0.25, 0.9114583333333334, 0, 0.42,
				0.8125, 47, 0.51, 0.703125, 75, 0.69, 0.9947916666666666, 1, 1, 0.4322916666666667, 0 });
		fillGradient(gradients, "SVGID_10_", new double[] { 0, 0.4322916666666667, 0, 0.01, 0.4583333333333333, 0, 0.25, 0.9114583333333334, 0, 0.42,
				0.8125, 47, 0.51, 0.703125, 75, 0.69, 0.9947916666666666, 1, 1, 0.4322916666666667, 0 });
		fillGradient(gradients, "SVGID_11_", new double[] { 0, 0.4322916666666667, 0, 0.01, 0.4583333333333333, 0, 0.25, 0.9114583333333334, 0, 0.42,
				0.8125, 47, 0.51, 0.703125, 75, 0.69, 0.9947916666666666, 1, 1, 0.4322916666666667, 0 });
		fillGradient(gradients, "SVGID_12_", new double[] { 0, 0.4739583333333333, 0, 0.45, 0.5208333333333334, 121, 0.55, 0.671875, 83, 0.73,
				0.9479166666666666, 0, 0.77, 0.875, 0, 1, 0.4739583333333333, 0 });
		fillGradient(gradients, "SVGID_13_", new double[] { 0, 0.4739583333333333, 0, 0.45, 0.5208333333333334, 121, 0.55, 0.671875, 83, 0.73,
				0.9479166666666666, 0, 0.77, 0.875, 0, 1, 0.4739583333333333, 0 });
		fillGradient(gradients, "SVGID_14_", new double[] { 0, 0.4739583333333333, 0, 0.45, 0.5208333333333334, 121, 0.55, 0.671875, 83, 0.73,
				0.9479166666666666, 0, 0.77, 0.875, 0, 1, 0.4739583333333333, 0 });
		fillGradient(gradients, "SVGID_15_", new double[] { 0, 0.4739583333333333, 0, 0.45, 0.5208333333333334, 121, 0.55, 0.671875, 83, 0.73,
				0.9479166666666666, 0, 0.77, 0.875, 0, 1, 0.4739583333333333, 0 });
		fillGradient(gradients, "SVGID_16_", new double[] { 0, 0.5208333333333334, 121, 0.16, 0.6354166666666666, 93, 0.47, 0.9322916666666666, 17, 0.89,
				0.5989583333333334, 0, 1, 0.4739583333333333, 0 });
		fillGradient(gradients, "SVGID_17_", new double[] { 0, 0.4739583333333333, 0, 0.45, 0.5208333333333334, 121, 0.55, 0.671875, 83, 0.73,
				0.9479166666666666, 0, 0.77, 0.875, 0, 1, 0.4739583333333333, 0 });
		// Group_1 goes into fills rather than gradients, and its array has six values, against 21,
		// 18 and 15 for the arrays above.
		fillGradient(fills, "Group_1", new double[] { 0, 0.3958333333333333, 0, 1, 0.5208333333333334, 121 });
	}

	@Override
	public ValveSVG9 copy() {
		// copyobject must hold a ValveSVG9 before copyproperties runs, because that method casts
		// it back to this type. Any other type would throw ClassCastException at the cast.
		copyobject = new ValveSVG9();
		return copyproperties();
	}
	
	@Override
	public ValveSVG9 copyproperties() {
		// The base call comes first and its return value is ignored. The cast then returns
		// copyobject as a ValveSVG9, which only holds when copy assigned it.
		super.copyproperties();
		return (ValveSVG9)copyobject;
	}
	
}
