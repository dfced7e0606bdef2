/*
 * Sets up the Sensor 13 graphic as an SVGObject with type tag sensor13. fillGradients adds eleven
 * gradient arrays after the parent's entries, and most of them hold just two groups. copy places a
 * new instance in the shared copyobject field and then lets copyproperties return it cast.
 */
package tesla.scada2.model.objects.svg.sensors;

import tesla.scada2.model.objects.svg.SVGObject;

public class SensorSVG13 extends SVGObject {
    public SensorSVG13() {
        setFilepath("svg/sensors/Sensor 13.svg");
    }

    @Override
    public void initForCloud() {
        __type = "sensor13";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ and SVGID_2_ share the group 0.609375, 99, placed at opposite ends of each
        // array.
        fillGradient(gradients, "SVGID_1_", new double[]{0,0.609375,99,1,0.4739583333333333,0});
        fillGradient(gradients, "SVGID_2_", new double[]{0,0.5989583333333334,0,1,0.609375,99});
        fillGradient(gradients, "SVGID_3_", new double[]{0.01,0.6927083333333334,0,0.51,0.25,191,1,0.6927083333333334,0});
        // SVGID_4_ and SVGID_5_ are equal two-group arrays, as are SVGID_6_ to SVGID_11_.
        fillGradient(gradients, "SVGID_4_", new double[]{0,0.25,191,1,0.6927083333333334,0});
        fillGradient(gradients, "SVGID_5_", new double[]{0,0.25,191,1,0.6927083333333334,0});
        fillGradient(gradients, "SVGID_6_", new double[]{0,0.265625,187,1,0.8958333333333334,0});
        fillGradient(gradients, "SVGID_7_", new double[]{0,0.265625,187,1,0.8958333333333334,0});
        fillGradient(gradients, "SVGID_8_", new double[]{0,0.265625,187,1,0.8958333333333334,0});
        fillGradient(gradients, "SVGID_9_", new double[]{0,0.265625,187,1,0.8958333333333334,0});
        fillGradient(gradients, "SVGID_10_", new double[]{0,0.265625,187,1,0.8958333333333334,0});
        fillGradient(gradients, "SVGID_11_", new double[]{0,0.265625,187,1,0.8958333333333334,0});
    }

    @Override
    public SensorSVG13 copy() {
        // copyproperties must run after this assignment, or its cast reads whatever copyobject
        // held before.
        copyobject = new SensorSVG13();
        return copyproperties();
    }

    @Override
    public SensorSVG13 copyproperties() {
        super.copyproperties();
        return (SensorSVG13)copyobject;
    }
}
