/*
 * Describes one pump drawing tied to the file path set in its constructor. initForCloud tags it
 * with a type string. fillGradients runs the base fill and then registers twelve SVGID gradient
 * entries and two group fill entries. copy puts a fresh instance in the inherited copyobject
 * field, and copyproperties lets the base class work on it and returns it cast to this type.
 */
package tesla.scada2.model.objects.svg.pumps;

import tesla.scada2.model.objects.svg.SVGObject;

/**
 *
 * Object 'File:svg/pumps/Pump 6.svg'.
 *
 */
public class PumpSVG6 extends SVGObject {

    public PumpSVG6() {
        this.setFilepath("svg/pumps/Pump 6.svg");
    }

    @Override
    public void initForCloud() {
        this.__type = "pump6";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // Two value sets are spread over the twelve SVGID ids. Ids 1, 2, 5 to 7, 11 and 12 share
        // one whose first and last groups match. Ids 3, 4 and 8 to 10 share one whose first and
        // last groups differ.
        fillGradient(gradients, "SVGID_1_", new double[]{0.01, 0.9375, 15.0, 0.51, 0.5364583333333334, 117.0, 1.0, 0.9375, 15.0});
        fillGradient(gradients, "SVGID_2_", new double[]{0.01, 0.9375, 15.0, 0.51, 0.5364583333333334, 117.0, 1.0, 0.9375, 15.0});
        fillGradient(gradients, "SVGID_3_", new double[]{0.01, 0.8541666666666666, 0.0, 0.51, 0.5364583333333334, 117.0, 1.0, 0.7239583333333334, 0.0});
        fillGradient(gradients, "SVGID_4_", new double[]{0.01, 0.8541666666666666, 0.0, 0.51, 0.5364583333333334, 117.0, 1.0, 0.7239583333333334, 0.0});
        fillGradient(gradients, "SVGID_5_", new double[]{0.01, 0.9375, 15.0, 0.51, 0.5364583333333334, 117.0, 1.0, 0.9375, 15.0});
        fillGradient(gradients, "SVGID_6_", new double[]{0.01, 0.9375, 15.0, 0.51, 0.5364583333333334, 117.0, 1.0, 0.9375, 15.0});
        fillGradient(gradients, "SVGID_7_", new double[]{0.01, 0.9375, 15.0, 0.51, 0.5364583333333334, 117.0, 1.0, 0.9375, 15.0});
        fillGradient(gradients, "SVGID_8_", new double[]{0.01, 0.8541666666666666, 0.0, 0.51, 0.5364583333333334, 117.0, 1.0, 0.7239583333333334, 0.0});
        fillGradient(gradients, "SVGID_9_", new double[]{0.01, 0.8541666666666666, 0.0, 0.51, 0.5364583333333334, 117.0, 1.0, 0.7239583333333334, 0.0});
        fillGradient(gradients, "SVGID_10_", new double[]{0.01, 0.8541666666666666, 0.0, 0.51, 0.5364583333333334, 117.0, 1.0, 0.7239583333333334, 0.0});
        fillGradient(gradients, "SVGID_11_", new double[]{0.01, 0.9375, 15.0, 0.51, 0.5364583333333334, 117.0, 1.0, 0.9375, 15.0});
        fillGradient(gradients, "SVGID_12_", new double[]{0.01, 0.9375, 15.0, 0.51, 0.5364583333333334, 117.0, 1.0, 0.9375, 15.0});
        // Group_WireBox passes one group of three values and Group_Pump_Setup_Support passes two,
        // with the first value of each group counting from 0.
        fillGradient(fills, "Group_WireBox", new double[]{0.0, 0.9375, 15.0});
        fillGradient(fills, "Group_Pump_Setup_Support", new double[]{0.0, 0.9375, 15.0, 1.0, 0.5364583333333334, 117.0});
    }

    @Override
    public PumpSVG6 copy() {
        // copyproperties casts copyobject to PumpSVG6, so this assignment must come before that
        // call.
        copyobject = new PumpSVG6();
        return copyproperties();
    }

    @Override
    public PumpSVG6 copyproperties() {
        super.copyproperties();
        return (PumpSVG6) copyobject;
    }

}
