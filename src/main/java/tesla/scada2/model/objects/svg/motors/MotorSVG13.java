/*
 * Motor 13 graphic that loads its SVG path and tags itself "motor13" for cloud use. fillGradients
 * adds five gradient tables and one fill table to what SVGObject sets up.
 */
package tesla.scada2.model.objects.svg.motors;

import tesla.scada2.model.objects.svg.SVGObject;

public class MotorSVG13 extends SVGObject {
    public MotorSVG13() {
        setFilepath("svg/motors/Motor 13.svg");
    }

    @Override
    public void initForCloud() {
        __type = "motor13";
    }

    @Override public void fillGradients() { super.fillGradients();
        // SVGID_1_ has eighteen values and is longer than the other four gradient arrays, which
        // have fifteen each.
        fillGradient(gradients,"SVGID_1_",new double[]{0.000000,0.4322916666666667,0.000000,0.450000,0.16145833333333334,214.000000,0.550000,0.3020833333333333,177.000000,0.760000,0.687500,79.000000,0.770000,0.703125,75.000000,1.000000,0.4322916666666667,0.000000});
        // SVGID_2_, SVGID_4_ and SVGID_5_ get identical arrays, and SVGID_3_ differs from them
        // after the third value.
        fillGradient(gradients,"SVGID_2_",new double[]{0.000000,0.2760416666666667,0.000000,0.520000,0.328125,171.000000,0.630000,0.609375,99.000000,0.870000,0.6666666666666666,0.000000,1.000000,0.2760416666666667,0.000000});
        fillGradient(gradients,"SVGID_3_",new double[]{0.000000,0.2760416666666667,0.000000,0.520000,0.484375,131.000000,0.640000,0.7604166666666666,61.000000,0.900000,0.5416666666666666,0.000000,1.000000,0.2760416666666667,0.000000});
        fillGradient(gradients,"SVGID_4_",new double[]{0.000000,0.2760416666666667,0.000000,0.520000,0.328125,171.000000,0.630000,0.609375,99.000000,0.870000,0.6666666666666666,0.000000,1.000000,0.2760416666666667,0.000000});
        fillGradient(gradients,"SVGID_5_",new double[]{0.000000,0.2760416666666667,0.000000,0.520000,0.328125,171.000000,0.630000,0.609375,99.000000,0.870000,0.6666666666666666,0.000000,1.000000,0.2760416666666667,0.000000});

        // Group_HeatSink is the only fill entry, with twenty-one values.
        fillGradient(fills,"Group_HeatSink",new double[]{0.000000,0.875000,0.000000,1.000000,0.4739583333333333,0.000000,2.000000,0.4739583333333333,0.000000,3.000000,0.2760416666666667,0.000000,4.000000,0.2760416666666667,0.000000,5.000000,0.6770833333333334,0.000000,6.000000,0.6770833333333334,0.000000});
    }


    @Override
    public MotorSVG13 copy() {
        // Set before copyproperties, which fills copyobject through the base class and casts it to
        // MotorSVG13.
        copyobject = new MotorSVG13();
        return copyproperties();
    }

    @Override
    public MotorSVG13 copyproperties()
    {
        super.copyproperties();
        return (MotorSVG13)copyobject;
    }
}
