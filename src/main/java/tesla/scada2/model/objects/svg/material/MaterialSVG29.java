/*
 * Defines the drawing object for "svg/material/Material 29.svg", with type string "material29".
 * fillGradients adds ten gradient keys and five fill groups after the inherited entries. copy and
 * copyproperties pass the new instance through the copyobject field: copy sets it, and
 * copyproperties runs the inherited copy step and returns it cast to MaterialSVG29.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG29 extends SVGObject {
    public MaterialSVG29() {
        setFilepath("svg/material/Material 29.svg");
    }
    @Override
    public void initForCloud() {
        this.__type = "material29";
    }
    @Override
    public void fillGradients(){
        // Runs the inherited filling before adding the groups-of-three arrays below.
        super.fillGradients();
        // SVGID_1_ and SVGID_10_ have two groups, at 0 and 1. The others have three, at 0, 0.5 and
        // 1.
        fillGradient(gradients,"SVGID_1_",new double[]{0,0.6927083333333334,0,1,0.6666666666666666,85});
        // SVGID_2_ through SVGID_7_ use identical arrays.
        fillGradient(gradients,"SVGID_2_",new double[]{0,0.6927083333333334,0,0.5,0.25,191,1,0.6927083333333334,0});
        fillGradient(gradients,"SVGID_3_",new double[]{0,0.6927083333333334,0,0.5,0.25,191,1,0.6927083333333334,0});
        fillGradient(gradients,"SVGID_4_",new double[]{0,0.6927083333333334,0,0.5,0.25,191,1,0.6927083333333334,0});
        fillGradient(gradients,"SVGID_5_",new double[]{0,0.6927083333333334,0,0.5,0.25,191,1,0.6927083333333334,0});
        fillGradient(gradients,"SVGID_6_",new double[]{0,0.6927083333333334,0,0.5,0.25,191,1,0.6927083333333334,0});
        fillGradient(gradients,"SVGID_7_",new double[]{0,0.6927083333333334,0,0.5,0.25,191,1,0.6927083333333334,0});
        // In SVGID_8_ the groups at 0 and 0.5 share the pair 0.25 and 191, and only the group at 1
        // differs.
        fillGradient(gradients,"SVGID_8_",new double[]{0,0.25,191,0.5,0.25,191,1,0.6927083333333334,0});
        fillGradient(gradients,"SVGID_9_",new double[]{0,0.9375,15,0.5,0.5364583333333334,117,1,0.9375,15});
        fillGradient(gradients,"SVGID_10_",new double[]{0,0.5468750000000000,115,1,0.3281250000000000,171});

        // Fills arrays number their groups from 0. Group_Stand has eight, numbered 0 to 7.
        fillGradient(fills,"Group_Stand",new double[]{0,0.5468750000000000,115,1,0.4375,143,2,0.4375,143,3,0.4375,143,4,0.22395833333333334,197,5,0.8072916666666666,49,6,0.8593750000000000,35,7,0.3281250000000000,171});
        fillGradient(fills,"Group_Adjuster",new double[]{0,0.4375,143,1,0.9166666666666666,0});
        fillGradient(fills,"Group_Motor",new double[]{0,0.8541666666666666,0});
        fillGradient(fills,"Group_Leveller",new double[]{0,0.11458333333333333,226,1,0.3958333333333333,0,2,0.3958333333333333,0,3,0.3281250000000000,171});
        // Group_Feeder has six groups, numbered 0 to 5, all with the same pair.
        fillGradient(fills,"Group_Feeder",new double[]{0,0.1250000000000000,223,1,0.1250000000000000,223,2,0.1250000000000000,223,3,0.1250000000000000,223,4,0.1250000000000000,223,5,0.1250000000000000,223});
    }
    @Override
    public MaterialSVG29 copy(){
        // The instance is stored before copyproperties because that method locates its target only
        // through copyobject.
        this.copyobject = new MaterialSVG29();
        return this.copyproperties();
    }
    @Override
    public MaterialSVG29 copyproperties(){
        // The cast throws ClassCastException unless copyobject is null or a MaterialSVG29.
        super.copyproperties();
        return (MaterialSVG29) this.copyobject;
    }
}
