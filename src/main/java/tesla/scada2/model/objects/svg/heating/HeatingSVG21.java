/*
 * Describes one heating graphic backed by a fixed SVG file. fillGradients adds colour entries,
 * keyed by element identifiers, on top of the base ones; copy makes a fresh instance through the
 * shared copyobject field; and initForCloud sets a type label.
 */
package tesla.scada2.model.objects.svg.heating;

import tesla.scada2.model.objects.svg.SVGObject;

public class HeatingSVG21 extends SVGObject {

    public HeatingSVG21() {
        setFilepath("svg/heating/Heating 21.svg");
    }

    /**
     * Base entries are registered first. Gradient arrays here are triples whose first value rises
     * from 0 to 1, while fill arrays are triples whose first value counts up 0, 1, 2.
     */
    @Override
    public void fillGradients() {
        super.fillGradients();
        //@formatter:off
        fillGradient(this.gradients, "SVGID_1_", new double[] { 0.0000000, 0.8854166666666666, 0, 0.30000000, 0.9114583333333334, 0, 0.45000000, 0.9166666666666666, 21, 1.00000000, 0.9166666666666666, 21 });
        // SVGID_2_ through SVGID_11_ get identical arrays, so a change to their look must be
        // repeated on all ten lines.
        fillGradient(this.gradients, "SVGID_2_", new double[] { 0.0000000, 0.8854166666666666, 0, 0.50000000, 0.7135416666666666, 73, 1.00000000, 0.8854166666666666, 0 });
        fillGradient(this.gradients, "SVGID_3_", new double[] { 0.0000000, 0.8854166666666666, 0, 0.50000000, 0.7135416666666666, 73, 1.00000000, 0.8854166666666666, 0 });
        fillGradient(this.gradients, "SVGID_4_", new double[] { 0.0000000, 0.8854166666666666, 0, 0.50000000, 0.7135416666666666, 73, 1.00000000, 0.8854166666666666, 0 });
        fillGradient(this.gradients, "SVGID_5_", new double[] { 0.0000000, 0.8854166666666666, 0, 0.50000000, 0.7135416666666666, 73, 1.00000000, 0.8854166666666666, 0 });
        fillGradient(this.gradients, "SVGID_6_", new double[] { 0.0000000, 0.8854166666666666, 0, 0.50000000, 0.7135416666666666, 73, 1.00000000, 0.8854166666666666, 0 });
        fillGradient(this.gradients, "SVGID_7_", new double[] { 0.0000000, 0.8854166666666666, 0, 0.50000000, 0.7135416666666666, 73, 1.00000000, 0.8854166666666666, 0 });
        fillGradient(this.gradients, "SVGID_8_", new double[] { 0.0000000, 0.8854166666666666, 0, 0.50000000, 0.7135416666666666, 73, 1.00000000, 0.8854166666666666, 0 });
        fillGradient(this.gradients, "SVGID_9_", new double[] { 0.0000000, 0.8854166666666666, 0, 0.50000000, 0.7135416666666666, 73, 1.00000000, 0.8854166666666666, 0 });
        fillGradient(this.gradients, "SVGID_10_", new double[] { 0.0000000, 0.8854166666666666, 0, 0.50000000, 0.7135416666666666, 73, 1.00000000, 0.8854166666666666, 0 });
        fillGradient(this.gradients, "SVGID_11_", new double[] { 0.0000000, 0.8854166666666666, 0, 0.50000000, 0.7135416666666666, 73, 1.00000000, 0.8854166666666666, 0 });
        fillGradient(this.fills, "Group_Oven", new double[] { 0, 0.40625, 151, 1, 0.609375, 99, 2, 0.20833333333333334, 201 });
        // Eleven triples, indices 0 to 10, and the first four carry the same values.
        fillGradient(this.fills, "Group_Clamps", new double[] { 0, 0.8072916666666666, 49, 1, 0.8072916666666666, 49, 2, 0.8072916666666666, 49, 3, 0.8072916666666666, 49, 4, 0.7916666666666666, 0, 5, 0.8854166666666666, 0, 6, 0.8854166666666666, 0, 7, 0.8854166666666666, 0, 8, 0.6927083333333334, 0, 9, 0.6927083333333334, 0, 10, 0.609375, 99 });
        fillGradient(this.fills, "Group_Door_Handle", new double[] { 0, 0.6927083333333334, 0, 1, 0.6927083333333334, 0 });
        fillGradient(this.fills, "Group_Display", new double[] { 0, 0.40625, 151 });
        
        //@formatter:on
    }

    /**
     * Order matters: copyobject must hold the new HeatingSVG21 before copyproperties runs, since
     * that method returns the field cast to this class.
     */
    @Override
    public HeatingSVG21 copy() {
        this.copyobject = new HeatingSVG21();
        return copyproperties();
    }

    /**
     * The cast succeeds only while copyobject is a HeatingSVG21 or null; any other non-null type
     * throws ClassCastException.
     */
    @Override
    public HeatingSVG21 copyproperties() {
        super.copyproperties();
        return (HeatingSVG21) this.copyobject;
    }

    /**
     * Only the __type label is set here, to "heating21".
     */
    @Override
    public void initForCloud() {
        this.__type = "heating21";

    }
}
