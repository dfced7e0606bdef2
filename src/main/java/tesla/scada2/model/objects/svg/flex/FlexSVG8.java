/*
 * Defines the "Flex 8" SVG element: a fixed file path, the "flex8" cloud type tag, nine gradient
 * entries added after the base setup, and two-step copying through the inherited copyobject field.
 */
package tesla.scada2.model.objects.svg.flex;

import tesla.scada2.model.objects.svg.SVGObject;

public class FlexSVG8 extends SVGObject {

    public FlexSVG8() {
        this.setFilepath("svg/flex/Flex 8.svg");
    }

    @Override
    public void initForCloud() {
        // FlexSVG7 sets the same gradient lists, so this tag and the file path are what set the
        // two types apart.
        __type = "flex8";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // Uses the same 18-value list as FlexSVG7's SVGID_1_. A change meant for both shapes must
        // be made in both classes.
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
    public FlexSVG8 copy() {
        // Set before copyproperties() so its cast returns this new FlexSVG8 rather than a stale
        // object.
        copyobject = new FlexSVG8();
        return this.copyproperties();
    }

    @Override
    public FlexSVG8 copyproperties() {
        super.copyproperties();
        return (FlexSVG8) copyobject;
    }

}
