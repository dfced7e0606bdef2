/*
 * Defines the "Flex 9" SVG element, with a fixed file path, the "flex9" type tag, three gradient
 * entries added after the base setup, and two-step copying.
 */
package tesla.scada2.model.objects.svg.flex;

import tesla.scada2.model.objects.svg.SVGObject;

public class FlexSVG9 extends SVGObject {

    public FlexSVG9() {
        this.setFilepath("svg/flex/Flex 9.svg");
    }

    @Override
    public void initForCloud() {
        __type = "flex9";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        this.fillGradient(this.gradients, "SVGID_1_", new double[]{0.01, 0.7864583333333334, 0, 0.16, 0.875, 31, 0.49, 0.25, 191, 1, 0.7864583333333334, 0});
        this.fillGradient(this.gradients, "SVGID_2_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
        // Holds the groups of SVGID_2_ in reverse order, with each leading value x turned into 1 -
        // x, so 0.6 becomes 0.4.
        this.fillGradient(this.gradients, "SVGID_3_", new double[]{0, 0.8072916666666666, 49, 0.4, 0.8072916666666666, 49, 1, 0.7916666666666666, 0});
    }

    @Override
    public FlexSVG9 copy() {
        // Set before copyproperties() so its cast returns this new FlexSVG9.
        copyobject = new FlexSVG9();
        return this.copyproperties();
    }

    @Override
    public FlexSVG9 copyproperties() {
        super.copyproperties();
        return (FlexSVG9) copyobject;
    }

}
