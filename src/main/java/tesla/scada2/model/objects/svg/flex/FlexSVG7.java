/*
 * Defines the "Flex 7" SVG element: a fixed file path, the "flex7" cloud type tag, nine gradient
 * entries added after the base setup, and two-step copying through the inherited copyobject field.
 */
package tesla.scada2.model.objects.svg.flex;

import tesla.scada2.model.objects.svg.SVGObject;

public class FlexSVG7 extends SVGObject {

    public FlexSVG7() {
        this.setFilepath("svg/flex/Flex 7.svg");
    }

    @Override
    public void initForCloud() {
        __type = "flex7";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ takes 18 values, and its 1st, 4th, 7th, 10th, 13th and 16th values rise 0,
        // 0.42, 0.52, 0.68, 0.92, 1. SVGID_2_ to SVGID_9_ below all share one nine-value list.
        this.fillGradient(this.gradients, "SVGID_1_", new double[]{0, 0.7864583333333334, 0, 0.42, 0.7864583333333334, 0, 0.52, 0.8385416666666666, 41, 0.68, 0.25, 191, 0.92, 0.8958333333333334, 0, 1, 0.7916666666666666, 0});
        this.fillGradient(this.gradients, "SVGID_2_", new double[]{0, 0.7916666666666666, 0, 0.44, 0.609375, 99, 1, 0.3645833333333333, 161});
        this.fillGradient(this.gradients, "SVGID_3_", new double[]{0, 0.7916666666666666, 0, 0.44, 0.609375, 99, 1, 0.3645833333333333, 161});
        this.fillGradient(this.gradients, "SVGID_4_", new double[]{0, 0.7916666666666666, 0, 0.44, 0.609375, 99, 1, 0.3645833333333333, 161});
        this.fillGradient(this.gradients, "SVGID_5_", new double[]{0, 0.7916666666666666, 0, 0.44, 0.609375, 99, 1, 0.3645833333333333, 161});
        this.fillGradient(this.gradients, "SVGID_6_", new double[]{0, 0.7916666666666666, 0, 0.44, 0.609375, 99, 1, 0.3645833333333333, 161});
        this.fillGradient(this.gradients, "SVGID_7_", new double[]{0, 0.7916666666666666, 0, 0.44, 0.609375, 99, 1, 0.3645833333333333, 161});
        this.fillGradient(this.gradients, "SVGID_8_", new double[]{0, 0.7916666666666666, 0, 0.44, 0.609375, 99, 1, 0.3645833333333333, 161});
        this.fillGradient(this.gradients, "SVGID_9_", new double[]{0, 0.7916666666666666, 0, 0.44, 0.609375, 99, 1, 0.3645833333333333, 161});
    }

    @Override
    public FlexSVG7 copy() {
        // Set before copyproperties() so its cast returns this new FlexSVG7 rather than a stale
        // object.
        copyobject = new FlexSVG7();
        return this.copyproperties();
    }

    @Override
    public FlexSVG7 copyproperties() {
        super.copyproperties();
        return (FlexSVG7) copyobject;
    }

}
