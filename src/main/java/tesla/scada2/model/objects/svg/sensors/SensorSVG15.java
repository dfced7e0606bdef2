/*
 * Sets up the Sensor 15 graphic as an SVGObject, with the largest table in these sensors: nineteen
 * gradient keys and one fill key. fillGradients runs the parent first, then writes SVGID_1_ to
 * SVGID_19_ into gradients and Group_Chromotograph into fills. Several keys share contents:
 * SVGID_1_, 2_, 4_ to 9_ and 16_ to 19_ repeat one nine-value array. SVGID_10_ to 13_ repeat a
 * six-value one. copy stores a new instance in copyobject before copyproperties casts it back.
 */
package tesla.scada2.model.objects.svg.sensors;

import tesla.scada2.model.objects.svg.SVGObject;

public class SensorSVG15 extends SVGObject {
    public SensorSVG15() {
        setFilepath("svg/sensors/Sensor 15.svg");
    }

    @Override
    public void initForCloud() {
        __type = "sensor15";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_2_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        // SVGID_3_ differs from its neighbours. It starts at 0.02 and ends on the
        // 0.5989583333333334, 0 group that the repeated array starts with.
        fillGradient(gradients, "SVGID_3_", new double[]{0.02,0.16666666666666666,212,0.36,0.3020833333333333,177,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_4_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_5_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_6_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_7_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_8_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_9_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_10_", new double[]{0,0.5208333333333334,121,1,0.9427083333333334,0});
        fillGradient(gradients, "SVGID_11_", new double[]{0,0.5208333333333334,121,1,0.9427083333333334,0});
        fillGradient(gradients, "SVGID_12_", new double[]{0,0.5208333333333334,121,1,0.9427083333333334,0});
        fillGradient(gradients, "SVGID_13_", new double[]{0,0.5208333333333334,121,1,0.9427083333333334,0});
        // SVGID_14_ follows the same value sequence as SVGID_12_ in Sensor 10, with the first
        // values shifted lower. For example, it peaks at 0.65 instead of 0.78.
        fillGradient(gradients, "SVGID_14_", new double[]{0.01,0.5989583333333334,0,0.33,0.6145833333333334,0,0.44,0.6666666666666666,0,0.53,0.7552083333333334,0,0.59,0.8854166666666666,0,0.65,0.9375,15,0.7,0.7291666666666666,69,0.72,0.65625,87,0.73,0.6197916666666666,97,0.75,0.515625,123,0.77,0.3333333333333333,169,0.79,0.08333333333333333,233,1,0.5989583333333334,0});
        // SVGID_15_ matches SVGID_13_ of Sensor 10 value for value.
        fillGradient(gradients, "SVGID_15_", new double[]{0.8,0.08333333333333333,233,0.9,0.65625,87,0.92,0.6979166666666666,77,0.94,0.796875,51,0.96,0.9791666666666666,5,0.99,0.7708333333333334,0,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_16_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_17_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_18_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_19_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        // This is the only fills entry in this class, and it is one three-value group.
        fillGradient(fills, "Group_Chromotograph", new double[]{0,0.609375,99});
    }

    @Override
    public SensorSVG15 copy() {
        // copyproperties casts copyobject to SensorSVG15, so this assignment has to come first.
        copyobject = new SensorSVG15();
        return copyproperties();
    }

    @Override
    public SensorSVG15 copyproperties() {
        // The parent works on copyobject before it is returned as this class.
        super.copyproperties();
        return (SensorSVG15)copyobject;
    }
}
