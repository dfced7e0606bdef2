/*
 * Ties an SVGObject to one fixed SVG file path, sets the inherited __type to "motor7", and
 * registers ten gradient arrays after the base class's own. copy puts a new MotorSVG7 into the
 * inherited copyobject field, and copyproperties lets the base class fill it, then returns that
 * field cast back to this type.
 */
package tesla.scada2.model.objects.svg.motors;

import tesla.scada2.model.objects.svg.SVGObject;

public class MotorSVG7 extends SVGObject {
    public MotorSVG7() {
        super();
        setFilepath("svg/motors/Motor 7.svg");
    }

    @Override
    public void initForCloud() {
        __type = "motor7";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // Every id except SVGID_9_ gets the same nine values, each in a freshly built array, so a
        // change made to one call stays local to that id.
        fillGradient(gradients, "SVGID_1_", new double[]{
                0.01, 0.7916666666666666, 0f, 0.51, 0.1875, 207f, 1f, 0.7916666666666666, 0f
        });
        fillGradient(gradients, "SVGID_2_", new double[]{
                0.01, 0.7916666666666666, 0f, 0.51, 0.1875, 207f, 1f, 0.7916666666666666, 0f
        });
        fillGradient(gradients, "SVGID_3_", new double[]{
                0.01, 0.7916666666666666, 0f, 0.51, 0.1875, 207f, 1f, 0.7916666666666666, 0f
        });
        fillGradient(gradients, "SVGID_4_", new double[]{
                0.01, 0.7916666666666666, 0f, 0.51, 0.1875, 207f, 1f, 0.7916666666666666, 0f
        });
        fillGradient(gradients, "SVGID_5_", new double[]{
                0.01, 0.7916666666666666, 0f, 0.51, 0.1875, 207f, 1f, 0.7916666666666666, 0f
        });
        fillGradient(gradients, "SVGID_6_", new double[]{
                0.01, 0.7916666666666666, 0f, 0.51, 0.1875, 207f, 1f, 0.7916666666666666, 0f
        });
        fillGradient(gradients, "SVGID_7_", new double[]{
                0.01, 0.7916666666666666, 0f, 0.51, 0.1875, 207f, 1f, 0.7916666666666666, 0f
        });
        fillGradient(gradients, "SVGID_8_", new double[]{
                0.01, 0.7916666666666666, 0f, 0.51, 0.1875, 207f, 1f, 0.7916666666666666, 0f
        });
        // SVGID_9_ holds 45 values, fifteen groups of three whose first numbers climb from 0.01 to
        // 1; its group 0.51, 0.1875, 207 equals the middle group of the short arrays, and the
        // groups on either side of it mirror each other.
        fillGradient(gradients, "SVGID_9_", new double[]{
                0.01, 0.7916666666666666, 0f, 0.03, 0.8854166666666666, 0f, 0.09, 0.828125, 43f, 0.16, 0.59375, 103f,
                0.23, 0.4114583333333333, 149f, 0.31, 0.2864583333333333, 181f, 0.39, 0.20833333333333334, 201f, 0.51,
                0.1875, 207f, 0.62, 0.20833333333333334, 201f, 0.7, 0.2864583333333333, 181f, 0.78, 0.4114583333333333,
                149f, 0.85, 0.59375, 103f, 0.92, 0.828125, 43f, 0.98, 0.8854166666666666, 0f, 1f, 0.7916666666666666,
                0f
        });
        fillGradient(gradients, "SVGID_10_", new double[]{
                0.01, 0.7916666666666666, 0f, 0.51, 0.1875, 207f, 1f, 0.7916666666666666, 0f
        });
    }

    @Override
    public MotorSVG7 copy() {
        // copyproperties returns whatever copyobject holds, so this assignment must come first;
        // otherwise the cast would apply to the field's earlier value.
        copyobject = new MotorSVG7();
        return (MotorSVG7) copyproperties();
    }

    @Override
    public MotorSVG7 copyproperties() {
        super.copyproperties();

        return (MotorSVG7) copyobject;
    }
}
