/*
 * Configures the pipe from "svg/pipes/Pipe 9.svg", sets cloud type "pipe9", and adds five
 * gradients after the base class's. copy creates a fresh PipeSVG9 in copyobject before
 * copyproperties copies the base properties and returns it.
 */
package tesla.scada2.model.objects.svg.pipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class PipeSVG9 extends SVGObject {

    public PipeSVG9() {
        setFilepath("svg/pipes/Pipe 9.svg");
    }

    @Override
    public void initForCloud() {
        __type = "pipe9";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // Matches Pipe 8's SVGID_1_ except that the seventh value is 0.51 rather than 0.53.
        fillGradient(gradients, "SVGID_1_", new double[]{0.01,0.7864583333333334,0.0,0.16,0.875,31.0,0.51,0.25,191.0,1.0,0.7864583333333334,0.0});
        // SVGID_2_ and SVGID_3_ share one array, and so do SVGID_4_ and SVGID_5_ below.
        fillGradient(gradients, "SVGID_2_", new double[]{0.0,0.515625,123.0,0.24,0.25,191.0,0.39,0.4739583333333333,133.0,0.75,0.9635416666666666,9.0,1.0,0.6979166666666666,0.0});
        fillGradient(gradients, "SVGID_3_", new double[]{0.0,0.515625,123.0,0.24,0.25,191.0,0.39,0.4739583333333333,133.0,0.75,0.9635416666666666,9.0,1.0,0.6979166666666666,0.0});
        fillGradient(gradients, "SVGID_4_", new double[]{0.01,0.7864583333333334,0.0,0.16,0.875,31.0,0.49,0.25,191.0,1.0,0.7864583333333334,0.0});
        fillGradient(gradients, "SVGID_5_", new double[]{0.01,0.7864583333333334,0.0,0.16,0.875,31.0,0.49,0.25,191.0,1.0,0.7864583333333334,0.0});
    }

    @Override
    public PipeSVG9 copy() {
        copyobject = new PipeSVG9();
        // copyproperties relies on copyobject already holding a PipeSVG9 for its cast.
        return (PipeSVG9)copyproperties();
    }

    @Override
    public PipeSVG9 copyproperties() {
        super.copyproperties();
        return (PipeSVG9)copyobject;
    }
}
