/*
 * Ties one material graphic to "svg/material/Material 20.svg", tags it "material20" in
 * initForCloud, and loads fixed number lists into the inherited gradients and fills maps after the
 * parent's own fillGradients runs. copy and copyproperties work as a pair: copy puts a fresh
 * instance in the inherited copyobject field, then copyproperties runs the parent's copying and
 * returns that same object typed as this class.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG20 extends SVGObject {

    public MaterialSVG20() {
        setFilepath("svg/material/Material 20.svg");
    }

    @Override
    public void initForCloud() {
        __type = "material20";
    }

    @Override
    public void fillGradients() {
        // The parent method runs before any entry below is added, so its own work still happens;
        // dropping this call would skip it.
        super.fillGradients();
        // Each gradient list reads in groups of three numbers, and the first number of each group
        // rises across the list: here 0, .5, 1 gives three groups, nine values.
        fillGradient(gradients, "SVGID_1_", new double[]{0, 0.3958333333333333, 0, .5, 1, 0, 1, 0.3958333333333333, 0});
        fillGradient(gradients, "SVGID_2_", new double[]{0, 0.3958333333333333, 0, .5, 1, 0, 1, 0.3958333333333333, 0});
        fillGradient(gradients, "SVGID_3_", new double[]{0, 0.3958333333333333, 0, .5, 1, 0, 1, 0.3958333333333333, 0});
        fillGradient(gradients, "SVGID_4_", new double[]{0, 0.3958333333333333, 0, .5, 1, 0, 1, 0.3958333333333333, 0});
        // Only the middle group differs from the lists around it, so editing one list leaves the
        // identical-looking others unchanged.
        fillGradient(gradients, "SVGID_5_", new double[]{0, 0.3958333333333333, 0, .5, 0.046875, 243, 1, 0.3958333333333333, 0});
        fillGradient(gradients, "SVGID_6_", new double[]{0, 0.3958333333333333, 0, .5, 1, 0, 1, 0.3958333333333333, 0});
        // Four groups whose first values run 0, .54, .73, 1 make twelve values, so the length
        // stays a multiple of three.
        fillGradient(gradients, "SVGID_7_", new double[]{0, 0, 0, .54, 0, 0, .73, 0.20833333333333334, 202, 1, 0.3958333333333333, 0});
        fillGradient(gradients, "SVGID_8_", new double[]{0, 0.3958333333333333, 0, .5, 1, 0, 1, 0.3958333333333333, 0});
        fillGradient(gradients, "SVGID_9_", new double[]{0, 0.3958333333333333, 0, .27, 1, 0, 1, 0.3958333333333333, 0});
        fillGradient(gradients, "SVGID_10_", new double[]{0, 0.3958333333333333, 0, .5, 1, 0, 1, 0.3958333333333333, 0});
        fillGradient(gradients, "SVGID_11_", new double[]{0, 0.25, 191, .59, 0.25, 191, 1, 0.7864583333333334, 0});
        fillGradient(gradients, "SVGID_12_", new double[]{0, 0.3958333333333333, 0, .5, 1, 0, 1, 0.3958333333333333, 0});
        fillGradient(gradients, "SVGID_13_", new double[]{0, 0.3958333333333333, 0, .5, 1, 0, 1, 0.3958333333333333, 0});
        fillGradient(gradients, "SVGID_14_", new double[]{0.01, 0.7864583333333334, 0, .18, 0.8385416666666666, 41, .5, 0.25, 191, 1, 0.7916666666666666, 0});
        fillGradient(gradients, "SVGID_15_", new double[]{0.01, 0.7864583333333334, 0, .16, 0.875, 31, .49, 0.25, 191, 1, 0.7864583333333334, 0});
        fillGradient(gradients, "SVGID_16_", new double[]{0, 0.25, 191, .59, 0.25, 191, 1, 0.7864583333333334, 0});

        // Fill lists use the same three-number groups, but the first number counts 0, 1, 2, 3
        // rather than rising to 1.
        fillGradient(fills, "Group_Stand", new double[]{0, 0.7916666666666666, 0, 1, 0.7916666666666666, 0, 2, 0.20833333333333334, 201, 3, 0.20833333333333334, 201});
        fillGradient(fills, "Group_Extension", new double[]{0, 0.703125, 75, 1, 0.5885416666666666, 0, 2, 0.5885416666666666, 0});
        fillGradient(fills, "Group_Grinder_sub", new double[]{0, 0.40625, 151, 1, 0.20833333333333334, 201});
        // A single group, index 0 only, so the list holds three values.
        fillGradient(fills, "Group_Top_Layer", new double[]{0, 0.5885416666666666, 0});
        fillGradient(fills, "Group_Control_Unit", new double[]{0, 0.3958333333333333, 0, 1, 0.4895833333333333, 0, 2, 0.40625, 151, 3, 0.40625, 151});
        fillGradient(fills, "Group_Switch", new double[]{0, 0.5885416666666666, 0});
    }

    @Override
    public MaterialSVG20 copy() {
        // copyobject must be set before copyproperties runs, because that method returns this
        // field.
        copyobject = new MaterialSVG20();
        return copyproperties();
    }

    @Override
    public MaterialSVG20 copyproperties() {
        // Without a prior copy this returns whatever copyobject already holds, and if that is not
        // a MaterialSVG20 the cast throws ClassCastException.
        super.copyproperties();
        return (MaterialSVG20) copyobject;
    }
}
