/*
 * Describes a heating symbol backed by its own SVG file, with a cloud type tag set by
 * initForCloud, which the constructor does not call. fillGradients runs the base version, then
 * adds two gradient arrays by SVG id and eleven fill arrays by group name, all given as literals.
 * copy and copyproperties work as a pair: copy stores a new instance in copyobject, and
 * copyproperties runs the base step and returns that field cast back to this class.
 */
package tesla.scada2.model.objects.svg.heating;

import tesla.scada2.model.objects.svg.SVGObject;

public class HeatingSVG2 extends SVGObject {

    public HeatingSVG2() {
        super();
        setFilepath("svg/heating/Heating 2.svg");
    }

    public void initForCloud() {
        this.__type = "heating2";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();

        // These two gradients start at 0.01 rather than 0 and end at 1, with the middle group at
        // 0.5.
        fillGradient(gradients, "SVGID_1_", new double[] {
                0.01, 0.640625, 91, 0.5, 0.23958333333333334, 193, 1, 0.640625, 91
        });
        fillGradient(gradients, "SVGID_2_", new double[] {
                0.01, 0.640625, 91, 0.5, 0.23958333333333334, 193, 1, 0.640625, 91
        });
        // Fill arrays number their groups 0, 1, 2 and so on in the first slot; Group_Supply has
        // five groups, indexes 0 to 4.
        fillGradient(fills, "Group_Supply", new double[] {
                0, 0.9895833333333334, 0, 1, 0.9895833333333334, 0, 2, 0.40625, 151, 3, 0.40625, 151, 4, 0.671875, 83
        });
        fillGradient(fills, "Group_Insulation", new double[] {
                0, 0.9270833333333334, 0
        });
        fillGradient(fills, "Group_Vaccum", new double[] {
                0, 0.5260416666666666, 0
        });
        fillGradient(fills, "Group_Engine", new double[] {
                0, 0.9895833333333334, 0
        });
        fillGradient(fills, "Group_Recirculator", new double[]{
                0, 0.640625, 91
        });
        fillGradient(fills, "Group_Mesh_Back", new double[]{
                0, 0.23958333333333334, 193
        });
        // Container and Cap each hold three identical groups, indexes 0 to 2.
        fillGradient(fills, "Group_Container", new double[]{
                0, 0.640625, 91, 1, 0.640625, 91, 2, 0.640625, 91
        });
        fillGradient(fills, "Group_Cap", new double[]{
                0, 0.40625, 151, 1, 0.40625, 151, 2, 0.40625, 151
        });
        // Group_Mesh lists 64 groups, indexes 0 to 63, all with the same two trailing values,
        // which makes 192 entries at three per index.
        fillGradient(fills, "Group_Mesh", new double[]{
                0, 0.5260416666666666, 0, 1, 0.5260416666666666, 0, 2, 0.5260416666666666, 0, 3, 0.5260416666666666, 0, 4, 0.5260416666666666, 0, 5, 0.5260416666666666, 0, 6, 0.5260416666666666, 0, 7, 0.5260416666666666, 0, 8, 0.5260416666666666, 0, 9, 0.5260416666666666, 0, 10, 0.5260416666666666, 0, 11, 0.5260416666666666, 0, 12, 0.5260416666666666, 0, 13, 0.5260416666666666, 0, 14, 0.5260416666666666, 0, 15, 0.5260416666666666, 0, 16, 0.5260416666666666, 0, 17, 0.5260416666666666, 0, 18, 0.5260416666666666, 0, 19, 0.5260416666666666, 0, 20, 0.5260416666666666, 0, 21, 0.5260416666666666, 0, 22, 0.5260416666666666, 0, 23, 0.5260416666666666, 0, 24, 0.5260416666666666, 0, 25, 0.5260416666666666, 0, 26, 0.5260416666666666, 0, 27, 0.5260416666666666, 0, 28, 0.5260416666666666, 0, 29, 0.5260416666666666, 0, 30, 0.5260416666666666, 0, 31, 0.5260416666666666, 0, 32, 0.5260416666666666, 0, 33, 0.5260416666666666, 0, 34, 0.5260416666666666, 0, 35, 0.5260416666666666, 0, 36, 0.5260416666666666, 0, 37, 0.5260416666666666, 0, 38, 0.5260416666666666, 0, 39, 0.5260416666666666, 0, 40, 0.5260416666666666, 0, 41, 0.5260416666666666, 0, 42, 0.5260416666666666, 0, 43, 0.5260416666666666, 0, 44, 0.5260416666666666, 0, 45, 0.5260416666666666, 0, 46, 0.5260416666666666, 0, 47, 0.5260416666666666, 0, 48, 0.5260416666666666, 0, 49, 0.5260416666666666, 0, 50, 0.5260416666666666, 0, 51, 0.5260416666666666, 0, 52, 0.5260416666666666, 0, 53, 0.5260416666666666, 0, 54, 0.5260416666666666, 0, 55, 0.5260416666666666, 0, 56, 0.5260416666666666, 0, 57, 0.5260416666666666, 0, 58, 0.5260416666666666, 0, 59, 0.5260416666666666, 0, 60, 0.5260416666666666, 0, 61, 0.5260416666666666, 0, 62, 0.5260416666666666, 0, 63, 0.5260416666666666, 0
        });
        fillGradient(fills, "Group_Control", new double[]{
                0, 0.671875, 83
        });
        fillGradient(fills, "Group_Bottom_Support", new double[]{
                0, 0.40625, 151
        });
    }

    @Override
    public HeatingSVG2 copy() {
        // copyobject must be assigned before copyproperties, since that method returns the field
        // rather than building an instance itself.
        copyobject = new HeatingSVG2();
        return (HeatingSVG2) copyproperties();
    }

    @Override
    public HeatingSVG2 copyproperties() {
        // The base step runs before the cast, so whatever it does to copyobject is already in
        // place when the field is returned.
        super.copyproperties();
        return (HeatingSVG2)copyobject;
    }
}
