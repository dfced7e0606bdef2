/*
 * Ties a conveyor graphic to its SVG path and the type string "conveyor10". fillGradients runs the
 * base version, then adds two gradient ids and three fill groups. copy routes a fresh instance
 * through copyproperties.
 */
package tesla.scada2.model.objects.svg.conveyors;

import tesla.scada2.model.objects.svg.SVGObject;

public class ConveyorSVG10 extends SVGObject {

	public ConveyorSVG10() {
		setFilepath("svg/conveyor/Conveyor 10.svg");

	}
	
	@Override
	public void initForCloud() {
		this.__type = "conveyor10";	
	}
	
	@Override
	public void fillGradients() {
		
		super.fillGradients();
		
		// This array has twelve values while SVGID_2_ has nine, so array lengths differ per id.
		fillGradient(gradients, "SVGID_1_", new double[]{0,0.875,0,0.28,0.9010416666666666,0,0.5,0.953125,11,1,0.921875,19});
		fillGradient(gradients, "SVGID_2_", new double[]{0,0.40625,151,0.5,0.125,223,1,0.40625,151});
		
		fillGradient(fills, "Group_Handle", new double[]{0,0.4739583333333333,0});
		fillGradient(fills, "Group_Yellow_Stripe", new double[]{0,0.671875,83});
		// Eighteen values in six groups whose first members count 0 to 5, the other two values
		// being the same in every group.
		fillGradient(fills, "Group_Black_Stripe", new double[]{0,0.3958333333333333,0,
				1,0.3958333333333333,0,
				2,0.3958333333333333,0,
				3,0.3958333333333333,0,
				4,0.3958333333333333,0,
				5,0.3958333333333333,0});
	}
	
	@Override
	public ConveyorSVG10 copy() {
		copyobject = new ConveyorSVG10();
		
		return copyproperties();	
	}
	
	@Override
	public ConveyorSVG10 copyproperties() {

		super.copyproperties();
		
		return (ConveyorSVG10) this.copyobject;
	}


}
