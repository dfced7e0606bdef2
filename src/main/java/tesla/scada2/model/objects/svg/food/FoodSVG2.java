/*
 * Describes another fixed picture as an SVGObject. The constructor names its SVG file,
 * initForCloud sets the type string "food2", and fillGradients adds 22 gradient ids and one fill
 * group after the base entries. copy and copyproperties share the inherited copyobject field, so
 * copy must assign it before copyproperties casts and returns it.
 */
package tesla.scada2.model.objects.svg.food;

import tesla.scada2.model.objects.svg.SVGObject;

public class FoodSVG2 extends SVGObject {

    /**
     * Assigns a new FoodSVG2 to copyobject before delegating, because copyproperties reads that
     * field rather than taking a parameter.
     */
    @Override
    public FoodSVG2 copy() {
        copyobject = new FoodSVG2();
        return copyproperties();
    }

    /**
     * Returns copyobject cast to FoodSVG2 after the base step; the cast depends on copy having
     * stored an instance of this class.
     */
    @Override
    public FoodSVG2 copyproperties() {
        super.copyproperties();
        return (FoodSVG2) copyobject;
    }

    /**
     * Sets the relative SVG path, including its space, through setFilepath.
     */
    public FoodSVG2() {
        setFilepath("svg/food/Food 2.svg");
    }

    /**
     * Sets the inherited __type field to "food2", which distinguishes it from the other numbered
     * food pictures.
     */
    @Override
    public void initForCloud() {
        __type = "food2";
    }

    /**
     * The base entries are added first, then SVGID_1_ to SVGID_22_ in gradients, then
     * Group_Support in fills.
     */
    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[] {0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0}); 
        // SVGID_2_ uses numbers that differ from SVGID_1_, SVGID_3_ and SVGID_4_, even though all
        // four have nine values.
        fillGradient(gradients, "SVGID_2_", new double[] {0.0,0.6927083333333334,0.0,0.5,0.609375,99.0,1.0,0.25,191.0}); 
        fillGradient(gradients, "SVGID_3_", new double[] {0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0}); 
        fillGradient(gradients, "SVGID_4_", new double[] {0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0}); 
        // This array has twelve values rather than nine. SVGID_9_, SVGID_11_, SVGID_12_ and
        // SVGID_21_ repeat it, while SVGID_6_ uses a different twelve-value array.
        fillGradient(gradients, "SVGID_5_", new double[] {0.01,0.7864583333333334,0.0,0.18,0.8385416666666666,41.0,0.5,0.25,191.0,1.0,0.7916666666666666,0.0}); 
        fillGradient(gradients, "SVGID_6_", new double[] {0.01,0.7864583333333334,0.0,0.16,0.875,31.0,0.49,0.25,191.0,1.0,0.7864583333333334,0.0}); 
        fillGradient(gradients, "SVGID_7_", new double[] {0.01,0.7864583333333334,0.0,0.16,0.875,31.0,0.49,0.25,191.0,1.0,0.7864583333333334,0.0}); 
        fillGradient(gradients, "SVGID_8_", new double[] {0.01,0.5,0.0,0.5,0.5052083333333334,125.0,1.0,0.5,0.0}); 
        fillGradient(gradients, "SVGID_9_", new double[] {0.01,0.7864583333333334,0.0,0.18,0.8385416666666666,41.0,0.5,0.25,191.0,1.0,0.7916666666666666,0.0}); 
        fillGradient(gradients, "SVGID_10_", new double[] {0.01,0.7864583333333334,0.0,0.16,0.875,31.0,0.49,0.25,191.0,1.0,0.7864583333333334,0.0}); 
        fillGradient(gradients, "SVGID_11_", new double[] {0.01,0.7864583333333334,0.0,0.18,0.8385416666666666,41.0,0.5,0.25,191.0,1.0,0.7916666666666666,0.0}); 
        fillGradient(gradients, "SVGID_12_", new double[] {0.01,0.7864583333333334,0.0,0.18,0.8385416666666666,41.0,0.5,0.25,191.0,1.0,0.7916666666666666,0.0}); 
        fillGradient(gradients, "SVGID_13_", new double[] {0.01,0.7864583333333334,0.0,0.16,0.875,31.0,0.49,0.25,191.0,1.0,0.7864583333333334,0.0}); 
        fillGradient(gradients, "SVGID_14_", new double[] {0.01,0.7864583333333334,0.0,0.16,0.875,31.0,0.49,0.25,191.0,1.0,0.7864583333333334,0.0}); 
        // SVGID_15_ to SVGID_20_ all repeat this one nine-value array.
        fillGradient(gradients, "SVGID_15_", new double[] {0.0,0.6927083333333334,0.0,0.52,0.25,191.0,1.0,0.6510416666666666,0.0}); 
        fillGradient(gradients, "SVGID_16_", new double[] {0.0,0.6927083333333334,0.0,0.52,0.25,191.0,1.0,0.6510416666666666,0.0}); 
        fillGradient(gradients, "SVGID_17_", new double[] {0.0,0.6927083333333334,0.0,0.52,0.25,191.0,1.0,0.6510416666666666,0.0}); 
        fillGradient(gradients, "SVGID_18_", new double[] {0.0,0.6927083333333334,0.0,0.52,0.25,191.0,1.0,0.6510416666666666,0.0}); 
        fillGradient(gradients, "SVGID_19_", new double[] {0.0,0.6927083333333334,0.0,0.52,0.25,191.0,1.0,0.6510416666666666,0.0}); 
        fillGradient(gradients, "SVGID_20_", new double[] {0.0,0.6927083333333334,0.0,0.52,0.25,191.0,1.0,0.6510416666666666,0.0}); 
        fillGradient(gradients, "SVGID_21_", new double[] {0.01,0.7864583333333334,0.0,0.18,0.8385416666666666,41.0,0.5,0.25,191.0,1.0,0.7916666666666666,0.0}); 
        fillGradient(gradients, "SVGID_22_", new double[] {0.01,0.7864583333333334,0.0,0.16,0.875,31.0,0.49,0.25,191.0,1.0,0.7864583333333334,0.0}); 

        // The only fill group in this class, given three values.
        fillGradient(fills, "Group_Support", new double[] {0.0,0.23958333333333334,193.0}); 
    }
}
