/*
 * Defines one drawable SVG element type on top of the shared SVGObject base, binding a fixed SVG
 * file path, a cloud type tag and a set of gradient entries keyed by SVGID ids. The constructor
 * sets the path, initForCloud writes the inherited __type field, and fillGradients adds to
 * whatever the base gradient setup produces. Copying runs in two steps: copy() places a fresh
 * instance in the inherited copyobject field, then copyproperties() has the base fill it and
 * returns it typed as this subclass.
 */
package tesla.scada2.model.objects.svg.flex;

import tesla.scada2.model.objects.svg.SVGObject;

public class FlexSVG6 extends SVGObject {

    /**
     * Runs for every instance, including the fresh one built in copy(), so a copy starts with this
     * same path before any properties are copied over.
     */
    public FlexSVG6() {
        this.setFilepath("svg/flex/Flex 6.svg");
    }

    @Override
    public void initForCloud() {
        // Overwrites any earlier __type value with the fixed tag "flex6", so calling it more than
        // once gives the same result.
        __type = "flex6";
    }

    @Override
    public void fillGradients() {
        // The base setup runs first, so the entries added below go into this.gradients after it.
        super.fillGradients();
        // Only SVGID_1_ gets its own 12-value list here. Each call builds a new array, so the
        // identical lists below are separate objects rather than one shared array.
        this.fillGradient(this.gradients, "SVGID_1_", new double[]{0.01, 0.7864583333333334, 0, 0.18, 0.8385416666666666, 41, 0.5, 0.25, 191, 1, 0.7916666666666666, 0});
        // SVGID_2_ through SVGID_29_, 28 ids in all, receive the same nine values. An id with no
        // call here gets no entry from this method.
        this.fillGradient(this.gradients, "SVGID_2_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
        this.fillGradient(this.gradients, "SVGID_3_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
        this.fillGradient(this.gradients, "SVGID_4_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
        this.fillGradient(this.gradients, "SVGID_5_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
        this.fillGradient(this.gradients, "SVGID_6_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
        this.fillGradient(this.gradients, "SVGID_7_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
        this.fillGradient(this.gradients, "SVGID_8_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
        this.fillGradient(this.gradients, "SVGID_9_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
        this.fillGradient(this.gradients, "SVGID_10_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
        this.fillGradient(this.gradients, "SVGID_11_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
        this.fillGradient(this.gradients, "SVGID_12_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
        this.fillGradient(this.gradients, "SVGID_13_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
        this.fillGradient(this.gradients, "SVGID_14_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
        this.fillGradient(this.gradients, "SVGID_15_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
        this.fillGradient(this.gradients, "SVGID_16_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
        this.fillGradient(this.gradients, "SVGID_17_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
        this.fillGradient(this.gradients, "SVGID_18_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
        this.fillGradient(this.gradients, "SVGID_19_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
        this.fillGradient(this.gradients, "SVGID_20_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
        this.fillGradient(this.gradients, "SVGID_21_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
        this.fillGradient(this.gradients, "SVGID_22_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
        this.fillGradient(this.gradients, "SVGID_23_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
        this.fillGradient(this.gradients, "SVGID_24_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
        this.fillGradient(this.gradients, "SVGID_25_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
        this.fillGradient(this.gradients, "SVGID_26_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
        this.fillGradient(this.gradients, "SVGID_27_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
        this.fillGradient(this.gradients, "SVGID_28_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
        this.fillGradient(this.gradients, "SVGID_29_", new double[]{0, 0.7916666666666666, 0, 0.6, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
    }

    @Override
    public FlexSVG6 copy() {
        // Must be assigned before copyproperties() runs, because that method casts copyobject and
        // would otherwise return whatever object the field held before.
        copyobject = new FlexSVG6();
        return this.copyproperties();
    }

    @Override
    public FlexSVG6 copyproperties() {
        // Hands the property copy to the base class. The cast below needs copyobject to be a
        // FlexSVG6: copy() guarantees this, while a direct call with another type in the field
        // throws ClassCastException.
        super.copyproperties();
        return (FlexSVG6) copyobject;
    }

}
