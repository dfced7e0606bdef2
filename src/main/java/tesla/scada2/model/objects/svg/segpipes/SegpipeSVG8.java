/*
 * Sets up the drawing from "svg/segpipes/Segpipe 8.svg" with cloud type "segpipe8" and adds five
 * gradient IDs after the parent's. Copies come from copy(), which makes a new SegpipeSVG8 and
 * passes it to copyproperties() for the parent's copy step and a typed return.
 */
package tesla.scada2.model.objects.svg.segpipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class SegpipeSVG8 extends SVGObject {
    {
        setFilepath("svg/segpipes/Segpipe 8.svg");
    }

    @Override
    public void initForCloud() {
        __type = "segpipe8";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ takes the first array, and SVGID_2_ to SVGID_5_ share the second.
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
    }

    @Override
    public SegpipeSVG8 copy() {
        copyobject = new SegpipeSVG8();
        return copyproperties();
    }

    @Override
    public SegpipeSVG8 copyproperties() {
        // Calling this without copy() first returns whatever copyobject holds, or fails the cast
        // if that object is of another class.
        super.copyproperties();
        return (SegpipeSVG8) copyobject;
    }
}
