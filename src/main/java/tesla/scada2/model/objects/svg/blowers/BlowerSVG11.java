/*
 * Describes the blower drawing in "svg/blowers/Blower 11.svg" under the type string "blower11".
 * Its fillGradients calls the base class and then adds thirty gradient ids in order, and it adds
 * no fills entries. The copy pair uses copyobject the same way as the other blowers: copy stores a
 * new BlowerSVG11 there, and copyproperties fills it through the base class and returns it cast to
 * this type.
 */
package tesla.scada2.model.objects.svg.blowers;

import tesla.scada2.model.objects.svg.SVGObject;

public class BlowerSVG11 extends SVGObject
{
    public BlowerSVG11()
    {
        super.setFilepath("svg/blowers/Blower 11.svg");
    }
    
    @Override
    public void initForCloud()
    {
        this.__type = "blower11";
    }
    
    @Override
    public void fillGradients()
    {
		// The base entries come first, so the thirty ids below are added after whatever the base
		// class registers.
		super.fillGradients();
        // Only every third id, from SVGID_3_ to SVGID_30_, carries numbers. The other twenty are
        // still passed to fillGradient, each with an empty array. Keep that spacing in mind when
        // editing, since moving values to another id changes which entries are empty.
        fillGradient(this.gradients,"SVGID_1_",new double[]{});
        fillGradient(this.gradients,"SVGID_2_",new double[]{});
        // SVGID_3_, SVGID_6_, SVGID_27_ and SVGID_30_ share this five-group array, whose first and
        // last groups are equal and whose first entries run 0.0, 0.5, 0.58, 0.76 and 1.0.
        fillGradient(this.gradients,"SVGID_3_",new double[]{0.0,0.7239583333333334,0.0,0.5,0.16145833333333334,214.0,0.58,0.3020833333333333,177.0,0.76,0.6822916666666666,81.0,1.0,0.7239583333333334,0.0});
        fillGradient(this.gradients,"SVGID_4_",new double[]{});
        fillGradient(this.gradients,"SVGID_5_",new double[]{});
        fillGradient(this.gradients,"SVGID_6_",new double[]{0.0,0.7239583333333334,0.0,0.5,0.16145833333333334,214.0,0.58,0.3020833333333333,177.0,0.76,0.6822916666666666,81.0,1.0,0.7239583333333334,0.0});
        fillGradient(this.gradients,"SVGID_7_",new double[]{});
        fillGradient(this.gradients,"SVGID_8_",new double[]{});
        // SVGID_9_ is the only array in this file that appears once, and unlike the others it
        // starts and ends on different groups.
        fillGradient(this.gradients,"SVGID_9_",new double[]{0.0,0.5364583333333334,117.0,0.16,0.6510416666666666,89.0,0.47,0.9479166666666666,13.0,0.89,0.5833333333333334,0.0,1.0,0.4583333333333333,0.0});
        fillGradient(this.gradients,"SVGID_10_",new double[]{});
        fillGradient(this.gradients,"SVGID_11_",new double[]{});
        // SVGID_12_, SVGID_15_, SVGID_18_, SVGID_21_ and SVGID_24_ all use this same six-group
        // array. Changing one of them alone makes it differ from the other four.
        fillGradient(this.gradients,"SVGID_12_",new double[]{0.0,0.4583333333333333,0.0,0.45,0.5364583333333334,117.0,0.55,0.6875,79.0,0.73,0.9322916666666666,0.0,0.77,0.8541666666666666,0.0,1.0,0.4583333333333333,0.0});
        fillGradient(this.gradients,"SVGID_13_",new double[]{});
        fillGradient(this.gradients,"SVGID_14_",new double[]{});
        fillGradient(this.gradients,"SVGID_15_",new double[]{0.0,0.4583333333333333,0.0,0.45,0.5364583333333334,117.0,0.55,0.6875,79.0,0.73,0.9322916666666666,0.0,0.77,0.8541666666666666,0.0,1.0,0.4583333333333333,0.0});
        fillGradient(this.gradients,"SVGID_16_",new double[]{});
        fillGradient(this.gradients,"SVGID_17_",new double[]{});
        fillGradient(this.gradients,"SVGID_18_",new double[]{0.0,0.4583333333333333,0.0,0.45,0.5364583333333334,117.0,0.55,0.6875,79.0,0.73,0.9322916666666666,0.0,0.77,0.8541666666666666,0.0,1.0,0.4583333333333333,0.0});
        fillGradient(this.gradients,"SVGID_19_",new double[]{});
        fillGradient(this.gradients,"SVGID_20_",new double[]{});
        fillGradient(this.gradients,"SVGID_21_",new double[]{0.0,0.4583333333333333,0.0,0.45,0.5364583333333334,117.0,0.55,0.6875,79.0,0.73,0.9322916666666666,0.0,0.77,0.8541666666666666,0.0,1.0,0.4583333333333333,0.0});
        fillGradient(this.gradients,"SVGID_22_",new double[]{});
        fillGradient(this.gradients,"SVGID_23_",new double[]{});
        fillGradient(this.gradients,"SVGID_24_",new double[]{0.0,0.4583333333333333,0.0,0.45,0.5364583333333334,117.0,0.55,0.6875,79.0,0.73,0.9322916666666666,0.0,0.77,0.8541666666666666,0.0,1.0,0.4583333333333333,0.0});
        fillGradient(this.gradients,"SVGID_25_",new double[]{});
        fillGradient(this.gradients,"SVGID_26_",new double[]{});
        fillGradient(this.gradients,"SVGID_27_",new double[]{0.0,0.7239583333333334,0.0,0.5,0.16145833333333334,214.0,0.58,0.3020833333333333,177.0,0.76,0.6822916666666666,81.0,1.0,0.7239583333333334,0.0});
        fillGradient(this.gradients,"SVGID_28_",new double[]{});
        fillGradient(this.gradients,"SVGID_29_",new double[]{});
        fillGradient(this.gradients,"SVGID_30_",new double[]{0.0,0.7239583333333334,0.0,0.5,0.16145833333333334,214.0,0.58,0.3020833333333333,177.0,0.76,0.6822916666666666,81.0,1.0,0.7239583333333334,0.0});
    }

    @Override
    public BlowerSVG11 copy()
    {
        // copyobject has to hold the new BlowerSVG11 before copyproperties runs, because the cast
        // there depends on it.
        this.copyobject = new BlowerSVG11();
        return this.copyproperties();
    }

    @Override
    public BlowerSVG11 copyproperties()
    {
        super.copyproperties();
        // The cast succeeds when copyobject holds a BlowerSVG11 or null. Any other type stored
        // there throws ClassCastException.
        return (BlowerSVG11) this.copyobject;
    }
}
