/*
 * Links an SVGObject to the "Hvac 12" drawing and supplies its colour data. The constructor sets
 * the SVG file, initForCloud sets the "hvac12" type tag, and fillGradients adds twenty-one
 * gradients and fill values for eight groups to the inherited gradients and fills after the base
 * class has filled its own. copy stores a new HvacSVG12 in copyobject and then calls
 * copyproperties, which runs the superclass copy and casts copyobject back. The two copy methods
 * therefore share copyobject and depend on that call order.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

public class HvacSVG12 extends SVGObject{
	public HvacSVG12() {
		super();
		// The concatenation yields "svg/hvac/Hvac 12.svg".
		setFilepath("svg/hvac/"+"Hvac 12"+".svg");
	}
	@Override
	public void initForCloud() {
		__type = "hvac12";
	}
	@Override
	public void fillGradients() { // values come in groups of 3 per stop or sub-element: position, then two colour components
		super.fillGradients();
		// SVGID_1_ and SVGID_2_ are identical, begin at 0.01 and have matching end stops.
		fillGradient(gradients, "SVGID_1_", new double[] { 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
		fillGradient(gradients, "SVGID_2_", new double[] { 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
		// Seventeen gradients, SVGID_3_ through SVGID_19_, use this same three-stop array, so a
		// change to their look has to be repeated on each line.
		fillGradient(gradients, "SVGID_3_", new double[] { 0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334, 117.0, 1.0, 0.6614583333333334, 0.0 });
		fillGradient(gradients, "SVGID_4_", new double[] { 0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334, 117.0, 1.0, 0.6614583333333334, 0.0 });
		fillGradient(gradients, "SVGID_5_", new double[] { 0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334, 117.0, 1.0, 0.6614583333333334, 0.0 });
		fillGradient(gradients, "SVGID_6_", new double[] { 0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334, 117.0, 1.0, 0.6614583333333334, 0.0 });
		fillGradient(gradients, "SVGID_7_", new double[] { 0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334, 117.0, 1.0, 0.6614583333333334, 0.0 });
		fillGradient(gradients, "SVGID_8_", new double[] { 0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334, 117.0, 1.0, 0.6614583333333334, 0.0 });
		fillGradient(gradients, "SVGID_9_", new double[] { 0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334, 117.0, 1.0, 0.6614583333333334, 0.0 });
		fillGradient(gradients, "SVGID_10_", new double[] { 0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334, 117.0, 1.0, 0.6614583333333334, 0.0 });
		fillGradient(gradients, "SVGID_11_", new double[] { 0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334, 117.0, 1.0, 0.6614583333333334, 0.0 });
		fillGradient(gradients, "SVGID_12_", new double[] { 0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334, 117.0, 1.0, 0.6614583333333334, 0.0 });
		fillGradient(gradients, "SVGID_13_", new double[] { 0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334, 117.0, 1.0, 0.6614583333333334, 0.0 });
		fillGradient(gradients, "SVGID_14_", new double[] { 0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334, 117.0, 1.0, 0.6614583333333334, 0.0 });
		fillGradient(gradients, "SVGID_15_", new double[] { 0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334, 117.0, 1.0, 0.6614583333333334, 0.0 });
		fillGradient(gradients, "SVGID_16_", new double[] { 0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334, 117.0, 1.0, 0.6614583333333334, 0.0 });
		fillGradient(gradients, "SVGID_17_", new double[] { 0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334, 117.0, 1.0, 0.6614583333333334, 0.0 });
		fillGradient(gradients, "SVGID_18_", new double[] { 0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334, 117.0, 1.0, 0.6614583333333334, 0.0 });
		fillGradient(gradients, "SVGID_19_", new double[] { 0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334, 117.0, 1.0, 0.6614583333333334, 0.0 });
		// The stops at 0.0 and 0.5 carry the same pair, so the values stay constant over the first
		// half and change only toward the stop at 1.0. The array wraps onto a second line but
		// equals SVGID_21_'s.
		fillGradient(gradients, "SVGID_20_", new double[] { 0.0, 0.4427083333333333, 141.0, 0.5, 0.4427083333333333, 141.0, 1.0,
				 0.828125, 43.0 });
		fillGradient(gradients, "SVGID_21_", new double[] { 0.0, 0.4427083333333333, 141.0, 0.5, 0.4427083333333333, 141.0, 1.0, 0.828125, 43.0 });
	
		// Twenty-eight sub-elements are indexed 0 to 27. Indices 0 to 17 share one pair and 18 to
		// 27 share another, so the change happens at index 18.
		fillGradient(fills, "Group_Inlet_Outlet", new double[] { 0.0, 0.5885416666666666, 0.0, 1.0, 0.5885416666666666, 0.0, 2.0, 0.5885416666666666, 0.0, 3.0, 0.5885416666666666, 0.0, 4.0, 0.5885416666666666, 0.0, 5.0, 0.5885416666666666, 0.0, 6.0, 0.5885416666666666, 0.0, 7.0, 0.5885416666666666, 0.0, 8.0, 0.5885416666666666, 0.0, 9.0, 0.5885416666666666, 0.0, 10.0, 0.5885416666666666, 0.0, 11.0, 0.5885416666666666, 0.0, 12.0, 0.5885416666666666, 0.0, 13.0, 0.5885416666666666, 0.0, 14.0, 0.5885416666666666, 0.0, 15.0, 0.5885416666666666, 0.0, 16.0, 0.5885416666666666, 0.0, 17.0, 0.5885416666666666, 0.0, 18.0, 0.9895833333333334, 0.0, 19.0, 0.9895833333333334, 0.0, 20.0, 0.9895833333333334, 0.0, 21.0, 0.9895833333333334, 0.0, 22.0, 0.9895833333333334, 0.0, 23.0, 0.9895833333333334, 0.0, 24.0, 0.9895833333333334, 0.0, 25.0, 0.9895833333333334, 0.0, 26.0, 0.9895833333333334, 0.0, 27.0, 0.9895833333333334, 0.0 });
		// Two sub-elements, each with its own pair.
		fillGradient(fills, "Group_Button_Box", new double[] { 0.0, 0.40625, 151.0, 1.0, 0.20833333333333334, 201.0 });
		fillGradient(fills, "Group_Green_Button", new double[] { 0.0, 0.3229166666666667, 0.0 });
		// Two identical entries, wrapped over two lines.
		fillGradient(fills, "Group_Supply", new double[] { 0.0, 0.5364583333333334, 117.0,
				1.0, 0.5364583333333334, 117.0 });
		fillGradient(fills, "Group_Control_Boxes", new double[] { 0.0, 0.4427083333333333, 141.0, 1.0, 0.4427083333333333, 141.0, 2.0, 0.4427083333333333, 141.0, 3.0, 0.4427083333333333, 141.0, 4.0, 0.4427083333333333, 141.0, 5.0, 0.4427083333333333, 141.0 });
		fillGradient(fills, "Group_Tuners", new double[] { 0.0, 0.5364583333333334, 117.0, 1.0, 0.5364583333333334, 117.0, 2.0, 0.5364583333333334, 117.0 });
		fillGradient(fills, "Group_Orange_Layer", new double[] { 0.0, 0.9270833333333334, 0.0, 1.0, 0.9270833333333334, 0.0, 2.0, 0.9270833333333334, 0.0, 3.0, 0.9270833333333334, 0.0, 4.0, 0.9270833333333334, 0.0, 5.0, 0.9270833333333334, 0.0, 6.0, 0.9270833333333334, 0.0, 7.0, 0.9270833333333334, 0.0 });
		// Three sub-elements have different second values and a third value of 0.
		fillGradient(fills, "Group_Power_Cable", new double[] { 0.0, 0.7916666666666666, 0.0, 1.0, 0.5885416666666666, 0.0, 2.0, 0.3958333333333333, 0.0 });
		
	}

	@Override
	public HvacSVG12 copy() {
			copyobject = new HvacSVG12();
			// The cast succeeds because copyobject was assigned an HvacSVG12 on the line above.
			return (HvacSVG12)copyproperties();
		}
	@Override
	public HvacSVG12 copyproperties() {
		// If this is called without copy, the cast throws ClassCastException when copyobject holds
		// another type and yields null when copyobject is null.
		super.copyproperties();
		return (HvacSVG12)copyobject;
	}

}
