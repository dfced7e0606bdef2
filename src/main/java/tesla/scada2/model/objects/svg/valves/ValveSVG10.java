/*
 * Sets up a valve drawing from "svg/valves/Valve 10.svg" under the cloud tag "valve10".
 * fillGradients runs the base setup, then adds nine SVGID_n_ gradient entries and three named
 * group entries to the inherited fills collection. copy and copyproperties share the inherited
 * copyobject field: copy must place a new ValveSVG10 there before copyproperties casts it back.
 */
package tesla.scada2.model.objects.svg.valves;

import tesla.scada2.model.objects.svg.SVGObject;

/**
 * Valve with readings.
 */
public class ValveSVG10 extends SVGObject {

    public ValveSVG10() {
        setFilepath("svg/valves/Valve 10.svg");
    }

    @Override
    public void initForCloud() {
        __type = "valve10";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_, 2_, 4_ and 5_ share one array, and SVGID_6_ through 9_ share another; only
        // SVGID_3_ is unique. Spellings such as 0.450 and 29.000 are ordinary double literals,
        // equal to 0.45 and 29.
        fillGradient(gradients, "SVGID_1_", new double[]{0,0.3229166666666667,0,0.450,0.8854166666666666,29.000,0.580,0.9635416666666666,0.000,	0.840,0.5885416666666666,0.000,1.000,0.3229166666666667,0.000});
        fillGradient(gradients, "SVGID_2_", new double[]{0,0.3229166666666667,0,0.450,0.8854166666666666,29.000,0.580,0.9635416666666666,0.000,	0.840,0.5885416666666666,0.000,1.000,0.3229166666666667,0.000});
        fillGradient(gradients, "SVGID_3_", new double[]{0,0.4322916666666667,0,0.010,0.4583333333333333,0.000,0.250,0.9114583333333334,0.000,0.420,0.8125,47.000,0.510,0.703125,75.000,0.690,0.9947916666666666,1.000,1.000,0.4322916666666667,0.000});
        fillGradient(gradients, "SVGID_4_", new double[]{0,0.3229166666666667,0,0.450,0.8854166666666666,29.000,0.580,0.9635416666666666,0.000,	0.840,0.5885416666666666,0.000,1.000,0.3229166666666667,0.000});
        fillGradient(gradients, "SVGID_5_", new double[]{0,0.3229166666666667,0,0.450,0.8854166666666666,29.000,0.580,0.9635416666666666,0.000,	0.840,0.5885416666666666,0.000,1.000,0.3229166666666667,0.000});
        fillGradient(gradients, "SVGID_6_", new double[]{0,0.3229166666666667,0,0.520,0.6614583333333334,0.000,0.720,0.5052083333333334,0.000,0.910,0.375,0.000,1.000,0.3229166666666667,0.000});
        fillGradient(gradients, "SVGID_7_", new double[]{0,0.3229166666666667,0,0.520,0.6614583333333334,0.000,0.720,0.5052083333333334,0.000,0.910,0.375,0.000,1.000,0.3229166666666667,0.000});
        fillGradient(gradients, "SVGID_8_", new double[]{0,0.3229166666666667,0,0.520,0.6614583333333334,0.000,0.720,0.5052083333333334,0.000,0.910,0.375,0.000,1.000,0.3229166666666667,0.000});
        fillGradient(gradients, "SVGID_9_", new double[]{0,0.3229166666666667,0,0.520,0.6614583333333334,0.000,0.720,0.5052083333333334,0.000,0.910,0.375,0.000,1.000,0.3229166666666667,0.000});

        // Leading values in fills arrays count up from 0: from 0 to 4 for Group_Body, 0 to 9 for
        // Group_Reading and 0 to 3 for Group_Bolt.
        fillGradient(fills, "Group_Body", new double[]{0,0.6614583333333334,0,1.000,0.6614583333333334,0,2.000,0.6614583333333334,0,3.000,0.3229166666666667,0,4.000,0.4635416666666667,0});
        // Group_Reading gives the same pair of trailing values in every group except the one led
        // by 8.000.
        fillGradient(fills, "Group_Reading", new double[]{0,0.000,255.000,1.000,0.000,255.000,2.000,0.000,255.000,3.000,0.000,255.000,4.000,0.000,255.000,5.000,0.000,255.000,6.000,0.000,255.000,7.000,0.000,255.000,8.000,0.20833333333333334,201.000,9.000,0.000,255.000});
        fillGradient(fills, "Group_Bolt", new double[]{0,0.6614583333333334,0,1.000,0.6614583333333334,0,2.000,0.6614583333333334,0,3.000,0.6614583333333334,0});
    }

    @Override
    public ValveSVG10 copy() {
        copyobject = new ValveSVG10();
        return copyproperties();
    }

    @Override
    public ValveSVG10 copyproperties() {
        // Relies on copy() having set copyobject first.
        super.copyproperties();
        return (ValveSVG10) copyobject;
    }
}
