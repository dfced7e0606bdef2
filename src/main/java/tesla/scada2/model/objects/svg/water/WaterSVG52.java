/*
 * Defines a drawable SVG object for a third water drawing. It shares the constructor, copy() and
 * copyproperties() pattern of the sibling classes, so copyobject is set before it is cast.
 * fillGradients() adds ten gradient keys in four repeated shapes, then three named group entries
 * to fills.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG52 extends SVGObject {
    public WaterSVG52() {
        setFilepath("svg/water/Water 52.svg");
    }

    @Override
    public WaterSVG52 copy() {
        // copyobject is assigned first because copyproperties() casts and returns it as
        // WaterSVG52.
        copyobject = new WaterSVG52();
        return copyproperties();
    }

    @Override
    public WaterSVG52 copyproperties() {
        super.copyproperties();
        return (WaterSVG52) copyobject;
    }

    @Override
    public void initForCloud() {
        __type = "water52";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // The odd keys SVGID_1_, 3_, 5_ and 7_ carry only two groups, one at 0 and one at 1.
        fillGradient(gradients, "SVGID_1_", new double[]{0, 0.8229166666666666, 45, 1, 0.671875, 83});
        // The even keys SVGID_2_ to 8_ add a middle group at 0.82 whose other two values equal the
        // group at 0.
        fillGradient(gradients, "SVGID_2_",
                new double[]{0, 0.8229166666666666, 45, 0.82, 0.8229166666666666, 45, 1, 0.671875, 83});
        fillGradient(gradients, "SVGID_3_", new double[]{0, 0.8229166666666666, 45, 1, 0.671875, 83});
        fillGradient(gradients, "SVGID_4_",
                new double[]{0, 0.8229166666666666, 45, 0.82, 0.8229166666666666, 45, 1, 0.671875, 83});
        fillGradient(gradients, "SVGID_5_", new double[]{0, 0.8229166666666666, 45, 1, 0.671875, 83});
        fillGradient(gradients, "SVGID_6_",
                new double[]{0, 0.8229166666666666, 45, 0.82, 0.8229166666666666, 45, 1, 0.671875, 83});
        fillGradient(gradients, "SVGID_7_", new double[]{0, 0.8229166666666666, 45, 1, 0.671875, 83});
        fillGradient(gradients, "SVGID_8_",
                new double[]{0, 0.8229166666666666, 45, 0.82, 0.8229166666666666, 45, 1, 0.671875, 83});

        // SVGID_10_ repeats these three groups.
        fillGradient(gradients, "SVGID_9_",
                new double[]{0, 0.4375, 143, 0.5, 0.515625, 123, 1, 0.7760416666666666, 0});
        fillGradient(gradients, "SVGID_10_",
                new double[]{0, 0.4375, 143, 0.5, 0.515625, 123, 1, 0.7760416666666666, 0});

        // In fills arrays the first value of each three is a running count. Here it runs 0 to 2,
        // for Group_SupportStructure 0 to 5 and for Group_DisplayUnits 0 to 12.
        fillGradient(fills, "Group_DryingSystem",
                new double[]{0, 0.5260416666666666, 0, 1, 0.5260416666666666, 0, 2, 0.5260416666666666, 0});
        fillGradient(fills, "Group_SupportStructure",
                new double[]{0, 0.125, 223, 1, 0.125, 223, 2, 0.125, 223, 3, 0.125, 223, 4, 0.7916666666666666, 0, 5,
                        0.4322916666666667, 0});
        fillGradient(fills, "Group_DisplayUnits",
                new double[]{0, 0.125, 223, 1, 0.40625, 151, 2, 0.125, 223, 3, 0.25, 191, 4, 0.125, 223, 5, 0.125, 223,
                        6, 0.125, 223, 7, 0.125, 223, 8, 0.125, 223, 9, 0.125, 223, 10, 0.125, 223, 11, 0.125, 223, 12,
                        0.125, 223});
    }

}
