/*
 * Binds one drawing to the file "svg/material/Material 31.svg": the constructor sets that path,
 * initForCloud tags the object as "material31", and fillGradients adds colour arrays for named
 * drawing elements after the parent's own entries. copy creates a fresh instance and passes it to
 * copyproperties, which returns it typed as this class.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG31  extends SVGObject {
    public MaterialSVG31() {
        setFilepath("svg/material/Material 31.svg");
    }
    @Override
    public void initForCloud(){
        this.__type = "material31";
    }
    @Override
    public void fillGradients(){
        // The parent's entries go in first, so the calls below are added after them.
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[]{0.0, 0.39583333333333331, 0.0, 0.5, 0.79166666666666663, 0.0, 1.0, 0.39583333333333331, 0.0});
        fillGradient(fills, "Group_Elevator_Top", new double[]{0.0, 0.34375, 167.0, 1.0, 0.34375, 167.0, 2.0, 0.34375, 167.0, 3.0, 0.34375, 167.0});
        fillGradient(fills, "Group_Top_Inner", new double[]{0.0, 0.58854166666666663, 0.0, 1.0, 0.11458333333333333, 226.0});
        fillGradient(fills, "Group_Stand", new double[]{0.0, 0.11458333333333333, 226.0});
        fillGradient(fills, "Group_Feeder", new double[]{0.0, 0.34375, 167.0});
        fillGradient(fills, "Group_Mixer", new double[]{0.0, 0.58854166666666663, 0.0, 1.0, 0.11458333333333333, 226.0, 2.0, 0.0, 255.0, 3.0, 0.34375, 167.0, 4.0, 0.20833333333333334, 201.0, 5.0, 0.20833333333333334, 201.0});
    }
    @Override
    public MaterialSVG31 copy() {
        // The new instance must be in the inherited copyobject before copyproperties runs, because
        // copyproperties casts that field back to this class.
        copyobject = new MaterialSVG31();
        return copyproperties();
    }
    @Override
    public MaterialSVG31 copyproperties() {
        super.copyproperties();
        return (MaterialSVG31) copyobject;
    }
}
