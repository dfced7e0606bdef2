/*
 * Describes a valve drawing on SVGObject whose fillGradients does two things after the base step.
 * It gives twelve SVGID ids in the gradients map the same 18-value array. It then writes one
 * entry, Group_Handle_Bolt, into the fills map. The constructor, initForCloud and the copy pair
 * follow the pattern of the other valve classes. copy() makes a new ValveSVG22 and stores it in
 * copyobject, and copyproperties runs the base step and returns it cast.
 */
package tesla.scada2.model.objects.svg.valves;

import tesla.scada2.model.objects.svg.SVGObject;

public class ValveSVG22 extends SVGObject {
    public ValveSVG22() {
        // Relative path with a space in the name. Every instance, including copies, starts with it
        // because copy() goes through this constructor.
        setFilepath("svg/valves/Valve 22.svg");
    }

    /**
     * Sets only __type, to "valve22". The base version is not called.
     */
    @Override
    public void initForCloud() {
        this.__type = "valve22";
    }

    @Override
    public void fillGradients() {
        // Runs the base step first, so its entries are in place before the ids below are added.
        super.fillGradients();

        // SVGID_1_ through SVGID_12_ receive identical arrays, matching SVGID_1_ in ValveSVG20.
        // Each call builds its own new array, so changing one id's values means editing only its
        // line.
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
        fillGradient(gradients, "SVGID_7_", new double[]{0.f, 0.43229166666666669, 0.f, 0.45, 0.16145833333333334, 214, 0.55, 0.30208333333333331,
                177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.43229166666666669, 0.f});
        fillGradient(gradients, "SVGID_8_", new double[]{0.f, 0.43229166666666669, 0.f, 0.45, 0.16145833333333334, 214, 0.55, 0.30208333333333331,
                177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.43229166666666669, 0.f});
        fillGradient(gradients, "SVGID_9_", new double[]{0.f, 0.43229166666666669, 0.f, 0.45, 0.16145833333333334, 214, 0.55, 0.30208333333333331,
                177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.43229166666666669, 0.f});
        fillGradient(gradients, "SVGID_10_", new double[]{0.f, 0.43229166666666669, 0.f, 0.45, 0.16145833333333334, 214, 0.55, 0.30208333333333331,
                177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.43229166666666669, 0.f});
        fillGradient(gradients, "SVGID_11_", new double[]{0.f, 0.43229166666666669, 0.f, 0.45, 0.16145833333333334, 214, 0.55, 0.30208333333333331,
                177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.43229166666666669, 0.f});
        fillGradient(gradients, "SVGID_12_", new double[]{0.f, 0.43229166666666669, 0.f, 0.45, 0.16145833333333334, 214, 0.55, 0.30208333333333331,
                177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.43229166666666669, 0.f});

        // Unlike the calls above, this one writes to fills rather than gradients, under the key
        // Group_Handle_Bolt. Its 9 values have every third value, from the first, counting 0, 1,
        // 2. Both of the later values in each group repeat for 1 and 2.
        fillGradient(fills, "Group_Handle_Bolt", new double[]{0.f, 0.20833333333333334, 201, 1, 0.60937500000000000, 99, 2, 0.60937500000000000, 99});

    }

    /**
     * Puts a fresh ValveSVG22 into copyobject, then lets copyproperties finish and return it.
     */
    @Override
    public ValveSVG22 copy() {
        this.copyobject = new ValveSVG22();
        return this.copyproperties();
    }

    /**
     * Runs the base copy step, then returns copyobject cast to this class. A ClassCastException
     * follows if that field holds another type.
     */
    @Override
    public ValveSVG22 copyproperties() {
        super.copyproperties();

        return (ValveSVG22) this.copyobject;
    }
}
