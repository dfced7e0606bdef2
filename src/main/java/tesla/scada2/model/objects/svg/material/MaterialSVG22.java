/*
 * Describes the material graphic at "svg/material/Material 22.svg", tagged "material22" for
 * initForCloud. fillGradients runs the parent's setup, then adds six gradient lists and three fill
 * lists, each a flat run of three-number groups. copy stores a new instance in copyobject and
 * copyproperties returns it cast to this class.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG22 extends SVGObject {

    public MaterialSVG22() {
        setFilepath("svg/material/Material 22.svg");
    }

    @Override
    public void initForCloud() {
        __type = "material22";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // Here the first group starts at 0.01 rather than 0. The next four lists hold the same
        // fifteen values, so each key is changed separately.
        fillGradient(gradients, "SVGID_1_", new double[]{0.01, 0.9791666666666666, 5, .5, 0.046875, 243, 1, 0.9791666666666666, 5});
        fillGradient(gradients, "SVGID_2_", new double[]{0.01, 0.9791666666666666, 5, .5, 0.046875, 243, 1, 0.9791666666666666, 5});
        fillGradient(gradients, "SVGID_3_", new double[]{0.01, 0.9791666666666666, 5, .5, 0.046875, 243, 1, 0.9791666666666666, 5});
        fillGradient(gradients, "SVGID_4_", new double[]{0.01, 0.9791666666666666, 5, .5, 0.046875, 243, 1, 0.9791666666666666, 5});
        fillGradient(gradients, "SVGID_5_", new double[]{0.01, 0.9791666666666666, 5, .5, 0.046875, 243, 1, 0.9791666666666666, 5});
        fillGradient(gradients, "SVGID_6_", new double[]{0, 0.5885416666666666, 0, .5, 0.125, 223, 1, 0.5885416666666666, 0});

        // Five groups whose first numbers count 0 to 4, so the list holds fifteen values.
        fillGradient(fills, "Group_Support_Structure", new double[]{0, 0.375, 159, 1, 0.375, 159, 2, 0.14583333333333334, 217, 3, 0.14583333333333334, 217, 4, 0.14583333333333334, 217});
        fillGradient(fills, "Group_Inner_Part", new double[]{0, 0.7135416666666666, 73, 1, 0.3854166666666667, 0, 2, 0.3489583333333333, 165, 3, 0.578125, 107});
        // A single group at index 0.
        fillGradient(fills, "Group_Crusher", new double[]{0, 0.5885416666666666, 0});

    }

    @Override
    public MaterialSVG22 copy() {
        // Assigning copyobject before copyproperties matters because that method only casts and
        // returns this field.
        copyobject = new MaterialSVG22();
        return copyproperties();
    }

    @Override
    public MaterialSVG22 copyproperties() {
        super.copyproperties();
        return (MaterialSVG22) copyobject;
    }
}
