/*
 * Binds the Water 61 artwork to its cloud type tag and its gradient and fill values, and copies
 * itself through copyobject like the other water symbols: copy creates the instance,
 * copyproperties runs the base step and returns it cast.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG61 extends SVGObject {

    public WaterSVG61() {
        setFilepath("svg/water/Water 61.svg");
    }

    @Override
    public void initForCloud() {
        __type = "water61";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ and SVGID_4_ through SVGID_9_ receive identical nine-value arrays, each a
        // separate object, so changing the look of one id here leaves the others as they are.
        fillGradient(gradients, "SVGID_1_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
        fillGradient(gradients, "SVGID_2_", new double[]{0.01, 0.6927083333333334, 0.0, 0.32, 0.7083333333333334, 0.0, 0.43, 0.7604166666666666, 0.0, 0.51, 0.8489583333333334, 0.0, 0.58, 0.9791666666666666, 0.0, 0.63, 0.84375, 39.0, 0.68, 0.65625, 87.0, 0.72, 0.6197916666666666, 97.0, 0.76, 0.515625, 123.0, 0.8, 0.3333333333333333, 169.0, 0.82, 0.25, 191.0, 1.0, 0.7916666666666666, 0.0});
        fillGradient(gradients, "SVGID_3_", new double[]{0.01, 0.6927083333333334, 0.0, 0.46, 0.8854166666666666, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
        fillGradient(gradients, "SVGID_4_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
        fillGradient(gradients, "SVGID_5_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
        fillGradient(gradients, "SVGID_6_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
        fillGradient(gradients, "SVGID_7_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
        fillGradient(gradients, "SVGID_8_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
        fillGradient(gradients, "SVGID_9_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
        fillGradient(gradients, "SVGID_10_", new double[]{0.0, 0.9322916666666666, 0.0, 0.01, 0.9322916666666666, 0.0, 0.5, 0.22395833333333334, 197.0, 1.0, 0.9322916666666666, 0.0});
        // This one call targets the fills map rather than gradients and is keyed by a group name
        // instead of an SVGID_ id, so the back plate is set through a separate collection from the
        // entries above.
        fillGradient(fills, "Group_BackPlate", new double[]{0.0, 0.8072916666666666, 49.0, 1.0, 0.6927083333333334, 0.0});
    }

    @Override
    public WaterSVG61 copy() {
        // copyobject must be a WaterSVG61 before copyproperties runs, since that method casts it
        // to this class.
        copyobject = new WaterSVG61();
        return copyproperties();
    }

    @Override
    public WaterSVG61 copyproperties() {
        super.copyproperties();
        return (WaterSVG61) copyobject;
    }
}
