/*
 * Binds one drawing to the file "svg/material/Material 32.svg": the constructor sets the path,
 * initForCloud tags the object as "material32", and fillGradients adds arrays of numbers for SVG
 * gradient ids and named groups after the parent's entries. copy stores a new instance in
 * copyobject and then calls copyproperties, which returns that field cast to this class.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG32  extends SVGObject {
    public MaterialSVG32() {
        setFilepath("svg/material/Material 32.svg");
    }
    @Override
    public void initForCloud(){
        this.__type = "material32";
    }
    @Override
    public void fillGradients(){
        super.fillGradients();
        // Each array is read in triples. In these gradient entries the first value of each triple
        // runs 0.0, 0.5, 1.0. SVGID_2_ and SVGID_3_ carry identical numbers.
        fillGradient(gradients, "SVGID_1_", new double[]{0.0, 0.32291666666666669, 0.0, 0.5, 0.671875, 83.0, 1.0, 0.32291666666666669, 0.0});
        fillGradient(gradients, "SVGID_2_", new double[]{0.0, 0.69270833333333337, 0.0, 0.5, 0.16666666666666666, 212.0, 1.0, 0.69270833333333337, 0.0});
        fillGradient(gradients, "SVGID_3_", new double[]{0.0, 0.69270833333333337, 0.0, 0.5, 0.16666666666666666, 212.0, 1.0, 0.69270833333333337, 0.0});
        fillGradient(gradients, "SVGID_4_", new double[]{0.0, 0.32291666666666669, 0.0, 0.5, 0.58854166666666663, 0.0, 1.0, 0.32291666666666669, 0.0});
        // Fill entries number their triples 0.0, 1.0, 2.0 and so on. Group_Mill therefore has one
        // triple, Group_Handle three and Group_Outlet four.
        fillGradient(fills, "Group_Mill", new double[]{0.0, 0.58854166666666663, 0.0});
        fillGradient(fills, "Group_Handle", new double[]{0.0, 0.609375, 99.0, 1.0, 0.40625, 151.0, 2.0, 0.98958333333333337, 0.0});
        fillGradient(fills, "Group_Door", new double[]{0.0, 0.80729166666666663, 49.0, 1.0, 0.20833333333333334, 201.0});
        fillGradient(fills, "Group_Feeder", new double[]{0.0, 0.45833333333333331, 0.0, 1.0, 0.26041666666666669, 0.0, 2.0, 0.39583333333333331, 0.0, 3.0, 0.32291666666666669, 0.0});
        fillGradient(fills, "Group_Rod", new double[]{0.0, 0.66145833333333337, 0.0, 1.0, 0.9479166666666666, 13.0});
        fillGradient(fills, "Group_Outlet", new double[]{0.0, 0.609375, 99.0, 1.0, 0.80729166666666663, 49.0, 2.0, 0.98958333333333337, 0.0, 3.0, 0.79166666666666663, 0.0});
    }
    @Override
    public MaterialSVG32 copy() {
        copyobject = new MaterialSVG32();
        return copyproperties();
    }
    @Override
    public MaterialSVG32 copyproperties() {
        // The cast below throws ClassCastException if copyobject holds an instance of another
        // subclass, for example when copyproperties is called without copy having assigned it
        // first.
        super.copyproperties();
        return (MaterialSVG32) copyobject;
    }
}
