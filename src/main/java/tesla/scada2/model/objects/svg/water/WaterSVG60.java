/*
 * Describes one water-themed SVG symbol: the constructor points it at its SVG file, initForCloud
 * sets its type tag, fillGradients registers value arrays under the SVG's gradient ids, and copy
 * with copyproperties builds a fresh instance of the same class. copy must set copyobject before
 * copyproperties runs, because copyproperties only casts whatever copyobject holds after the
 * superclass step.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG60 extends SVGObject {

    public WaterSVG60() {
        // The relative path, space included, is the only link between this class and its drawing,
        // so renaming the file means changing this string.
        setFilepath("svg/water/Water 60.svg");
    }

    @Override
    public void initForCloud() {
        // The tag is lower-case with no space, unlike the file name, so water60 here and Water 60
        // in the path are kept in step by hand.
        __type = "water60";
    }

    @Override
    public void fillGradients() {
        // The base entries are filled first, so the entries below are added after them on the same
        // gradients map.
        super.fillGradients();
        // Each id names a gradient in the SVG file and the values come in groups of three (18
        // here, six groups); SVGID_1_, SVGID_2_ and SVGID_5_ get identical arrays, each a separate
        // object.
        fillGradient(gradients, "SVGID_1_", new double[]{0.0, 0.4322916666666667, 0.0, 0.5, 0.16145833333333334, 214.0, 0.57, 0.3020833333333333, 177.0, 0.71, 0.6875, 79.0, 0.92, 0.6979166666666666, 0.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_2_", new double[]{0.0, 0.4322916666666667, 0.0, 0.5, 0.16145833333333334, 214.0, 0.57, 0.3020833333333333, 177.0, 0.71, 0.6875, 79.0, 0.92, 0.6979166666666666, 0.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_3_", new double[]{0.0, 0.4322916666666667, 0.0, 0.01, 0.4583333333333333, 0.0, 0.25, 0.9114583333333334, 0.0, 0.42, 0.8125, 47.0, 0.51, 0.703125, 75.0, 0.69, 0.9947916666666666, 1.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_4_", new double[]{0.06, 1.0, 0.0, 0.13, 0.9010416666666666, 25.0, 0.28, 0.625, 95.0, 0.48, 0.1875, 207.0, 0.48, 0.16666666666666666, 212.0, 0.57, 0.25, 191.0, 0.72, 0.4739583333333333, 133.0, 0.92, 0.84375, 39.0, 1.0, 1.0, 0.0});
        fillGradient(gradients, "SVGID_5_", new double[]{0.0, 0.4322916666666667, 0.0, 0.5, 0.16145833333333334, 214.0, 0.57, 0.3020833333333333, 177.0, 0.71, 0.6875, 79.0, 0.92, 0.6979166666666666, 0.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_6_", new double[]{0.0, 0.4322916666666667, 0.0, 0.01, 0.4583333333333333, 0.0, 0.25, 0.9114583333333334, 0.0, 0.42, 0.8125, 47.0, 0.51, 0.703125, 75.0, 0.69, 0.9947916666666666, 1.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_7_", new double[]{0.0, 0.4375, 143.0, 0.29, 0.6197916666666666, 97.0, 0.91, 0.9114583333333334, 0.0, 1.0, 0.8385416666666666, 0.0});
        fillGradient(gradients, "SVGID_8_", new double[]{0.0, 0.4375, 143.0, 0.29, 0.6197916666666666, 97.0, 0.91, 0.9114583333333334, 0.0, 1.0, 0.8385416666666666, 0.0});
        fillGradient(gradients, "SVGID_9_", new double[]{0.0, 0.4375, 143.0, 0.29, 0.6197916666666666, 97.0, 0.91, 0.9114583333333334, 0.0, 1.0, 0.8385416666666666, 0.0});
        fillGradient(gradients, "SVGID_10_", new double[]{0.0, 0.4375, 143.0, 0.29, 0.6197916666666666, 97.0, 0.91, 0.9114583333333334, 0.0, 1.0, 0.8385416666666666, 0.0});
        fillGradient(gradients, "SVGID_11_", new double[]{0.0, 0.4322916666666667, 0.0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.3020833333333333, 177.0, 0.76, 0.6875, 79.0, 0.77, 0.703125, 75.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_12_", new double[]{0.0, 0.4322916666666667, 0.0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.3020833333333333, 177.0, 0.76, 0.6875, 79.0, 0.77, 0.703125, 75.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_13_", new double[]{0.0, 0.4322916666666667, 0.0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.3020833333333333, 177.0, 0.76, 0.6875, 79.0, 0.77, 0.703125, 75.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_14_", new double[]{0.0, 0.4322916666666667, 0.0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.3020833333333333, 177.0, 0.76, 0.6875, 79.0, 0.77, 0.703125, 75.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_15_", new double[]{0.0, 0.4322916666666667, 0.0, 0.01, 0.4583333333333333, 0.0, 0.25, 0.9114583333333334, 0.0, 0.42, 0.8125, 47.0, 0.51, 0.703125, 75.0, 0.69, 0.9947916666666666, 1.0, 1.0, 0.4322916666666667, 0.0});
    }

    @Override
    public WaterSVG60 copy(){
        // A new WaterSVG60 goes into copyobject first, so copyproperties has a target of this
        // exact class to fill and cast.
        copyobject = new WaterSVG60();
        return copyproperties();
    }

    @Override
    public WaterSVG60 copyproperties() {
        // The cast succeeds when copyobject holds a WaterSVG60, as it does when reached through
        // copy(); any other subclass there throws ClassCastException, and null is returned as
        // null.
        super.copyproperties();
        return (WaterSVG60) copyobject;
    }
}
