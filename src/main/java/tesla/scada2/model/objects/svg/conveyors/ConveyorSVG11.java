/*
 * Ties a conveyor graphic to its SVG path and the type string "conveyor11". fillGradients runs the
 * base version, then adds four gradient ids and two fill groups. copy routes a fresh instance
 * through copyproperties.
 */
package tesla.scada2.model.objects.svg.conveyors;

import tesla.scada2.model.objects.svg.SVGObject;

public class ConveyorSVG11 extends SVGObject {

	public ConveyorSVG11() {
		setFilepath("svg/conveyor/Conveyor 11.svg");

	}

	@Override
	public void initForCloud() {
		this.__type = "conveyor11";	
	}
	
	@Override
	public void fillGradients() {
		
		super.fillGradients();
		
		// SVGID_1_ and SVGID_2_ receive identical nine-value arrays.
		fillGradient(gradients, "SVGID_1_", new double[]{0,0.6927083333333334,0,0.5,0.25,191,1,0.6927083333333334,0});
		fillGradient(gradients, "SVGID_2_", new double[]{0,0.6927083333333334,0,0.5,0.25,191,1,0.6927083333333334,0});
		// This is the only twelve-value array in this class.
		fillGradient(gradients, "SVGID_3_", new double[]{0,0.875,0,0.38,0.9010416666666666,0,0.58,0.953125,11,1,0.921875,19});
		fillGradient(gradients, "SVGID_4_", new double[]{0,0.5052083333333334,125,0.5,0.08333333333333333,233,1,0.5052083333333334,125});
		
		// Six values: the same three-value group repeated, with first members 0 and 1.
		fillGradient(fills, "Group_Yellow_Stripe", new double[]{0,0.671875,83,1,0.671875,83});
		fillGradient(fills, "Group_Handle", new double[]{0,0.4739583333333333,0});
	}

	@Override
	public ConveyorSVG11 copy() {
		copyobject = new ConveyorSVG11();
		
		return copyproperties();	
	}
	
	@Override
	public ConveyorSVG11 copyproperties() {

		super.copyproperties();
		
		return (ConveyorSVG11) this.copyobject;
	}


}
