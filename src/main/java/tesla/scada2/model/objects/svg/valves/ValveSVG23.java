/*
 * Describes a valve drawing on SVGObject. After the base step, fillGradients fills ten SVGID ids
 * in the gradients map, using two different arrays. It then writes two identical entries,
 * Group_Port2 and Group_Port1, into the fills map. The constructor, initForCloud and the copy pair
 * match the other valve classes. copy() stores a new ValveSVG23 in copyobject, and copyproperties
 * finishes it and returns it cast.
 */
package tesla.scada2.model.objects.svg.valves;

import tesla.scada2.model.objects.svg.SVGObject;

public class ValveSVG23 extends SVGObject {
    public ValveSVG23() {
        // Relative path with a space in the file name. Copies made by copy() pass through this
        // constructor and get the same path.
        setFilepath("svg/valves/Valve 23.svg");
    }

    /**
     * Sets only the inherited __type to "valve23". It does not call the base version.
     */
    @Override
    public void initForCloud() {
        this.__type = "valve23";
    }

    @Override
    public void fillGradients() {
        // The base entries are filled first, and this class's ids are added after them.
        super.fillGradients();

        // SVGID_1_ to SVGID_6_, SVGID_8_ and SVGID_9_ share this 18-value array.
        fillGradient(gradients, "SVGID_1_", new double[]{0.f, 0.43229166666666669, 0.f, 0.45, 0.16145833333333334, 214, 0.55, 0.30208333333333331,
                177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.43229166666666669, 0.f});
        fillGradient(gradients, "SVGID_2_", new double[]{0.f, 0.43229166666666669, 0.f, 0.45, 0.16145833333333334, 214, 0.55, 0.30208333333333331,
                177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.43229166666666669, 0.f});
        fillGradient(gradients, "SVGID_3_", new double[]{0.f, 0.43229166666666669, 0.f, 0.45, 0.16145833333333334, 214, 0.55, 0.30208333333333331,
                177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.43229166666666669, 0.f});
        fillGradient(gradients, "SVGID_4_", new double[]{0.f, 0.43229166666666669, 0.f, 0.45, 0.16145833333333334, 214, 0.55, 0.30208333333333331,
                177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.43229166666666669, 0.f});
        fillGradient(gradients, "SVGID_5_", new double[]{0.f, 0.43229166666666669, 0.f, 0.45, 0.16145833333333334, 214, 0.55, 0.30208333333333331,
                177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.43229166666666669, 0.f});
        fillGradient(gradients, "SVGID_6_", new double[]{0.f, 0.43229166666666669, 0.f, 0.45, 0.16145833333333334, 214, 0.55, 0.30208333333333331,
                177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.43229166666666669, 0.f});
        // SVGID_7_ and SVGID_10_ use a different 21-value array. Its every-third values, from the
        // first, rise 0, 0.01, 0.25, 0.42, 0.51, 0.69, 1, giving seven groups where the shared
        // array has six.
        fillGradient(gradients, "SVGID_7_", new double[]{0.f, 0.43229166666666669, 0.f, 0.01, 0.45833333333333331, 0, 0.25, 0.91145833333333337,
                0, 0.42, 0.81250000000000000, 47, 0.51, 0.703125, 75, 0.69, 0.99479166666666663, 1, 1, 0.43229166666666669, 0.f});
        fillGradient(gradients, "SVGID_8_", new double[]{0.f, 0.43229166666666669, 0.f, 0.45, 0.16145833333333334, 214, 0.55, 0.30208333333333331,
                177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.43229166666666669, 0.f});
        fillGradient(gradients, "SVGID_9_", new double[]{0.f, 0.43229166666666669, 0.f, 0.45, 0.16145833333333334, 214, 0.55, 0.30208333333333331,
                177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.43229166666666669, 0.f});
        fillGradient(gradients, "SVGID_10_", new double[]{0.f, 0.43229166666666669, 0.f, 0.01, 0.45833333333333331, 0, 0.25, 0.91145833333333337,
                0, 0.42, 0.81250000000000000, 47, 0.51, 0.703125, 75, 0.69, 0.99479166666666663, 1, 1, 0.43229166666666669, 0.f});

        // Writes to fills, not gradients. Each of the two port entries gets a 54-value array.
        // Every third value counts from 0 to 17, and the value that follows it stays the same for
        // 0 to 5, for 6 to 11 and for 12 to 17. For example, 0 to 5 are each followed by 0.9896
        // and 0.
        fillGradient(fills, "Group_Port2", new double[]{0.f, 0.98958333333333337, 0.f, 1, 0.98958333333333337, 0.f, 2, 0.98958333333333337, 0.f,
                3, 0.98958333333333337, 0.f, 4, 0.98958333333333337, 0.f, 5, 0.98958333333333337, 0.f,
                6, 0.60937500000000000, 99, 7, 0.60937500000000000, 99, 8, 0.60937500000000000, 99,
                9, 0.60937500000000000, 99, 10, 0.60937500000000000, 99, 11, 0.60937500000000000, 99,
                12, 0.20833333333333334, 201, 13, 0.20833333333333334, 201, 14, 0.20833333333333334, 201,
                15, 0.20833333333333334, 201, 16, 0.20833333333333334, 201, 17, 0.20833333333333334, 201});
        // Group_Port1 repeats Group_Port2's literal exactly, so both lines must be edited together
        // to keep the two ports alike.
        fillGradient(fills, "Group_Port1", new double[]{0.f, 0.98958333333333337, 0.f, 1, 0.98958333333333337, 0.f, 2, 0.98958333333333337, 0.f,
                3, 0.98958333333333337, 0.f, 4, 0.98958333333333337, 0.f, 5, 0.98958333333333337, 0.f,
                6, 0.60937500000000000, 99, 7, 0.60937500000000000, 99, 8, 0.60937500000000000, 99,
                9, 0.60937500000000000, 99, 10, 0.60937500000000000, 99, 11, 0.60937500000000000, 99,
                12, 0.20833333333333334, 201, 13, 0.20833333333333334, 201, 14, 0.20833333333333334, 201,
                15, 0.20833333333333334, 201, 16, 0.20833333333333334, 201, 17, 0.20833333333333334, 201});
    }

    /**
     * Stores a new ValveSVG23 in copyobject first, because copyproperties returns whatever that
     * field holds.
     */
    @Override
    public ValveSVG23 copy() {
        this.copyobject = new ValveSVG23();
        return this.copyproperties();
    }

    /**
     * Calls the base copy step, then casts copyobject to this class. If called without copy(), it
     * returns the object stored by an earlier copy.
     */
    @Override
    public ValveSVG23 copyproperties() {
        super.copyproperties();

        return (ValveSVG23) this.copyobject;
    }
}
