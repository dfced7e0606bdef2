/*
 * Describes one fixed picture as an SVGObject. The constructor points it at an SVG file,
 * initForCloud tags it with a type string, and fillGradients registers named numeric entries in
 * the inherited gradients and fills collections. copy creates a fresh FoodSVG19 and then calls
 * copyproperties, which works through the inherited copyobject field, so copy must set that field
 * first. The class keeps no state of its own; everything it touches is inherited from SVGObject.
 */
package tesla.scada2.model.objects.svg.food;

import tesla.scada2.model.objects.svg.SVGObject;

public class FoodSVG19 extends SVGObject {

    /**
     * Puts a new blank FoodSVG19 into the inherited copyobject field and then calls
     * copyproperties. The order matters because copyproperties takes no argument and reads
     * copyobject instead, so it would otherwise return whatever that field held before.
     */
    @Override
    public FoodSVG19 copy() {
        copyobject = new FoodSVG19();
        return copyproperties();
    }

    /**
     * Runs the base copyproperties first, then returns copyobject cast to FoodSVG19. The cast
     * holds when copy set the field. If copyobject held another SVGObject subtype it would throw
     * ClassCastException, and if it were null this would return null.
     */
    @Override
    public FoodSVG19 copyproperties() {
        super.copyproperties();
        return (FoodSVG19) copyobject;
    }

    /**
     * Only the resource path is set here; it is relative and contains a space, and it is passed to
     * setFilepath exactly as written.
     */
    public FoodSVG19() {
        setFilepath("svg/food/Food 19.svg");
    }

    /**
     * A single assignment of the inherited __type field to "food19"; each numbered sibling class
     * shown sets its own distinct value here.
     */
    @Override
    public void initForCloud() {
        __type = "food19";
    }

    /**
     * Calls the base fillGradients first so anything it adds comes before these entries. It then
     * registers 28 entries in gradients, keyed SVGID_1_ to SVGID_28_, and five in fills, keyed by
     * group name.
     */
    @Override
    public void fillGradients() {
        super.fillGradients();
        // Many ids repeat the same nine numbers, but each call builds its own new array, so
        // editing one line changes only that id.
        fillGradient(gradients, "SVGID_1_", new double[] {0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0}); 
        fillGradient(gradients, "SVGID_2_", new double[] {0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0}); 
        fillGradient(gradients, "SVGID_3_", new double[] {0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0}); 
        fillGradient(gradients, "SVGID_4_", new double[] {0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0}); 
        fillGradient(gradients, "SVGID_5_", new double[] {0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0}); 
        fillGradient(gradients, "SVGID_6_", new double[] {0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0}); 
        fillGradient(gradients, "SVGID_7_", new double[] {0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0}); 
        fillGradient(gradients, "SVGID_8_", new double[] {0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0}); 
        // SVGID_9_ to SVGID_14_ share a second nine-value array, which differs from the one used
        // by the ids around them.
        fillGradient(gradients, "SVGID_9_", new double[] {0.0,0.9895833333333334,0.0,0.5,0.671875,83.0,1.0,0.875,0.0}); 
        fillGradient(gradients, "SVGID_10_", new double[] {0.0,0.9895833333333334,0.0,0.5,0.671875,83.0,1.0,0.875,0.0}); 
        fillGradient(gradients, "SVGID_11_", new double[] {0.0,0.9895833333333334,0.0,0.5,0.671875,83.0,1.0,0.875,0.0}); 
        fillGradient(gradients, "SVGID_12_", new double[] {0.0,0.9895833333333334,0.0,0.5,0.671875,83.0,1.0,0.875,0.0}); 
        fillGradient(gradients, "SVGID_13_", new double[] {0.0,0.9895833333333334,0.0,0.5,0.671875,83.0,1.0,0.875,0.0}); 
        fillGradient(gradients, "SVGID_14_", new double[] {0.0,0.9895833333333334,0.0,0.5,0.671875,83.0,1.0,0.875,0.0}); 
        fillGradient(gradients, "SVGID_15_", new double[] {0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0}); 
        fillGradient(gradients, "SVGID_16_", new double[] {0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0}); 
        // SVGID_24_ and SVGID_25_ further down use these same nine numbers with positions 2–3 and
        // 8–9 exchanged; for example, 0.5,0.0 here becomes 0.5052083333333334,125.0 there.
        fillGradient(gradients, "SVGID_17_", new double[] {0.0,0.5,0.0,0.5,0.609375,99.0,1.0,0.5052083333333334,125.0}); 
        fillGradient(gradients, "SVGID_18_", new double[] {0.0,0.5,0.0,0.5,0.609375,99.0,1.0,0.5052083333333334,125.0}); 
        fillGradient(gradients, "SVGID_19_", new double[] {0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0}); 
        fillGradient(gradients, "SVGID_20_", new double[] {0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0}); 
        fillGradient(gradients, "SVGID_21_", new double[] {0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0}); 
        fillGradient(gradients, "SVGID_22_", new double[] {0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0}); 
        fillGradient(gradients, "SVGID_23_", new double[] {0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0}); 
        fillGradient(gradients, "SVGID_24_", new double[] {0.0,0.5052083333333334,125.0,0.5,0.609375,99.0,1.0,0.5,0.0}); 
        fillGradient(gradients, "SVGID_25_", new double[] {0.0,0.5052083333333334,125.0,0.5,0.609375,99.0,1.0,0.5,0.0}); 
        fillGradient(gradients, "SVGID_26_", new double[] {0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0}); 
        fillGradient(gradients, "SVGID_27_", new double[] {0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0}); 
        fillGradient(gradients, "SVGID_28_", new double[] {0.01,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0}); 

        // The fills arrays vary in length: 15 values here and for Group_Lever, 12 for
        // Group_Black_Box, 3 for Group_Level_Indicators and 6 for Group_Nitrogen_Generator.
        // fillGradient is therefore called with a size that differs per key.
        fillGradient(fills, "Group_Support", new double[] {0.0,0.40625,151.0,1.0,0.8072916666666666,49.0,2.0,0.5,0.0,3.0,0.5,0.0,4.0,0.5,0.0}); 
        fillGradient(fills, "Group_Black_Box", new double[] {0.0,0.5989583333333334,0.0,1.0,0.5,0.0,2.0,0.5989583333333334,0.0,3.0,0.5989583333333334,0.0}); 
        fillGradient(fills, "Group_Level_Indicators", new double[] {0.0,0.23958333333333334,193.0}); 
        fillGradient(fills, "Group_Lever", new double[] {0.0,0.9895833333333334,0.0,1.0,0.9895833333333334,0.0,2.0,0.5,0.0,3.0,0.5,0.0,4.0,0.5,0.0}); 
        fillGradient(fills, "Group_Nitrogen_Generator", new double[] {0.0,0.20833333333333334,201.0,1.0,0.5364583333333334,117.0}); 
    }
}
