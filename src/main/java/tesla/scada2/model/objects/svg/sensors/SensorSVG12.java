/*
 * Sets up the Sensor 12 graphic as an SVGObject. Unlike the lower-numbered sensors, its
 * fillGradients writes to two maps. SVGID_ keys go into gradients, and three Group_ keys go into
 * fills. copy creates the instance and passes it to copyproperties through the inherited
 * copyobject field.
 */
package tesla.scada2.model.objects.svg.sensors;

import tesla.scada2.model.objects.svg.SVGObject;

public class SensorSVG12 extends SVGObject {
    public SensorSVG12() {
        setFilepath("svg/sensors/Sensor 12.svg");
    }

    @Override
    public void initForCloud() {
        __type = "sensor12";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ is symmetric around its middle. The values from 0.09 up to 0.45 are mirrored
        // from 0.56 up to 0.91.
        fillGradient(gradients, "SVGID_1_", new double[]{0,0.4895833333333333,0,0.09,0.5208333333333334,0,0.18,0.5989583333333334,0,0.27,0.7291666666666666,0,0.36,0.9166666666666666,0,0.45,0.8385416666666666,41,0.51,0.6822916666666666,81,0.56,0.8385416666666666,41,0.65,0.9166666666666666,0,0.74,0.7291666666666666,0,0.83,0.5989583333333334,0,0.91,0.5208333333333334,0,1,0.4895833333333333,0});
        fillGradient(gradients, "SVGID_2_", new double[]{0,0.4895833333333333,0,0.51,0.6822916666666666,81,1,0.4895833333333333,0});
        // SVGID_3_ to SVGID_9_ all receive the same contents as separate arrays.
        fillGradient(gradients, "SVGID_3_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_4_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_5_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_6_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_7_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_8_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_9_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        // From here on, the entries go into the fills map rather than gradients. Here the first
        // value of each group counts up 0, 1, 2 instead of running as fractions.
        fillGradient(fills, "Group_Sensor_Reader", new double[]{0,0.4427083333333333,0,1,0.4427083333333333,0,2,0.4895833333333333,0});
        fillGradient(fills, "Group_Layer_6", new double[]{0,0.6822916666666666,81,1,0.6822916666666666,81});
        // Group_Grey_Connector has four groups. The last three are identical.
        fillGradient(fills, "Group_Grey_Connector", new double[]{0,0.7447916666666666,65,1,0.9895833333333334,0,2,0.9895833333333334,0,3,0.9895833333333334,0});
    }

    @Override
    public SensorSVG12 copy() {
        // The new SensorSVG12 must be stored in copyobject before copyproperties casts that field
        // back.
        copyobject = new SensorSVG12();
        return copyproperties();
    }

    @Override
    public SensorSVG12 copyproperties() {
        super.copyproperties();
        return (SensorSVG12)copyobject;
    }
}
