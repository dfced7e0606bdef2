/*
 * Describes the drawing whose file is "svg/segpipes/Segpipe 6.svg" and whose cloud type is
 * "segpipe6". Its gradient table extends the parent's with nine IDs taken from two fixed arrays.
 * Copying goes through copy(), which must set copyobject before copyproperties() reads it back.
 */
package tesla.scada2.model.objects.svg.segpipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class SegpipeSVG6 extends SVGObject {
    {
        setFilepath("svg/segpipes/Segpipe 6.svg");
    }

    @Override
    public void initForCloud() {
        __type = "segpipe6";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_, SVGID_6_ and SVGID_8_ use the first array, and the rest (SVGID_2_ to SVGID_5_,
        // SVGID_7_ and SVGID_9_) use the second.
        fillGradient(gradients, "SVGID_1_", new double[] {0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334,
                117.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_2_", new double[] {0.0, 0.6614583333333334, 0.0, 0.53, 0.2708333333333333,
                185.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_3_", new double[] {0.0, 0.6614583333333334, 0.0, 0.53, 0.2708333333333333,
                185.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_4_", new double[] {0.0, 0.6614583333333334, 0.0, 0.53, 0.2708333333333333,
                185.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_5_", new double[] {0.0, 0.6614583333333334, 0.0, 0.53, 0.2708333333333333,
                185.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_6_", new double[] {0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334,
                117.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_7_", new double[] {0.0, 0.6614583333333334, 0.0, 0.53, 0.2708333333333333,
                185.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_8_", new double[] {0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334,
                117.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_9_", new double[] {0.0, 0.6614583333333334, 0.0, 0.53, 0.2708333333333333,
                185.0, 1.0, 0.6614583333333334, 0.0});
    }

    @Override
    public SegpipeSVG6 copy() {
        // A blank SegpipeSVG6 is created first so the inherited copy step has a target of the
        // right class.
        copyobject = new SegpipeSVG6();
        return copyproperties();
    }

    @Override
    public SegpipeSVG6 copyproperties() {
        // No fields of its own are copied here; the override only runs the parent's step and
        // narrows the returned type by casting copyobject.
        super.copyproperties();
        return (SegpipeSVG6) copyobject;
    }
}
