/*
 * Defines the fourth conveyor graphic. The constructor sets its SVG path, initForCloud sets __type
 * to "conveyor4" and fillGradients adds SVGID arrays to the inherited gradients and Group arrays
 * to fills. copy puts a new ConveyorSVG4 in the shared copyobject field, and copyproperties
 * returns that field cast to this class.
 */
package tesla.scada2.model.objects.svg.conveyors;

import tesla.scada2.model.objects.svg.SVGObject;

public class ConveyorSVG4 extends SVGObject {

	public ConveyorSVG4() {
		super();
		setFilepath("svg/conveyor/Conveyor 4.svg");
	}
	
	@Override
	public void initForCloud()
	{
		this.__type="conveyor4";
	}
	
	@Override
	public void fillGradients() {
		// The parent's entries are set up before these.
		super.fillGradients();
		// SVGID_1_ to SVGID_6_ have three runs at 0, 0.5 and 1 and share the same middle and last
		// runs. SVGID_4_ and SVGID_5_ start with 0.25, 191, while 1, 2, 3 and 6 start with
		// 0.6927083333333334, 0.
		fillGradient(gradients, "SVGID_1_",
				new double[] { 0, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_2_",
				new double[] { 0, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_3_",
				new double[] { 0, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_4_", new double[] { 0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_5_", new double[] { 0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_6_",
				new double[] { 0, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
		// SVGID_7_ to SVGID_12_ have only two runs, at 0 and 1, with no middle run.
		fillGradient(gradients, "SVGID_7_", new double[] { 0, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_8_", new double[] { 0, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_9_", new double[] { 0, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_10_", new double[] { 0, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_11_", new double[] { 0, 0.25, 191, 1, 0.6927083333333334, 0 });
		fillGradient(gradients, "SVGID_12_", new double[] { 0, 0.25, 191, 1, 0.6927083333333334, 0 });
		// Group arrays count their runs 0, 1, 2 and so on. Group_Weigh_Belt, Group_Lower_Body and
		// Group_Motor have one run each.
		fillGradient(fills, "Group_Middle_Body", new double[] { 0, 0.40625, 151, 1, 0.7916666666666666, 0 });
		fillGradient(fills, "Group_Box1", new double[] { 0, 0.609375, 99, 1, 0.609375, 99 });
		fillGradient(fills, "Group_Weigh_Belt", new double[] { 0, 0.40625, 151 });
		// Twelve runs, 0 to 11, all with the same values, like the five runs of Group_Body.
		fillGradient(fills, "Group_Connector", new double[] { 0, 0.609375, 99, 1, 0.609375, 99, 2, 0.609375, 99, 3,
				0.609375, 99, 4, 0.609375, 99, 5, 0.609375, 99, 6, 0.609375, 99, 7, 0.609375, 99, 8, 0.609375, 99, 9,
				0.609375, 99, 10, 0.609375, 99, 11, 0.609375, 99 });
		fillGradient(fills, "Group_Body",
				new double[] { 0, 0.609375, 99, 1, 0.609375, 99, 2, 0.609375, 99, 3, 0.609375, 99, 4, 0.609375, 99 });
		fillGradient(fills, "Group_Lower_Body", new double[] { 0, 0.609375, 99 });
		fillGradient(fills, "Group_Motor", new double[] { 0, 0.9895833333333334, 0 });
		fillGradient(fills, "Group_Control_Unit", new double[] { 0, 0.7864583333333334, 0, 1, 0.9895833333333334, 0 });
	}
	
	@Override
	public ConveyorSVG4 copy() {
		// copyobject is set first because copyproperties casts it to ConveyorSVG4 on return.
		copyobject = new ConveyorSVG4();
		return (ConveyorSVG4) copyproperties();
	}

	@Override
	public ConveyorSVG4 copyproperties() {
		// Runs the inherited copy step, then returns the same copyobject typed as this class.
		super.copyproperties();
		return (ConveyorSVG4) copyobject;
	}
}
