/*
 * Binds a tank graphic to svg/tanks/Tank 48.svg with type tag tanksvg48 and fills nine gradient
 * ids, eight of them from one shared three-row table. copy and copyproperties produce a new
 * Tank48SVG through the parent's copying.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank48SVG extends SVGObject {
	public Tank48SVG() {
		setFilepath("svg/tanks/Tank 48.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "tanksvg48";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		double[] temp = null;
		temp = new double[] {
			0.010, 0.7864583333333334, 0.000000, 
			0.5, 0.25, 191.000000,
			1, 0.7916666666666666, 0.000000
		};
		fillGradient(gradients,"SVGID_1_", temp);
		fillGradient(gradients,"SVGID_2_", temp);
		fillGradient(gradients,"SVGID_3_", temp);
		fillGradient(gradients,"SVGID_4_", temp);
		// SVGID_5_ alone gets a separate table. It matches temp except for its middle row, which
		// is 0.5, 0.8072916666666666, 49 instead of 0.5, 0.25, 191.
		fillGradient(gradients,"SVGID_5_", new double[] {0.010, 0.7864583333333334, 0.000000, 
			0.5, 0.8072916666666666, 49.000000,
			1, 0.7916666666666666, 0.000000
		});
		fillGradient(gradients,"SVGID_6_", temp);
		fillGradient(gradients,"SVGID_7_", temp);
		fillGradient(gradients,"SVGID_8_", temp);
		fillGradient(gradients,"SVGID_9_", temp);
	}

	@Override
	public Tank48SVG copy() {
		copyobject = new Tank48SVG();
		return copyproperties();
	}

	@Override
	public Tank48SVG copyproperties() {
		super.copyproperties();
		return (Tank48SVG) copyobject;
	}
}
