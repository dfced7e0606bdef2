/*
 * Represents the graphic loaded from "svg/pipes/Pipe 7.svg", typed "pipe7" for the cloud, with six
 * gradients registered after the superclass's own. Copying is split in two: copy stores a fresh
 * PipeSVG7 in copyobject, and copyproperties applies the base copy to it and returns it.
 */
package tesla.scada2.model.objects.svg.pipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class PipeSVG7 extends SVGObject {

    public PipeSVG7() {
        setFilepath("svg/pipes/Pipe 7.svg");
    }

    @Override
    public void initForCloud() {
        __type = "pipe7";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[]{0.01,0.7864583333333334,0.0,0.16,0.875,31.0,0.53,0.25,191.0,0.68,0.578125,107.0,0.9,0.9635416666666666,0.0,1.0,0.7864583333333334,0.0});
        // SVGID_2_ and SVGID_3_ differ only in their second-to-last value, 0.7864583333333334
        // versus 0.6979166666666666.
        fillGradient(gradients, "SVGID_2_", new double[]{0.0,0.515625,123.0,0.24,0.25,191.0,0.39,0.4739583333333333,133.0,0.75,0.9635416666666666,9.0,1.0,0.7864583333333334,0.0});
        fillGradient(gradients, "SVGID_3_", new double[]{0.0,0.515625,123.0,0.24,0.25,191.0,0.39,0.4739583333333333,133.0,0.75,0.9635416666666666,9.0,1.0,0.6979166666666666,0.0});
        fillGradient(gradients, "SVGID_4_", new double[]{0.01,0.7864583333333334,0.0,0.18,0.8385416666666666,41.0,0.5,0.25,191.0,1.0,0.7916666666666666,0.0});
        fillGradient(gradients, "SVGID_5_", new double[]{0.0,0.6927083333333334,0.0,0.1,0.7864583333333334,0.0,0.22,0.9479166666666666,13.0,0.4,0.5208333333333334,121.0,0.52,0.25,191.0,0.64,0.4895833333333333,129.0,0.89,0.9322916666666666,0.0,1.0,0.6510416666666666,0.0});
        // Same array as Pipe 4's SVGID_2_.
        fillGradient(gradients, "SVGID_6_", new double[]{0.01,0.7864583333333334,0.0,0.16,0.875,31.0,0.49,0.25,191.0,1.0,0.7864583333333334,0.0});
    }

    @Override
    public PipeSVG7 copy() {
        // copyproperties casts copyobject, so this assignment must come first.
        copyobject = new PipeSVG7();
        return (PipeSVG7)copyproperties();
    }

    @Override
    public PipeSVG7 copyproperties() {
        super.copyproperties();
        return (PipeSVG7)copyobject;
    }
}
