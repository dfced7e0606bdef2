/*
 * Defines a drawing object tied to "svg/material/Material 25.svg". The constructor records that
 * path, initForCloud sets __type to "material25", and fillGradients adds this drawing's entries to
 * the inherited gradients and fills collections. copy and copyproperties work as a pair: copy
 * stores a fresh instance in copyobject, then copyproperties runs the inherited copy step and
 * returns that same object cast back to this class.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG25 extends SVGObject {
    public MaterialSVG25() {
        setFilepath("svg/material/Material 25.svg");
    }
    @Override
    public void initForCloud(){
        this.__type="material25";
    }
    @Override
    public void fillGradients(){
        // The inherited entries are added first, then this class's own. Each later call takes a
        // target collection, a key string and an array read in groups of three.
        super.fillGradients();
        // In each gradients array the first value of every group rises from 0 to 1. Here it runs
        // 0, 0.76, 0.9, 1, giving four groups.
        fillGradient(gradients,"SVGID_1_",new double[]{0,0,255,0.76,0.22395833333333334,197,0.9,0.4739583333333333,133,1,1,0});
        fillGradient(gradients,"SVGID_2_",new double[]{0,0,255,0.72,0.375,159,0.9,0.7447916666666666,65,1,0.9583333333333334,0});
        fillGradient(gradients,"SVGID_3_",new double[]{0,0.08333333333333333,233,0.48,0.40625,151,0.7,0.16666666666666666,212,1,0.40625,151});
        // SVGID_4_, SVGID_5_ and SVGID_7_ get identical arrays, each with groups at 0, 0.5 and 1.
        fillGradient(gradients,"SVGID_4_",new double[]{0,0.40625,151,0.5,0.16666666666666666,212,1,0.40625,151});
        fillGradient(gradients,"SVGID_5_",new double[]{0,0.40625,151,0.5,0.16666666666666666,212,1,0.40625,151});
        fillGradient(gradients,"SVGID_6_",new double[]{0,0.08333333333333333,233,0.48,0.40625,151,0.7,0.16666666666666666,212,1,0.40625,151});
        fillGradient(gradients,"SVGID_7_",new double[]{0,0.40625,151,0.5,0.16666666666666666,212,1,0.40625,151});
        // In fills arrays the first value of each group counts up from 0 instead of running
        // between 0 and 1. This one counts 0 to 12, so it holds thirteen groups.
        fillGradient(fills,"Group_Control",new double[]{0,0.40625,151,1,0.40625,151,2,0.4375,143,3,0.328125,171,4,0.20833333333333334,201,5,0.40625,151,6,0.3020833333333333,177,7,0.3020833333333333,177,8,0.3020833333333333,177,9,0.20833333333333334,201,10,0.20833333333333334,201,11,0.7343750000000000,67,12,0.7343750000000000,67});
        fillGradient(fills,"Group_Stand",new double[]{0,0.40625,151});
        fillGradient(fills,"Group_Rear",new double[]{0,0.5052083333333334,125,1,0.8281250000000000,43,2,0.5052083333333334,125});
        fillGradient(fills,"Group_Fittings",new double[]{0,0.20833333333333334,201,1,0.20833333333333334,201,2,0.20833333333333334,201,3,0.20833333333333334,201,4,0.20833333333333334,201,5,0.20833333333333334,201,6,0.5885416666666666,0,7,0.5885416666666666,0,8,0.5885416666666666,0,9,0.5885416666666666,0,10,0.5885416666666666,0,11,0.5885416666666666,0});
        fillGradient(fills,"Group_Impeller_Support",new double[]{0,0.40625,151,1,0.328125,171});
        fillGradient(fills,"Group_Support",new double[]{0,0.20833333333333334,201});
    }

    @Override
    public MaterialSVG25 copy(){
        // copyproperties takes no argument and finds its target only through copyobject, so the
        // new instance must be stored there before the call.
        this.copyobject = new MaterialSVG25();
        return this.copyproperties();
    }
    @Override
    public MaterialSVG25 copyproperties(){
        // The cast below succeeds when copyobject is null or a MaterialSVG25, which copy ensures.
        // If another type was left there before a direct call, it throws ClassCastException.
        super.copyproperties();
        return (MaterialSVG25) this.copyobject;
    }
}
