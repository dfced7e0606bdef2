/*
 * Describes a small fixed picture as an SVGObject. It names its SVG file, sets the type "food22"
 * for initForCloud, and adds two fill groups after the base ones; copy and copyproperties pass the
 * new instance through the inherited copyobject field.
 */
package tesla.scada2.model.objects.svg.food;

import tesla.scada2.model.objects.svg.SVGObject;

public class FoodSVG22 extends SVGObject {

    @Override
    public FoodSVG22 copy() {
        copyobject = new FoodSVG22();
        return copyproperties();
    }

    @Override
    public FoodSVG22 copyproperties() {
        super.copyproperties();
        return (FoodSVG22) copyobject;
    }

    public FoodSVG22() {
        setFilepath("svg/food/Food 22.svg");
    }

    @Override
    public void initForCloud() {
        __type = "food22";
    }

    /**
     * No gradient ids are added here, only Group_Holder and Group_Air_Filter in fills, each with
     * six values.
     */
    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(fills, "Group_Holder", new double[] {0.0,0.20833333333333334,201.0,1.0,0.609375,99.0}); 
        fillGradient(fills, "Group_Air_Filter", new double[] {0.0,0.40625,151.0,1.0,0.11458333333333333,226.0}); 
    }
}
