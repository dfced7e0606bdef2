/*
 * Defines the pipe graphic that loads "svg/pipes/Pipe 4.svg", tags itself "pipe4" for cloud use,
 * and adds three named gradients after the base class fills its own. Copying goes through copy,
 * which creates a new instance and then lets copyproperties fill and return it.
 */
package tesla.scada2.model.objects.svg.pipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class PipeSVG4 extends SVGObject {

    public PipeSVG4() {
        setFilepath("svg/pipes/Pipe 4.svg");
    }

    @Override
    public void initForCloud() {
        __type = "pipe4";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[]{0.01,0.7864583333333334,0.0,0.18,0.8385416666666666,41.0,0.5,0.25,191.0,1.0,0.7916666666666666,0.0});
        // SVGID_2_ and SVGID_3_ receive identical arrays.
        fillGradient(gradients, "SVGID_2_", new double[]{0.01,0.7864583333333334,0.0,0.16,0.875,31.0,0.49,0.25,191.0,1.0,0.7864583333333334,0.0});
        fillGradient(gradients, "SVGID_3_", new double[]{0.01,0.7864583333333334,0.0,0.16,0.875,31.0,0.49,0.25,191.0,1.0,0.7864583333333334,0.0});
    }

    @Override
    public PipeSVG4 copy() {
        // copyobject must hold a PipeSVG4 before copyproperties runs, or the cast there throws
        // ClassCastException.
        copyobject = new PipeSVG4();
        return (PipeSVG4)copyproperties();
    }

    @Override
    public PipeSVG4 copyproperties() {
        super.copyproperties();
        return (PipeSVG4)copyobject;
    }
}
