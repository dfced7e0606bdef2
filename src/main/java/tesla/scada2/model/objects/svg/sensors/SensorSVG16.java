/*
 * Sets up the Sensor 16 graphic as an SVGObject with type tag sensor16. It adds one four-group
 * gradient and one single-group fill, then copies through the shared copyobject field.
 */
package tesla.scada2.model.objects.svg.sensors;

import tesla.scada2.model.objects.svg.SVGObject;

public class SensorSVG16 extends SVGObject {
    public SensorSVG16() {
        setFilepath("svg/sensors/Sensor 16.svg");
    }

    @Override
    public void initForCloud() {
        __type = "sensor16";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ starts and ends on the same group, with two inner groups at 0.06 and 0.94.
        fillGradient(gradients, "SVGID_1_", new double[]{0.01,0.6927083333333334,0,0.06,0.25,191,0.94,0.28125,183,1,0.6927083333333334,0});
        fillGradient(fills, "Group_Layer_9", new double[]{0,0.6041666666666666,101});
    }

    @Override
    public SensorSVG16 copy() {
        // Assigned before copyproperties, which casts it to SensorSVG16.
        copyobject = new SensorSVG16();
        return copyproperties();
    }

    @Override
    public SensorSVG16 copyproperties() {
        super.copyproperties();
        return (SensorSVG16)copyobject;
    }
}
