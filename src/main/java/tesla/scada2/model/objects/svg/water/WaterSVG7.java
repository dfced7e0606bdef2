/*
 * Ties the Water 7 SVG file to the type tag water7, fills three gradient ids and three named
 * groups, and duplicates itself by creating a fresh instance in copyobject and passing it through
 * the shared copyproperties step.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG7 extends SVGObject {

    public WaterSVG7() {
        setFilepath("svg/water/Water 7.svg");
    }

    @Override
    public void initForCloud() {
        __type = "water7";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[]{0.0, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
        fillGradient(gradients, "SVGID_2_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
        fillGradient(gradients, "SVGID_3_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
        // Group_Bottom is the only call here given an empty array; its group name still goes to
        // fillGradient alongside the other groups.
        fillGradient(fills, "Group_Bottom", new double[]{});
        fillGradient(fills, "Group_Door", new double[]{0.0, 0.9895833333333334, 0.0, 1.0, 0.40625, 151.0});
        // Here the first value of each group counts 0.0, 1.0, 2.0 up to 12.0 instead of staying
        // within 0 to 1, giving thirteen groups of three.
        fillGradient(fills, "Group_Rails", new double[]{0.0, 0.20833333333333334, 201.0, 1.0, 0.8072916666666666, 49.0, 2.0, 0.8072916666666666, 49.0, 3.0, 0.609375, 99.0, 4.0, 0.609375, 99.0, 5.0, 0.40625, 151.0, 6.0, 0.40625, 151.0, 7.0, 0.5885416666666666, 0.0, 8.0, 0.5885416666666666, 0.0, 9.0, 0.7916666666666666, 0.0, 10.0, 0.7916666666666666, 0.0, 11.0, 0.9895833333333334, 0.0, 12.0, 0.9895833333333334, 0.0});
    }

    @Override
    public WaterSVG7 copy() {
        copyobject = new WaterSVG7();
        return copyproperties();
    }

    @Override
    public WaterSVG7 copyproperties() {
        super.copyproperties();
        return (WaterSVG7) copyobject;
    }
}
