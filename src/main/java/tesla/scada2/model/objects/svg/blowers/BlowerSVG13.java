/*
 * Describes the blower drawing in "svg/blowers/Blower 13.svg" under type "blower13". fillGradients
 * adds twelve gradient ids after the base class entries, but only two of them carry numbers. copy
 * and copyproperties create and return a BlowerSVG13 through the shared copyobject field.
 */
package tesla.scada2.model.objects.svg.blowers;

import tesla.scada2.model.objects.svg.SVGObject;

public class BlowerSVG13 extends SVGObject
{
    public BlowerSVG13()
    {
        super.setFilepath("svg/blowers/Blower 13.svg");
    }
    
    @Override
    public void initForCloud()
    {
        this.__type = "blower13";
    }
    
    @Override
    public void fillGradients()
    {
		super.fillGradients();
        // SVGID_1_ to SVGID_8_, SVGID_10_ and SVGID_11_ are passed empty arrays. Only SVGID_9_ and
        // SVGID_12_ supply groups of three numbers.
        fillGradient(this.gradients,"SVGID_1_",new double[]{});
        fillGradient(this.gradients,"SVGID_2_",new double[]{});
        fillGradient(this.gradients,"SVGID_3_",new double[]{});
        fillGradient(this.gradients,"SVGID_4_",new double[]{});
        fillGradient(this.gradients,"SVGID_5_",new double[]{});
        fillGradient(this.gradients,"SVGID_6_",new double[]{});
        fillGradient(this.gradients,"SVGID_7_",new double[]{});
        fillGradient(this.gradients,"SVGID_8_",new double[]{});
        // Six groups whose first and last groups are equal, with first entries from 0.0 to 1.0.
        fillGradient(this.gradients,"SVGID_9_",new double[]{0.0,0.25,0.0,0.5,0.16145833333333334,214.0,0.56,0.3020833333333333,177.0,0.69,0.6875,79.0,0.87,0.7083333333333334,0.0,1.0,0.25,0.0});
        fillGradient(this.gradients,"SVGID_10_",new double[]{});
        fillGradient(this.gradients,"SVGID_11_",new double[]{});
        // Also six groups, beginning and ending on the same group but with a different set of
        // middle groups from SVGID_9_.
        fillGradient(this.gradients,"SVGID_12_",new double[]{0.0,0.7239583333333334,0.0,0.19,0.984375,3.0,0.4,0.7135416666666666,73.0,0.51,0.6041666666666666,101.0,0.73,0.890625,27.0,1.0,0.7239583333333334,0.0});
    }

    @Override
    public BlowerSVG13 copy()
    {
        // copyobject is set before copyproperties, whose cast to BlowerSVG13 throws
        // ClassCastException for any other stored type.
        this.copyobject = new BlowerSVG13();
        return this.copyproperties();
    }

    @Override
    public BlowerSVG13 copyproperties()
    {
        super.copyproperties();
        return (BlowerSVG13) this.copyobject;
    }
}
