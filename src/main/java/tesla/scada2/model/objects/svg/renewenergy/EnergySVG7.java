/*
 * Supplies the symbol stored in Energy 7.svg, tagged energy7. Its fillGradients adds five group
 * fill entries and no gradients entries after the base class runs. copy stores a new EnergySVG7 in
 * copyobject, and copyproperties returns it with that type after the base copy.
 */
package tesla.scada2.model.objects.svg.renewenergy;

import tesla.scada2.model.objects.svg.SVGObject;

public class EnergySVG7 extends SVGObject {

    public EnergySVG7() {
        setFilepath("svg/renewenergy/Energy 7.svg");
    }

    @Override public void initForCloud() {
        __type = "energy7";
    }

    @Override public void fillGradients() {
        super.fillGradients();

        fillGradient(fills, "Group_Pole", new double[]{0, 0.9895833333333334, 0, 1, 0.3958333333333333, 153, 2, 0.3958333333333333, 153});
        fillGradient(fills, "Group_Blades", new double[]{0, 0.3958333333333333, 153, 1, 0.3958333333333333, 153, 2, 0.7916666666666666, 53});
        // Group_Center and Group_Neck have one three each. Both use the pair 0.3958333333333333
        // and 153, which appears in all five groups of this file.
        fillGradient(fills, "Group_Center", new double[]{0, 0.3958333333333333, 153});
        fillGradient(fills, "Group_Neck", new double[]{0, 0.3958333333333333, 153});
        fillGradient(fills, "Group_Motor", new double[]{0, 0.3958333333333333, 153, 1, 0.3958333333333333, 153});
    }

    @Override public EnergySVG7 copy() {
        copyobject = new EnergySVG7();
        return copyproperties();
    }

    @Override public EnergySVG7 copyproperties() {
        super.copyproperties();
        return ((EnergySVG7)copyobject);
    }

}
