/*
 * Defines the third conveyor graphic the same way as its siblings. The constructor sets the SVG
 * path and initForCloud sets __type to "conveyor3". fillGradients adds arrays to the inherited
 * gradients and fills after the parent's own entries. copy creates a new ConveyorSVG3, which
 * copyproperties returns through the shared copyobject field.
 */
package tesla.scada2.model.objects.svg.conveyors;

import tesla.scada2.model.objects.svg.SVGObject;

public class ConveyorSVG3 extends SVGObject {

	public ConveyorSVG3() {
		super();
		setFilepath("svg/conveyor/Conveyor 3.svg");
	}
	
	@Override
	public void initForCloud()
	{
		this.__type="conveyor3";
	}
	
	@Override
	public void fillGradients() {
		// The inherited entries come first.
		super.fillGradients();
		// SVGID_1_ and SVGID_2_ each have four runs of three and differ only in the first values
		// of the middle runs: 0.44 and 0.51 here, 0.35 and 0.45 in SVGID_2_.
		fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.9166666666666666, 21, 0.44, 0.9010416666666666, 25,
				0.51, 0.8541666666666666, 37, 1, 0.8072916666666666, 49 });
		fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.9166666666666666, 21, 0.35, 0.9010416666666666, 25,
				0.45, 0.8541666666666666, 37, 1, 0.8072916666666666, 49 });
		// The runs are counted 0 to 28, 29 in all. Runs 1 to 25 repeat the same values, and only
		// runs 0, 26, 27 and 28 differ.
		fillGradient(fills, "Group_Conveyor_Unit",
				new double[] { 0, 0.7135416666666666, 0, 1, 0.8072916666666666, 49, 2, 0.8072916666666666, 49, 3,
						0.8072916666666666, 49, 4, 0.8072916666666666, 49, 5, 0.8072916666666666, 49, 6, 0.8072916666666666,
						49, 7, 0.8072916666666666, 49, 8, 0.8072916666666666, 49, 9, 0.8072916666666666, 49, 10,
						0.8072916666666666, 49, 11, 0.8072916666666666, 49, 12, 0.8072916666666666, 49, 13,
						0.8072916666666666, 49, 14, 0.8072916666666666, 49, 15, 0.8072916666666666, 49, 16,
						0.8072916666666666, 49, 17, 0.8072916666666666, 49, 18, 0.8072916666666666, 49, 19,
						0.8072916666666666, 49, 20, 0.8072916666666666, 49, 21, 0.8072916666666666, 49, 22,
						0.8072916666666666, 49, 23, 0.8072916666666666, 49, 24, 0.8072916666666666, 49, 25,
						0.8072916666666666, 49, 26, 0.609375, 99, 27, 0.5, 0, 28, 0.7916666666666666, 0 });
		fillGradient(fills, "Group_Weigh_Box", new double[] { 0, 0.4583333333333333, 0, 1, 0.9270833333333334, 0, 2,
				0.9270833333333334, 0 });
		fillGradient(fills, "Group_Support_Stand",
				new double[] { 0, 0.8072916666666666, 49, 1, 0.9479166666666666, 13, 2, 0.9479166666666666, 13 });
		fillGradient(fills, "Group_Fitting", new double[] { 0, 0.9895833333333334, 0, 1, 0.9895833333333334, 0, 2,
				0.9895833333333334, 0, 3, 0.9895833333333334, 0 });
		fillGradient(fills, "Group_Fitting_Unit",
				new double[] { 0, 0.4114583333333333, 149, 1, 0.4895833333333333, 129, 2, 0.4895833333333333, 129, 3,
						0.4895833333333333, 129, 4, 0.5885416666666666, 0, 5, 0.5885416666666666, 0 });
		fillGradient(fills, "Group_Motor_Unit",
				new double[] { 0, 0.609375, 99, 1, 0.9895833333333334, 0, 2, 0.9270833333333334, 0, 3, 0.8072916666666666,
						49 });
		fillGradient(fills, "Group_Holder", new double[] { 0, 0.9479166666666666, 13, 1, 0.9479166666666666, 13 });
	}
	
	@Override
	public ConveyorSVG3 copy() {
		// copyobject must hold a ConveyorSVG3 before copyproperties runs, because that method
		// casts the field to ConveyorSVG3 on return.
		copyobject = new ConveyorSVG3();
		return (ConveyorSVG3) copyproperties();
	}

	@Override
	public ConveyorSVG3 copyproperties() {
		// Hands the work to the inherited copyproperties, then returns copyobject narrowed to this
		// class.
		super.copyproperties();
		return (ConveyorSVG3) copyobject;
	}
}
