/*
 * Builds the graphic for "svg/pipes/Pipe 5.svg", sets the cloud type key "pipe5", and registers
 * five gradients on top of those the base class supplies. copy makes a new PipeSVG5 in the shared
 * copyobject field, and copyproperties runs the base copying before returning that field cast back
 * to PipeSVG5.
 */
package tesla.scada2.model.objects.svg.pipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class PipeSVG5 extends SVGObject {

    public PipeSVG5() {
        setFilepath("svg/pipes/Pipe 5.svg");
    }

    @Override
    public void initForCloud() {
        __type = "pipe5";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ and SVGID_2_ use the same arrays as the first two ids of Pipe 4.
        fillGradient(gradients, "SVGID_1_", new double[]{0.01,0.7864583333333334,0.0,0.18,0.8385416666666666,41.0,0.5,0.25,191.0,1.0,0.7916666666666666,0.0});
        fillGradient(gradients, "SVGID_2_", new double[]{0.01,0.7864583333333334,0.0,0.16,0.875,31.0,0.49,0.25,191.0,1.0,0.7864583333333334,0.0});
        fillGradient(gradients, "SVGID_3_", new double[]{0.0,0.6927083333333334,0.0,0.1,0.7916666666666666,0.0,0.22,0.9375,15.0,0.4,0.515625,123.0,0.53,0.25,191.0,0.64,0.4739583333333333,133.0,0.89,0.9322916666666666,0.0,1.0,0.6510416666666666,0.0});
        fillGradient(gradients, "SVGID_4_", new double[]{0.01,0.8020833333333334,0.0,0.18,0.8541666666666666,37.0,0.5,0.25,191.0,0.74,0.6822916666666666,81.0,1.0,0.7916666666666666,0.0});
        fillGradient(gradients, "SVGID_5_", new double[]{0.01,0.7864583333333334,0.0,0.16,0.875,31.0,0.49,0.25,191.0,0.75,0.7291666666666666,69.0,1.0,0.7864583333333334,0.0});
    }

    @Override
    public PipeSVG5 copy() {
        copyobject = new PipeSVG5();
        // Calling copyproperties on its own would return whatever copyobject last held, so copy
        // sets it first.
        return (PipeSVG5)copyproperties();
    }

    @Override
    public PipeSVG5 copyproperties() {
        super.copyproperties();
        return (PipeSVG5)copyobject;
    }
}
