/*
 * Describes a boiler drawing as an SVGObject with the largest set of tables among these boilers.
 * An instance initializer sets the SVG file path, and initForCloud writes the boiler4 tag to
 * __type. fillGradients calls the superclass version, then adds thirteen gradient tables and seven
 * fill tables under string keys into the inherited gradients and fills collections. copy and
 * copyproperties share the copyobject field: copy assigns a new BoilerSVG4, and copyproperties
 * runs the superclass step and returns that object cast to BoilerSVG4.
 */
package tesla.scada2.model.objects.svg.boilers;

import tesla.scada2.model.objects.svg.SVGObject;

public class BoilerSVG4 extends SVGObject  {
    {
        // Runs for each new BoilerSVG4, so copies made by copy() load the same file.
        setFilepath("svg/boilers/Boiler 4.svg");
    }
    public void initForCloud() {
        // Only __type is set; nothing else is changed here.
        __type = "boiler4";
    }

    public void fillGradients() {
        // The inherited tables are registered first, then the thirteen gradient tables and seven
        // fill tables follow in source order.
        super.fillGradients();
        // SVGID_1_, SVGID_2_, SVGID_5_ and SVGID_13_ hold identical seven-row tables, each in its
        // own array. A change meant for all of them has to be made in each place.
        fillGradient(gradients, "SVGID_1_", new double[]{
                0.0, 0.4322916666666667, 0.0,
                0.01, 0.4583333333333333, 0.0,
                0.25, 0.9114583333333334, 0.0,
                0.42, 0.8125, 47.0,
                0.51, 0.703125, 75.0,
                0.69, 0.9947916666666666, 1.0,
                1.0, 0.4322916666666667, 0.0
        });
        fillGradient(gradients, "SVGID_2_", new double[]{
                0.0, 0.4322916666666667, 0.0,
                0.01, 0.4583333333333333, 0.0,
                0.25, 0.9114583333333334, 0.0,
                0.42, 0.8125, 47.0,
                0.51, 0.703125, 75.0,
                0.69, 0.9947916666666666, 1.0,
                1.0, 0.4322916666666667, 0.0
        });
        fillGradient(gradients, "SVGID_3_", new double[]{
                0.0, 0.4322916666666667, 0.0,
                0.5, 0.16145833333333334, 214.0,
                0.57, 0.3020833333333333, 177.0,
                0.71, 0.6875, 79.0,
                0.92, 0.6979166666666666, 0.0,
                1.0, 0.4322916666666667, 0.0
        });
        fillGradient(gradients, "SVGID_4_", new double[]{
                0.0, 0.4322916666666667, 0.0,
                0.5, 0.16145833333333334, 214.0,
                0.57, 0.3020833333333333, 177.0,
                0.71, 0.6875, 79.0,
                0.92, 0.6979166666666666, 0.0,
                1.0, 0.4322916666666667, 0.0
        });
        fillGradient(gradients, "SVGID_5_", new double[]{
                0.0, 0.4322916666666667, 0.0,
                0.01, 0.4583333333333333, 0.0,
                0.25, 0.9114583333333334, 0.0,
                0.42, 0.8125, 47.0,
                0.51, 0.703125, 75.0,
                0.69, 0.9947916666666666, 1.0,
                1.0, 0.4322916666666667, 0.0
        });
        // SVGID_6_, SVGID_8_ and SVGID_9_ share one five-row table, and SVGID_3_, SVGID_4_ and
        // SVGID_7_ share the six-row table seen above.
        fillGradient(gradients, "SVGID_6_", new double[]{
                0.0, 0.16145833333333334, 214.0,
                0.14, 0.2708333333333333, 185.0,
                0.4, 0.5625, 111.0,
                0.75, 0.9635416666666666, 0.0,
                1.0, 0.5989583333333334, 0.0
        });
        fillGradient(gradients, "SVGID_7_", new double[]{
                0.0, 0.4322916666666667, 0.0,
                0.5, 0.16145833333333334, 214.0,
                0.57, 0.3020833333333333, 177.0,
                0.71, 0.6875, 79.0,
                0.92, 0.6979166666666666, 0.0,
                1.0, 0.4322916666666667, 0.0
        });
        fillGradient(gradients, "SVGID_8_", new double[]{
                0.0, 0.16145833333333334, 214.0,
                0.14, 0.2708333333333333, 185.0,
                0.4, 0.5625, 111.0,
                0.75, 0.9635416666666666, 0.0,
                1.0, 0.5989583333333334, 0.0
        });
        fillGradient(gradients, "SVGID_9_", new double[]{
                0.0, 0.16145833333333334, 214.0,
                0.14, 0.2708333333333333, 185.0,
                0.4, 0.5625, 111.0,
                0.75, 0.9635416666666666, 0.0,
                1.0, 0.5989583333333334, 0.0
        });
        // SVGID_10_ through SVGID_12_ use a four-row table found only in this class among these
        // boilers. Its first column runs 0.0, 0.29, 0.91 and 1.0.
        fillGradient(gradients, "SVGID_10_", new double[]{
                0.0, 0.4375, 143.0,
                0.29, 0.6197916666666666, 97.0,
                0.91, 0.9114583333333334, 0.0,
                1.0, 0.8385416666666666, 0.0
        });
        fillGradient(gradients, "SVGID_11_", new double[]{
                0.0, 0.4375, 143.0,
                0.29, 0.6197916666666666, 97.0,
                0.91, 0.9114583333333334, 0.0,
                1.0, 0.8385416666666666, 0.0
        });
        fillGradient(gradients, "SVGID_12_", new double[]{
                0.0, 0.4375, 143.0,
                0.29, 0.6197916666666666, 97.0,
                0.91, 0.9114583333333334, 0.0,
                1.0, 0.8385416666666666, 0.0
        });
        fillGradient(gradients, "SVGID_13_", new double[]{
                0.0, 0.4322916666666667, 0.0,
                0.01, 0.4583333333333333, 0.0,
                0.25, 0.9114583333333334, 0.0,
                0.42, 0.8125, 47.0,
                0.51, 0.703125, 75.0,
                0.69, 0.9947916666666666, 1.0,
                1.0, 0.4322916666666667, 0.0
        });

        // The fill tables start here. In each, the first value of a row counts up from 0.0, so
        // Group_BoilerBase has rows 0 to 2.
        fillGradient(fills, "Group_BoilerBase", new double[]{
                0.0, 0.7916666666666666, 0.0,
                1.0, 0.40625, 151.0,
                2.0, 0.40625, 151.0
        });
        fillGradient(fills, "Group_BoilerBody", new double[]{
                0.0, 0.4375, 143.0
        });
        // The key is a long group name and must match exactly, since entries are looked up by
        // string.
        fillGradient(fills, "Group_FuelOilHeatingandFilteringSystems", new double[]{
                0.0, 0.5260416666666666, 0.0,
                1.0, 0.5989583333333334, 0.0
        });
        // Group_ControlPanel has four rows. Rows 0 and 2 have equal values, while rows 1 and 3
        // differ.
        fillGradient(fills, "Group_ControlPanel", new double[]{
                0.0, 0.5885416666666666, 0.0,
                1.0, 0.20833333333333334, 201.0,
                2.0, 0.5885416666666666, 0.0,
                3.0, 0.8072916666666666, 49.0
        });
        fillGradient(fills, "Group_Manometer", new double[]{
                0.0, 0.0, 255.0,
                1.0, 0.40625, 151.0
        });
        fillGradient(fills, "Group_PressureGauges", new double[]{
                0.0, 0.5885416666666666, 0.0,
                1.0, 0.5885416666666666, 0.0,
                2.0, 0.5885416666666666, 0.0
        });
        fillGradient(fills, "Group_SafetyValve", new double[]{
                0.0, 0.5260416666666666, 0.0,
                1.0, 0.5260416666666666, 0.0
        });
    }

    public BoilerSVG4 copy() {
        // copyobject has to be a BoilerSVG4 before copyproperties runs, or its cast fails.
        copyobject = new BoilerSVG4();
        return copyproperties();
    }

    public BoilerSVG4 copyproperties() {
        // When called directly, this returns whatever copyobject holds, cast to BoilerSVG4. It
        // throws ClassCastException for another subclass and yields null if copyobject is null.
        super.copyproperties();
        return (BoilerSVG4) copyobject;
    }
}
