/*
 * Describes the material graphic at "svg/material/Material 23.svg", tagged "material23".
 * fillGradients lets the parent fill its maps first, then adds ten gradient lists and eight fill
 * lists made of three-number groups: in gradients the first number rises toward 1, in fills it
 * counts 0, 1, 2 and so on. copy sets copyobject to a new instance, and copyproperties runs the
 * parent's copying and returns that object cast to this class.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG23 extends SVGObject {

    public MaterialSVG23() {
        setFilepath("svg/material/Material 23.svg");
    }

    @Override
    public void initForCloud() {
        __type = "material23";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // Four groups with first values 0, .59, .81, 1, twelve values in all.
        fillGradient(gradients, "SVGID_1_", new double[]{0, 0.375, 159, .59, 0.4375, 143, .81, 0.7447916666666666, 65, 1, 0.5208333333333334, 121});
        // This list and the next three, plus SVGID_8_, carry the same nine values.
        fillGradient(gradients, "SVGID_2_", new double[]{0, 0.5364583333333334, 117, .51, 0.23958333333333334, 193, 1, 0.5364583333333334, 117});
        fillGradient(gradients, "SVGID_3_", new double[]{0, 0.5364583333333334, 117, .51, 0.23958333333333334, 193, 1, 0.5364583333333334, 117});
        fillGradient(gradients, "SVGID_4_", new double[]{0, 0.5364583333333334, 117, .51, 0.23958333333333334, 193, 1, 0.5364583333333334, 117});
        fillGradient(gradients, "SVGID_5_", new double[]{0, 0.5364583333333334, 117, .51, 0.23958333333333334, 193, 1, 0.5364583333333334, 117});
        // Two groups only: the first number starts at .51, not 0, so six values.
        fillGradient(gradients, "SVGID_6_", new double[]{0.51, 0.23958333333333334, 193, 1, 0.5364583333333334, 117});
        fillGradient(gradients, "SVGID_7_", new double[]{0, 0.375, 159, .51, 0.453125, 139, 1, 0.7447916666666666, 65});
        fillGradient(gradients, "SVGID_8_", new double[]{0, 0.5364583333333334, 117, .51, 0.23958333333333334, 193, 1, 0.5364583333333334, 117});
        fillGradient(gradients, "SVGID_9_", new double[]{0, 0.9739583333333334, 0, .5, 0.07291666666666667, 236, 1, 0.9739583333333334, 0});
        fillGradient(gradients, "SVGID_10_", new double[]{0, 0.9739583333333334, 0, .5, 0.07291666666666667, 236, 1, 0.9739583333333334, 0});

        fillGradient(fills, "Group_Flag", new double[]{0, 0.5364583333333334, 117, 1, 0.11458333333333333, 226, 2, 0.6614583333333334, 0});
        fillGradient(fills, "Group_Base_Platform", new double[]{0, 0.34375, 167, 1, 0.8541666666666666, 0, 2, 0.4583333333333333, 0});
        fillGradient(fills, "Group_Impeller_Rear", new double[]{0, 0.6614583333333334, 0});
        fillGradient(fills, "Group_Impeller_Box", new double[]{0, 0.4583333333333333, 0});
        fillGradient(fills, "Group_Impeller_Support", new double[]{0, 0.9375, 15});
        fillGradient(fills, "Group_L_Angle", new double[]{0, 0.5364583333333334, 117});
        fillGradient(fills, "Group_Pointer", new double[]{0, 0.5885416666666666, 0, 1, 0.34375, 167});
        // Seven groups counted 0 to 6; several of them repeat the same two values.
        fillGradient(fills, "Group_Roll_Crusher", new double[]{0, 0.5364583333333334, 117, 1, 0.9375, 15, 2, 0.7447916666666666, 65, 3, 0.11458333333333333, 226, 4, 0.34375, 167, 5, 0.7447916666666666, 65, 6, 0.7447916666666666, 65});
    }

    @Override
    public MaterialSVG23 copy() {
        // copyobject has to hold the new instance before copyproperties, which casts and returns
        // it.
        copyobject = new MaterialSVG23();
        return copyproperties();
    }

    @Override
    public MaterialSVG23 copyproperties() {
        // Without a prior copy the cast uses whatever copyobject holds, and a different class
        // throws ClassCastException.
        super.copyproperties();
        return (MaterialSVG23) copyobject;
    }
}
