/*
 * Describes the water drawing stored at svg/water/Water 55.svg, built the same way as WaterSVG54.
 * The constructor sets the file path, initForCloud sets __type to "water55", and fillGradients
 * adds entries after the parent's: seventeen gradient ids and four named groups in the fills
 * collection. copy creates a fresh WaterSVG55 in the inherited copyobject field, and
 * copyproperties returns it after the parent has done its copying.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG55 extends SVGObject {

    public WaterSVG55() {
        setFilepath("svg/water/Water 55.svg");
    }

    @Override
    public void initForCloud() {
        __type = "water55";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ to SVGID_5_ share this nine-value array, and SVGID_7_ to SVGID_12_ share
        // another one.
        fillGradient(gradients, "SVGID_1_", new double[] { 0.01, 0.6510416666666666, 0, 0.5, 0.921875, 19, 1, 0.6510416666666666, 0 });
        fillGradient(gradients, "SVGID_2_", new double[] { 0.01, 0.6510416666666666, 0, 0.5, 0.921875, 19, 1, 0.6510416666666666, 0 });
        fillGradient(gradients, "SVGID_3_", new double[] { 0.01, 0.6510416666666666, 0, 0.5, 0.921875, 19, 1, 0.6510416666666666, 0 });
        fillGradient(gradients, "SVGID_4_", new double[] { 0.01, 0.6510416666666666, 0, 0.5, 0.921875, 19, 1, 0.6510416666666666, 0 });
        fillGradient(gradients, "SVGID_5_", new double[] { 0.01, 0.6510416666666666, 0, 0.5, 0.921875, 19, 1, 0.6510416666666666, 0 });
        // This array has only six values, two groups of three, and starts at 0 rather than 0.01.
        fillGradient(gradients, "SVGID_6_", new double[] { 0, 0.25, 191, 1, 0.6927083333333334, 0 });
        fillGradient(gradients, "SVGID_7_", new double[] { 0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
        fillGradient(gradients, "SVGID_8_", new double[] { 0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
        fillGradient(gradients, "SVGID_9_", new double[] { 0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
        fillGradient(gradients, "SVGID_10_", new double[] { 0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
        fillGradient(gradients, "SVGID_11_", new double[] { 0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
        fillGradient(gradients, "SVGID_12_", new double[] { 0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
        // SVGID_13_ to SVGID_17_ share this array; its first two groups hold the same values
        // except for their leading 0 and 0.5.
        fillGradient(gradients, "SVGID_13_", new double[] { 0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
        fillGradient(gradients, "SVGID_14_", new double[] { 0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
        fillGradient(gradients, "SVGID_15_", new double[] { 0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
        fillGradient(gradients, "SVGID_16_", new double[] { 0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
        fillGradient(gradients, "SVGID_17_", new double[] { 0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 });
        // In the fills arrays the first value of each group of three counts up 0, 1, 2 and so on.
        // That gives Group_Wheel1 one group, Group_Disintegrator and Group_BottomSupport four
        // each, and Group_Fasteners nine identical ones.
        fillGradient(fills, "Group_Wheel1", new double[] { 0, 0.3958333333333333, 0 });
        fillGradient(fills, "Group_Disintegrator", new double[] { 0, 0.20833333333333334, 201, 1, 0.20833333333333334, 201, 2, 0.3958333333333333, 0, 3, 0.20833333333333334, 201 });
        fillGradient(fills, "Group_Fasteners", new double[] { 0, 0.9895833333333334, 0, 1, 0.9895833333333334, 0, 2, 0.9895833333333334, 0, 3, 0.9895833333333334, 0, 4, 0.9895833333333334, 0, 5, 0.9895833333333334, 0, 6, 0.9895833333333334, 0, 7, 0.9895833333333334, 0, 8, 0.9895833333333334, 0 });
        fillGradient(fills, "Group_BottomSupport", new double[] { 0, 0.8072916666666666, 49, 1, 0.20833333333333334, 201, 2, 0.609375, 99, 3, 0.609375, 99 });
    }

    @Override
    public WaterSVG55 copy() {
        // copyobject must be set before copyproperties runs, since copyproperties casts that field
        // to WaterSVG55.
        copyobject = new WaterSVG55();
        return copyproperties();
    }

    @Override
    public WaterSVG55 copyproperties() {
        super.copyproperties();
        return (WaterSVG55) copyobject;
    }
}
