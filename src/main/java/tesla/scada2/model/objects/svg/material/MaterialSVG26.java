/*
 * Defines the drawing object for "svg/material/Material 26.svg", tagged "material26" by
 * initForCloud. fillGradients runs the inherited filling, then adds eight gradient keys and seven
 * fill groups. copy creates a new MaterialSVG26 in copyobject, and copyproperties runs the
 * inherited copy step and returns it cast to this class, so copy must run first.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG26 extends SVGObject {
    public MaterialSVG26() {
        setFilepath("svg/material/Material 26.svg");
    }
    @Override
    public void initForCloud(){
        this.__type="material26";
    }
    @Override
    public void fillGradients(){
        // The super call comes first so the inherited entries exist before the additions below.
        // Every array is read in groups of three.
        super.fillGradients();
        // Each gradients array here has three groups, at 0, 0.5 and 1. In this one the groups at 0
        // and 1 carry the same pair, 0.2604166666666667 and 0.
        fillGradient(gradients,"SVGID_1_",new double[]{0,0.2604166666666667,0,0.5,0.6614583333333334,0,1,0.2604166666666667,0});
        fillGradient(gradients,"SVGID_2_",new double[]{0,0.2604166666666667,0,0.5,0.6614583333333334,0,1,0.2604166666666667,0});
        fillGradient(gradients,"SVGID_3_",new double[]{0,0.6614583333333334,0,0.5,0.5364583333333334,117,1,0.6614583333333334,0});
        fillGradient(gradients,"SVGID_4_",new double[]{0,0.6614583333333334,0,0.5,0.5364583333333334,117,1,0.6614583333333334,0});
        fillGradient(gradients,"SVGID_5_",new double[]{0,0.6614583333333334,0,0.5,0.2708333333333333,185,1,0.6614583333333334,0});
        fillGradient(gradients,"SVGID_6_",new double[]{0,0.6614583333333334,0,0.5,0.2708333333333333,185,1,0.6614583333333334,0});
        // Unlike the other gradients here, SVGID_7_ ends on a different pair than it starts:
        // 0.8645833333333334 at 0 but 0.8229166666666666 at 1.
        fillGradient(gradients,"SVGID_7_",new double[]{0,0.8645833333333334,0,0.5,0.2708333333333333,185,1,0.8229166666666666,0});
        fillGradient(gradients,"SVGID_8_",new double[]{0,0.6614583333333334,0,0.5,0.5364583333333334,117,1,0.6614583333333334,0});
        // In fills arrays the first value of each group numbers the group from 0. Group_Support
        // has six groups, numbered 0 to 5, in three matching pairs.
        fillGradient(fills,"Group_Support",new double[]{0,0.5364583333333334,117,1,0.5364583333333334,117,2,0.9375,15,3,0.9375,15,4,0.2708333333333333,185,5,0.2708333333333333,185});
        fillGradient(fills,"Group_Junction",new double[]{0,0.3437500000000000,167,1,0.3437500000000000,167,2,0.3437500000000000,167,3,0.3437500000000000,167});
        fillGradient(fills,"Group_Switch_Box",new double[]{0,0.2604166666666667,0});
        fillGradient(fills,"Group_Red_Button",new double[]{0,0.3229166666666667,0});
        fillGradient(fills,"Group_Bottle_Neck",new double[]{0,0.9375,15,1,0.7447916666666666,65,2,0.2708333333333333,185});
        // Group_Motor_Unit is the largest fill here, with ten groups numbered 0 to 9.
        fillGradient(fills,"Group_Motor_Unit",new double[]{0,0.2604166666666667,0,1,0.2708333333333333,185,2,0.6614583333333334,0,3,0.9843750000000000,3,4,0.9843750000000000,3,5,0.6250000000000000,95,6,0.6250000000000000,95,7,0.6614583333333334,0,8,0.2708333333333333,185,9,0.2708333333333333,185});
        fillGradient(fills,"Group_Motor_Support",new double[]{0,0.5364583333333334,117,1,0.2604166666666667,0,2,0.2708333333333333,185,3,0.2604166666666667,0,4,0.2604166666666667,0});
    }

    @Override
    public MaterialSVG26 copy(){
        // The fresh object is stored before the copyproperties call because that method reads its
        // target from copyobject.
        this.copyobject = new MaterialSVG26();
        return this.copyproperties();
    }
    @Override
    public MaterialSVG26 copyproperties(){
        // The cast succeeds only when copyobject holds a MaterialSVG26 or null. Otherwise it
        // throws ClassCastException.
        super.copyproperties();
        return (MaterialSVG26) this.copyobject;
    }
}
