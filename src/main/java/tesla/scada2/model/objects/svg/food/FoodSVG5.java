/*
 * Binds the object to the "Food 5.svg" drawing and tags it "food5". It registers three gradients
 * and six group fills after the inherited ones. copy clones it by setting copyobject to a new
 * instance before copyproperties casts it back.
 */
package tesla.scada2.model.objects.svg.food;

import tesla.scada2.model.objects.svg.SVGObject;

public class FoodSVG5 extends SVGObject {

	public FoodSVG5() {
		super();
		setFilepath("svg/food/Food 5.svg");
	}
	
	public void initForCloud() {
		__type = "food5";
	}	

	public void fillGradients() {
		super.fillGradients();
		
		// SVGID_1_ and SVGID_2_ are identical: they hold the same pair at 0.0 and 0.5, then change
		// at 1.0.
		fillGradient(gradients, "SVGID_1_", new double[]{0.0, 0.25, 191.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
		fillGradient(gradients, "SVGID_2_", new double[]{0.0, 0.25, 191.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
		// Four triples at 0.0, 0.5, 0.55 and 1.0; the first two carry the same pair.
		fillGradient(gradients, "SVGID_3_", new double[]{0.0, 0.359375, 163.0, 0.5, 0.359375, 163.0, 0.55, 0.2552083333333333, 189.0, 1.0, 0.23958333333333334, 193.0});
		fillGradient(fills, "Group_Belt_Support", new double[]{0.0, 0.3958333333333333, 0.0, 1.0, 0.3958333333333333, 0.0, 2.0, 0.3958333333333333, 0.0});
		fillGradient(fills, "Group_Connector", new double[]{0.0, 0.4583333333333333, 0.0, 1.0, 0.640625, 91.0});
		// All nine triples, 0.0 to 8.0, carry the same pair, which Group_Belt_Support above also
		// uses for each of its three.
		fillGradient(fills, "Group_Conveyor", new double[]{0.0, 0.3958333333333333, 0.0, 1.0, 0.3958333333333333, 0.0, 2.0, 0.3958333333333333, 0.0, 3.0, 0.3958333333333333, 0.0, 4.0, 0.3958333333333333, 0.0, 5.0, 0.3958333333333333, 0.0, 6.0, 0.3958333333333333, 0.0, 7.0, 0.3958333333333333, 0.0, 8.0, 0.3958333333333333, 0.0});
		// Both triples hold the same pair, as do those of Group_Labels_2 below.
		fillGradient(fills, "Group_Label", new double[]{0.0, 0.7447916666666666, 65.0, 1.0, 0.7447916666666666, 65.0});
		// Lists three pairs for indices 0 to 2, then repeats them in the same order for indices 3
		// to 5.
		fillGradient(fills, "Group_Axial", new double[]{0.0, 0.40625, 151.0, 1.0, 0.9895833333333334, 0.0, 2.0, 0.20833333333333334, 201.0, 3.0, 0.40625, 151.0, 4.0, 0.9895833333333334, 0.0, 5.0, 0.20833333333333334, 201.0});
		fillGradient(fills, "Group_Labels_2", new double[]{0.0, 0.4375, 143.0, 1.0, 0.4375, 143.0});
		
	}

	public FoodSVG5 copy() {
		copyobject = new FoodSVG5();
		return copyproperties();
	}

	public FoodSVG5 copyproperties() {
		super.copyproperties();
		// Valid only after copy() has put a new FoodSVG5 in copyobject.
		return (FoodSVG5)copyobject;		
	}

}
