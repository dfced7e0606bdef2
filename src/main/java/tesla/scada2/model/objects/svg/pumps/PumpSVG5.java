/*
 * Describes one pump drawing bound to the file path set in its constructor. It sets a type string
 * for cloud use, registers three gradient entries and four group fill entries after the base fill,
 * and copies itself through the inherited copyobject field.
 */
package tesla.scada2.model.objects.svg.pumps;

import tesla.scada2.model.objects.svg.SVGObject;

/**
 *
 * Object 'File:svg/pumps/Pump 5.svg'.
 *
 */
public class PumpSVG5 extends SVGObject {

    public PumpSVG5() {
        this.setFilepath("svg/pumps/Pump 5.svg");
    }

    @Override
    public void initForCloud() {
        this.__type = "pump5";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // The three SVGID ids share one nine-value array.
        fillGradient(gradients, "SVGID_1_", new double[]{0.01, 0.5989583333333334, 0.0, 0.51, 0.08333333333333333, 233.0, 1.0, 0.5989583333333334, 0.0});
        fillGradient(gradients, "SVGID_2_", new double[]{0.01, 0.5989583333333334, 0.0, 0.51, 0.08333333333333333, 233.0, 1.0, 0.5989583333333334, 0.0});
        fillGradient(gradients, "SVGID_3_", new double[]{0.01, 0.5989583333333334, 0.0, 0.51, 0.08333333333333333, 233.0, 1.0, 0.5989583333333334, 0.0});
        // Four group entries follow in fills. This one passes one group of three, and the next
        // three pass two, eight and two groups, each group's first value counting up from 0.
        fillGradient(fills, "Group_Driver_Shaft", new double[]{0.0, 0.5885416666666666, 0.0});
        fillGradient(fills, "Group_HeatSink_Shade", new double[]{0.0, 0.5885416666666666, 0.0, 1.0, 0.5885416666666666, 0.0});
        fillGradient(fills, "Group_HeatSink", new double[]{0.0, 0.7916666666666666, 0.0, 1.0, 0.7916666666666666, 0.0, 2.0, 0.20833333333333334, 201.0, 3.0, 0.40625, 151.0, 4.0, 0.609375, 99.0, 5.0, 0.609375, 99.0, 6.0, 0.8072916666666666, 49.0, 7.0, 0.8072916666666666, 49.0});
        fillGradient(fills, "Group_MakeUp_Tank", new double[]{0.0, 0.609375, 99.0, 1.0, 0.40625, 151.0});
    }

    @Override
    public PumpSVG5 copy() {
        // copyproperties casts copyobject, so it must hold a PumpSVG5 first.
        copyobject = new PumpSVG5();
        return copyproperties();
    }

    @Override
    public PumpSVG5 copyproperties() {
        super.copyproperties();
        return (PumpSVG5) copyobject;
    }

}
