/*
 * Describes one pump drawing bound to the file path set in its constructor. initForCloud sets a
 * type string. fillGradients runs the base fill, then registers sixteen identical SVGID gradient
 * entries and six group fill entries. copy places a fresh instance in the inherited copyobject
 * field, and copyproperties lets the base class work on it and returns it cast to this type.
 */
package tesla.scada2.model.objects.svg.pumps;

import tesla.scada2.model.objects.svg.SVGObject;

/**
 *
 * Object 'File:svg/pumps/Pump 3.svg'.
 *
 */
public class PumpSVG3 extends SVGObject {

    public PumpSVG3() {
        this.setFilepath("svg/pumps/Pump 3.svg");
    }

    @Override
    public void initForCloud() {
        // The type string is the only state this override changes.
        this.__type = "pump3";
    }

    @Override
    public void fillGradients() {
        // The base class entries are filled before this drawing's own ids.
        super.fillGradients();
        // All sixteen SVGID ids pass the same nine values: three groups of three whose first
        // values run 0.01, 0.51, 1.0. The first and last groups match.
        fillGradient(gradients, "SVGID_1_", new double[]{0.01, 0.9375, 15.0, 0.51, 0.5364583333333334, 117.0, 1.0, 0.9375, 15.0});
        fillGradient(gradients, "SVGID_2_", new double[]{0.01, 0.9375, 15.0, 0.51, 0.5364583333333334, 117.0, 1.0, 0.9375, 15.0});
        fillGradient(gradients, "SVGID_3_", new double[]{0.01, 0.9375, 15.0, 0.51, 0.5364583333333334, 117.0, 1.0, 0.9375, 15.0});
        fillGradient(gradients, "SVGID_4_", new double[]{0.01, 0.9375, 15.0, 0.51, 0.5364583333333334, 117.0, 1.0, 0.9375, 15.0});
        fillGradient(gradients, "SVGID_5_", new double[]{0.01, 0.9375, 15.0, 0.51, 0.5364583333333334, 117.0, 1.0, 0.9375, 15.0});
        fillGradient(gradients, "SVGID_6_", new double[]{0.01, 0.9375, 15.0, 0.51, 0.5364583333333334, 117.0, 1.0, 0.9375, 15.0});
        fillGradient(gradients, "SVGID_7_", new double[]{0.01, 0.9375, 15.0, 0.51, 0.5364583333333334, 117.0, 1.0, 0.9375, 15.0});
        fillGradient(gradients, "SVGID_8_", new double[]{0.01, 0.9375, 15.0, 0.51, 0.5364583333333334, 117.0, 1.0, 0.9375, 15.0});
        fillGradient(gradients, "SVGID_9_", new double[]{0.01, 0.9375, 15.0, 0.51, 0.5364583333333334, 117.0, 1.0, 0.9375, 15.0});
        fillGradient(gradients, "SVGID_10_", new double[]{0.01, 0.9375, 15.0, 0.51, 0.5364583333333334, 117.0, 1.0, 0.9375, 15.0});
        fillGradient(gradients, "SVGID_11_", new double[]{0.01, 0.9375, 15.0, 0.51, 0.5364583333333334, 117.0, 1.0, 0.9375, 15.0});
        fillGradient(gradients, "SVGID_12_", new double[]{0.01, 0.9375, 15.0, 0.51, 0.5364583333333334, 117.0, 1.0, 0.9375, 15.0});
        fillGradient(gradients, "SVGID_13_", new double[]{0.01, 0.9375, 15.0, 0.51, 0.5364583333333334, 117.0, 1.0, 0.9375, 15.0});
        fillGradient(gradients, "SVGID_14_", new double[]{0.01, 0.9375, 15.0, 0.51, 0.5364583333333334, 117.0, 1.0, 0.9375, 15.0});
        fillGradient(gradients, "SVGID_15_", new double[]{0.01, 0.9375, 15.0, 0.51, 0.5364583333333334, 117.0, 1.0, 0.9375, 15.0});
        fillGradient(gradients, "SVGID_16_", new double[]{0.01, 0.9375, 15.0, 0.51, 0.5364583333333334, 117.0, 1.0, 0.9375, 15.0});
        // This entry, the next one and Group_Indicator each pass a single group of three values.
        // The other group entries pass two or more groups.
        fillGradient(fills, "Group_Rotor_Support", new double[]{0.0, 0.5364583333333334, 117.0});
        fillGradient(fills, "Group_Suction_Motor_Chamber", new double[]{0.0, 0.6614583333333334, 0.0});
        fillGradient(fills, "Group_HeatSink_Shade", new double[]{0.0, 0.4583333333333333, 0.0, 1.0, 0.6614583333333334, 0.0});
        // Group_HeatSink passes eleven groups of three, and the first value of each group counts
        // from 0 to 10.
        fillGradient(fills, "Group_HeatSink", new double[]{0.0, 0.7447916666666666, 65.0, 1.0, 0.7447916666666666, 65.0, 2.0, 0.7447916666666666, 65.0, 3.0, 0.5364583333333334, 117.0, 4.0, 0.5364583333333334, 117.0, 5.0, 0.5364583333333334, 117.0, 6.0, 0.5364583333333334, 117.0, 7.0, 0.5364583333333334, 117.0, 8.0, 0.5364583333333334, 117.0, 9.0, 0.5364583333333334, 117.0, 10.0, 0.7447916666666666, 65.0});
        fillGradient(fills, "Group_Plastic_Pump_casing", new double[]{0.0, 0.7447916666666666, 65.0, 1.0, 0.8541666666666666, 0.0});
        fillGradient(fills, "Group_Indicator", new double[]{0.0, 0.9375, 15.0});
    }

    @Override
    public PumpSVG3 copy() {
        // copyproperties casts copyobject back to PumpSVG3, so copyobject must be set to a new
        // PumpSVG3 before that call.
        copyobject = new PumpSVG3();
        return copyproperties();
    }

    @Override
    public PumpSVG3 copyproperties() {
        super.copyproperties();
        return (PumpSVG3) copyobject;
    }

}
