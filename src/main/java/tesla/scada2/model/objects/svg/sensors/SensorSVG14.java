/*
 * Sets up the Sensor 14 graphic as an SVGObject. It adds two gradient entries and one fill entry,
 * Group_Box, which holds a single group. copy and copyproperties share the copyobject field in the
 * usual order.
 */
package tesla.scada2.model.objects.svg.sensors;

import tesla.scada2.model.objects.svg.SVGObject;

public class SensorSVG14 extends SVGObject {
    public SensorSVG14() {
        setFilepath("svg/sensors/Sensor 14.svg");
    }

    @Override
    public void initForCloud() {
        __type = "sensor14";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[]{0.01,0.5989583333333334,0,0.92,0.08333333333333333,233,1,0.9479166666666666,0});
        fillGradient(gradients, "SVGID_2_", new double[]{0,0.8958333333333334,0,1,0.40625,151});
        // Group_Box goes to fills, not gradients, and has just three values.
        fillGradient(fills, "Group_Box", new double[]{0,0.7916666666666666,0});
    }

    @Override
    public SensorSVG14 copy() {
        // Set before copyproperties reads and casts it.
        copyobject = new SensorSVG14();
        return copyproperties();
    }

    @Override
    public SensorSVG14 copyproperties() {
        super.copyproperties();
        return (SensorSVG14)copyobject;
    }
}
