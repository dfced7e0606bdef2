/*
 * Describes the water graphic backed by Water 41.svg with type string water41. fillGradients adds
 * fifteen gradient ids and a single fill group after the superclass entries. Most ids repeat a few
 * shared value lists, and each repeat is its own call. copy stores a new WaterSVG41 in copyobject,
 * and copyproperties runs the superclass copy and returns that object.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG41 extends SVGObject {

	public WaterSVG41() {
		setFilepath("svg/water/Water 41.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "water41";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		// SVGID_1_ and SVGID_2_ share six groups led by 0.0, 0.5, 0.57, 0.71, 0.92 and 1.0. The
		// first and last groups match in their other two values, 0.4322916666666667 and 0.0.
		fillGradient(gradients, "SVGID_1_", 0.0,0.4322916666666667,0.0,0.5,0.16145833333333334,214.0,0.57,0.3020833333333333,177.0,0.71,0.6875,79.0,0.92,0.6979166666666666,0.0,1.0,0.4322916666666667,0.0);
		fillGradient(gradients, "SVGID_2_", 0.0,0.4322916666666667,0.0,0.5,0.16145833333333334,214.0,0.57,0.3020833333333333,177.0,0.71,0.6875,79.0,0.92,0.6979166666666666,0.0,1.0,0.4322916666666667,0.0);
		// SVGID_3_ to SVGID_7_ and SVGID_10_ to SVGID_15_ all repeat one five-group list led by
		// 0.0, 0.45, 0.58, 0.84 and 1.0. Each id has its own call, so editing one line changes
		// only that id.
		fillGradient(gradients, "SVGID_3_", 0.0,0.3229166666666667,0.0,0.45,0.8854166666666666,29.0,0.58,0.9635416666666666,0.0,0.84,0.5885416666666666,0.0,1.0,0.3229166666666667,0.0);
		fillGradient(gradients, "SVGID_4_", 0.0,0.3229166666666667,0.0,0.45,0.8854166666666666,29.0,0.58,0.9635416666666666,0.0,0.84,0.5885416666666666,0.0,1.0,0.3229166666666667,0.0);
		fillGradient(gradients, "SVGID_5_", 0.0,0.3229166666666667,0.0,0.45,0.8854166666666666,29.0,0.58,0.9635416666666666,0.0,0.84,0.5885416666666666,0.0,1.0,0.3229166666666667,0.0);
		fillGradient(gradients, "SVGID_6_", 0.0,0.3229166666666667,0.0,0.45,0.8854166666666666,29.0,0.58,0.9635416666666666,0.0,0.84,0.5885416666666666,0.0,1.0,0.3229166666666667,0.0);
		fillGradient(gradients, "SVGID_7_", 0.0,0.3229166666666667,0.0,0.45,0.8854166666666666,29.0,0.58,0.9635416666666666,0.0,0.84,0.5885416666666666,0.0,1.0,0.3229166666666667,0.0);
		// SVGID_8_ and SVGID_9_ share a four-group list led by 0.0, 0.19, 0.57 and 1.0, and sit
		// between the two runs of the five-group list.
		fillGradient(gradients, "SVGID_8_", 0.0,0.8854166666666666,29.0,0.19,0.9791666666666666,5.0,0.57,0.7708333333333334,0.0,1.0,0.4322916666666667,0.0);
		fillGradient(gradients, "SVGID_9_", 0.0,0.8854166666666666,29.0,0.19,0.9791666666666666,5.0,0.57,0.7708333333333334,0.0,1.0,0.4322916666666667,0.0);
		fillGradient(gradients, "SVGID_10_", 0.0,0.3229166666666667,0.0,0.45,0.8854166666666666,29.0,0.58,0.9635416666666666,0.0,0.84,0.5885416666666666,0.0,1.0,0.3229166666666667,0.0);
		fillGradient(gradients, "SVGID_11_", 0.0,0.3229166666666667,0.0,0.45,0.8854166666666666,29.0,0.58,0.9635416666666666,0.0,0.84,0.5885416666666666,0.0,1.0,0.3229166666666667,0.0);
		fillGradient(gradients, "SVGID_12_", 0.0,0.3229166666666667,0.0,0.45,0.8854166666666666,29.0,0.58,0.9635416666666666,0.0,0.84,0.5885416666666666,0.0,1.0,0.3229166666666667,0.0);
		fillGradient(gradients, "SVGID_13_", 0.0,0.3229166666666667,0.0,0.45,0.8854166666666666,29.0,0.58,0.9635416666666666,0.0,0.84,0.5885416666666666,0.0,1.0,0.3229166666666667,0.0);
		fillGradient(gradients, "SVGID_14_", 0.0,0.3229166666666667,0.0,0.45,0.8854166666666666,29.0,0.58,0.9635416666666666,0.0,0.84,0.5885416666666666,0.0,1.0,0.3229166666666667,0.0);
		fillGradient(gradients, "SVGID_15_", 0.0,0.3229166666666667,0.0,0.45,0.8854166666666666,29.0,0.58,0.9635416666666666,0.0,0.84,0.5885416666666666,0.0,1.0,0.3229166666666667,0.0);
		// Group_Handle is the only fills entry here, with one group led by 0.0.
		fillGradient(fills, "Group_Handle", 0.0,0.6927083333333334,0.0);
	}
	
	@Override
	public WaterSVG41 copy() {
		// Because copyobject is assigned before copyproperties runs, the cast in copyproperties
		// finds a WaterSVG41.
		copyobject = new WaterSVG41();
		return (WaterSVG41) copyproperties();
	}
	
	@Override
	public WaterSVG41 copyproperties() {
		// The superclass copy runs first, then the same copyobject is returned typed as
		// WaterSVG41.
		super.copyproperties();
		return (WaterSVG41) copyobject;
	}

}
