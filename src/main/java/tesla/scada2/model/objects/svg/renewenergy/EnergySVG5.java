/*
 * Supplies the symbol stored in Energy 5.svg under the type name energy5. fillGradients runs the
 * base version first, then adds eight gradients entries, SVGID_1_ to SVGID_8_, and a single group
 * fill, Group_Connections. copy places a new EnergySVG5 in copyobject before copyproperties casts
 * it, after the base class has copied the shared properties.
 */
package tesla.scada2.model.objects.svg.renewenergy;

import tesla.scada2.model.objects.svg.SVGObject;

public class EnergySVG5 extends SVGObject {

    public EnergySVG5() {
        setFilepath("svg/renewenergy/Energy 5.svg");
    }

    @Override public void initForCloud() {
        __type = "energy5";
    }

    @Override public void fillGradients() {
        super.fillGradients();

        fillGradient(gradients, "SVGID_1_", new double[]{0, 0.2916666666666667, 0, 0.5, 0.20833333333333334, 201, 1, 0.2916666666666667, 0});
        // SVGID_2_ and SVGID_3_ each carry four threes, at 0, 0.5, 0.79 and 1, and are identical;
        // SVGID_6_ and SVGID_7_ likewise match each other.
        fillGradient(gradients, "SVGID_2_", new double[]{0, 0.8541666666666666, 0, 0.5, 0.234375, 195, 0.79, 0.7604166666666666, 61, 1, 0.8541666666666666, 0});
        fillGradient(gradients, "SVGID_3_", new double[]{0, 0.8541666666666666, 0, 0.5, 0.234375, 195, 0.79, 0.7604166666666666, 61, 1, 0.8541666666666666, 0});
        fillGradient(gradients, "SVGID_4_", new double[]{0, 0.7916666666666666, 53, 1, 0.6510416666666666, 89});
        fillGradient(gradients, "SVGID_5_", new double[]{0, 0.8541666666666666, 0, 0.5, 0.4114583333333333, 149, 1, 0.8541666666666666, 0});
        fillGradient(gradients, "SVGID_6_", new double[]{0, 0.8541666666666666, 0, 0.5, 0.8697916666666666, 33, 1, 0.8541666666666666, 0});
        fillGradient(gradients, "SVGID_7_", new double[]{0, 0.8541666666666666, 0, 0.5, 0.8697916666666666, 33, 1, 0.8541666666666666, 0});
        fillGradient(gradients, "SVGID_8_", new double[]{0, 0.828125, 43, 1, 0.40625, 151});

        // Group_Connections spans two source lines but is one array of 22 threes numbered 0 to 21.
        // Threes 0 to 5 share one pair of values, 7 and 8 share another, and 9 to 21 share a
        // third.
        fillGradient(fills, "Group_Connections", new double[]{0, 0.5885416666666666, 105, 1, 0.5885416666666666, 105, 2, 0.5885416666666666, 105, 3, 0.5885416666666666, 105, 4, 0.5885416666666666, 105, 5, 0.5885416666666666, 105,
                6, 0.7916666666666666, 53, 7, 0.4427083333333333, 141, 8, 0.4427083333333333, 141, 9, 0.140625, 219, 10, 0.140625, 219, 11, 0.140625, 219, 12, 0.140625, 219, 13, 0.140625, 219, 14, 0.140625, 219, 15, 0.140625, 219, 16, 0.140625, 219, 17, 0.140625, 219, 18, 0.140625, 219, 19, 0.140625, 219, 20, 0.140625, 219, 21, 0.140625, 219});
    }

    @Override public EnergySVG5 copy() {
        copyobject = new EnergySVG5();
        return copyproperties();
    }

    @Override public EnergySVG5 copyproperties() {
        super.copyproperties();
        return ((EnergySVG5)copyobject);
    }

}
