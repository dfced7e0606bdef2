/*
 * Defines a drawable SVG object for another fixed water drawing. It follows the same pattern: the
 * constructor sets the file, copy() creates a blank instance that copyproperties() fills and
 * casts, and initForCloud() sets a per-class type tag. fillGradients() adds seventeen keyed
 * entries to gradients and one to fills, after the base class has populated both.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG51 extends SVGObject {
    /**
     * Both a new instance and a copy made by copy() load the same file.
     */
    public WaterSVG51() {
        setFilepath("svg/water/Water 51.svg");
    }

    @Override
    public WaterSVG51 copy() {
        // The fresh instance must be stored in copyobject before copyproperties() is called, since
        // that method returns copyobject cast to WaterSVG51.
        copyobject = new WaterSVG51();
        return copyproperties();
    }

    @Override
    public WaterSVG51 copyproperties() {
        // Base copying happens first; the cast afterwards gives callers a WaterSVG51 without a
        // cast.
        super.copyproperties();
        return (WaterSVG51) copyobject;
    }

    @Override
    public void initForCloud() {
        // This tag ("water51") is the only thing initForCloud sets in this class.
        __type = "water51";
    }

    @Override
    public void fillGradients() {
        // The superclass call runs before every entry added below.
        super.fillGradients();
        // The array is read in groups of three, six groups here, with first values from 0 to 1.
        // Nine keys carry this exact literal: SVGID_1_, 2_, 4_, 11_, 12_, 13_, 15_, 16_ and 17_.
        // Each call gets its own array, so a change must be repeated in every one of them.
        fillGradient(gradients, "SVGID_1_",
                new double[]{0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177,
                        0.71, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1, 0.4322916666666667, 0});
        fillGradient(gradients, "SVGID_2_",
                new double[]{0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177,
                        0.71, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1, 0.4322916666666667, 0});
        // SVGID_8_ carries the same five groups.
        fillGradient(gradients, "SVGID_3_",
                new double[]{0, 0.23958333333333334, 0, 0.53, 0.8072916666666666, 49, 0.62, 0.953125, 11, 0.81,
                        0.6614583333333334, 0, 1, 0.23958333333333334, 0});
        fillGradient(gradients, "SVGID_4_",
                new double[]{0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177,
                        0.71, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1, 0.4322916666666667, 0});
        // SVGID_6_ and SVGID_7_ repeat these values, which also match WaterSVG50's SVGID_1_.
        fillGradient(gradients, "SVGID_5_",
                new double[]{0.06, 1.0, 0, 0.13, 0.9010416666666666, 25, 0.28, 0.625, 95, 0.48, 0.1875, 207, 0.48,
                        0.16666666666666666, 212, 0.57, 0.25, 191, 0.72, 0.4739583333333333, 133, 0.92, 0.84375, 39, 1, 1,
                        0});
        fillGradient(gradients, "SVGID_6_",
                new double[]{0.06, 1.0, 0, 0.13, 0.9010416666666666, 25, 0.28, 0.625, 95, 0.48, 0.1875, 207, 0.48,
                        0.16666666666666666, 212, 0.57, 0.25, 191, 0.72, 0.4739583333333333, 133, 0.92, 0.84375, 39, 1, 1,
                        0});
        fillGradient(gradients, "SVGID_7_",
                new double[]{0.06, 1.0, 0, 0.13, 0.9010416666666666, 25, 0.28, 0.625, 95, 0.48, 0.1875, 207, 0.48,
                        0.16666666666666666, 212, 0.57, 0.25, 191, 0.72, 0.4739583333333333, 133, 0.92, 0.84375, 39, 1, 1,
                        0});
        fillGradient(gradients, "SVGID_8_",
                new double[]{0, 0.23958333333333334, 0, 0.53, 0.8072916666666666, 49, 0.62, 0.953125, 11, 0.81,
                        0.6614583333333334, 0, 1, 0.23958333333333334, 0});
        // SVGID_10_ repeats this list, and it is also identical to WaterSVG50's SVGID_3_.
        fillGradient(gradients, "SVGID_9_",
                new double[]{0, 0.4322916666666667, 0, 0.01, 0.4583333333333333, 0, 0.25, 0.9114583333333334, 0, 0.42,
                        0.8125, 47, 0.51, 0.703125, 75, 0.69, 0.9947916666666666, 1, 1, 0.4322916666666667, 0});
        fillGradient(gradients, "SVGID_10_",
                new double[]{0, 0.4322916666666667, 0, 0.01, 0.4583333333333333, 0, 0.25, 0.9114583333333334, 0, 0.42,
                        0.8125, 47, 0.51, 0.703125, 75, 0.69, 0.9947916666666666, 1, 1, 0.4322916666666667, 0});
        fillGradient(gradients, "SVGID_11_",
                new double[]{0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177,
                        0.71, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1, 0.4322916666666667, 0});
        fillGradient(gradients, "SVGID_12_",
                new double[]{0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177,
                        0.71, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1, 0.4322916666666667, 0});
        fillGradient(gradients, "SVGID_13_",
                new double[]{0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177,
                        0.71, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1, 0.4322916666666667, 0});
        // This key's shape resembles SVGID_3_, with five groups and the same end value at both
        // ends, but every number differs, so it cannot simply be merged with SVGID_3_.
        fillGradient(gradients, "SVGID_14_",
                new double[]{0, 0.2604166666666667, 0, 0.52, 0.8125, 47, 0.61, 0.9479166666666666, 13, 0.79,
                        0.7135416666666666, 0, 1, 0.2604166666666667, 0});
        fillGradient(gradients, "SVGID_15_",
                new double[]{0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177,
                        0.71, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1, 0.4322916666666667, 0});
        fillGradient(gradients, "SVGID_16_",
                new double[]{0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177,
                        0.71, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1, 0.4322916666666667, 0});
        fillGradient(gradients, "SVGID_17_",
                new double[]{0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177,
                        0.71, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1, 0.4322916666666667, 0});

        // This fills entry has six groups whose first values count 0 to 5.
        fillGradient(fills, "Group_Group3",
                new double[]{0, 0, 255, 1, 0.40625, 151, 2, 0.6614583333333334, 0, 3, 0.6614583333333334, 0, 4,
                        0.9895833333333334, 0, 5, 0.9895833333333334, 0});
    }

}
