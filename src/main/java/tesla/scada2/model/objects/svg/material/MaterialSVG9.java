/*
 * Ties the drawing at svg/material/Material 9.svg to the shared SVGObject behaviour under type key
 * "material9". It adds one gradient and several fill entries after the base class fills its own,
 * and copies itself through the inherited copyobject field.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG9 extends SVGObject {

    public MaterialSVG9() {
        super();
        setFilepath("svg/material/Material 9.svg");
    }

    @Override
    public void initForCloud() {
        __type = "material9";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // A single gradient of three groups, with first numbers 0, 0.21 and 1.
        fillGradient(gradients, "SVGID_1_", new double[] {0, 0.4583333333333333, 0, 0.21, 0.6770833333333334, 0, 1, 0.9375, 15 });
        fillGradient(fills, "Group_Rear_Stand", new double[] {0, 0.2604166666666667, 0, 1, 0.2604166666666667, 0 });
        // Only one group, numbered 0, so this fill has a single entry.
        fillGradient(fills, "Group_Hopper", new double[] {0, 0.7447916666666666, 65 });
        fillGradient(fills, "Group_StandRear", new double[] {0, 0.4583333333333333, 0, 1, 0.4583333333333333, 0 });
        fillGradient(fills, "Group_Cross_Support", new double[] {0, .7447916666666666, 65, 1, .4583333333333333, 0, 2, .7447916666666666, 65, 3, .7447916666666666, 65, 4, .7447916666666666, 65, 5, .4583333333333333, 0, 6, .4583333333333333, 0, 7, .4583333333333333, 0 });
        fillGradient(fills, "Group_Support", new double[] {0, .7447916666666666, 65, 1, .7447916666666666, 65 });
    }

    @Override
    public MaterialSVG9 copy() {
        // Set before copyproperties, which casts it back to this class.
        copyobject = new MaterialSVG9();
        return copyproperties();
    }

    @Override
    public MaterialSVG9 copyproperties() {
        super.copyproperties();
        return (MaterialSVG9) copyobject;
    }

}
