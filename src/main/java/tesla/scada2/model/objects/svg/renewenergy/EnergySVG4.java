/*
 * Supplies the symbol stored in Energy 4.svg under the type name energy4. After the base-class
 * fillGradients call, it registers six gradients entries, SVGID_1_ to SVGID_6_, and no group
 * fills. copy stores a new EnergySVG4 in copyobject, and copyproperties completes it through the
 * base class and returns it cast.
 */
package tesla.scada2.model.objects.svg.renewenergy;

import tesla.scada2.model.objects.svg.SVGObject;

public class EnergySVG4 extends SVGObject {

    public EnergySVG4() {
        setFilepath("svg/renewenergy/Energy 4.svg");
    }

    @Override public void initForCloud() {
        __type = "energy4";
    }

    @Override public void fillGradients() {
        super.fillGradients();

        fillGradient(gradients, "SVGID_1_", new double[]{0, 0.6510416666666666, 0, 0.5, 0.609375, 99, 1, 0.6510416666666666, 0});
        fillGradient(gradients, "SVGID_2_", new double[]{0, 0.9479166666666666, 0, 0.5, 0.40625, 151, 1, 0.9479166666666666, 0});
        fillGradient(gradients, "SVGID_3_", new double[]{0, 0.9479166666666666, 0, 0.5, 0.40625, 151, 1, 0.9479166666666666, 0});
        fillGradient(gradients, "SVGID_4_", new double[]{0, 0.7447916666666666, 65, 0.5, 0.11458333333333333, 226, 1, 0.7447916666666666, 65});
        fillGradient(gradients, "SVGID_5_", new double[]{0, 0.8072916666666666, 49, 0.5, 0, 255, 1, 0.8072916666666666, 49});
        // The first three of this array starts at 0.04 rather than 0, and its threes sit at 0.04,
        // 0.73 and 1.
        fillGradient(gradients, "SVGID_6_", new double[]{0.04, 0.5885416666666666, 0, 0.73, 0.14583333333333334, 217, 1, 0.20833333333333334, 201});
    }

    @Override public EnergySVG4 copy() {
        copyobject = new EnergySVG4();
        return copyproperties();
    }

    @Override public EnergySVG4 copyproperties() {
        super.copyproperties();
        return ((EnergySVG4)copyobject);
    }

}
