/*
 * Motor 10 graphic: its constructor sets the SVG path, and initForCloud tags it "motor10".
 * fillGradients adds three gradients and one fill on top of SVGObject's setup.
 */
package tesla.scada2.model.objects.svg.motors;

import tesla.scada2.model.objects.svg.SVGObject;

public class MotorSVG10 extends SVGObject {
    public MotorSVG10() {
        setFilepath("svg/motors/Motor 10.svg");
    }

    @Override
    public void initForCloud() {
        __type = "motor10";
    }

    @Override public void fillGradients() { super.fillGradients();
        // SVGID_1_ and SVGID_2_ receive identical values.
        fillGradient(gradients,"SVGID_1_",new double[]{0.010000,0.4739583333333333,0.000000,0.510000,0.000000,255.000000,1.000000,0.4739583333333333,0.000000});
        fillGradient(gradients,"SVGID_2_",new double[]{0.010000,0.4739583333333333,0.000000,0.510000,0.000000,255.000000,1.000000,0.4739583333333333,0.000000});
        fillGradient(gradients,"SVGID_3_",new double[]{0.000000,0.9895833333333334,0.000000,0.110000,0.953125,11.000000,0.350000,0.8697916666666666,33.000000,0.620000,0.8229166666666666,45.000000,1.000000,0.8072916666666666,49.000000});

        // Group_Motor_Body is the only entry this class adds to the fills map.
        fillGradient(fills,"Group_Motor_Body",new double[]{0.000000,0.8072916666666666,49.000000,1.000000,0.8072916666666666,49.000000,2.000000,0.9895833333333334,0.000000,3.000000,0.8072916666666666,49.000000,4.000000,0.609375,99.000000,5.000000,0.609375,99.000000});

    }


    @Override
    public MotorSVG10 copy() {
        // copyobject must hold a MotorSVG10 before copyproperties runs, or its cast throws
        // ClassCastException.
        copyobject = new MotorSVG10();
        return copyproperties();
    }

    @Override
    public MotorSVG10 copyproperties()
    {
        super.copyproperties();
        return (MotorSVG10)copyobject;
    }
}
