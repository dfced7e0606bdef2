/*
 * Supplies the symbol stored in Energy 2.svg and tags it energy2 for initForCloud. Its
 * fillGradients adds group fill entries only, with no gradients entries, after the base class has
 * run its own. copy creates a fresh EnergySVG2 in copyobject, and copyproperties returns it typed
 * as EnergySVG2 once the base class has copied the shared properties.
 */
package tesla.scada2.model.objects.svg.renewenergy;

import tesla.scada2.model.objects.svg.SVGObject;

public class EnergySVG2 extends SVGObject {

    public EnergySVG2() {
        setFilepath("svg/renewenergy/Energy 2.svg");
    }

    @Override public void initForCloud() {
        __type = "energy2";
    }

    @Override public void fillGradients() {
        super.fillGradients();

        // Each entry pairs a group name with an array in threes whose first values count 0, 1, 2
        // and so on; Group_Blades has four threes and Group_Body has one.
        fillGradient(fills, "Group_Blades", new double[]{0, 0, 255, 1, 0, 255, 2, 0.20833333333333334, 201, 3, 0.20833333333333334, 201});
        fillGradient(fills, "Group_Pole", new double[]{0, 0, 255, 1, 0.20833333333333334, 201});
        fillGradient(fills, "Group_Neck", new double[]{0, 0.9895833333333334, 0, 1, 0.609375, 99, 2, 0.8072916666666666, 49});
        fillGradient(fills, "Group_Center", new double[]{0, 0, 255, 1, 0.20833333333333334, 201});
        fillGradient(fills, "Group_Wheel", new double[]{0, 0.40625, 151, 1, 0.609375, 99, 2, 0.9895833333333334, 0, 3, 0, 255, 4, 0.11458333333333333, 226});
        fillGradient(fills, "Group_Antenna", new double[]{0, 0.8072916666666666, 49, 1, 0.8072916666666666, 49, 2, 0.8072916666666666, 49, 3, 0.8072916666666666, 49, 4, 0.8072916666666666, 49});
        fillGradient(fills, "Group_Body", new double[]{0, 0.20833333333333334, 201});
        fillGradient(fills, "Group_InnerFrame", new double[]{0, 0, 255, 1, 0, 255});
        fillGradient(fills, "Group_Layer_7", new double[]{0, 0.2708333333333333, 185});
        fillGradient(fills, "Group_Layer_6", new double[]{0, 0.40625, 151, 1, 0.5052083333333334, 125});
        fillGradient(fills, "Group_Layer_3", new double[]{0, 0.5364583333333334, 117, 1, 0.375, 159});
    }

    @Override public EnergySVG2 copy() {
        copyobject = new EnergySVG2();
        return copyproperties();
    }

    /**
     * The covariant return type lets callers use the copy as an EnergySVG2 without casting it
     * themselves.
     */
    @Override public EnergySVG2 copyproperties() {
        super.copyproperties();
        return ((EnergySVG2)copyobject);
    }

}
