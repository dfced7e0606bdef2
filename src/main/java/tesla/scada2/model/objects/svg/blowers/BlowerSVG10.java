/*
 * Describes the blower drawing in "svg/blowers/Blower 10.svg" and tags it "blower10".
 * fillGradients adds twelve id-keyed gradient arrays after the base class entries, and no fills
 * entries. copy stores a new BlowerSVG10 in copyobject before copyproperties lets the base class
 * fill it and returns it cast.
 */
package tesla.scada2.model.objects.svg.blowers;

import tesla.scada2.model.objects.svg.SVGObject;

public class BlowerSVG10 extends SVGObject
{
    public BlowerSVG10()
    {
        super.setFilepath("svg/blowers/Blower 10.svg");
    }
    
    @Override
    public void initForCloud()
    {
        this.__type = "blower10";
    }
    
    @Override
    public void fillGradients()
    {
		super.fillGradients();
        // Array lengths differ by id. SVGID_1_ and SVGID_12_ hold three groups of three numbers,
        // with first entries 0.01, 0.5 and 1.0.
        fillGradient(this.gradients,"SVGID_1_",new double[]{0.01,0.6614583333333334,0.0,0.5,0.9375,15.0,1.0,0.6614583333333334,0.0});
        // SVGID_2_, SVGID_3_ and SVGID_5_ to SVGID_7_ hold only two groups, whose first entries
        // are exactly 0.0 and 1.0.
        fillGradient(this.gradients,"SVGID_2_",new double[]{0.0,0.6614583333333334,0.0,1.0,0.9375,15.0});
        fillGradient(this.gradients,"SVGID_3_",new double[]{0.0,0.6614583333333334,0.0,1.0,0.9375,15.0});
        fillGradient(this.gradients,"SVGID_4_",new double[]{0.01,0.5989583333333334,0.0,0.51,0.08333333333333333,233.0,1.0,0.7916666666666666,0.0});
        fillGradient(this.gradients,"SVGID_5_",new double[]{0.0,0.6614583333333334,0.0,1.0,0.9375,15.0});
        fillGradient(this.gradients,"SVGID_6_",new double[]{0.0,0.6614583333333334,0.0,1.0,0.9375,15.0});
        fillGradient(this.gradients,"SVGID_7_",new double[]{0.0,0.6614583333333334,0.0,1.0,0.9375,15.0});
        fillGradient(this.gradients,"SVGID_8_",new double[]{0.0,0.9375,15.0,1.0,0.3645833333333333,0.0});
        // SVGID_9_ to SVGID_11_ start and end on the same group and differ only in the middle
        // group at 0.5.
        fillGradient(this.gradients,"SVGID_9_",new double[]{0.01,0.9375,15.0,0.5,0.5364583333333334,117.0,1.0,0.9375,15.0});
        fillGradient(this.gradients,"SVGID_10_",new double[]{0.01,0.9375,15.0,0.5,0.5364583333333334,117.0,1.0,0.9375,15.0});
        fillGradient(this.gradients,"SVGID_11_",new double[]{0.01,0.9375,15.0,0.5,0.5364583333333334,117.0,1.0,0.9375,15.0});
        fillGradient(this.gradients,"SVGID_12_",new double[]{0.01,0.6614583333333334,0.0,0.5,0.9375,15.0,1.0,0.6614583333333334,0.0});
    }

    @Override
    public BlowerSVG10 copy()
    {
        // The fresh instance must be stored first, because copyproperties casts copyobject to
        // BlowerSVG10 and would throw ClassCastException if it held another type.
        this.copyobject = new BlowerSVG10();
        return this.copyproperties();
    }

    @Override
    public BlowerSVG10 copyproperties()
    {
        super.copyproperties();
        return (BlowerSVG10) this.copyobject;
    }
}
