/*
 * Motor 1 graphic that loads its SVG file in the constructor and tags itself "motor1" for cloud
 * use. After SVGObject's own setup, fillGradients registers four gradient tables and three fill
 * tables, each keyed by an element id.
 */
package tesla.scada2.model.objects.svg.motors;

import tesla.scada2.model.objects.svg.SVGObject;

public class MotorSVG1 extends SVGObject {
    public MotorSVG1() {
        setFilepath("svg/motors/Motor 1.svg");
    }

    @Override
    public void initForCloud() {
        __type = "motor1";
    }

    @Override public void fillGradients() { super.fillGradients();

        // These calls run after super.fillGradients(), so the base class finishes its setup before
        // these ids are registered.
        fillGradient(gradients,"SVGID_1_",new double[]{0.000000,0.3958333333333333,0.000000,0.520000,0.3020833333333333,177.000000,1.000000,0.3958333333333333,0.000000});
        // SVGID_2_ and SVGID_3_ get identical arrays, but each is built separately, so editing one
        // leaves the other unchanged.
        fillGradient(gradients,"SVGID_2_",new double[]{0.000000,0.16145833333333334,214.000000,0.140000,0.2708333333333333,185.000000,0.400000,0.562500,111.000000,0.750000,0.9635416666666666,0.000000,1.000000,0.5989583333333334,0.000000});
        fillGradient(gradients,"SVGID_3_",new double[]{0.000000,0.16145833333333334,214.000000,0.140000,0.2708333333333333,185.000000,0.400000,0.562500,111.000000,0.750000,0.9635416666666666,0.000000,1.000000,0.5989583333333334,0.000000});
        fillGradient(gradients,"SVGID_4_",new double[]{0.000000,0.3958333333333333,0.000000,0.520000,0.406250,151.000000,1.000000,0.3958333333333333,0.000000});

        // Entries keyed by Group_ ids go into the fills map, not gradients.
        fillGradient(fills,"Group_HeatSinkBackground",new double[]{0.000000,0.5885416666666666,0.000000});
        fillGradient(fills,"Group_Base",new double[]{0.000000,0.9895833333333334,0.000000});
        fillGradient(fills,"Group_HeatSink",new double[]{0.000000,0.609375,99.000000,1.000000,0.609375,99.000000,2.000000,0.609375,99.000000,3.000000,0.609375,99.000000,4.000000,0.609375,99.000000,5.000000,0.609375,99.000000,6.000000,0.609375,99.000000,7.000000,0.609375,99.000000,8.000000,0.609375,99.000000,9.000000,0.609375,99.000000,10.000000,0.609375,99.000000});

        }


    @Override
    public MotorSVG1 copy() {
        // The new instance is stored in the inherited copyobject, then copyproperties fills it and
        // casts it back to MotorSVG1.
        copyobject = new MotorSVG1();
        return copyproperties();
    }

    @Override
    public MotorSVG1 copyproperties()
    {
        super.copyproperties();
        return (MotorSVG1)copyobject;
    }
}
