/*
 * Ties the drawing at svg/material/Material 8.svg to the shared SVGObject behaviour under type key
 * "material8". Its own gradient and fill entries are added after the base class fills its
 * collections, and copy with copyproperties produces a new MaterialSVG8 through the inherited
 * copyobject field.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG8 extends SVGObject {

    public MaterialSVG8() {
        super();
        setFilepath("svg/material/Material 8.svg");
    }

    @Override
    public void initForCloud() {
        __type = "material8";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[] {0, 0.90625, 23, 0.5, 0.25, 191, 1, 0.90625, 23 });
        fillGradient(gradients, "SVGID_2_", new double[] {0, 0.3958333333333333, 0, 0.5, 0.703125, 75, 1, 0.3958333333333333, 0 });
        // SVGID_3_ through SVGID_5_ share one array whose first and last groups of three are
        // equal.
        fillGradient(gradients, "SVGID_3_", new double[] {0, 0.3020833333333333, 177, 0.5, 0.046875, 243, 1, 0.3020833333333333, 177 });
        fillGradient(gradients, "SVGID_4_", new double[] {0, 0.3020833333333333, 177, 0.5, 0.046875, 243, 1, 0.3020833333333333, 177 });
        fillGradient(gradients, "SVGID_5_", new double[] {0, 0.3020833333333333, 177, 0.5, 0.046875, 243, 1, 0.3020833333333333, 177 });
        fillGradient(fills, "Group_Stand", new double[] {0, .609375, 99, 1, .609375, 99, 2, .609375, 99, 3, .7916666666666666, 0 });
        fillGradient(fills, "Group_Motor_Stand", new double[] {0, .40625, 151, 1, .9895833333333334, 0 });
        fillGradient(fills, "Group_Inlet_Outlet", new double[] {0, .9895833333333334, 0, 1, .9895833333333334, 0, 2, .40625, 151, 3, .40625, 151 });
        // Six groups numbered 0 to 5, and all but the last repeat the same pair of values.
        fillGradient(fills, "Group_Motor", new double[] {0, .7916666666666666, 0, 1, .7916666666666666, 0, 2, .7916666666666666, 0, 3, .7916666666666666, 0, 4, .7916666666666666, 0, 5, .609375, 99 });
    }

    @Override
    public MaterialSVG8 copy() {
        // Assigned before copyproperties, which casts copyobject back to MaterialSVG8.
        copyobject = new MaterialSVG8();
        return copyproperties();
    }

    @Override
    public MaterialSVG8 copyproperties() {
        super.copyproperties();
        return (MaterialSVG8) copyobject;
    }

}
