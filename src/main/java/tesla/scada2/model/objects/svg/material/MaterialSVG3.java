/*
 * Defines the drawing object for "svg/material/Material 3.svg", tagged "material3". fillGradients
 * adds three gradient keys and five fill groups after the inherited entries. copy puts a fresh
 * instance in copyobject, then copyproperties runs the inherited copy step and returns that object
 * cast to this class.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG3 extends SVGObject {
    public MaterialSVG3() {
        setFilepath("svg/material/Material 3.svg");
    }
    @Override
    public void initForCloud() {
        this.__type = "material3";
    }
    @Override
    public void fillGradients(){
        // Inherited entries come first. Each array after this is read in groups of three.
        super.fillGradients();
        // Each of the three gradients has groups at 0, 0.5 and 1, with matching pairs at 0 and 1.
        fillGradient(gradients,"SVGID_1_",new double[]{0,0.6927083333333334,0,0.5,0.08333333333333333,233,1,0.6927083333333334,0});
        fillGradient(gradients,"SVGID_2_",new double[]{0,0.6927083333333334,0,0.5,0.08333333333333333,233,1,0.6927083333333334,0});
        fillGradient(gradients,"SVGID_3_",new double[]{0,0.4739583333333333,0,0.5,0.8072916666666666,49,1,0.4739583333333333,0});

        // In fills arrays each group's first value counts up from 0. Group_MidLayer has five
        // groups, and group 3 alone differs.
        fillGradient(fills, "Group_MidLayer", new double[]{0, 0.6093750000000000, 99, 1, 0.6093750000000000, 99, 2, 0.6093750000000000, 99, 3, 0.8072916666666666, 49, 4, 0.6093750000000000, 99});
        // Seven groups, numbered 0 to 6, with groups 3 to 6 all carrying the pair 0 and 255.
        fillGradient(fills,"Group_Centre_Piston",new double[]{0,0.4062500000000000,151,1,0.4062500000000000,151,2,0.20833333333333334,201,3,0,255,4,0,255,5,0,255,6,0,255});
        fillGradient(fills,"Group_Motor_Support",new double[]{0,0,255,1,0.6093750000000000,99});
        fillGradient(fills,"Group_Connector",new double[]{0,0.4062500000000000,151,1,0.20833333333333334,201,2,0.4062500000000000,151,3,0.9895833333333334,0,4,0.3958333333333333,0,5,0.6093750000000000,99,6,0.20833333333333334,201});
        fillGradient(fills,"Group_Motor",new double[]{0,0.7916666666666666,0});
    }

    @Override
    public MaterialSVG3 copy(){
        // Set before the call because copyproperties reads its target from copyobject.
        this.copyobject = new MaterialSVG3();
        return this.copyproperties();
    }
    @Override
    public MaterialSVG3 copyproperties(){
        // The cast passes only when copyobject holds null or a MaterialSVG3.
        super.copyproperties();
        return (MaterialSVG3) this.copyobject;
    }
}
