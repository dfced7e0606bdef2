/*
 * Describes a fixed picture as an SVGObject. The constructor names its SVG file, initForCloud sets
 * "food21", and fillGradients adds seven gradient ids and five fill groups after the base entries.
 * copy puts a new instance in the shared copyobject field, which copyproperties then returns cast
 * to FoodSVG21.
 */
package tesla.scada2.model.objects.svg.food;

import tesla.scada2.model.objects.svg.SVGObject;

public class FoodSVG21 extends SVGObject {

    /**
     * copyobject must be assigned here before copyproperties reads it.
     */
    @Override
    public FoodSVG21 copy() {
        copyobject = new FoodSVG21();
        return copyproperties();
    }

    /**
     * Returns copyobject cast to FoodSVG21 after the base step; the cast fails for any other
     * subtype.
     */
    @Override
    public FoodSVG21 copyproperties() {
        super.copyproperties();
        return (FoodSVG21) copyobject;
    }

    public FoodSVG21() {
        setFilepath("svg/food/Food 21.svg");
    }

    @Override
    public void initForCloud() {
        __type = "food21";
    }

    /**
     * Base entries come first, then SVGID_1_ to SVGID_7_ in gradients, then five groups in fills
     * with 3 to 9 values each.
     */
    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[] {0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0}); 
        fillGradient(gradients, "SVGID_2_", new double[] {0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0}); 
        fillGradient(gradients, "SVGID_3_", new double[] {0.01,0.7864583333333334,0.0,0.5,0.9583333333333334,0.0,1.0,0.7864583333333334,0.0}); 
        fillGradient(gradients, "SVGID_4_", new double[] {0.0,0.25,191.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0}); 
        fillGradient(gradients, "SVGID_5_", new double[] {0.0,0.25,191.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0}); 
        fillGradient(gradients, "SVGID_6_", new double[] {0.0,0.9375,15.0,0.5,0.23958333333333334,193.0,1.0,0.9375,15.0}); 
        fillGradient(gradients, "SVGID_7_", new double[] {0.0,0.9375,15.0,0.5,0.23958333333333334,193.0,1.0,0.9375,15.0}); 
        fillGradient(fills, "Group_Rear_Support", new double[] {0.0,0.4739583333333333,0.0}); 
        fillGradient(fills, "Group_Support_Steels", new double[] {0.0,0.5833333333333334,0.0,1.0,0.5833333333333334,0.0}); 
        fillGradient(fills, "Group_Display", new double[] {0.0,0.40625,151.0,1.0,0.5885416666666666,0.0,2.0,0.875,31.0}); 
        fillGradient(fills, "Group_Indicators", new double[] {0.0,0.20833333333333334,201.0,1.0,0.20833333333333334,201.0}); 
        fillGradient(fills, "Group_Base_Support", new double[] {0.0,0.23958333333333334,193.0,1.0,0.23958333333333334,193.0});
    }
}
