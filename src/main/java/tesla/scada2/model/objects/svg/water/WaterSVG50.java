/*
 * Defines a drawable SVG object that loads one fixed water-equipment drawing and registers its
 * colour data. The constructor points it at its file. copy() creates a blank instance and
 * copyproperties() fills and returns it, so the two must run in that order. fillGradients() first
 * lets the base class populate the inherited gradients and fills collections, then adds this
 * drawing's entries by key. initForCloud() sets only the type tag.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG50 extends SVGObject {
    /**
     * Every instance, including the blank one created by copy(), gets the same file path, so a
     * copy always renders the same drawing as its source.
     */
    public WaterSVG50() {
        setFilepath("svg/water/Water 50.svg");
    }

    @Override
    public WaterSVG50 copy() {
        // copyobject must be assigned before copyproperties() runs, because that method casts
        // copyobject to WaterSVG50. If it held an instance of another SVGObject subclass, the cast
        // would throw ClassCastException.
        copyobject = new WaterSVG50();
        return copyproperties();
    }

    @Override
    public WaterSVG50 copyproperties() {
        // The base class does its copying first; the cast afterwards only re-types the result. The
        // covariant return type lets callers of copy() use the result as WaterSVG50 without a cast
        // of their own.
        super.copyproperties();
        return (WaterSVG50) copyobject;
    }

    @Override
    public void initForCloud() {
        // The tag is specific to this class ("water50"); the sibling classes use "water51" and
        // "water52", so each drawing keeps its own tag.
        __type = "water50";
    }

    @Override
    public void fillGradients() {
        // The base entries go in first, so every fillGradient call below runs after the base class
        // has set up its own entries.
        super.fillGradients();
        // The arrays are flat and their lengths are multiples of three. In this one the first
        // value of each three rises from 0.06 to 1, and two groups share 0.48 as their first
        // value. SVGID_2_, SVGID_16_ and SVGID_20_ repeat this exact literal. Each call builds its
        // own array, so editing one literal changes only that key.
        fillGradient(gradients, "SVGID_1_",
                new double[]{0.06, 1.0, 0, 0.13, 0.9010416666666666, 25, 0.28, 0.625, 95, 0.48, 0.1875, 207, 0.48,
                        0.16666666666666666, 212, 0.57, 0.25, 191, 0.72, 0.4739583333333333, 133, 0.92, 0.84375, 39, 1, 1,
                        0});
        fillGradient(gradients, "SVGID_2_",
                new double[]{0.06, 1.0, 0, 0.13, 0.9010416666666666, 25, 0.28, 0.625, 95, 0.48, 0.1875, 207, 0.48,
                        0.16666666666666666, 212, 0.57, 0.25, 191, 0.72, 0.4739583333333333, 133, 0.92, 0.84375, 39, 1, 1,
                        0});
        // This list has seven groups running from 0 to 1. WaterSVG51 uses the same values for its
        // SVGID_9_ and SVGID_10_.
        fillGradient(gradients, "SVGID_3_",
                new double[]{0, 0.4322916666666667, 0, 0.01, 0.4583333333333333, 0, 0.25, 0.9114583333333334, 0, 0.42,
                        0.8125, 47, 0.51, 0.703125, 75, 0.69, 0.9947916666666666, 1, 1, 0.4322916666666667, 0});
        fillGradient(gradients, "SVGID_4_",
                new double[]{0, 0.23958333333333334, 0, 0.53, 0.8072916666666666, 49, 0.62, 0.953125, 11, 0.81,
                        0.6614583333333334, 0, 1, 0.23958333333333334, 0});
        // SVGID_7_, SVGID_8_ and SVGID_14_ repeat these values. If these keys should change
        // together, all four literals have to be updated.
        fillGradient(gradients, "SVGID_5_",
                new double[]{0, 0.7239583333333334, 0, 0.19, 0.984375, 3, 0.4, 0.7135416666666666, 73, 0.51,
                        0.6041666666666666, 101, 0.73, 0.890625, 27, 1, 0.7239583333333334, 0});
        fillGradient(gradients, "SVGID_6_",
                new double[]{0, 0.6041666666666666, 101, 0.38, 0.6041666666666666, 101, 0.66, 0.890625, 27, 1,
                        0.7239583333333334, 0});
        fillGradient(gradients, "SVGID_7_",
                new double[]{0, 0.7239583333333334, 0, 0.19, 0.984375, 3, 0.4, 0.7135416666666666, 73, 0.51,
                        0.6041666666666666, 101, 0.73, 0.890625, 27, 1, 0.7239583333333334, 0});
        fillGradient(gradients, "SVGID_8_",
                new double[]{0, 0.7239583333333334, 0, 0.19, 0.984375, 3, 0.4, 0.7135416666666666, 73, 0.51,
                        0.6041666666666666, 101, 0.73, 0.890625, 27, 1, 0.7239583333333334, 0});
        // SVGID_10_, SVGID_12_ and SVGID_13_ carry the same five groups as this key.
        fillGradient(gradients, "SVGID_9_",
                new double[]{0, 0.7239583333333334, 0, 0.45, 0.16145833333333334, 214, 0.57, 0.296875, 179, 0.77,
                        0.6041666666666666, 101, 1, 0.7239583333333334, 0});
        fillGradient(gradients, "SVGID_10_",
                new double[]{0, 0.7239583333333334, 0, 0.45, 0.16145833333333334, 214, 0.57, 0.296875, 179, 0.77,
                        0.6041666666666666, 101, 1, 0.7239583333333334, 0});
        // This is the longest list here, with twelve groups. SVGID_15_ repeats it exactly.
        fillGradient(gradients, "SVGID_11_",
                new double[]{0, 0.5989583333333334, 0, 0.09, 0.5989583333333334, 0, 0.14, 0.8177083333333334, 0, 0.22,
                        0.84375, 39, 0.26, 0.7135416666666666, 73, 0.36, 0.484375, 131, 0.4, 0.40625, 151, 0.5,
                        0.2552083333333333, 189, 0.57, 0.20833333333333334, 202, 0.68, 0.453125, 139, 0.89,
                        0.9166666666666666, 0, 1, 0.5989583333333334, 0});
        fillGradient(gradients, "SVGID_12_",
                new double[]{0, 0.7239583333333334, 0, 0.45, 0.16145833333333334, 214, 0.57, 0.296875, 179, 0.77,
                        0.6041666666666666, 101, 1, 0.7239583333333334, 0});
        fillGradient(gradients, "SVGID_13_",
                new double[]{0, 0.7239583333333334, 0, 0.45, 0.16145833333333334, 214, 0.57, 0.296875, 179, 0.77,
                        0.6041666666666666, 101, 1, 0.7239583333333334, 0});
        fillGradient(gradients, "SVGID_14_",
                new double[]{0, 0.7239583333333334, 0, 0.19, 0.984375, 3, 0.4, 0.7135416666666666, 73, 0.51,
                        0.6041666666666666, 101, 0.73, 0.890625, 27, 1, 0.7239583333333334, 0});
        fillGradient(gradients, "SVGID_15_",
                new double[]{0, 0.5989583333333334, 0, 0.09, 0.5989583333333334, 0, 0.14, 0.8177083333333334, 0, 0.22,
                        0.84375, 39, 0.26, 0.7135416666666666, 73, 0.36, 0.484375, 131, 0.4, 0.40625, 151, 0.5,
                        0.2552083333333333, 189, 0.57, 0.20833333333333334, 202, 0.68, 0.453125, 139, 0.89,
                        0.9166666666666666, 0, 1, 0.5989583333333334, 0});
        fillGradient(gradients, "SVGID_16_",
                new double[]{0.06, 1.0, 0, 0.13, 0.9010416666666666, 25, 0.28, 0.625, 95, 0.48, 0.1875, 207, 0.48,
                        0.16666666666666666, 212, 0.57, 0.25, 191, 0.72, 0.4739583333333333, 133, 0.92, 0.84375, 39, 1, 1,
                        0});
        // SVGID_18_ and SVGID_19_ repeat these four groups.
        fillGradient(gradients, "SVGID_17_",
                new double[]{0, 0.4375, 143, 0.29, 0.6197916666666666, 97, 0.91, 0.9114583333333334, 0, 1,
                        0.8385416666666666, 0});
        fillGradient(gradients, "SVGID_18_",
                new double[]{0, 0.4375, 143, 0.29, 0.6197916666666666, 97, 0.91, 0.9114583333333334, 0, 1,
                        0.8385416666666666, 0});
        fillGradient(gradients, "SVGID_19_",
                new double[]{0, 0.4375, 143, 0.29, 0.6197916666666666, 97, 0.91, 0.9114583333333334, 0, 1,
                        0.8385416666666666, 0});
        fillGradient(gradients, "SVGID_20_",
                new double[]{0.06, 1.0, 0, 0.13, 0.9010416666666666, 25, 0.28, 0.625, 95, 0.48, 0.1875, 207, 0.48,
                        0.16666666666666666, 212, 0.57, 0.25, 191, 0.72, 0.4739583333333333, 133, 0.92, 0.84375, 39, 1, 1,
                        0});

        // This entry goes into fills, not gradients. Here the first value of each three counts 0,
        // 1, 2 instead of rising within 0 to 1.
        fillGradient(fills, "Group_Base",
                new double[]{0, 0.25, 0, 1, 0.25, 0, 2, 0.5989583333333334, 0});
    }

}
