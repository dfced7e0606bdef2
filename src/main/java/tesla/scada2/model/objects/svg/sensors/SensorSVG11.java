/*
 * Sets up the Sensor 11 graphic as an SVGObject with type tag sensor11. fillGradients adds seven
 * arrays, SVGID_1_ to SVGID_7_, on top of the parent's entries. Cloning goes through the shared
 * copyobject field, which copy fills before calling copyproperties.
 */
package tesla.scada2.model.objects.svg.sensors;

import tesla.scada2.model.objects.svg.SVGObject;

public class SensorSVG11 extends SVGObject {
    public SensorSVG11() {
        setFilepath("svg/sensors/Sensor 11.svg");
    }

    @Override
    public void initForCloud() {
        __type = "sensor11";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        // SVGID_2_ is the only entry here that ends with the same three values it starts with,
        // 0.01 aside.
        fillGradient(gradients, "SVGID_2_", new double[]{0.01,0.671875,83,0.5,0.17708333333333334,209,1,0.671875,83});
        fillGradient(gradients, "SVGID_3_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_4_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        // SVGID_5_ to SVGID_7_ get equal contents, but each is a separate new array.
        fillGradient(gradients, "SVGID_5_", new double[]{0,0.5052083333333334,125,0.3,0.5208333333333334,121,0.41,0.5729166666666666,109,0.48,0.6666666666666666,85,0.55,0.796875,51,0.6,0.96875,7,0.6,0.96875,7,1,0.5,0});
        fillGradient(gradients, "SVGID_6_", new double[]{0,0.5052083333333334,125,0.3,0.5208333333333334,121,0.41,0.5729166666666666,109,0.48,0.6666666666666666,85,0.55,0.796875,51,0.6,0.96875,7,0.6,0.96875,7,1,0.5,0});
        fillGradient(gradients, "SVGID_7_", new double[]{0,0.5052083333333334,125,0.3,0.5208333333333334,121,0.41,0.5729166666666666,109,0.48,0.6666666666666666,85,0.55,0.796875,51,0.6,0.96875,7,0.6,0.96875,7,1,0.5,0});
    }

    @Override
    public SensorSVG11 copy() {
        // copyproperties depends on copyobject already holding this new SensorSVG11 when it is
        // called.
        copyobject = new SensorSVG11();
        return copyproperties();
    }

    @Override
    public SensorSVG11 copyproperties() {
        super.copyproperties();
        return (SensorSVG11)copyobject;
    }
}
