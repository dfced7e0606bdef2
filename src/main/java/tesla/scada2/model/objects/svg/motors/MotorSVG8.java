/*
 * Ties an SVGObject to one fixed SVG file path, sets the inherited __type to "motor8", and extends
 * the base gradients and fills with entries of its own. copy stores a new MotorSVG8 in the
 * inherited copyobject field; copyproperties runs the base copy into it and returns that field
 * cast to MotorSVG8, so the two must run in that order.
 */
package tesla.scada2.model.objects.svg.motors;

import tesla.scada2.model.objects.svg.SVGObject;

public class MotorSVG8 extends SVGObject {
    public MotorSVG8() {
        super();
        setFilepath("svg/motors/Motor 8.svg");
    }

    @Override
    public void initForCloud() {
        __type = "motor8";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ and SVGID_2_ share one 33-value array, eleven groups of three whose first
        // numbers run from 0.01 to 1.
        fillGradient(gradients, "SVGID_1_", new double[]{
                0.01, 0.5520833333333334, 0f, 0.16, 0.5677083333333334, 0f, 0.24, 0.6302083333333334, 0f, 0.3,
                0.7291666666666666, 0f, 0.35, 0.875, 0f, 0.39, 0.9322916666666666, 17f, 0.43, 0.703125, 75f, 0.47,
                0.4270833333333333, 145f, 0.5, 0.11979166666666667, 224f, 0.51, 0.08333333333333333, 233f, 1f,
                0.5520833333333334, 0f
        });
        fillGradient(gradients, "SVGID_2_", new double[]{
                0.01, 0.5520833333333334, 0f, 0.16, 0.5677083333333334, 0f, 0.24, 0.6302083333333334, 0f, 0.3,
                0.7291666666666666, 0f, 0.35, 0.875, 0f, 0.39, 0.9322916666666666, 17f, 0.43, 0.703125, 75f, 0.47,
                0.4270833333333333, 145f, 0.5, 0.11979166666666667, 224f, 0.51, 0.08333333333333333, 233f, 1f,
                0.5520833333333334, 0f
        });
        // SVGID_3_ differs from SVGID_4_, 5_ and 7_ only in its middle group starting at 0.27
        // rather than 0.51, and SVGID_6_ differs from them only in the second value of its outer
        // groups.
        fillGradient(gradients, "SVGID_3_", new double[]{
                0.01, 0.5989583333333334, 0f, 0.27, 0.08333333333333333, 233f, 1f, 0.5989583333333334, 0f
        });
        fillGradient(gradients, "SVGID_4_", new double[]{
                0.01, 0.5989583333333334, 0f, 0.51, 0.08333333333333333, 233f, 1f, 0.5989583333333334, 0f
        });
        fillGradient(gradients, "SVGID_5_", new double[]{
                0.01, 0.5989583333333334, 0f, 0.51, 0.08333333333333333, 233f, 1f, 0.5989583333333334, 0f
        });
        fillGradient(gradients, "SVGID_6_", new double[]{
                0.01, 0.6770833333333334, 0f, 0.51, 0.08333333333333333, 233f, 1f, 0.6770833333333334, 0f
        });
        fillGradient(gradients, "SVGID_7_", new double[]{
                0.01, 0.5989583333333334, 0f, 0.51, 0.08333333333333333, 233f, 1f, 0.5989583333333334, 0f
        });
        // Group_Fins goes into fills as nine groups numbered 0 to 8; groups 5 and 6 carry one pair
        // of values, group 0 another, and all the rest a third.
        fillGradient(fills, "Group_Fins", new double[]{
                0f, 0.9895833333333334, 0f, 1f, 0.40625, 151f, 2f, 0.40625, 151f, 3f, 0.40625, 151f, 4f, 0.40625, 151f,
                5f, 0.609375, 99f, 6f, 0.609375, 99f, 7f, 0.40625, 151f, 8f, 0.40625, 151f
        });
        // Group_Box has seven groups numbered 0 to 6, of which groups 3 through 6 carry equal
        // values.
        fillGradient(fills, "Group_Box", new double[]{
                0f, 0.40625, 151f, 1f, 0.7916666666666666, 0f, 2f, 0.40625, 151f, 3f, 0.20833333333333334, 201f, 4f,
                0.20833333333333334, 201f, 5f, 0.20833333333333334, 201f, 6f, 0.20833333333333334, 201f
        });
    }

    @Override
    public MotorSVG8 copy() {
        copyobject = new MotorSVG8();
        return (MotorSVG8) copyproperties();
    }

    @Override
    public MotorSVG8 copyproperties() {
        super.copyproperties();

        return (MotorSVG8) copyobject;
    }
}
