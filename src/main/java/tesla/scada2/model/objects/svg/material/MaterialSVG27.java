/*
 * Defines the drawing object for "svg/material/Material 27.svg", with type string "material27" set
 * by initForCloud. fillGradients adds five gradient keys and five fill groups after the inherited
 * ones. copy places a new instance in copyobject before calling copyproperties, which runs the
 * inherited copy step and returns that instance cast to MaterialSVG27.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG27 extends SVGObject {
    public MaterialSVG27() {
        setFilepath("svg/material/Material 27.svg");
    }
    @Override
    public void initForCloud() {
        this.__type = "material27";
    }
    @Override
    public void fillGradients(){
        // The inherited entries go in first. The arrays below are read in groups of three.
        super.fillGradients();
        fillGradient(gradients,"SVGID_1_",new double[]{0,0.8072916666666666,49,0.5,0.07291666666666667,236,1,0.8072916666666666,49});
        fillGradient(gradients,"SVGID_2_",new double[]{0,0.8072916666666666,49,0.5,0.07291666666666667,236,1,0.8072916666666666,49});
        fillGradient(gradients,"SVGID_3_",new double[]{0,0.8072916666666666,49,0.5,0.07291666666666667,236,1,0.8072916666666666,49});
        fillGradient(gradients,"SVGID_4_",new double[]{0,1,0,0.5,0.07291666666666667,236,1,1,0});
        // SVGID_5_ has only two groups, at 0.5 and 1, with no group at 0, unlike SVGID_1_ to
        // SVGID_4_.
        fillGradient(gradients,"SVGID_5_",new double[]{0.5,0.07291666666666667,236,1,0.8072916666666666,49});

        // In fills arrays the first value of each group counts up from 0, so this array has two
        // groups.
        fillGradient(fills,"Group_Base_Platform",new double[]{0,0.20833333333333334,201,1,0.5052083333333334,125});
        fillGradient(fills,"Group_Weigh",new double[]{0,0.11458333333333333,226,1,0.4062500000000000,151,2,0.20833333333333334,201,3,0.7031250000000000,75,4,0.11458333333333333,226,5,0.11458333333333333,226,6,0.4062500000000000,151,7,0.9895833333333334,0});
        fillGradient(fills,"Group_Tuner",new double[]{0,0.9062500000000000,23,1,0.9062500000000000,23,2,0.6093750000000000,99,3,0.8072916666666666,49,4,0.8072916666666666,49});
        fillGradient(fills,"Group_Feeder",new double[]{0,0.3020833333333333,177,1,0.4062500000000000,151});
        // Group_Lid has thirteen groups. The first twelve, numbered 0 to 11, share one pair, and
        // only group 12 differs.
        fillGradient(fills,"Group_Lid",new double[]{0,0.9895833333333334,0,1,0.9895833333333334,0,2,0.9895833333333334,0,3,0.9895833333333334,0,4,0.9895833333333334,0,5,0.9895833333333334,0,6,0.9895833333333334,0,7,0.9895833333333334,0,8,0.9895833333333334,0,9,0.9895833333333334,0,10,0.9895833333333334,0,11,0.9895833333333334,0,12,0.4062500000000000,151});
    }
    @Override
    public MaterialSVG27 copy(){
        // Stored before the next call because copyproperties takes its target from copyobject.
        this.copyobject = new MaterialSVG27();
        return this.copyproperties();
    }
    @Override
    public MaterialSVG27 copyproperties(){
        // The cast throws ClassCastException if copyobject holds any type other than
        // MaterialSVG27. It passes when copy has just set it.
        super.copyproperties();
        return (MaterialSVG27) this.copyobject;
    }
}
