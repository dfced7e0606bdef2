/*
 * Describes one pump drawing tied to the file path set in its constructor. initForCloud tags it
 * with a type string, and fillGradients, after the base class has run, registers fifteen SVGID
 * gradient entries and three group fill entries. copy builds a new instance in the inherited
 * copyobject field, then copyproperties lets the base class work on it and returns it cast back to
 * this type.
 */
package tesla.scada2.model.objects.svg.pumps;

import tesla.scada2.model.objects.svg.SVGObject;

/**
 *
 * Object 'File:svg/pumps/Pump 24.svg'.
 *
 */
public class PumpSVG24 extends SVGObject {

    public PumpSVG24() {
        this.setFilepath("svg/pumps/Pump 24.svg");
    }

    @Override
    public void initForCloud() {
        this.__type = "pump24";
    }

    @Override
    public void fillGradients() {
        // The base class fills its entries first, and the calls below follow in the order written.
        super.fillGradients();
        // Each array's length is a multiple of three. Here the first value of each group of three
        // runs 0.01, 0.51, 1.0, and ids 1, 14 and 15 pass identical values.
        fillGradient(gradients, "SVGID_1_", new double[]{0.01, 0.9895833333333334, 0.0, 0.51, 0.515625, 123.0, 1.0, 0.9895833333333334, 0.0});
        // Ids 2 and 3 pass six groups of three and id 4 passes seven, while ids 5 to 7 repeat
        // those same three arrays in the same order.
        fillGradient(gradients, "SVGID_2_", new double[]{0.0, 0.9479166666666666, 0.0, 0.36, 0.453125, 139.0, 0.53, 0.20833333333333334, 202.0, 0.65, 0.3333333333333333, 169.0, 0.87, 0.671875, 83.0, 1.0, 0.8854166666666666, 29.0});
        fillGradient(gradients, "SVGID_3_", new double[]{0.0, 0.90625, 23.0, 0.14, 0.671875, 83.0, 0.35, 0.3333333333333333, 169.0, 0.47, 0.20833333333333334, 202.0, 0.65, 0.453125, 139.0, 1.0, 1.0, 0.0});
        fillGradient(gradients, "SVGID_4_", new double[]{0.0, 0.8958333333333334, 0.0, 0.21, 0.671875, 83.0, 0.4, 0.3333333333333333, 169.0, 0.5, 0.20833333333333334, 202.0, 0.65, 0.453125, 139.0, 0.99, 0.9114583333333334, 0.0, 1.0, 0.8958333333333334, 0.0});
        fillGradient(gradients, "SVGID_5_", new double[]{0.0, 0.9479166666666666, 0.0, 0.36, 0.453125, 139.0, 0.53, 0.20833333333333334, 202.0, 0.65, 0.3333333333333333, 169.0, 0.87, 0.671875, 83.0, 1.0, 0.8854166666666666, 29.0});
        fillGradient(gradients, "SVGID_6_", new double[]{0.0, 0.90625, 23.0, 0.14, 0.671875, 83.0, 0.35, 0.3333333333333333, 169.0, 0.47, 0.20833333333333334, 202.0, 0.65, 0.453125, 139.0, 1.0, 1.0, 0.0});
        fillGradient(gradients, "SVGID_7_", new double[]{0.0, 0.8958333333333334, 0.0, 0.21, 0.671875, 83.0, 0.4, 0.3333333333333333, 169.0, 0.5, 0.20833333333333334, 202.0, 0.65, 0.453125, 139.0, 0.99, 0.9114583333333334, 0.0, 1.0, 0.8958333333333334, 0.0});
        // Ids 8 to 13 all pass the same nine values, with matching first and last groups.
        fillGradient(gradients, "SVGID_8_", new double[]{0.01, 0.23958333333333334, 0.0, 0.51, 0.7447916666666666, 65.0, 1.0, 0.23958333333333334, 0.0});
        fillGradient(gradients, "SVGID_9_", new double[]{0.01, 0.23958333333333334, 0.0, 0.51, 0.7447916666666666, 65.0, 1.0, 0.23958333333333334, 0.0});
        fillGradient(gradients, "SVGID_10_", new double[]{0.01, 0.23958333333333334, 0.0, 0.51, 0.7447916666666666, 65.0, 1.0, 0.23958333333333334, 0.0});
        fillGradient(gradients, "SVGID_11_", new double[]{0.01, 0.23958333333333334, 0.0, 0.51, 0.7447916666666666, 65.0, 1.0, 0.23958333333333334, 0.0});
        fillGradient(gradients, "SVGID_12_", new double[]{0.01, 0.23958333333333334, 0.0, 0.51, 0.7447916666666666, 65.0, 1.0, 0.23958333333333334, 0.0});
        fillGradient(gradients, "SVGID_13_", new double[]{0.01, 0.23958333333333334, 0.0, 0.51, 0.7447916666666666, 65.0, 1.0, 0.23958333333333334, 0.0});
        fillGradient(gradients, "SVGID_14_", new double[]{0.01, 0.9895833333333334, 0.0, 0.51, 0.515625, 123.0, 1.0, 0.9895833333333334, 0.0});
        fillGradient(gradients, "SVGID_15_", new double[]{0.01, 0.9895833333333334, 0.0, 0.51, 0.515625, 123.0, 1.0, 0.9895833333333334, 0.0});
        // Group entries go to fills rather than gradients and are keyed by group name instead of
        // an SVGID id.
        fillGradient(fills, "Group_Control_Box", new double[]{0.0, 0.40625, 151.0, 1.0, 0.25, 191.0});
        fillGradient(fills, "Group_Wires", new double[]{0.0, 0.25, 191.0, 1.0, 0.25, 191.0});
        // In this array the first value of each group of three counts 0, 1, 2, 3, whereas the
        // gradient arrays above use fractions there.
        fillGradient(fills, "Group_Moulded_Volute", new double[]{0.0, 0.19270833333333334, 0.0, 1.0, 0.19270833333333334, 0.0, 2.0, 0.9895833333333334, 0.0, 3.0, 0.25, 191.0});
    }

    @Override
    public PumpSVG24 copy() {
        // copyproperties casts copyobject, so copyobject must hold a PumpSVG24 before that call.
        copyobject = new PumpSVG24();
        return copyproperties();
    }

    @Override
    public PumpSVG24 copyproperties() {
        super.copyproperties();
        return (PumpSVG24) copyobject;
    }

}
