/*
 * Describes the material graphic stored at "svg/material/Material 21.svg" and tags it
 * "material21". The parent's gradient setup runs first, then three gradient lists and seven fill
 * lists are added. copy must set copyobject before copyproperties returns it cast to this class.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG21 extends SVGObject {

    public MaterialSVG21() {
        setFilepath("svg/material/Material 21.svg");
    }

    @Override
    public void initForCloud() {
        __type = "material21";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // Three groups of three numbers, with first values 0, .5, 1.
        fillGradient(gradients, "SVGID_1_", new double[]{0, 0.6927083333333334, 0, .5, 0.16666666666666666, 212, 1, 0.6927083333333334, 0});
        fillGradient(gradients, "SVGID_2_", new double[]{0, 0.4427083333333333, 141, .45, 0.4427083333333333, 141, 1, 0.16666666666666666, 212});
        // The first values here run 0, .23, .41, so the last group ends short of 1.
        fillGradient(gradients, "SVGID_3_", new double[]{0, 0.671875, 83, .23, 0.609375, 99, .41, 0.4427083333333333, 141});

        fillGradient(fills, "Group_Support", new double[]{0, 0.890625, 27, 1, 0.9895833333333334, 0});
        fillGradient(fills, "Group_Shredder", new double[]{0, 0.234375, 195, 1, 0.4427083333333333, 141, 2, 0.4427083333333333, 141});
        fillGradient(fills, "Group_Label", new double[]{0, 0.2604166666666667, 0, 1, 0.4427083333333333, 141, 2, 0.8854166666666666, 0});
        // Four groups counted 0 to 3, all holding the same two following values.
        fillGradient(fills, "Group_Stand_Rear", new double[]{0, 0.4479166666666667, 0, 1, 0.4479166666666667, 0, 2, 0.4479166666666667, 0, 3, 0.4479166666666667, 0});
        fillGradient(fills, "Group_Stand", new double[]{0, 0.234375, 195});
        fillGradient(fills, "Group_Stand_Base", new double[]{0, 0.4427083333333333, 141, 1, 0.4427083333333333, 141, 2, 0.4427083333333333, 141});
        fillGradient(fills, "Group_Feeder", new double[]{0, 0.234375, 195, 1, 0.4479166666666667, 0});
    }

    @Override
    public MaterialSVG21 copy() {
        // The new instance goes into copyobject first, since copyproperties casts and returns that
        // field.
        copyobject = new MaterialSVG21();
        return copyproperties();
    }

    @Override
    public MaterialSVG21 copyproperties() {
        // If copyobject holds another class when this runs, the cast throws ClassCastException.
        super.copyproperties();
        return (MaterialSVG21) copyobject;
    }
}
