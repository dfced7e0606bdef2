/*
 * Supplies the symbol stored in Energy 3.svg under the type name energy3. fillGradients first runs
 * the base version, then registers seven gradients entries keyed SVGID_1_ to SVGID_7_ and seven
 * group fills keyed by Group_ names. copy and copyproperties must run in that order: the first
 * stores a new EnergySVG3 in copyobject, and the second finishes it through the base class and
 * casts it back.
 */
package tesla.scada2.model.objects.svg.renewenergy;

import tesla.scada2.model.objects.svg.SVGObject;

public class EnergySVG3 extends SVGObject {

    public EnergySVG3() {
        setFilepath("svg/renewenergy/Energy 3.svg");
    }

    @Override public void initForCloud() {
        __type = "energy3";
    }

    @Override public void fillGradients() {
        super.fillGradients();

        // SVGID_1_ has seven threes whose first values are 0, 0.22, 0.23, 0.4, 0.5, 0.8 and 0.99.
        // It is the only gradients array in this file whose last three stops short of 1.
        fillGradient(gradients, "SVGID_1_", new double[]{0, 0.7916666666666666, 0, 0.22, 0.7916666666666666, 0, 0.23, 0.8020833333333334, 0, 0.4, 0.9791666666666666, 0, 0.5, 0.9375, 15, 0.8, 0.7916666666666666, 0, 0.99, 0.7916666666666666, 0});
        // SVGID_2_ to SVGID_4_ share identical arrays, as do SVGID_6_ and SVGID_7_, so editing one
        // of them leaves its twins unchanged.
        fillGradient(gradients, "SVGID_2_", new double[]{0, 0.90625, 23, 0.5, 0.11458333333333333, 226, 1, 0.90625, 23});
        fillGradient(gradients, "SVGID_3_", new double[]{0, 0.90625, 23, 0.5, 0.11458333333333333, 226, 1, 0.90625, 23});
        fillGradient(gradients, "SVGID_4_", new double[]{0, 0.90625, 23, 0.5, 0.11458333333333333, 226, 1, 0.90625, 23});
        fillGradient(gradients, "SVGID_5_", new double[]{0, 0.7916666666666666, 0, 0.25, 0.3958333333333333, 0, 0.28, 0.5052083333333334, 0, 0.45, 0.9791666666666666, 5, 0.59, 0.6041666666666666, 101, 0.7, 0.3645833333333333, 161, 0.75, 0.2708333333333333, 185, 1, 0.7916666666666666, 0});
        fillGradient(gradients, "SVGID_6_", new double[]{0, 0.9375, 15, 0.25, 0.5260416666666666, 0, 0.75, 0.2708333333333333, 185, 1, 0.9375, 15});
        fillGradient(gradients, "SVGID_7_", new double[]{0, 0.9375, 15, 0.25, 0.5260416666666666, 0, 0.75, 0.2708333333333333, 185, 1, 0.9375, 15});

        // The group fills number their threes from 0; Group_Pole and Group_Motor each have six,
        // numbered 0 to 5.
        fillGradient(fills, "Group_Pole", new double[]{0, 0.9895833333333334, 0, 1, 0.8072916666666666, 49, 2, 0.40625, 151, 3, 0.8072916666666666, 49, 4, 0.40625, 151, 5, 0.20833333333333334, 201});
        fillGradient(fills, "Group_OuterGear", new double[]{0, 0.8385416666666666, 41, 1, 0.9322916666666666, 0, 2, 0.9375, 15, 3, 0.7916666666666666, 0});
        fillGradient(fills, "Group_Frame", new double[]{0, 0.546875, 115, 1, 0.9479166666666666, 13, 2, 0.2708333333333333, 185, 3, 0.40625, 151, 4, 0.40625, 151});
        fillGradient(fills, "Group_InnerGear", new double[]{0, 0.9895833333333334, 0, 1, 0.40625, 151, 2, 0.20833333333333334, 201, 3, 0.609375, 99});
        fillGradient(fills, "Group_Gear", new double[]{0, 0.9270833333333334, 0, 1, 0.8541666666666666, 0});
        fillGradient(fills, "Group_Arrow", new double[]{0, 0.7916666666666666, 0, 1, 0.9375, 15, 2, 0.7916666666666666, 0, 3, 0.9375, 15});
        fillGradient(fills, "Group_Motor", new double[]{0, 0.9375, 15, 1, 0.9270833333333334, 0, 2, 0.7916666666666666, 0, 3, 0.2708333333333333, 185, 4, 0.9270833333333334, 0, 5, 0, 255});
    }

    @Override public EnergySVG3 copy() {
        // This is assigned before copyproperties so that its cast to EnergySVG3 succeeds.
        copyobject = new EnergySVG3();
        return copyproperties();
    }

    @Override public EnergySVG3 copyproperties() {
        super.copyproperties();
        return ((EnergySVG3)copyobject);
    }

}
