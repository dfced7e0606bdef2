/*
 * Defines the drawing object for svg/cooling/Cooling 4.svg: the constructor sets that file path,
 * initForCloud tags the object with the type string "cooling4", and fillGradients adds number
 * arrays for 21 gradient keys and 9 group keys after the superclass has filled its own. Every
 * array is read in groups of three numbers. In gradient arrays the first number of each group
 * climbs from 0 (or 0.01) to 1.0; in fill arrays it counts 0.0, 1.0, 2.0 and so on. copy stores a
 * new CoolingSVG4 in the inherited copyobject field and then calls copyproperties, which needs
 * that field already set.
 */
package tesla.scada2.model.objects.svg.cooling;

import tesla.scada2.model.objects.svg.SVGObject;

public class CoolingSVG4 extends SVGObject {
    public CoolingSVG4() {
        super();
        // The path is relative and contains a space, so it has to match the resource's file name
        // character for character.
        setFilepath("svg/cooling/Cooling 4.svg");
    }

    @Override
    public void initForCloud() {
        // Each sibling class sets its own string here (cooling4 to cooling8), so this value is
        // what tells this drawing apart from the others.
        this.__type = "cooling4";
    }

    @Override
    public void fillGradients() {
        // The superclass runs first, so its entries are in place before the calls below add to the
        // same gradients and fills collections.
        super.fillGradients();
        // Nine numbers make three groups, led by 0.01, 0.5 and 1.0; the 0f literals widen to 0.0
        // in a double array. SVGID_1_ through SVGID_15_ all use this same array, so a change to
        // one of them has to be copied to all fifteen lines.
        fillGradient(gradients, "SVGID_1_", new double[]{0.01, 0.6927083333333334, 0f, 0.5, 0.25, 191, 1.0, 0.6927083333333334, 0f});
        fillGradient(gradients, "SVGID_2_", new double[]{0.01, 0.6927083333333334, 0f, 0.5, 0.25, 191, 1.0, 0.6927083333333334, 0f});
        fillGradient(gradients, "SVGID_3_", new double[]{0.01, 0.6927083333333334, 0f, 0.5, 0.25, 191, 1.0, 0.6927083333333334, 0f});
        fillGradient(gradients, "SVGID_4_", new double[]{0.01, 0.6927083333333334, 0f, 0.5, 0.25, 191, 1.0, 0.6927083333333334, 0f});
        fillGradient(gradients, "SVGID_5_", new double[]{0.01, 0.6927083333333334, 0f, 0.5, 0.25, 191, 1.0, 0.6927083333333334, 0f});
        fillGradient(gradients, "SVGID_6_", new double[]{0.01, 0.6927083333333334, 0f, 0.5, 0.25, 191, 1.0, 0.6927083333333334, 0f});
        fillGradient(gradients, "SVGID_7_", new double[]{0.01, 0.6927083333333334, 0f, 0.5, 0.25, 191, 1.0, 0.6927083333333334, 0f});
        fillGradient(gradients, "SVGID_8_", new double[]{0.01, 0.6927083333333334, 0f, 0.5, 0.25, 191, 1.0, 0.6927083333333334, 0f});
        fillGradient(gradients, "SVGID_9_", new double[]{0.01, 0.6927083333333334, 0f, 0.5, 0.25, 191, 1.0, 0.6927083333333334, 0f});
        fillGradient(gradients, "SVGID_10_", new double[]{0.01, 0.6927083333333334, 0f, 0.5, 0.25, 191, 1.0, 0.6927083333333334, 0f});
        fillGradient(gradients, "SVGID_11_", new double[]{0.01, 0.6927083333333334, 0f, 0.5, 0.25, 191, 1.0, 0.6927083333333334, 0f});
        fillGradient(gradients, "SVGID_12_", new double[]{0.01, 0.6927083333333334, 0f, 0.5, 0.25, 191, 1.0, 0.6927083333333334, 0f});
        fillGradient(gradients, "SVGID_13_", new double[]{0.01, 0.6927083333333334, 0f, 0.5, 0.25, 191, 1.0, 0.6927083333333334, 0f});
        fillGradient(gradients, "SVGID_14_", new double[]{0.01, 0.6927083333333334, 0f, 0.5, 0.25, 191, 1.0, 0.6927083333333334, 0f});
        fillGradient(gradients, "SVGID_15_", new double[]{0.01, 0.6927083333333334, 0f, 0.5, 0.25, 191, 1.0, 0.6927083333333334, 0f});
        // SVGID_16_ starts at 0.0, and its first group repeats the middle group's values (0.25,
        // 191), so only the group at 1.0 breaks the run.
        fillGradient(gradients, "SVGID_16_", new double[]{0.0, 0.25, 191, 0.5, 0.25, 191, 1.0, 0.6927083333333334, 0f});
        // Twenty-one numbers make seven groups, led by 0, 0.21, 0.4, 0.5, 0.65, 0.99 and 1.0;
        // SVGID_18_ is identical.
        fillGradient(gradients, "SVGID_17_", new double[]{0f, 0.8958333333333334, 0f, 0.21, 0.671875, 83, 0.4, 0.3333333333333333, 169,
                     0.5, 0.20833333333333334, 202, 0.65, 0.453125, 139, 0.99, 0.9166666666666666, 0f, 1.0, 0.8958333333333334, 0f});
        fillGradient(gradients, "SVGID_18_", new double[]{0f, 0.8958333333333334, 0f, 0.21, 0.671875, 83, 0.4, 0.3333333333333333, 169,
                     0.5, 0.20833333333333334, 202, 0.65, 0.453125, 139, 0.99, 0.9166666666666666, 0f, 1.0, 0.8958333333333334, 0f});
        fillGradient(gradients, "SVGID_19_", new double[]{0f, 0.8958333333333334, 0f, 0.27, 0.4895833333333333, 129, 0.31, 0.4427083333333333,
                     141, 0.52, 0.20833333333333334, 202, 0.6, 0.23958333333333334, 193, 0.69,
                     0.3645833333333333, 161, 0.8, 0.5729166666666666, 109, 0.91, 0.84375, 39, 1.0, 0.8958333333333334, 0f});
        // SVGID_20_ mirrors SVGID_19_: each leading number is 1 minus its counterpart (0.91
        // becomes 0.09, 0.8 becomes 0.2), and the value pairs appear in reverse order. Edit both
        // together to keep the symmetry. SVGID_21_ repeats SVGID_19_.
        fillGradient(gradients, "SVGID_20_", new double[]{0f, 0.8958333333333334, 0f, 0.09, 0.84375, 39, 0.2, 0.5729166666666666,
                     109, 0.31, 0.3645833333333333, 161, 0.4, 0.23958333333333334, 193, 0.48,
                     0.20833333333333334, 202, 0.69, 0.4427083333333333, 141, 0.73, 0.4895833333333333, 129, 1.0, 0.8958333333333334, 0f});
        fillGradient(gradients, "SVGID_21_", new double[]{0f, 0.8958333333333334, 0f, 0.27, 0.4895833333333333, 129, 0.31, 0.4427083333333333,
                     141, 0.52, 0.20833333333333334, 202, 0.6, 0.23958333333333334, 193, 0.69,
                     0.3645833333333333, 161, 0.8, 0.5729166666666666, 109, 0.91, 0.84375, 39, 1.0, 0.8958333333333334, 0f});

        // Fill arrays use the same three-number layout, but the first number counts up; this one
        // has just a single group, numbered 0.
        fillGradient(fills, "Group_Control_Box", new double[]{0f, 0.5052083333333334, 125});
        fillGradient(fills, "Group_Natural_Gas_System", new double[]{0f, 0.2604166666666667, 0f, 1.0, 0.6614583333333334, 0f});
        // Fifteen numbers give five groups numbered 0 to 4, and groups 3 and 4 carry the same pair
        // (0.9895833333333334, 0).
        fillGradient(fills, "Group_Boxes", new double[]{0f, 0.40625, 151, 1.0, 0.609375, 99, 2.0, 0.5052083333333334, 125, 3.0,
                     0.9895833333333334, 0f, 4.0, 0.9895833333333334, 0f});
        fillGradient(fills, "Group_Red_Label", new double[]{0f, 0.7135416666666666, 0f});
        fillGradient(fills, "Group_Box", new double[]{0f, 0.40625, 151});
        // Eight groups numbered 0 to 7: groups 0 to 3 share one pair, and groups 4 to 7 share
        // another (0.34375, 167).
        fillGradient(fills, "Group_Pressure_Valve", new double[]{0f, 0.8541666666666666, 0f, 1.0, 0.8541666666666666, 0f, 2.0,
                     0.8541666666666666, 0f, 3.0, 0.8541666666666666, 0f, 4.0, 0.34375, 167, 5.0, 0.34375, 167, 6.0,
                     0.34375, 167, 7.0, 0.34375, 167});
        fillGradient(fills, "Group_Layer_5", new double[]{0f, 0.609375, 99, 1.0, 0.20833333333333334, 201, 2.0,
                     0.20833333333333334, 201});
        fillGradient(fills, "Group_Stand", new double[]{0f, 0.20833333333333334, 201, 1.0, 0.20833333333333334, 201, 2.0,
                     0.20833333333333334, 201});
        fillGradient(fills, "Group_Refrigerator", new double[]{0f, 0.20833333333333334, 201});
    }

    @Override
    public CoolingSVG4 copy() {
        // copyobject has to be assigned before copyproperties runs, because that method casts
        // copyobject and returns it.
        copyobject = new CoolingSVG4();
        return copyproperties();
    }

    @Override
    public CoolingSVG4 copyproperties() {
        // The cast returns the instance that copy() stored. If this were called while copyobject
        // held a different SVGObject type, it would throw ClassCastException.
        super.copyproperties();
        return (CoolingSVG4) this.copyobject;
    }
}
