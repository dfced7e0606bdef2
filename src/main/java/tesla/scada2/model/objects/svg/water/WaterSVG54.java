/*
 * Describes one water-equipment drawing backed by the SVG file at svg/water/Water 54.svg, as a
 * subclass of SVGObject. The constructor sets the file path, initForCloud sets the inherited
 * __type tag to "water54", and fillGradients runs the parent's fill step before adding its own
 * entries to the inherited gradients and fills collections. Those entries are keyed by the ids
 * SVGID_1_ to SVGID_37_ and by the group Group_BaseSupport. copy and copyproperties work together
 * through the inherited copyobject field to produce a new WaterSVG54.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG54 extends SVGObject {

    /**
     * Only the file path is set here; any other starting state comes from the SVGObject
     * constructor, which Java runs before this body.
     */
    public WaterSVG54() {
        setFilepath("svg/water/Water 54.svg");
    }

    @Override
    public void initForCloud() {
        __type = "water54";
    }

    @Override
    public void fillGradients() {
        // The parent's entries go in first, and the calls below then add this drawing's own
        // entries in id order.
        super.fillGradients();
        // Each array length is a multiple of three; this one holds nine values, and the first of
        // each group of three rises 0.01, 0.5, 1. SVGID_6_, SVGID_25_ and SVGID_30_ repeat this
        // exact array.
        fillGradient(gradients, "SVGID_1_", new double[] { 0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
        // This array holds twenty-four values in eight groups of three, whose first values run 0,
        // 0.08, 0.22 and on up to 1. SVGID_7_, SVGID_26_ and SVGID_31_ repeat it exactly.
        fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.6927083333333334, 0, 0.08, 0.7916666666666666, 0, 0.22, 0.9375, 15, 0.41, 0.515625, 123, 0.52, 0.25, 191, 0.64, 0.4739583333333333, 133, 0.89, 0.9322916666666666, 0, 1, 0.6510416666666666, 0 });
        // SVGID_3_ to 5_ share one array, as do 8_ to 10_, 21_, 24_, 27_ to 29_, 32_ and 33_; even
        // so, each id gets its own call.
        fillGradient(gradients, "SVGID_3_", new double[] { 0.01, 0.7916666666666666, 0, 0.51, 0.25, 191, 1, 0.7916666666666666, 0 });
        fillGradient(gradients, "SVGID_4_", new double[] { 0.01, 0.7916666666666666, 0, 0.51, 0.25, 191, 1, 0.7916666666666666, 0 });
        fillGradient(gradients, "SVGID_5_", new double[] { 0.01, 0.7916666666666666, 0, 0.51, 0.25, 191, 1, 0.7916666666666666, 0 });
        fillGradient(gradients, "SVGID_6_", new double[] { 0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
        fillGradient(gradients, "SVGID_7_", new double[] { 0, 0.6927083333333334, 0, 0.08, 0.7916666666666666, 0, 0.22, 0.9375, 15, 0.41, 0.515625, 123, 0.52, 0.25, 191, 0.64, 0.4739583333333333, 133, 0.89, 0.9322916666666666, 0, 1, 0.6510416666666666, 0 });
        fillGradient(gradients, "SVGID_8_", new double[] { 0.01, 0.7916666666666666, 0, 0.51, 0.25, 191, 1, 0.7916666666666666, 0 });
        fillGradient(gradients, "SVGID_9_", new double[] { 0.01, 0.7916666666666666, 0, 0.51, 0.25, 191, 1, 0.7916666666666666, 0 });
        fillGradient(gradients, "SVGID_10_", new double[] { 0.01, 0.7916666666666666, 0, 0.51, 0.25, 191, 1, 0.7916666666666666, 0 });
        // SVGID_22_ and SVGID_23_ repeat this eighteen-value array.
        fillGradient(gradients, "SVGID_11_", new double[] { 0, 0.4739583333333333, 0, 0.45, 0.5208333333333334, 121, 0.55, 0.671875, 83, 0.73, 0.9479166666666666, 0, 0.77, 0.875, 0, 1, 0.4739583333333333, 0 });
        fillGradient(gradients, "SVGID_12_", new double[] { 0, 0.5208333333333334, 121, 0.16, 0.6354166666666666, 93, 0.47, 0.9322916666666666, 17, 0.89, 0.5989583333333334, 0, 1, 0.4739583333333333, 0 });
        // SVGID_13_ to 16_ and SVGID_34_ all share this nine-value array.
        fillGradient(gradients, "SVGID_13_", new double[] { 0.01, 0.5, 0, 0.5, 0.609375, 99, 1, 0.5, 0 });
        fillGradient(gradients, "SVGID_14_", new double[] { 0.01, 0.5, 0, 0.5, 0.609375, 99, 1, 0.5, 0 });
        fillGradient(gradients, "SVGID_15_", new double[] { 0.01, 0.5, 0, 0.5, 0.609375, 99, 1, 0.5, 0 });
        fillGradient(gradients, "SVGID_16_", new double[] { 0.01, 0.5, 0, 0.5, 0.609375, 99, 1, 0.5, 0 });
        fillGradient(gradients, "SVGID_17_", new double[] { 0.01, 0.3958333333333333, 0, 0.51, 0.5052083333333334, 125, 1, 0.3958333333333333, 0 });
        // SVGID_37_ repeats this array exactly.
        fillGradient(gradients, "SVGID_18_", new double[] { 0, 0.16145833333333334, 214, 0.14, 0.2708333333333333, 185, 0.4, 0.5625, 111, 0.75, 0.9635416666666666, 0, 1, 0.5989583333333334, 0 });
        // This array holds twenty-seven values; the first of each group of three goes from 0.06 up
        // to 1, and 0.48 leads two groups in a row. SVGID_20_, SVGID_35_ and SVGID_36_ use the
        // same array.
        fillGradient(gradients, "SVGID_19_", new double[] { 0.06, 1, 0, 0.13, 0.9010416666666666, 25, 0.28, 0.625, 95, 0.48, 0.1875, 207, 0.48, 0.16666666666666666, 212, 0.57, 0.25, 191, 0.72, 0.4739583333333333, 133, 0.92, 0.84375, 39, 1, 1, 0 });
        fillGradient(gradients, "SVGID_20_", new double[] { 0.06, 1, 0, 0.13, 0.9010416666666666, 25, 0.28, 0.625, 95, 0.48, 0.1875, 207, 0.48, 0.16666666666666666, 212, 0.57, 0.25, 191, 0.72, 0.4739583333333333, 133, 0.92, 0.84375, 39, 1, 1, 0 });
        fillGradient(gradients, "SVGID_21_", new double[] { 0.01, 0.7916666666666666, 0, 0.51, 0.25, 191, 1, 0.7916666666666666, 0 });
        fillGradient(gradients, "SVGID_22_", new double[] { 0, 0.4739583333333333, 0, 0.45, 0.5208333333333334, 121, 0.55, 0.671875, 83, 0.73, 0.9479166666666666, 0, 0.77, 0.875, 0, 1, 0.4739583333333333, 0 });
        fillGradient(gradients, "SVGID_23_", new double[] { 0, 0.4739583333333333, 0, 0.45, 0.5208333333333334, 121, 0.55, 0.671875, 83, 0.73, 0.9479166666666666, 0, 0.77, 0.875, 0, 1, 0.4739583333333333, 0 });
        fillGradient(gradients, "SVGID_24_", new double[] { 0.01, 0.7916666666666666, 0, 0.51, 0.25, 191, 1, 0.7916666666666666, 0 });
        fillGradient(gradients, "SVGID_25_", new double[] { 0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
        fillGradient(gradients, "SVGID_26_", new double[] { 0, 0.6927083333333334, 0, 0.08, 0.7916666666666666, 0, 0.22, 0.9375, 15, 0.41, 0.515625, 123, 0.52, 0.25, 191, 0.64, 0.4739583333333333, 133, 0.89, 0.9322916666666666, 0, 1, 0.6510416666666666, 0 });
        fillGradient(gradients, "SVGID_27_", new double[] { 0.01, 0.7916666666666666, 0, 0.51, 0.25, 191, 1, 0.7916666666666666, 0 });
        fillGradient(gradients, "SVGID_28_", new double[] { 0.01, 0.7916666666666666, 0, 0.51, 0.25, 191, 1, 0.7916666666666666, 0 });
        fillGradient(gradients, "SVGID_29_", new double[] { 0.01, 0.7916666666666666, 0, 0.51, 0.25, 191, 1, 0.7916666666666666, 0 });
        fillGradient(gradients, "SVGID_30_", new double[] { 0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
        fillGradient(gradients, "SVGID_31_", new double[] { 0, 0.6927083333333334, 0, 0.08, 0.7916666666666666, 0, 0.22, 0.9375, 15, 0.41, 0.515625, 123, 0.52, 0.25, 191, 0.64, 0.4739583333333333, 133, 0.89, 0.9322916666666666, 0, 1, 0.6510416666666666, 0 });
        fillGradient(gradients, "SVGID_32_", new double[] { 0.01, 0.7916666666666666, 0, 0.51, 0.25, 191, 1, 0.7916666666666666, 0 });
        fillGradient(gradients, "SVGID_33_", new double[] { 0.01, 0.7916666666666666, 0, 0.51, 0.25, 191, 1, 0.7916666666666666, 0 });
        fillGradient(gradients, "SVGID_34_", new double[] { 0.01, 0.5, 0, 0.5, 0.609375, 99, 1, 0.5, 0 });
        fillGradient(gradients, "SVGID_35_", new double[] { 0.06, 1, 0, 0.13, 0.9010416666666666, 25, 0.28, 0.625, 95, 0.48, 0.1875, 207, 0.48, 0.16666666666666666, 212, 0.57, 0.25, 191, 0.72, 0.4739583333333333, 133, 0.92, 0.84375, 39, 1, 1, 0 });
        fillGradient(gradients, "SVGID_36_", new double[] { 0.06, 1, 0, 0.13, 0.9010416666666666, 25, 0.28, 0.625, 95, 0.48, 0.1875, 207, 0.48, 0.16666666666666666, 212, 0.57, 0.25, 191, 0.72, 0.4739583333333333, 133, 0.92, 0.84375, 39, 1, 1, 0 });
        fillGradient(gradients, "SVGID_37_", new double[] { 0, 0.16145833333333334, 214, 0.14, 0.2708333333333333, 185, 0.4, 0.5625, 111, 0.75, 0.9635416666666666, 0, 1, 0.5989583333333334, 0 });
        // Unlike every call above, this one writes to the fills collection and is keyed by a group
        // name instead of an SVGID id, with a single group of three values.
        fillGradient(fills, "Group_BaseSupport", new double[] { 0, 0.9895833333333334, 0 });
    }

    @Override
    public WaterSVG54 copy() {
        // The new instance must be stored in copyobject before copyproperties runs, because
        // copyproperties reads and casts that field; calling it alone would return whatever
        // copyobject held before.
        copyobject = new WaterSVG54();
        return copyproperties();
    }

    @Override
    public WaterSVG54 copyproperties() {
        // The parent does its copying first, and the cast then returns the object that copy()
        // created, typed as WaterSVG54. If copyobject held an object of another class, the cast
        // would throw ClassCastException.
        super.copyproperties();
        return (WaterSVG54) copyobject;
    }
}
