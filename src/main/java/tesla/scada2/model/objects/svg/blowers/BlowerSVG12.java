/*
 * Describes the blower drawing in "svg/blowers/Blower 12.svg", typed "blower12". fillGradients
 * adds eight gradient arrays after the base class entries. copy puts a new BlowerSVG12 into
 * copyobject, and copyproperties has the base class fill it and returns it cast.
 */
package tesla.scada2.model.objects.svg.blowers;

import tesla.scada2.model.objects.svg.SVGObject;

public class BlowerSVG12 extends SVGObject
{
    public BlowerSVG12()
    {
        super.setFilepath("svg/blowers/Blower 12.svg");
    }
    
    @Override
    public void initForCloud()
    {
        this.__type = "blower12";
    }
    
    @Override
    public void fillGradients()
    {
		super.fillGradients();
        // SVGID_1_ and SVGID_2_ are identical, with a middle group at 0.58 rather than the 0.51
        // used by SVGID_4_ to SVGID_6_.
        fillGradient(this.gradients,"SVGID_1_",new double[]{0.01,0.6927083333333334,0.0,0.58,0.08333333333333333,233.0,1.0,0.6354166666666666,0.0});
        fillGradient(this.gradients,"SVGID_2_",new double[]{0.01,0.6927083333333334,0.0,0.58,0.08333333333333333,233.0,1.0,0.6354166666666666,0.0});
        // SVGID_3_ swaps the first and last groups of SVGID_1_. Its middle group sits at 0.42,
        // which is 1 minus 0.58, and its last first-entry is 0.99 instead of 1.0.
        fillGradient(this.gradients,"SVGID_3_",new double[]{0.0,0.6354166666666666,0.0,0.42,0.08333333333333333,233.0,0.99,0.6927083333333334,0.0});
        fillGradient(this.gradients,"SVGID_4_",new double[]{0.01,0.8958333333333334,0.0,0.51,0.08333333333333333,233.0,1.0,0.8958333333333334,0.0});
        fillGradient(this.gradients,"SVGID_5_",new double[]{0.01,0.5989583333333334,0.0,0.51,0.08333333333333333,233.0,1.0,0.5989583333333334,0.0});
        fillGradient(this.gradients,"SVGID_6_",new double[]{0.01,0.5989583333333334,0.0,0.51,0.08333333333333333,233.0,1.0,0.5989583333333334,0.0});
        // SVGID_7_ has twelve groups, with first entries rising from 0.01 through 0.9 to 1.0.
        fillGradient(this.gradients,"SVGID_7_",new double[]{0.01,0.6927083333333334,0.0,0.39,0.7083333333333334,0.0,0.52,0.7604166666666666,0.0,0.62,0.8489583333333334,0.0,0.7,0.9791666666666666,0.0,0.76,0.84375,39.0,0.82,0.65625,87.0,0.84,0.6197916666666666,97.0,0.86,0.515625,123.0,0.89,0.3333333333333333,169.0,0.9,0.25,191.0,1.0,0.6927083333333334,0.0});
        // SVGID_8_ starts at 0.79 rather than 0 and holds two groups. These match the groups at
        // 0.9 and 1.0 of SVGID_7_.
        fillGradient(this.gradients,"SVGID_8_",new double[]{0.79,0.25,191.0,1.0,0.6927083333333334,0.0});
    }

    @Override
    public BlowerSVG12 copy()
    {
        // Storing the instance first is required, because copyproperties only casts what
        // copyobject already holds.
        this.copyobject = new BlowerSVG12();
        return this.copyproperties();
    }

    @Override
    public BlowerSVG12 copyproperties()
    {
        super.copyproperties();
        return (BlowerSVG12) this.copyobject;
    }
}
