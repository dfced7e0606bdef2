/*
 * Defines the fifth conveyor graphic. The constructor sets its SVG path and initForCloud sets
 * __type to "conveyor5". fillGradients adds eight SVGID arrays to the inherited gradients and four
 * Group arrays to fills. copy and copyproperties share the inherited copyobject field, so copy
 * sets it to a new ConveyorSVG5 before copyproperties returns it.
 */
package tesla.scada2.model.objects.svg.conveyors;

import tesla.scada2.model.objects.svg.SVGObject;

public class ConveyorSVG5 extends SVGObject {

	public ConveyorSVG5() {
		super();
		setFilepath("svg/conveyor/Conveyor 5.svg");
	}
	
	@Override
	public void initForCloud()
	{
		this.__type="conveyor5";
	}
	
	@Override
	public void fillGradients() {
		// The inherited entries are added first.
		super.fillGradients();
		// SVGID_1_ to SVGID_8_ share one set of three runs. The first and last runs are equal, so
		// the array is symmetric around its middle run at 0.5.
		fillGradient(gradients, "SVGID_1_",
				new double[] { 0, 0.8072916666666666, 49, 0.5, 0.2864583333333333, 181, 1, 0.8072916666666666, 49 });
		fillGradient(gradients, "SVGID_2_",
				new double[] { 0, 0.8072916666666666, 49, 0.5, 0.2864583333333333, 181, 1, 0.8072916666666666, 49 });
		fillGradient(gradients, "SVGID_3_",
				new double[] { 0, 0.8072916666666666, 49, 0.5, 0.2864583333333333, 181, 1, 0.8072916666666666, 49 });
		fillGradient(gradients, "SVGID_4_",
				new double[] { 0, 0.8072916666666666, 49, 0.5, 0.2864583333333333, 181, 1, 0.8072916666666666, 49 });
		fillGradient(gradients, "SVGID_5_",
				new double[] { 0, 0.8072916666666666, 49, 0.5, 0.2864583333333333, 181, 1, 0.8072916666666666, 49 });
		fillGradient(gradients, "SVGID_6_",
				new double[] { 0, 0.8072916666666666, 49, 0.5, 0.2864583333333333, 181, 1, 0.8072916666666666, 49 });
		fillGradient(gradients, "SVGID_7_",
				new double[] { 0, 0.8072916666666666, 49, 0.5, 0.2864583333333333, 181, 1, 0.8072916666666666, 49 });
		fillGradient(gradients, "SVGID_8_",
				new double[] { 0, 0.8072916666666666, 49, 0.5, 0.2864583333333333, 181, 1, 0.8072916666666666, 49 });
		// Group_V_Back and Group_Front_Support each have eight runs, 0 to 7, and within each group
		// every run holds the same values. The runs of Group_Conveyor_Unit all differ.
		fillGradient(fills, "Group_V_Back",
				new double[] { 0, 0.8541666666666666, 0, 1, 0.8541666666666666, 0, 2, 0.8541666666666666, 0, 3,
						0.8541666666666666, 0, 4, 0.8541666666666666, 0, 5, 0.8541666666666666, 0, 6, 0.8541666666666666, 0,
						7, 0.8541666666666666, 0 });
		fillGradient(fills, "Group_Horizontal_Unit",
				new double[] { 0, 0.8072916666666666, 49, 1, 0.8072916666666666, 49 });
		fillGradient(fills, "Group_Conveyor_Unit",
				new double[] { 0, 0.8072916666666666, 49, 1, 0.9895833333333334, 0, 2, 0.40625, 151 });
		fillGradient(fills, "Group_Front_Support",
				new double[] { 0, 0.9479166666666666, 13, 1, 0.9479166666666666, 13, 2, 0.9479166666666666, 13, 3,
						0.9479166666666666, 13, 4, 0.9479166666666666, 13, 5, 0.9479166666666666, 13, 6, 0.9479166666666666,
						13, 7, 0.9479166666666666, 13 });
	}
	
	@Override
	public ConveyorSVG5 copy() {
		// The new object must be in copyobject before copyproperties runs, since that method casts
		// the field to ConveyorSVG5.
		copyobject = new ConveyorSVG5();
		return (ConveyorSVG5) copyproperties();
	}

	@Override
	public ConveyorSVG5 copyproperties() {
		// Lets the parent work on copyobject, then returns it as a ConveyorSVG5.
		super.copyproperties();
		return (ConveyorSVG5) copyobject;
	}
}
