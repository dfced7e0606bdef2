/*
 * Sets up the Sensor 10 graphic as an SVGObject. It has the same file path, type tag and copy
 * pattern as its sibling sensors, and a longer gradient table that runs from SVGID_1_ to
 * SVGID_13_. The entries go into the shared gradients map, after the ones the parent adds. copy
 * and copyproperties pass the new instance through the inherited copyobject field.
 */
package tesla.scada2.model.objects.svg.sensors;

import tesla.scada2.model.objects.svg.SVGObject;

public class SensorSVG10 extends SVGObject {
    public SensorSVG10() {
        setFilepath("svg/sensors/Sensor 10.svg");
    }

    @Override
    public void initForCloud() {
        __type = "sensor10";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // Eight keys in this method reuse one three-group array: SVGID_1_ to SVGID_3_, SVGID_8_,
        // SVGID_10_ and SVGID_11_.
        fillGradient(gradients, "SVGID_1_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_2_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_3_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        // SVGID_4_ to SVGID_7_ take a shorter six-value array, unlike the nine-value arrays around
        // them.
        fillGradient(gradients, "SVGID_4_", new double[]{0,0.4739583333333333,0,1,0.40625,151});
        fillGradient(gradients, "SVGID_5_", new double[]{0,0.4739583333333333,0,1,0.40625,151});
        fillGradient(gradients, "SVGID_6_", new double[]{0,0.4739583333333333,0,1,0.40625,151});
        fillGradient(gradients, "SVGID_7_", new double[]{0,0.4739583333333333,0,1,0.40625,151});
        fillGradient(gradients, "SVGID_8_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_9_", new double[]{0.01,0.2916666666666667,0,0.51,0.265625,187,1,0.2916666666666667,0});
        fillGradient(gradients, "SVGID_10_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_11_", new double[]{0.01,0.5989583333333334,0,0.51,0.08333333333333333,233,1,0.5989583333333334,0});
        // SVGID_12_ and SVGID_13_ are the only entries here with many values. SVGID_13_ starts at
        // 0.8, not near 0 like the rest.
        fillGradient(gradients, "SVGID_12_", new double[]{0.01,0.5989583333333334,0,0.39,0.6145833333333334,0,0.53,0.6666666666666666,0,0.63,0.7552083333333334,0,0.71,0.8854166666666666,0,0.78,0.9375,15,0.84,0.7291666666666666,69,0.86,0.65625,87,0.87,0.6197916666666666,97,0.89,0.515625,123,0.9,0.3333333333333333,169,0.92,0.08333333333333333,233,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_13_", new double[]{0.8,0.08333333333333333,233,0.9,0.65625,87,0.92,0.6979166666666666,77,0.94,0.796875,51,0.96,0.9791666666666666,5,0.99,0.7708333333333334,0,1,0.5989583333333334,0});
    }

    @Override
    public SensorSVG10 copy() {
        // Assigning copyobject first is required. copyproperties casts that field to SensorSVG10,
        // and that cast fails for any other class.
        copyobject = new SensorSVG10();
        return copyproperties();
    }

    @Override
    public SensorSVG10 copyproperties() {
        // The parent call is made before the cast, so the object it works on is the one copy just
        // assigned.
        super.copyproperties();
        return (SensorSVG10)copyobject;
    }
}
