/*
 * Motor 11 graphic that sets its SVG path on construction and reports "motor11" for cloud use.
 * After SVGObject's own setup, fillGradients registers six gradient tables by id and adds no
 * fills.
 */
package tesla.scada2.model.objects.svg.motors;

import tesla.scada2.model.objects.svg.SVGObject;

public class MotorSVG11 extends SVGObject {
    public MotorSVG11() {
        setFilepath("svg/motors/Motor 11.svg");
    }

    @Override
    public void initForCloud() {
        __type = "motor11";
    }

    @Override public void fillGradients() { super.fillGradients();
        // SVGID_1_, SVGID_4_, SVGID_5_ and SVGID_6_ share one array, while SVGID_2_ and SVGID_3_
        // share another that differs only in the second and eighth values.
        fillGradient(gradients,"SVGID_1_",new double[]{0.010000,0.5989583333333334,0.000000,0.510000,0.08333333333333333,233.000000,1.000000,0.5989583333333334,0.000000});
        fillGradient(gradients,"SVGID_2_",new double[]{0.010000,0.7916666666666666,0.000000,0.510000,0.08333333333333333,233.000000,1.000000,0.7916666666666666,0.000000});
        fillGradient(gradients,"SVGID_3_",new double[]{0.010000,0.7916666666666666,0.000000,0.510000,0.08333333333333333,233.000000,1.000000,0.7916666666666666,0.000000});
        fillGradient(gradients,"SVGID_4_",new double[]{0.010000,0.5989583333333334,0.000000,0.510000,0.08333333333333333,233.000000,1.000000,0.5989583333333334,0.000000});
        fillGradient(gradients,"SVGID_5_",new double[]{0.010000,0.5989583333333334,0.000000,0.510000,0.08333333333333333,233.000000,1.000000,0.5989583333333334,0.000000});
        fillGradient(gradients,"SVGID_6_",new double[]{0.010000,0.5989583333333334,0.000000,0.510000,0.08333333333333333,233.000000,1.000000,0.5989583333333334,0.000000});


    }


    @Override
    public MotorSVG11 copy() {
        // Stored before copyproperties, which has the base class fill copyobject and then casts it
        // back to MotorSVG11.
        copyobject = new MotorSVG11();
        return copyproperties();
    }

    @Override
    public MotorSVG11 copyproperties()
    {
        super.copyproperties();
        return (MotorSVG11)copyobject;
    }
}
