/*
 * Defines the drawing object for "svg/material/Material 30.svg", tagged "material30" by
 * initForCloud. fillGradients adds one gradient key and seven fill groups after the inherited
 * entries. copy stores a fresh MaterialSVG30 in copyobject, and copyproperties runs the inherited
 * copy and returns it cast to this class, so the two must run in that order.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG30 extends SVGObject {
    public MaterialSVG30() {
        setFilepath("svg/material/Material 30.svg");
    }
    @Override
    public void initForCloud() {
        this.__type = "material30";
    }
    @Override
    public void fillGradients(){
        // Inherited entries first, then the additions below, each array read in groups of three.
        super.fillGradients();
        // The only gradient here. Its groups at 0 and 0.5 carry the same pair, 0.34375 and 167,
        // and only the group at 1 differs.
        fillGradient(gradients,"SVGID_1_",new double[]{0,0.3437500000000000,167,0.5,0.3437500000000000,167,1,0.1406250000000000,219});

        // Fills arrays number their groups from 0, so Group_Bottom_Platform has two groups.
        fillGradient(fills,"Group_Bottom_Platform",new double[]{0,0.3437500000000000,167,1,0.9895833333333334,0});
        fillGradient(fills,"Group_Hammermill",new double[]{0,0.4583333333333333,0,1,0.5364583333333334,117,2,0.3437500000000000,167,3,0.3437500000000000,167,4,0.3437500000000000,167,5,0.7447916666666666,65});
        fillGradient(fills,"Group_Bolt",new double[]{0,0.1406250000000000,219,1,0.1406250000000000,219,2,0.1406250000000000,219});
        fillGradient(fills,"Group_Side_Layer",new double[]{0,0.5364583333333334,117});
        fillGradient(fills,"Group_Display",new double[]{0,0.20833333333333334,201,1,0.20833333333333334,201,2,0.9479166666666666,13});
        fillGradient(fills,"Group_Motor_Support",new double[]{0,0.4583333333333333,0,1,0.3437500000000000,167,2,0.3437500000000000,167,3,0.7447916666666666,65,4,0.7447916666666666,65,5,0.3437500000000000,167});
        // Group_Motor has ten groups, numbered 0 to 9. Groups 2 to 6 share one pair and groups 8
        // and 9 another.
        fillGradient(fills,"Group_Motor",new double[]{0,0.8541666666666666,0,1,0.6614583333333334,0,2,0.5364583333333334,117,3,0.5364583333333334,117,4,0.5364583333333334,117,5,0.5364583333333334,117,6,0.5364583333333334,117,7,0,255,8,0.7447916666666666,65,9,0.7447916666666666,65});
    }
    @Override
    public MaterialSVG30 copy(){
        // The new instance goes into copyobject first, since copyproperties has no parameter and
        // takes its target from that field.
        this.copyobject = new MaterialSVG30();
        return this.copyproperties();
    }
    @Override
    public MaterialSVG30 copyproperties(){
        // The cast throws ClassCastException unless copyobject is null or a MaterialSVG30.
        super.copyproperties();
        return (MaterialSVG30) this.copyobject;
    }
}
