/*
 * Ties an SVGObject to one fixed SVG file path, sets the inherited __type to "motor9", and adds
 * eight gradient entries plus one fill after the base class's own. copy places a new MotorSVG9 in
 * the inherited copyobject field before copyproperties runs, since copyproperties lets the base
 * class fill that field and then returns it cast to this type.
 */
package tesla.scada2.model.objects.svg.motors;

import tesla.scada2.model.objects.svg.SVGObject;

public class MotorSVG9 extends SVGObject {
    public MotorSVG9() {
        super();
        setFilepath("svg/motors/Motor 9.svg");
    }

    @Override
    public void initForCloud() {
        __type = "motor9";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // All eight ids, SVGID_1_ to SVGID_8_, get the same nine values, each in a freshly built
        // array, so editing one call leaves the others as they are.
        fillGradient(gradients, "SVGID_1_", new double[]{
                0.01, 0.5989583333333334, 0f, 0.51, 0.08333333333333333, 233f, 1f, 0.5989583333333334, 0f
        });
        fillGradient(gradients, "SVGID_2_", new double[]{
                0.01, 0.5989583333333334, 0f, 0.51, 0.08333333333333333, 233f, 1f, 0.5989583333333334, 0f
        });
        fillGradient(gradients, "SVGID_3_", new double[]{
                0.01, 0.5989583333333334, 0f, 0.51, 0.08333333333333333, 233f, 1f, 0.5989583333333334, 0f
        });
        fillGradient(gradients, "SVGID_4_", new double[]{
                0.01, 0.5989583333333334, 0f, 0.51, 0.08333333333333333, 233f, 1f, 0.5989583333333334, 0f
        });
        fillGradient(gradients, "SVGID_5_", new double[]{
                0.01, 0.5989583333333334, 0f, 0.51, 0.08333333333333333, 233f, 1f, 0.5989583333333334, 0f
        });
        fillGradient(gradients, "SVGID_6_", new double[]{
                0.01, 0.5989583333333334, 0f, 0.51, 0.08333333333333333, 233f, 1f, 0.5989583333333334, 0f
        });
        fillGradient(gradients, "SVGID_7_", new double[]{
                0.01, 0.5989583333333334, 0f, 0.51, 0.08333333333333333, 233f, 1f, 0.5989583333333334, 0f
        });
        fillGradient(gradients, "SVGID_8_", new double[]{
                0.01, 0.5989583333333334, 0f, 0.51, 0.08333333333333333, 233f, 1f, 0.5989583333333334, 0f
        });
        // Group_Board is the only fills entry here, a single group of three values numbered 0.
        fillGradient(fills, "Group_Board", new double[]{
                0f, 0.40625, 151f
        });
    }

    @Override
    public MotorSVG9 copy() {
        copyobject = new MotorSVG9();
        return (MotorSVG9) copyproperties();
    }

    @Override
    public MotorSVG9 copyproperties() {
        super.copyproperties();

        return (MotorSVG9) copyobject;
    }
}
