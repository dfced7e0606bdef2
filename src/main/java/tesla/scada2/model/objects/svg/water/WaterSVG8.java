/*
 * Supplies the Water 8 symbol: its SVG path, the water8 cloud tag, nine gradient arrays keyed by
 * SVG id, and a copy path in which copy creates a WaterSVG8 in copyobject and copyproperties runs
 * the base step before returning it cast. Unlike WaterSVG7 and WaterSVG9, it fills no named
 * groups, only gradients.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG8 extends SVGObject {

    public WaterSVG8() {
        setFilepath("svg/water/Water 8.svg");
    }

    @Override
    public void initForCloud() {
        __type = "water8";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // This array repeats the one used for SVGID_7_ to SVGID_10_ of WaterSVG60, and SVGID_5_,
        // SVGID_6_ and SVGID_7_ below repeat other arrays from that class, each written out again
        // rather than shared.
        fillGradient(gradients, "SVGID_1_", new double[]{0.0, 0.4375, 143.0, 0.29, 0.6197916666666666, 97.0, 0.91, 0.9114583333333334, 0.0, 1.0, 0.8385416666666666, 0.0});
        // SVGID_2_ through SVGID_4_ hold one identical array, so a change meant for all three must
        // be made on each line.
        fillGradient(gradients, "SVGID_2_", new double[]{0.0, 0.4583333333333333, 0.0, 0.45, 0.5364583333333334, 117.0, 0.55, 0.6875, 79.0, 0.73, 0.9322916666666666, 0.0, 0.77, 0.8541666666666666, 0.0, 1.0, 0.4583333333333333, 0.0});
        fillGradient(gradients, "SVGID_3_", new double[]{0.0, 0.4583333333333333, 0.0, 0.45, 0.5364583333333334, 117.0, 0.55, 0.6875, 79.0, 0.73, 0.9322916666666666, 0.0, 0.77, 0.8541666666666666, 0.0, 1.0, 0.4583333333333333, 0.0});
        fillGradient(gradients, "SVGID_4_", new double[]{0.0, 0.4583333333333333, 0.0, 0.45, 0.5364583333333334, 117.0, 0.55, 0.6875, 79.0, 0.73, 0.9322916666666666, 0.0, 0.77, 0.8541666666666666, 0.0, 1.0, 0.4583333333333333, 0.0});
        fillGradient(gradients, "SVGID_5_", new double[]{0.0, 0.4322916666666667, 0.0, 0.5, 0.16145833333333334, 214.0, 0.57, 0.3020833333333333, 177.0, 0.71, 0.6875, 79.0, 0.92, 0.6979166666666666, 0.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_6_", new double[]{0.0, 0.4322916666666667, 0.0, 0.5, 0.16145833333333334, 214.0, 0.57, 0.3020833333333333, 177.0, 0.71, 0.6875, 79.0, 0.92, 0.6979166666666666, 0.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_7_", new double[]{0.06, 1.0, 0.0, 0.13, 0.9010416666666666, 25.0, 0.28, 0.625, 95.0, 0.48, 0.1875, 207.0, 0.48, 0.16666666666666666, 212.0, 0.57, 0.25, 191.0, 0.72, 0.4739583333333333, 133.0, 0.92, 0.84375, 39.0, 1.0, 1.0, 0.0});
        fillGradient(gradients, "SVGID_8_", new double[]{0.0, 0.23958333333333334, 0.0, 0.53, 0.8072916666666666, 49.0, 0.62, 0.953125, 11.0, 0.81, 0.6614583333333334, 0.0, 1.0, 0.23958333333333334, 0.0});
        // SVGID_9_ is the longest array here, thirteen groups, and some groups share a first value
        // (0.78 twice, 0.79 twice), kept as given.
        fillGradient(gradients, "SVGID_9_", new double[]{0.01, 0.5989583333333334, 0.0, 0.36, 0.6145833333333334, 0.0, 0.48, 0.6666666666666666, 0.0, 0.57, 0.7552083333333334, 0.0, 0.65, 0.8854166666666666, 0.0, 0.71, 0.9375, 15.0, 0.76, 0.7291666666666666, 69.0, 0.78, 0.65625, 87.0, 0.78, 0.6197916666666666, 97.0, 0.79, 0.515625, 123.0, 0.79, 0.3333333333333333, 169.0, 0.8, 0.08333333333333333, 233.0, 1.0, 0.5989583333333334, 0.0});
    }

    @Override
    public WaterSVG8 copy() {
        copyobject = new WaterSVG8();
        return copyproperties();
    }

    @Override
    public WaterSVG8 copyproperties() {
        super.copyproperties();
        return (WaterSVG8) copyobject;
    }
}
