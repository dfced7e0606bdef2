/*
 * Ties an SVGObject to one fixed SVG file path, sets the inherited __type to "motor6" in
 * initForCloud, and adds colour arrays for named ids on top of the base class's set. copy and
 * copyproperties work as a pair through the inherited copyobject field: copy stores a fresh
 * MotorSVG6 there, the base copyproperties fills it, and the override hands that same field back
 * cast to this type.
 */
package tesla.scada2.model.objects.svg.motors;

import tesla.scada2.model.objects.svg.SVGObject;

public class MotorSVG6 extends SVGObject {
    public MotorSVG6() {
        super();
        setFilepath("svg/motors/Motor 6.svg");
    }

    @Override
    public void initForCloud() {
        __type = "motor6";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ and SVGID_4_ get equal nine-value arrays, as do SVGID_2_, 3_, 5_ and 6_; each
        // call builds its own array, so editing one leaves its twins unchanged.
        fillGradient(gradients, "SVGID_1_", new double[]{
                0.01, 0.7916666666666666, 0f, 0.51, 0.1875, 207f, 1f, 0.7916666666666666, 0f
        });
        fillGradient(gradients, "SVGID_2_", new double[]{
                0.01, 0.7864583333333334, 0f, 0.5, 0.25, 191f, 1f, 0.7916666666666666, 0f
        });
        fillGradient(gradients, "SVGID_3_", new double[]{
                0.01, 0.7864583333333334, 0f, 0.5, 0.25, 191f, 1f, 0.7916666666666666, 0f
        });
        fillGradient(gradients, "SVGID_4_", new double[]{
                0.01, 0.7916666666666666, 0f, 0.51, 0.1875, 207f, 1f, 0.7916666666666666, 0f
        });
        fillGradient(gradients, "SVGID_5_", new double[]{
                0.01, 0.7864583333333334, 0f, 0.5, 0.25, 191f, 1f, 0.7916666666666666, 0f
        });
        fillGradient(gradients, "SVGID_6_", new double[]{
                0.01, 0.7864583333333334, 0f, 0.5, 0.25, 191f, 1f, 0.7916666666666666, 0f
        });
        fillGradient(fills, "Group_Label1", new double[]{
                0f, 0.5364583333333334, 117f
        });
        fillGradient(fills, "Group_Label2", new double[]{
                0f, 0.5625, 111f
        });
        // Group_Fins takes nine values whose first of each three counts 0, 1, 2, while the other
        // two values repeat unchanged in every group.
        fillGradient(fills, "Group_Fins", new double[]{
                0f, 0f, 255f, 1f, 0f, 255f, 2f, 0f, 255f
        });
    }

    @Override
    public MotorSVG6 copy() {
        copyobject = new MotorSVG6();
        return (MotorSVG6) copyproperties();
    }

    @Override
    public MotorSVG6 copyproperties() {
        super.copyproperties();

        return (MotorSVG6) copyobject;
    }
}
