/*
 * Describes one heating graphic backed by "Heating 22.svg": the constructor fixes the file,
 * fillGradients layers five gradient entries and five group fills over the base ones, copy clones
 * through the copyobject field, and initForCloud sets the label "heating22". Entries go into two
 * maps, this.gradients for "SVGID_n_" keys and this.fills for "Group_" keys.
 */
package tesla.scada2.model.objects.svg.heating;

import tesla.scada2.model.objects.svg.SVGObject;

public class HeatingSVG22 extends SVGObject {

    public HeatingSVG22() {
        setFilepath("svg/heating/Heating 22.svg");
    }

    /**
     * Super runs first, so the base entries exist before these are added. Every array is a run of
     * triples, and in fills the first value of each triple is a running index.
     */
    @Override
    public void fillGradients() {
        super.fillGradients();
        //@formatter:off
        fillGradient(this.gradients, "SVGID_1_", new double[] { 0.0000000, 0.484375, 131, 0.20000000, 0.484375, 131, 0.30000000, 0.28125, 183, 1.00000000, 0.28125, 183 });  
        // SVGID_2_ to SVGID_5_ share one three-triple array, unlike SVGID_1_, whose four triples
        // repeat the same values at 0 and 0.2 and again at 0.3 and 1.
        fillGradient(this.gradients, "SVGID_2_", new double[] { 0.0000000, 0.484375, 131, 0.38000000, 0.4375, 143, 1.00000000, 0.28125, 183 });
        fillGradient(this.gradients, "SVGID_3_", new double[] { 0.0000000, 0.484375, 131, 0.38000000, 0.4375, 143, 1.00000000, 0.28125, 183 });
        fillGradient(this.gradients, "SVGID_4_", new double[] { 0.0000000, 0.484375, 131, 0.38000000, 0.4375, 143, 1.00000000, 0.28125, 183 });
        fillGradient(this.gradients, "SVGID_5_", new double[] { 0.0000000, 0.484375, 131, 0.38000000, 0.4375, 143, 1.00000000, 0.28125, 183 });
        
        // Eighteen triples, indices 0 to 17; the last two differ from the sixteen repeated ones
        // before them.
        fillGradient(this.fills, "Group_Hand_Rails", new double[] { 0, 0.8072916666666666, 49, 1, 0.8072916666666666, 49, 2, 0.8072916666666666, 49, 3, 0.8072916666666666, 49, 4, 0.8072916666666666, 49, 5, 0.8072916666666666, 49, 6, 0.8072916666666666, 49, 7, 0.8072916666666666, 49, 8, 0.8072916666666666, 49, 9, 0.8072916666666666, 49, 10, 0.8072916666666666, 49, 11, 0.8072916666666666, 49, 12, 0.8072916666666666, 49, 13, 0.8072916666666666, 49, 14, 0.8072916666666666, 49, 15, 0.8072916666666666, 49, 16, 0.9270833333333334, 0, 17, 0.6614583333333334, 0 });
        fillGradient(this.fills, "Group_Support_Structure", new double[] { 0, 0.5208333333333334, 0, 1, 0.5208333333333334, 0, 2, 0.5208333333333334, 0, 3, 0.5208333333333334, 0, 4, 0.5208333333333334, 0, 5, 0.5208333333333334, 0, 6, 0.5208333333333334, 0, 7, 0.5208333333333334, 0, 8, 0.5208333333333334, 0, 9, 0.5, 0, 10, 0.5, 0 });
        fillGradient(this.fills, "Group_Stand", new double[] { 0, 0.6822916666666666, 81, 1, 0.6822916666666666, 81, 2, 0.6822916666666666, 81, 3, 0.6822916666666666, 81, 4, 0.6822916666666666, 81, 5, 0.6822916666666666, 81, 6, 0.6822916666666666, 81, 7, 0.6822916666666666, 81 });
        fillGradient(this.fills, "Group_Switch", new double[] { 0, 0.6822916666666666, 81, 1, 0.484375, 131, 2, 0.7239583333333334, 0 });
        // Twenty-seven triples, indices 0 to 26, all with the same two values.
        fillGradient(this.fills, "Group_Stairs", new double[] { 0, 0.8072916666666666, 49, 1, 0.8072916666666666, 49, 2, 0.8072916666666666, 49, 3, 0.8072916666666666, 49, 4, 0.8072916666666666, 49, 5, 0.8072916666666666, 49, 6, 0.8072916666666666, 49, 7, 0.8072916666666666, 49, 8, 0.8072916666666666, 49, 9, 0.8072916666666666, 49, 10, 0.8072916666666666, 49, 11, 0.8072916666666666, 49, 12, 0.8072916666666666, 49, 13, 0.8072916666666666, 49, 14, 0.8072916666666666, 49, 15, 0.8072916666666666, 49, 16, 0.8072916666666666, 49, 17, 0.8072916666666666, 49, 18, 0.8072916666666666, 49, 19, 0.8072916666666666, 49, 20, 0.8072916666666666, 49, 21, 0.8072916666666666, 49, 22, 0.8072916666666666, 49, 23, 0.8072916666666666, 49, 24, 0.8072916666666666, 49, 25, 0.8072916666666666, 49, 26, 0.8072916666666666, 49 });
        
        //@formatter:on
    }

    /**
     * copyobject is assigned before copyproperties, so the cast there sees a HeatingSVG22.
     */
    @Override
    public HeatingSVG22 copy() {
        this.copyobject = new HeatingSVG22();
        return copyproperties();
    }

    /**
     * Returns copyobject cast to this class; a non-null copyobject of another type throws
     * ClassCastException.
     */
    @Override
    public HeatingSVG22 copyproperties() {
        super.copyproperties();
        return (HeatingSVG22) this.copyobject;
    }

    @Override
    public void initForCloud() {
        this.__type = "heating22";

    }
}
