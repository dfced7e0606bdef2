/*
 * Defines a valve drawing. The constructor binds it to "svg/valves/Valve 1.svg", initForCloud tags
 * it "valve1", and fillGradients adds sixteen SVGID_n_ entries to the inherited gradients
 * collection plus two group entries to fills. copy stores a new ValveSVG1 in the inherited
 * copyobject field, and copyproperties lets the base class work on it before casting it back, so
 * the two must run in that order.
 */
package tesla.scada2.model.objects.svg.valves;

import tesla.scada2.model.objects.svg.SVGObject;

public class ValveSVG1 extends SVGObject {

    public ValveSVG1() {
        setFilepath("svg/valves/Valve 1.svg");
    }

    @Override
    public void initForCloud() {
        __type = "valve1";
    }

    @Override
    public void fillGradients() {
        // Base entries are filled first, then this valve's.
        super.fillGradients();
        // Fourteen of the sixteen ids share one nine-value array; only SVGID_4_ and SVGID_11_
        // differ. A change meant for every matching id has to be repeated on each line.
        fillGradient(gradients, "SVGID_1_", new double[]{0,0.6614583333333334,0,0.51,0.375,159,1,0.6614583333333334,0});
        fillGradient(gradients, "SVGID_2_", new double[]{0,0.6614583333333334,0,0.51,0.375,159,1,0.6614583333333334,0});
        fillGradient(gradients, "SVGID_3_", new double[]{0,0.6614583333333334,0,0.51,0.375,159,1,0.6614583333333334,0});
        fillGradient(gradients, "SVGID_4_", new double[]{0,0.6614583333333334,0,0.27,0.5989583333333334,0,0.83,0.4427083333333333,0,1,0.3958333333333333,0});
        fillGradient(gradients, "SVGID_5_", new double[]{0,0.6614583333333334,0,0.51,0.375,159,1,0.6614583333333334,0});
        fillGradient(gradients, "SVGID_6_", new double[]{0,0.6614583333333334,0,0.51,0.375,159,1,0.6614583333333334,0});
        fillGradient(gradients, "SVGID_7_", new double[]{0,0.6614583333333334,0,0.51,0.375,159,1,0.6614583333333334,0});
        fillGradient(gradients, "SVGID_8_", new double[]{0,0.6614583333333334,0,0.51,0.375,159,1,0.6614583333333334,0});
        fillGradient(gradients, "SVGID_9_", new double[]{0,0.6614583333333334,0,0.51,0.375,159,1,0.6614583333333334,0});
        fillGradient(gradients, "SVGID_10_", new double[]{0,0.6614583333333334,0,0.51,0.375,159,1,0.6614583333333334,0});
        // SVGID_11_ has the longest list here: eleven groups of three whose leading values rise
        // from 0 to 1 and never fall.
        fillGradient(gradients, "SVGID_11_", new double[]{0,0.6614583333333334,0,0.06,0.375,159,0.07,0.484375,131,0.09,0.75,63,0.12,0.953125,11,0.14,0.9270833333333334,0,0.15,0.8802083333333334,0,0.52,0.375,159,0.82,0.6614583333333334,0,0.94,0.375,159,1,0.6614583333333334,0});
        fillGradient(gradients, "SVGID_12_", new double[]{0,0.6614583333333334,0,0.51,0.375,159,1,0.6614583333333334,0});
        fillGradient(gradients, "SVGID_13_", new double[]{0,0.6614583333333334,0,0.51,0.375,159,1,0.6614583333333334,0});
        fillGradient(gradients, "SVGID_14_", new double[]{0,0.6614583333333334,0,0.51,0.375,159,1,0.6614583333333334,0});
        fillGradient(gradients, "SVGID_15_", new double[]{0,0.6614583333333334,0,0.51,0.375,159,1,0.6614583333333334,0});
        fillGradient(gradients, "SVGID_16_", new double[]{0,0.6614583333333334,0,0.51,0.375,159,1,0.6614583333333334,0});

        // Fills arrays begin each group of three with a counter from 0 upward. Group_BodyAndPort
        // runs from 0 to 9, and Group_ActuatorCase below runs from 0 to 20.
        fillGradient(fills, "Group_BodyAndPort", new double[]{0,0.4583333333333333,0,1,0.5260416666666666,0,2,0.5260416666666666,0,3,0.6614583333333334,0,4,0.6614583333333334,0,5,0.6614583333333334,0,6,0.6614583333333334,0,7,0.6614583333333334,0,8,0.3229166666666667,0,9,0.9479166666666666,13});
        fillGradient(fills, "Group_ActuatorCase", new double[]{0,0.5260416666666666,0,1,0.5885416666666666,0,2,0.5260416666666666,0,3,0.5260416666666666,0,4,0.9479166666666666,13,5,0.9479166666666666,13,6,0.9479166666666666,13,7,0.9479166666666666,13,8,0.9479166666666666,13,9,0.9479166666666666,13,10,0.9479166666666666,13,11,0.5260416666666666,0,12,0.5260416666666666,0,13,0.5260416666666666,0,14,0.5260416666666666,0,15,0.5260416666666666,0,16,0.5260416666666666,0,17,0.5260416666666666,0,18,0.5885416666666666,0,19,0.3229166666666667,0,20,0.3229166666666667,0});
    }

    @Override
    public ValveSVG1 copy() {
        copyobject = new ValveSVG1();
        return copyproperties();
    }

    @Override
    public ValveSVG1 copyproperties() {
        super.copyproperties();
        // The cast holds only when copy() stored a ValveSVG1 in copyobject before this call.
        return (ValveSVG1) copyobject;
    }
}
