/*
 * Binds one drawing to the file "svg/material/Material 33.svg" and tags it as "material33" in
 * initForCloud. fillGradients adds one gradient and several group fills after the parent's own
 * entries. copy puts a new instance in copyobject before copyproperties casts that field back to
 * this class.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG33  extends SVGObject {
    public MaterialSVG33() {
        setFilepath("svg/material/Material 33.svg");
    }
    @Override
    public void initForCloud(){
        this.__type = "material33";
    }
    @Override
    public void fillGradients(){
        super.fillGradients();
        // The middle triple here starts at 0.39, so the first values of the three triples run 0.0,
        // 0.39, 1.0.
        fillGradient(gradients, "SVGID_1_", new double[]{0.0, 0.91666666666666663, 0.0, 0.39, 0.77604166666666663, 0.0, 1.0, 0.27604166666666669, 0.0});
        // Five triples, numbered 0.0 to 4.0, all carry the same second and third values.
        fillGradient(fills, "Group_Stand_Rear", new double[]{0.0, 0.875, 0.0, 1.0, 0.875, 0.0, 2.0, 0.875, 0.0, 3.0, 0.875, 0.0, 4.0, 0.875, 0.0});
        fillGradient(fills, "Group_Top_Layer", new double[]{0.0, 0.52083333333333337, 121.0});
        fillGradient(fills, "Group_Clarifier_sub", new double[]{0.0, 0.328125, 171.0, 1.0, 0.328125, 171.0});
        // Of the five triples, numbered 0.0 to 4.0, only the one at 3.0 differs from the others.
        fillGradient(fills, "Group_Shadow", new double[]{0.0, 0.72916666666666663, 69.0, 1.0, 0.72916666666666663, 69.0, 2.0, 0.72916666666666663, 69.0, 3.0, 0.921875, 19.0, 4.0, 0.72916666666666663, 69.0});
        fillGradient(fills, "Group_Platform", new double[]{0.0, 0.328125, 171.0, 1.0, 0.328125, 171.0, 2.0, 0.328125, 171.0});
        fillGradient(fills, "Group_Platform", new double[]{0.0, 0.328125, 171.0, 1.0, 0.328125, 171.0, 2.0, 0.328125, 171.0});
        fillGradient(fills, "Group_Collector", new double[]{0.0, 0.72916666666666663, 69.0});
        fillGradient(fills, "Group_Tuner", new double[]{0.0, 0.875, 0.0});
    }
    @Override
    public MaterialSVG33 copy() {
        copyobject = new MaterialSVG33();
        return copyproperties();
    }
    @Override
    public MaterialSVG33 copyproperties() {
        super.copyproperties();
        return (MaterialSVG33) copyobject;
    }
}
