/*
 * Binds one drawing to the file "svg/material/Material 4.svg" and tags it as "material4" for
 * initForCloud. fillGradients first lets the parent add its entries, then adds seven SVG gradient
 * ids and nine named group fills, each as a flat array read in triples. copy creates a fresh
 * instance in copyobject, and copyproperties returns that field cast to this class.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG4  extends SVGObject {
    public MaterialSVG4() {
        setFilepath("svg/material/Material 4.svg");
    }
    @Override
    public void initForCloud(){
        this.__type = "material4";
    }
    @Override
    public void fillGradients(){
        super.fillGradients();
        // SVGID_1_ and SVGID_2_ hold two triples each, with first values 0.0 and 1.0. SVGID_3_ to
        // SVGID_7_ add a middle triple at 0.5.
        fillGradient(gradients, "SVGID_1_", new double[]{0.0, 0.0, 255.0, 1.0, 0.40625, 151.0});
        fillGradient(gradients, "SVGID_2_", new double[]{0.0, 0.0, 255.0, 1.0, 0.40625, 151.0});
        fillGradient(gradients, "SVGID_3_", new double[]{0.0, 0.609375, 99.0, 0.5, 0.07291666666666667, 236.0, 1.0, 0.609375, 99.0});
        fillGradient(gradients, "SVGID_4_", new double[]{0.0, 0.083333333333333329, 233.0, 0.5, 0.14583333333333334, 217.0, 1.0, 0.80729166666666663, 49.0});
        // SVGID_5_, SVGID_6_ and SVGID_7_ carry identical numbers. Each is its own call, so one
        // can be edited without touching the others.
        fillGradient(gradients, "SVGID_5_", new double[]{0.0, 0.69270833333333337, 0.0, 0.5, 0.25, 191.0, 1.0, 0.69270833333333337, 0.0});
        fillGradient(gradients, "SVGID_6_", new double[]{0.0, 0.69270833333333337, 0.0, 0.5, 0.25, 191.0, 1.0, 0.69270833333333337, 0.0});
        fillGradient(gradients, "SVGID_7_", new double[]{0.0, 0.69270833333333337, 0.0, 0.5, 0.25, 191.0, 1.0, 0.69270833333333337, 0.0});
        // Group_Stand has nine triples, numbered 0.0 to 8.0. A fill array's length is always three
        // times its triple count, here 27 values.
        fillGradient(fills, "Group_Stand", new double[]{0.0, 0.20833333333333334, 201.0, 1.0, 0.20833333333333334, 201.0, 2.0, 0.609375, 99.0, 3.0, 0.20833333333333334, 201.0, 4.0, 0.40625, 151.0, 5.0, 0.40625, 151.0, 6.0, 0.80729166666666663, 49.0, 7.0, 0.80729166666666663, 49.0, 8.0, 0.80729166666666663, 49.0});
        fillGradient(fills, "Group_Cross_Stand", new double[]{0.0, 0.80729166666666663, 49.0, 1.0, 0.40625, 151.0});
        fillGradient(fills, "Group_Hanger", new double[]{0.0, 0.80729166666666663, 49.0, 1.0, 0.80729166666666663, 49.0, 2.0, 0.80729166666666663, 49.0, 3.0, 0.80729166666666663, 49.0, 4.0, 0.80729166666666663, 49.0});
        fillGradient(fills, "Group_Platform", new double[]{0.0, 0.0, 255.0, 1.0, 0.0, 255.0, 2.0, 0.0, 255.0});
        fillGradient(fills, "Group_Strip", new double[]{0.0, 0.40625, 151.0, 1.0, 0.20833333333333334, 201.0, 2.0, 0.20833333333333334, 201.0, 3.0, 0.20833333333333334, 201.0});
        fillGradient(fills, "Group_YShape", new double[]{0.0, 0.40625, 151.0, 1.0, 0.40625, 151.0, 2.0, 0.40625, 151.0, 3.0, 0.40625, 151.0, 4.0, 0.40625, 151.0});
        // Group_Control has ten triples, numbered 0.0 to 9.0. Nine share one pair of values, and
        // the triple at 8.0 differs.
        fillGradient(fills, "Group_Control", new double[]{0.0, 0.0, 255.0, 1.0, 0.0, 255.0, 2.0, 0.0, 255.0, 3.0, 0.0, 255.0, 4.0, 0.0, 255.0, 5.0, 0.0, 255.0, 6.0, 0.0, 255.0, 7.0, 0.0, 255.0, 8.0, 0.609375, 99.0, 9.0, 0.0, 255.0});
        fillGradient(fills, "Group_Axial", new double[]{0.0, 0.0, 255.0, 1.0, 0.0, 255.0, 2.0, 0.0, 255.0, 3.0, 0.0, 255.0});
        // Group_Mixer_Unit is the longest array here, with fourteen triples numbered 0.0 through
        // 13.0, or 42 values.
        fillGradient(fills, "Group_Mixer_Unit", new double[]{0.0, 0.20833333333333334, 201.0, 1.0, 0.40625, 151.0, 2.0, 0.609375, 99.0, 3.0, 0.20833333333333334, 201.0, 4.0, 0.20833333333333334, 201.0, 5.0, 0.79166666666666663, 0.0, 6.0, 0.609375, 99.0, 7.0, 0.40625, 151.0, 8.0, 0.609375, 99.0, 9.0, 0.40625, 151.0, 10.0, 0.40625, 151.0, 11.0, 0.609375, 99.0, 12.0, 0.609375, 99.0, 13.0, 0.80729166666666663, 49.0});
    }
    @Override
    public MaterialSVG4 copy() {
        // copyobject is assigned before copyproperties so that the cast inside it finds an
        // instance of this class.
        copyobject = new MaterialSVG4();
        return copyproperties();
    }
    @Override
    public MaterialSVG4 copyproperties() {
        super.copyproperties();
        return (MaterialSVG4) copyobject;
    }
}
