/*
 * Defines one sensor graphic as an SVGObject subclass. The constructor points it at its SVG
 * resource, initForCloud sets its type tag, and fillGradients adds this sensor's arrays under the
 * keys SVGID_1_ to SVGID_8_. copy makes a new instance of the same class. Copying goes through the
 * inherited copyobject field: copy sets it and copyproperties reads it, so they must run in that
 * order.
 */
package tesla.scada2.model.objects.svg.sensors;

import tesla.scada2.model.objects.svg.SVGObject;

public class SensorSVG1 extends SVGObject {
    public SensorSVG1() {
        setFilepath("svg/sensors/Sensor 1.svg");
    }

    @Override
    public void initForCloud() {
        __type = "sensor1";
    }

    @Override
    public void fillGradients() {
        // The parent's entries are added first, and this sensor's own keys are added after them.
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[]{0,0.6614583333333334,0,0.65,0.828125,43,1,0.6614583333333334,0});
        fillGradient(gradients, "SVGID_2_", new double[]{0,0.6614583333333334,0,0.16,0.6666666666666666,0,0.25,0.7135416666666666,0,0.33,0.7864583333333334,0,0.4,0.8854166666666666,0,0.46,0.9791666666666666,5,0.52,0.8125,47,0.57,0.6197916666666666,97,0.63,0.3958333333333333,153,0.64,0.3125,175,0.69,0.5885416666666666,105,0.75,0.8125,47,0.8,1,0,0.85,0.8489583333333334,0,0.9,0.75,0,0.95,0.6770833333333334,0,1,0.6614583333333334,0});
        fillGradient(gradients, "SVGID_3_", new double[]{0,0.6614583333333334,0,0.05,0.6770833333333334,0,0.1,0.75,0,0.15,0.8489583333333334,0,0.2,1,0,0.25,0.8125,47,0.31,0.5885416666666666,105,0.36,0.3125,175,0.37,0.3958333333333333,153,0.43,0.6197916666666666,97,0.48,0.8125,47,0.54,0.9791666666666666,5,0.6,0.8854166666666666,0,0.67,0.7864583333333334,0,0.75,0.7135416666666666,0,0.84,0.6666666666666666,0,1,0.6614583333333334,0});
        fillGradient(gradients, "SVGID_4_", new double[]{0,0.4739583333333333,0,0.66,0.328125,171,0.81,0.14583333333333334,217,1,0.8541666666666666,37});
        // SVGID_5_ to SVGID_8_ get equal values, but each call builds its own array object, so no
        // two keys share one array.
        fillGradient(gradients, "SVGID_5_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_6_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_7_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_8_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
    }

    @Override
    public SensorSVG1 copy() {
        // copyobject must hold a fresh SensorSVG1 before copyproperties runs, because
        // copyproperties returns that field cast to SensorSVG1. An object of another class left
        // there would throw ClassCastException at the cast.
        copyobject = new SensorSVG1();
        return copyproperties();
    }

    @Override
    public SensorSVG1 copyproperties() {
        // The parent call does all the property work. This override only narrows the return type,
        // so callers get a SensorSVG1 without casting.
        super.copyproperties();
        return (SensorSVG1)copyobject;
    }
}
