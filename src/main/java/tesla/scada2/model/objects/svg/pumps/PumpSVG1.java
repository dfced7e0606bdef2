/*
 * Describes pump shape 1. The constructor points the object at its SVG file and initForCloud tags
 * it "pump1". After the base class fills its own entries, fillGradients adds pump-specific
 * gradient data to the inherited gradients and fills collections. Copying follows the same path as
 * the other shapes: copy creates a PumpSVG1 in copyobject, then copyproperties copies the base
 * properties into it and returns it cast.
 */
package tesla.scada2.model.objects.svg.pumps;

import tesla.scada2.model.objects.svg.SVGObject;

public class PumpSVG1 extends SVGObject {

    public PumpSVG1() {
        setFilepath("svg/pumps/Pump 1.svg"); //$NON-NLS-1$
    }

    @Override
    public void initForCloud() {
        __type = "pump1";
    }

    @Override
    public void fillGradients() {
        // Base entries are filled first. The calls below then add nine SVGID_ keys to gradients
        // and a single entry to fills.
        super.fillGradients();
        // Each array is laid out in groups of three numbers. Across an array, the first number of
        // each group never falls and ends at 1.00.
        fillGradient(gradients, "SVGID_1_",
                new double[] { 0.00, 0.5989583333333334, 0.00,
                        0.21, 0.8802083333333334, 0.00,
                        0.54, 0.703125, 75.00,
                        0.64, 0.7604166666666666, 61.00,
                        0.79, 0.90625, 23.00,
                        0.97, 0.8489583333333334, 0.00,
                        1.00, 0.7916666666666666, 0.00 });
        fillGradient(gradients, "SVGID_2_", new double[] { 0.00, 0.5989583333333334, 0.00, 0.52, 0.609375, 99.00,
                1.00, 0.7916666666666666, 0.00 });
        fillGradient(gradients, "SVGID_3_", new double[] { 0.00, 0.8072916666666666, 49.00, 1.00, 0.7916666666666666, 0.00 });
        fillGradient(gradients, "SVGID_4_",
                new double[] { 0.18, 0.3958333333333333, 0.00,
                        0.26, 0.4322916666666667, 0.00,
                        0.35, 0.5364583333333334, 0.00,
                        0.44, 0.7135416666666666, 0.00,
                        0.54, 0.9583333333333334, 0.00,
                        0.64, 0.71875, 71.00,
                        0.72, 0.40625, 151.00,
                        0.81, 0.6197916666666666, 97.00,
                        0.99, 0.8333333333333334, 0.00,
                        1.00, 0.7916666666666666, 0.00 });
        // SVGID_5_ is one of the shorter arrays, with only two groups of three numbers.
        fillGradient(gradients, "SVGID_5_", new double[] { 0.00, 0.00, 0.00, 1.00, 0.3958333333333333, 0.00 });
        // SVGID_6_, SVGID_7_ and SVGID_8_ receive identical arrays, so editing only one of them
        // makes them differ.
        fillGradient(gradients, "SVGID_6_", new double[] { 0.01, 0.7916666666666666, 0.00, 0.51, 0.5625, 111.00, 1.00, 0.7916666666666666, 0.00 });
        fillGradient(gradients, "SVGID_7_", new double[] { 0.01, 0.7916666666666666, 0.00, 0.51, 0.5625, 111.00, 1.00, 0.7916666666666666, 0.00 });
        fillGradient(gradients, "SVGID_8_", new double[] { 0.01, 0.7916666666666666, 0.00, 0.51, 0.5625, 111.00, 1.00, 0.7916666666666666, 0.00 });
        fillGradient(gradients, "SVGID_9_",
                new double[] { 0.00, 0.5625, 111.00,
                        0.47, 0.578125, 107.00,
                        0.64, 0.6354166666666666, 93.00,
                        0.76, 0.7291666666666666, 69.00,
                        0.85, 0.859375, 35.00,
                        0.94, 0.9739583333333334, 0.00,
                        1.00, 0.7916666666666666, 0.00 });
        // This entry goes into fills rather than gradients. Both of its groups share
        // 0.8072916666666666 and 49.00, the same pair SVGID_3_ starts with, so only the first
        // number differs between them.
        fillGradient(fills, "Group_LegBase", new double[] { 0.00, 0.8072916666666666, 49.00, 1.00, 0.8072916666666666, 49.00 });
    }

    /**
     * Assigns copyobject before calling copyproperties, because that method casts copyobject to
     * PumpSVG1.
     */
    @Override
    public PumpSVG1 copy() {
        copyobject = new PumpSVG1();
        return copyproperties();
    }

    @Override
    public PumpSVG1 copyproperties() {
        super.copyproperties();
        return (PumpSVG1) copyobject;
    }

}
