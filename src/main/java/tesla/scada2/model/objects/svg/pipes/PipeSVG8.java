/*
 * Supplies the pipe drawn from "svg/pipes/Pipe 8.svg", with cloud type "pipe8" and seven gradients
 * added once the base class has filled its set. copy puts a new PipeSVG8 into copyobject and then
 * calls copyproperties, which runs the superclass copy and hands back the same object typed as
 * PipeSVG8.
 */
package tesla.scada2.model.objects.svg.pipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class PipeSVG8 extends SVGObject {

    public PipeSVG8() {
        setFilepath("svg/pipes/Pipe 8.svg");
    }

    @Override
    public void initForCloud() {
        __type = "pipe8";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[]{0.01,0.7864583333333334,0.0,0.16,0.875,31.0,0.53,0.25,191.0,1.0,0.7864583333333334,0.0});
        // SVGID_2_ and SVGID_3_ get identical arrays.
        fillGradient(gradients, "SVGID_2_", new double[]{0.0,0.515625,123.0,0.24,0.25,191.0,0.39,0.4739583333333333,133.0,0.75,0.9635416666666666,9.0,1.0,0.6979166666666666,0.0});
        fillGradient(gradients, "SVGID_3_", new double[]{0.0,0.515625,123.0,0.24,0.25,191.0,0.39,0.4739583333333333,133.0,0.75,0.9635416666666666,9.0,1.0,0.6979166666666666,0.0});
        fillGradient(gradients, "SVGID_4_", new double[]{0.01,0.7864583333333334,0.0,0.16,0.8854166666666666,29.0,0.5,0.25,191.0,1.0,0.7864583333333334,0.0});
        fillGradient(gradients, "SVGID_5_", new double[]{0.01,0.7864583333333334,0.0,0.21,0.875,31.0,0.52,0.25,191.0,1.0,0.7864583333333334,0.0});
        // Identical to SVGID_1_ of Pipe 4 and Pipe 5.
        fillGradient(gradients, "SVGID_6_", new double[]{0.01,0.7864583333333334,0.0,0.18,0.8385416666666666,41.0,0.5,0.25,191.0,1.0,0.7916666666666666,0.0});
        // At 27 values, this is the longest gradient array among these pipes.
        fillGradient(gradients, "SVGID_7_", new double[]{0.0,0.6822916666666666,0.0,0.1,0.7864583333333334,0.0,0.22,0.9375,15.0,0.4,0.515625,123.0,0.52,0.25,191.0,0.64,0.5,127.0,0.75,0.78125,55.0,0.89,0.9322916666666666,0.0,1.0,0.6510416666666666,0.0});
    }

    @Override
    public PipeSVG8 copy() {
        copyobject = new PipeSVG8();
        // Works only because copyobject was just set to a PipeSVG8.
        return (PipeSVG8)copyproperties();
    }

    @Override
    public PipeSVG8 copyproperties() {
        super.copyproperties();
        return (PipeSVG8)copyobject;
    }
}
