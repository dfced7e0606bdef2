/*
 * Describes one water graphic. The constructor points it at its SVG file, and initForCloud sets
 * __type to the string "water37". fillGradients adds numeric entries under SVG ids to the
 * inherited gradients collection and under group names to fills. copy builds a new WaterSVG37 and
 * passes it through copyproperties, which returns whatever copyobject holds, so copyobject must be
 * assigned before copyproperties runs.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG37 extends SVGObject {

	public WaterSVG37() {
		setFilepath("svg/water/Water 37.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "water37";
	}
	
	@Override
	public void fillGradients() {
		// super.fillGradients runs first, so the entries below are added after anything the
		// superclass puts into gradients and fills.
		super.fillGradients();
		// The values after each name come in groups of three: SVGID_1_ has nine values, so three
		// groups led by 0.01, 0.5 and 1.0. SVGID_1_ to SVGID_14_ all share this exact list except
		// SVGID_7_, whose other values differ in every group.
		fillGradient(gradients, "SVGID_1_", 0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0);
		fillGradient(gradients, "SVGID_2_", 0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0);
		fillGradient(gradients, "SVGID_3_", 0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0);
		fillGradient(gradients, "SVGID_4_", 0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0);
		fillGradient(gradients, "SVGID_5_", 0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0);
		fillGradient(gradients, "SVGID_6_", 0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0);
		fillGradient(gradients, "SVGID_7_", 0.01,0.5989583333333334,0.0,0.5,0.40625,151.0,1.0,0.5989583333333334,0.0);
		fillGradient(gradients, "SVGID_8_", 0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0);
		fillGradient(gradients, "SVGID_9_", 0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0);
		fillGradient(gradients, "SVGID_10_", 0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0);
		fillGradient(gradients, "SVGID_11_", 0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0);
		fillGradient(gradients, "SVGID_12_", 0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0);
		fillGradient(gradients, "SVGID_13_", 0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0);
		fillGradient(gradients, "SVGID_14_", 0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0);
		// Fills entries lead their groups with whole numbers rather than fractions:
		// Group_Motor_Unit has 33 values, which is eleven groups led by 0.0 through 10.0.
		fillGradient(fills, "Group_Motor_Unit", 0.0,0.7552083333333334,0.0,1.0,0.0,255.0,2.0,0.5364583333333334,0.0,3.0,0.5364583333333334,0.0,4.0,0.40625,151.0,5.0,0.40625,151.0,6.0,0.40625,151.0,7.0,0.40625,151.0,8.0,0.7916666666666666,0.0,9.0,0.40625,151.0,10.0,0.0,255.0);
		fillGradient(fills, "Group_Support", 0.0,0.5364583333333334,0.0,1.0,0.40625,151.0);
		fillGradient(fills, "Group_Group1", 0.0,0.609375,99.0,1.0,0.9895833333333334,0.0);
	}
	
	@Override
	public WaterSVG37 copy() {
		// The new object is built by this class's constructor, so its file path is already set
		// when copyproperties fills in the rest.
		copyobject = new WaterSVG37();
		return (WaterSVG37) copyproperties();
	}
	
	@Override
	public WaterSVG37 copyproperties() {
		// The cast succeeds only when copyobject holds a WaterSVG37, which copy ensures; if
		// copyobject is null, null is returned.
		super.copyproperties();
		return (WaterSVG37) copyobject;
	}

}
