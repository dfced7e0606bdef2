/*
 * Binds the object to the "Food 25.svg" drawing and tags it "food25". It adds one gradient and
 * clones itself through copyobject.
 */
package tesla.scada2.model.objects.svg.food;

import tesla.scada2.model.objects.svg.SVGObject;

public class FoodSVG25 extends SVGObject {

	public FoodSVG25() {
		super();
		setFilepath("svg/food/Food 25.svg");
	}
	
	public void initForCloud() {
		__type = "food25";
	} 
	
	public void fillGradients() {
		super.fillGradients();
		
		// Four triples at 0.0, 0.35, 0.65 and 1.0; the middle two carry the same pair.
		fillGradient(gradients, "SVGID_1_", new double[]{0.0, 0.8072916666666666, 0.0, 0.35, 0.25, 191.0, 0.65, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
	}
	
	public FoodSVG25 copy() {
		copyobject = new FoodSVG25();
		return copyproperties();
	}

	public FoodSVG25 copyproperties() {
		super.copyproperties();
		return (FoodSVG25)copyobject;		
	}

}
