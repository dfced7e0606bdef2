/*
 * Describes the blower drawing in "svg/blowers/Blower 2.svg" with type string "blower2".
 * fillGradients adds sixteen gradient ids and then three fills entries, all after the base class's
 * own. For copying, copy stores a new BlowerSVG2 in copyobject, and copyproperties lets the base
 * class fill it and returns it cast. That means copy must run first for the cast to find the right
 * type.
 */
package tesla.scada2.model.objects.svg.blowers;

import tesla.scada2.model.objects.svg.SVGObject;

public class BlowerSVG2 extends SVGObject
{
    public BlowerSVG2()
    {
        // The path is set in the constructor, so every instance, including the one that copy
        // creates, refers to this drawing.
        super.setFilepath("svg/blowers/Blower 2.svg");
    }
    
    @Override
    public void initForCloud()
    {
        this.__type = "blower2";
    }
    
    @Override
    public void fillGradients()
    {
		super.fillGradients();
        // SVGID_1_ has only two groups, at 0.0 and 1.0, while most ids below have three or more.
        fillGradient(this.gradients,"SVGID_1_",new double[]{0.0,0.5989583333333334,0.0,1.0,0.08333333333333333,233.0});
        // SVGID_2_ starts and ends on the same group, with two middle groups at 0.17 and 0.85.
        fillGradient(this.gradients,"SVGID_2_",new double[]{0.01,1.0,0.0,0.17,0.2864583333333333,181.0,0.85,0.1875,207.0,1.0,1.0,0.0});
        // SVGID_3_, SVGID_6_, SVGID_7_ and SVGID_13_ to SVGID_16_ use the same three-group array
        // that BlowerSVG1 uses for SVGID_1_.
        fillGradient(this.gradients,"SVGID_3_",new double[]{0.01,0.5989583333333334,0.0,0.51,0.08333333333333333,233.0,1.0,0.5989583333333334,0.0});
        // SVGID_4_ keeps the outer groups of SVGID_3_ but changes its middle group.
        fillGradient(this.gradients,"SVGID_4_",new double[]{0.01,0.5989583333333334,0.0,0.51,0.40625,151.0,1.0,0.5989583333333334,0.0});
        fillGradient(this.gradients,"SVGID_5_",new double[]{0.01,0.7864583333333334,0.0,0.5,0.25,191.0,1.0,0.7916666666666666,0.0});
        fillGradient(this.gradients,"SVGID_6_",new double[]{0.01,0.5989583333333334,0.0,0.51,0.08333333333333333,233.0,1.0,0.5989583333333334,0.0});
        fillGradient(this.gradients,"SVGID_7_",new double[]{0.01,0.5989583333333334,0.0,0.51,0.08333333333333333,233.0,1.0,0.5989583333333334,0.0});
        fillGradient(this.gradients,"SVGID_8_",new double[]{0.01,0.7864583333333334,0.0,0.18,0.8385416666666666,41.0,0.5,0.25,191.0,1.0,0.7916666666666666,0.0});
        fillGradient(this.gradients,"SVGID_9_",new double[]{0.01,0.7864583333333334,0.0,0.16,0.875,31.0,0.49,0.25,191.0,1.0,0.7864583333333334,0.0});
        // SVGID_10_ has eight groups and starts and ends on different groups, unlike most arrays
        // here.
        fillGradient(this.gradients,"SVGID_10_",new double[]{0.0,0.6927083333333334,0.0,0.1,0.7916666666666666,0.0,0.22,0.9375,15.0,0.4,0.515625,123.0,0.53,0.25,191.0,0.64,0.4739583333333333,133.0,0.89,0.9322916666666666,0.0,1.0,0.6510416666666666,0.0});
        fillGradient(this.gradients,"SVGID_11_",new double[]{0.01,0.8020833333333334,0.0,0.18,0.8541666666666666,37.0,0.5,0.25,191.0,0.74,0.6822916666666666,81.0,1.0,0.7916666666666666,0.0});
        fillGradient(this.gradients,"SVGID_12_",new double[]{0.01,0.7864583333333334,0.0,0.16,0.875,31.0,0.49,0.25,191.0,0.75,0.7291666666666666,69.0,1.0,0.7864583333333334,0.0});
        fillGradient(this.gradients,"SVGID_13_",new double[]{0.01,0.5989583333333334,0.0,0.51,0.08333333333333333,233.0,1.0,0.5989583333333334,0.0});
        fillGradient(this.gradients,"SVGID_14_",new double[]{0.01,0.5989583333333334,0.0,0.51,0.08333333333333333,233.0,1.0,0.5989583333333334,0.0});
        fillGradient(this.gradients,"SVGID_15_",new double[]{0.01,0.5989583333333334,0.0,0.51,0.08333333333333333,233.0,1.0,0.5989583333333334,0.0});
        fillGradient(this.gradients,"SVGID_16_",new double[]{0.01,0.5989583333333334,0.0,0.51,0.08333333333333333,233.0,1.0,0.5989583333333334,0.0});
        // Base support and clamp each get a single group in fills. This differs from the gradient
        // ids, which use at least two groups.
        fillGradient(this.fills,"Group_Base_Support",new double[]{0.0,0.9895833333333334,0.0});
        fillGradient(this.fills,"Group_Clamp",new double[]{0.0,0.0,255.0});
        // Motor fins again use ten groups numbered 0 to 9. Here the three values cover groups 0
        // and 1, 2 to 4, and 5 to 9, which splits them differently from BlowerSVG1.
        fillGradient(this.fills,"Group_Motor_Fins",new double[]{0.0,0.20833333333333334,201.0,1.0,0.20833333333333334,201.0,2.0,0.3645833333333333,161.0,3.0,0.3645833333333333,161.0,4.0,0.3645833333333333,161.0,5.0,0.609375,99.0,6.0,0.609375,99.0,7.0,0.609375,99.0,8.0,0.609375,99.0,9.0,0.609375,99.0});
    }

    @Override
    public BlowerSVG2 copy()
    {
        // The new instance goes into copyobject before copyproperties reads and casts it.
        this.copyobject = new BlowerSVG2();
        return this.copyproperties();
    }

    @Override
    public BlowerSVG2 copyproperties()
    {
        super.copyproperties();
        // Precondition: copyobject holds a BlowerSVG2 or null, otherwise this cast throws
        // ClassCastException.
        return (BlowerSVG2) this.copyobject;
    }
}
