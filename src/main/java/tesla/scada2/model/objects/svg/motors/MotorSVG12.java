/*
 * Motor 12 graphic: its constructor sets the SVG file and initForCloud tags it "motor12".
 * fillGradients runs SVGObject's setup, then registers twelve gradient tables by id and no fills.
 */
package tesla.scada2.model.objects.svg.motors;

import tesla.scada2.model.objects.svg.SVGObject;

public class MotorSVG12 extends SVGObject {
    public MotorSVG12() {
        setFilepath("svg/motors/Motor 12.svg");
    }

    @Override
    public void initForCloud() {
        __type = "motor12";
    }

    @Override public void fillGradients() { super.fillGradients();

        // SVGID_1_, SVGID_2_, SVGID_3_, SVGID_5_ and SVGID_6_ all use this same array.
        fillGradient(gradients,"SVGID_1_",new double[]{0.010000,0.4739583333333333,0.000000,0.510000,0.000000,255.000000,1.000000,0.4739583333333333,0.000000});
        fillGradient(gradients,"SVGID_2_",new double[]{0.010000,0.4739583333333333,0.000000,0.510000,0.000000,255.000000,1.000000,0.4739583333333333,0.000000});
        fillGradient(gradients,"SVGID_3_",new double[]{0.010000,0.4739583333333333,0.000000,0.510000,0.000000,255.000000,1.000000,0.4739583333333333,0.000000});
        // SVGID_4_, SVGID_8_ and SVGID_9_ share this array, which differs from SVGID_1_'s only in
        // the fourth value.
        fillGradient(gradients,"SVGID_4_",new double[]{0.010000,0.4739583333333333,0.000000,0.730000,0.000000,255.000000,1.000000,0.4739583333333333,0.000000});
        fillGradient(gradients,"SVGID_5_",new double[]{0.010000,0.4739583333333333,0.000000,0.510000,0.000000,255.000000,1.000000,0.4739583333333333,0.000000});
        fillGradient(gradients,"SVGID_6_",new double[]{0.010000,0.4739583333333333,0.000000,0.510000,0.000000,255.000000,1.000000,0.4739583333333333,0.000000});
        // SVGID_7_ differs from the SVGID_1_ array in its first, fourth and seventh values.
        fillGradient(gradients,"SVGID_7_",new double[]{0.000000,0.4739583333333333,0.000000,0.490000,0.000000,255.000000,0.990000,0.4739583333333333,0.000000});
        fillGradient(gradients,"SVGID_8_",new double[]{0.010000,0.4739583333333333,0.000000,0.730000,0.000000,255.000000,1.000000,0.4739583333333333,0.000000});
        fillGradient(gradients,"SVGID_9_",new double[]{0.010000,0.4739583333333333,0.000000,0.730000,0.000000,255.000000,1.000000,0.4739583333333333,0.000000});
        // SVGID_10_ and SVGID_11_ are identical and match SVGID_7_ except in the fourth value.
        fillGradient(gradients,"SVGID_10_",new double[]{0.000000,0.4739583333333333,0.000000,0.270000,0.000000,255.000000,0.990000,0.4739583333333333,0.000000});
        fillGradient(gradients,"SVGID_11_",new double[]{0.000000,0.4739583333333333,0.000000,0.270000,0.000000,255.000000,0.990000,0.4739583333333333,0.000000});
        // SVGID_12_ has fifteen values, more than any other table here, and matches none of the
        // other arrays.
        fillGradient(gradients,"SVGID_12_",new double[]{0.000000,0.000000,255.000000,0.150000,0.8541666666666666,37.000000,0.440000,0.000000,255.000000,0.740000,0.328125,171.000000,1.000000,0.000000,255.000000});


    }



    @Override
    public MotorSVG12 copy() {
        // copyproperties casts copyobject to MotorSVG12, so this instance must be stored first.
        copyobject = new MotorSVG12();
        return copyproperties();
    }

    @Override
    public MotorSVG12 copyproperties()
    {
        super.copyproperties();
        return (MotorSVG12)copyobject;
    }
}
