/*
 * Sets up the graphic from "svg/pipes/Pipe 6.svg" with cloud type "pipe6" and two gradients added
 * after the base ones, whose arrays match the first two used for Pipe 4. copy creates the new
 * instance and copyproperties fills and returns it.
 */
package tesla.scada2.model.objects.svg.pipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class PipeSVG6 extends SVGObject {

    public PipeSVG6() {
        setFilepath("svg/pipes/Pipe 6.svg");
    }

    @Override
    public void initForCloud() {
        __type = "pipe6";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[]{0.01,0.7864583333333334,0.0,0.18,0.8385416666666666,41.0,0.5,0.25,191.0,1.0,0.7916666666666666,0.0});
        fillGradient(gradients, "SVGID_2_", new double[]{0.01,0.7864583333333334,0.0,0.16,0.875,31.0,0.49,0.25,191.0,1.0,0.7864583333333334,0.0});
    }

    @Override
    public PipeSVG6 copy() {
        // Assigned before copyproperties so its cast to PipeSVG6 succeeds.
        copyobject = new PipeSVG6();
        return (PipeSVG6)copyproperties();
    }

    @Override
    public PipeSVG6 copyproperties() {
        super.copyproperties();
        return (PipeSVG6)copyobject;
    }
}
