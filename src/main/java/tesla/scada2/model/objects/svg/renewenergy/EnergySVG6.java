/*
 * Supplies the symbol stored in Energy 6.svg, tagged energy6, and adds six gradients entries and
 * no group fills once the base fillGradients has run. copy puts a new EnergySVG6 into copyobject
 * so that copyproperties can cast it back after the base class copies the properties.
 */
package tesla.scada2.model.objects.svg.renewenergy;

import tesla.scada2.model.objects.svg.SVGObject;

public class EnergySVG6 extends SVGObject {

    public EnergySVG6() {
        setFilepath("svg/renewenergy/Energy 6.svg");
    }

    @Override public void initForCloud() {
        __type = "energy6";
    }

    @Override public void fillGradients() {
        super.fillGradients();

        fillGradient(gradients, "SVGID_1_", new double[]{0, 0.8072916666666666, 49, 0.5, 0.20833333333333334, 201, 1, 0.8072916666666666, 49});
        // The value 0.984375 equals the 252/256.0 used in EnergySVG1, and the middle three of this
        // gradient sits at 0.52 rather than 0.5.
        fillGradient(gradients, "SVGID_2_", new double[]{0, 0.984375, 3, 0.52, 0.65625, 87, 1, 0.984375, 3});
        fillGradient(gradients, "SVGID_3_", new double[]{0, 0, 255, 0.5, 0.671875, 83, 1, 0.40625, 151});
        fillGradient(gradients, "SVGID_4_", new double[]{0, 0.90625, 23, 0.5, 0.11458333333333333, 226, 1, 0.90625, 23});
        fillGradient(gradients, "SVGID_5_", new double[]{0, 0.90625, 23, 0.5, 0.11458333333333333, 226, 1, 0.90625, 23});
        fillGradient(gradients, "SVGID_6_", new double[]{0, 0.90625, 23, 0.5, 0.11458333333333333, 226, 1, 0.90625, 23});

    }

    @Override public EnergySVG6 copy() {
        copyobject = new EnergySVG6();
        return copyproperties();
    }

    @Override public EnergySVG6 copyproperties() {
        super.copyproperties();
        return ((EnergySVG6)copyobject);
    }

}
