/*
 * Describes a fixed picture as an SVGObject tied to one SVG file. The constructor names the file,
 * and initForCloud sets the type string "food20". fillGradients registers 26 gradient ids and four
 * fill groups after the base class adds its own. copy stores a new instance in the inherited
 * copyobject field, and copyproperties, called right after, returns that field cast back to
 * FoodSVG20.
 */
package tesla.scada2.model.objects.svg.food;

import tesla.scada2.model.objects.svg.SVGObject;

public class FoodSVG20 extends SVGObject {

    /**
     * Creates the blank FoodSVG20 and stores it in copyobject before copyproperties runs; skipping
     * the assignment would leave copyproperties working on an earlier value.
     */
    @Override
    public FoodSVG20 copy() {
        copyobject = new FoodSVG20();
        return copyproperties();
    }

    /**
     * After the base copyproperties, returns copyobject as FoodSVG20. A copyobject of another
     * subtype throws ClassCastException, and a null one is returned as null.
     */
    @Override
    public FoodSVG20 copyproperties() {
        super.copyproperties();
        return (FoodSVG20) copyobject;
    }

    /**
     * Passes the relative SVG path to setFilepath unchanged.
     */
    public FoodSVG20() {
        setFilepath("svg/food/Food 20.svg");
    }

    /**
     * Sets __type to "food20".
     */
    @Override
    public void initForCloud() {
        __type = "food20";
    }

    /**
     * Runs the base fillGradients first, then adds SVGID_1_ to SVGID_26_ to gradients and four
     * named groups to fills.
     */
    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ to SVGID_12_ and SVGID_16_ to SVGID_19_ all use this same nine-value array,
        // each as a separate new array.
        fillGradient(gradients, "SVGID_1_", new double[] {0.01,0.8489583333333334,0.0,0.5,0.546875,115.0,1.0,0.8489583333333334,0.0}); 
        fillGradient(gradients, "SVGID_2_", new double[] {0.01,0.8489583333333334,0.0,0.5,0.546875,115.0,1.0,0.8489583333333334,0.0}); 
        fillGradient(gradients, "SVGID_3_", new double[] {0.01,0.8489583333333334,0.0,0.5,0.546875,115.0,1.0,0.8489583333333334,0.0}); 
        fillGradient(gradients, "SVGID_4_", new double[] {0.01,0.8489583333333334,0.0,0.5,0.546875,115.0,1.0,0.8489583333333334,0.0}); 
        fillGradient(gradients, "SVGID_5_", new double[] {0.01,0.8489583333333334,0.0,0.5,0.546875,115.0,1.0,0.8489583333333334,0.0}); 
        fillGradient(gradients, "SVGID_6_", new double[] {0.01,0.8489583333333334,0.0,0.5,0.546875,115.0,1.0,0.8489583333333334,0.0}); 
        fillGradient(gradients, "SVGID_7_", new double[] {0.01,0.8489583333333334,0.0,0.5,0.546875,115.0,1.0,0.8489583333333334,0.0}); 
        fillGradient(gradients, "SVGID_8_", new double[] {0.01,0.8489583333333334,0.0,0.5,0.546875,115.0,1.0,0.8489583333333334,0.0}); 
        fillGradient(gradients, "SVGID_9_", new double[] {0.01,0.8489583333333334,0.0,0.5,0.546875,115.0,1.0,0.8489583333333334,0.0}); 
        fillGradient(gradients, "SVGID_10_", new double[] {0.01,0.8489583333333334,0.0,0.5,0.546875,115.0,1.0,0.8489583333333334,0.0}); 
        fillGradient(gradients, "SVGID_11_", new double[] {0.01,0.8489583333333334,0.0,0.5,0.546875,115.0,1.0,0.8489583333333334,0.0}); 
        fillGradient(gradients, "SVGID_12_", new double[] {0.01,0.8489583333333334,0.0,0.5,0.546875,115.0,1.0,0.8489583333333334,0.0}); 
        // SVGID_13_ to SVGID_15_ break the run above with a different nine-value array.
        fillGradient(gradients, "SVGID_13_", new double[] {0.0,0.25,191.0,0.7,0.25,191.0,1.0,0.6927083333333334,0.0}); 
        fillGradient(gradients, "SVGID_14_", new double[] {0.0,0.25,191.0,0.7,0.25,191.0,1.0,0.6927083333333334,0.0}); 
        fillGradient(gradients, "SVGID_15_", new double[] {0.0,0.25,191.0,0.7,0.25,191.0,1.0,0.6927083333333334,0.0}); 
        fillGradient(gradients, "SVGID_16_", new double[] {0.01,0.8489583333333334,0.0,0.5,0.546875,115.0,1.0,0.8489583333333334,0.0}); 
        fillGradient(gradients, "SVGID_17_", new double[] {0.01,0.8489583333333334,0.0,0.5,0.546875,115.0,1.0,0.8489583333333334,0.0}); 
        fillGradient(gradients, "SVGID_18_", new double[] {0.01,0.8489583333333334,0.0,0.5,0.546875,115.0,1.0,0.8489583333333334,0.0}); 
        fillGradient(gradients, "SVGID_19_", new double[] {0.01,0.8489583333333334,0.0,0.5,0.546875,115.0,1.0,0.8489583333333334,0.0}); 
        // SVGID_20_ to SVGID_25_ share this third nine-value array.
        fillGradient(gradients, "SVGID_20_", new double[] {0.0,0.7916666666666666,0.0,0.5,0.4895833333333333,129.0,1.0,0.7916666666666666,0.0}); 
        fillGradient(gradients, "SVGID_21_", new double[] {0.0,0.7916666666666666,0.0,0.5,0.4895833333333333,129.0,1.0,0.7916666666666666,0.0}); 
        fillGradient(gradients, "SVGID_22_", new double[] {0.0,0.7916666666666666,0.0,0.5,0.4895833333333333,129.0,1.0,0.7916666666666666,0.0}); 
        fillGradient(gradients, "SVGID_23_", new double[] {0.0,0.7916666666666666,0.0,0.5,0.4895833333333333,129.0,1.0,0.7916666666666666,0.0}); 
        fillGradient(gradients, "SVGID_24_", new double[] {0.0,0.7916666666666666,0.0,0.5,0.4895833333333333,129.0,1.0,0.7916666666666666,0.0}); 
        fillGradient(gradients, "SVGID_25_", new double[] {0.0,0.7916666666666666,0.0,0.5,0.4895833333333333,129.0,1.0,0.7916666666666666,0.0}); 
        // The last gradient has six values rather than nine, so it is shorter than every other
        // gradient entry in this class.
        fillGradient(gradients, "SVGID_26_", new double[] {0.0,0.8489583333333334,0.0,1.0,0.546875,115.0}); 

        // Fill arrays here range from 3 values (this one) through 9 (Group_Stripes,
        // Group_Orange_Support) to 18 (Group_Minor_Support).
        fillGradient(fills, "Group_Dark_Layer", new double[] {0.0,0.4479166666666667,0.0}); 
        fillGradient(fills, "Group_Stripes", new double[] {0.0,0.8489583333333334,0.0,1.0,0.8489583333333334,0.0,2.0,0.8489583333333334,0.0}); 
        // Eighteen values, the longest array in this class.
        fillGradient(fills, "Group_Minor_Support", new double[] {0.0,0.609375,99.0,1.0,0.609375,99.0,2.0,0.609375,99.0,3.0,0.8489583333333334,0.0,4.0,0.8489583333333334,0.0,5.0,0.8489583333333334,0.0}); 
        fillGradient(fills, "Group_Orange_Support", new double[] {0.0,0.8072916666666666,49.0,1.0,0.8072916666666666,49.0,2.0,0.8072916666666666,49.0}); 
    }
}
