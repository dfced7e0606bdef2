/*
 * Binds one drawing to the file "svg/material/Material 5.svg" and tags it as "material5" in
 * initForCloud. fillGradients keeps the parent's entries and then adds ten SVG gradient ids and
 * six named group fills. Each is a flat array of triples: the first value counts up within the
 * array, and the other two vary per triple. copy stores a new instance in copyobject, and
 * copyproperties returns that field cast to this class.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG5  extends SVGObject {
    public MaterialSVG5() {
        setFilepath("svg/material/Material 5.svg");
    }
    @Override
    public void initForCloud(){
        this.__type = "material5";
    }
    @Override
    public void fillGradients(){
        super.fillGradients();
        // SVGID_1_ through SVGID_3_ share one set of numbers. SVGID_8_ through SVGID_10_ share
        // another.
        fillGradient(gradients, "SVGID_1_", new double[]{0.0, 0.80729166666666663, 49.0, 0.5, 0.20833333333333334, 201.0, 1.0, 0.80729166666666663, 49.0});
        fillGradient(gradients, "SVGID_2_", new double[]{0.0, 0.80729166666666663, 49.0, 0.5, 0.20833333333333334, 201.0, 1.0, 0.80729166666666663, 49.0});
        fillGradient(gradients, "SVGID_3_", new double[]{0.0, 0.80729166666666663, 49.0, 0.5, 0.20833333333333334, 201.0, 1.0, 0.80729166666666663, 49.0});
        // SVGID_4_ has five triples whose first values run 0.0, 0.34, 0.5, 0.7, 0.99.
        fillGradient(gradients, "SVGID_4_", new double[]{0.0, 0.40625, 151.0, 0.34, 0.79166666666666663, 53.0, 0.5, 0.58854166666666663, 0.0, 0.7, 0.76041666666666663, 61.0, 0.99, 0.53125, 119.0});
        // SVGID_5_ and SVGID_6_ hold two triples with first values 0.0 and 0.5. SVGID_7_ also
        // holds two, but its first values are 0.5 and 1.0.
        fillGradient(gradients, "SVGID_5_", new double[]{0.0, 0.79166666666666663, 0.0, 0.5, 0.50520833333333337, 125.0});
        fillGradient(gradients, "SVGID_6_", new double[]{0.0, 0.90625, 23.0, 0.5, 0.25, 191.0});
        fillGradient(gradients, "SVGID_7_", new double[]{0.5, 0.50520833333333337, 125.0, 1.0, 0.79166666666666663, 0.0});
        fillGradient(gradients, "SVGID_8_", new double[]{0.0, 0.58854166666666663, 0.0, 0.5, 0.40625, 151.0, 1.0, 0.58854166666666663, 0.0});
        fillGradient(gradients, "SVGID_9_", new double[]{0.0, 0.58854166666666663, 0.0, 0.5, 0.40625, 151.0, 1.0, 0.58854166666666663, 0.0});
        fillGradient(gradients, "SVGID_10_", new double[]{0.0, 0.58854166666666663, 0.0, 0.5, 0.40625, 151.0, 1.0, 0.58854166666666663, 0.0});
        // Six identical triples, numbered 0.0 to 5.0.
        fillGradient(fills, "Group_Motor", new double[]{0.0, 0.80729166666666663, 49.0, 1.0, 0.80729166666666663, 49.0, 2.0, 0.80729166666666663, 49.0, 3.0, 0.80729166666666663, 49.0, 4.0, 0.80729166666666663, 49.0, 5.0, 0.80729166666666663, 49.0});
        fillGradient(fills, "Group_Motor_Holder", new double[]{0.0, 0.20833333333333334, 201.0, 1.0, 0.20833333333333334, 201.0});
        fillGradient(fills, "Group_Connector", new double[]{0.0, 0.80729166666666663, 49.0, 1.0, 0.58854166666666663, 0.0});
        fillGradient(fills, "Group_Mixer", new double[]{0.0, 0.609375, 99.0, 1.0, 0.609375, 99.0, 2.0, 0.609375, 99.0});
        fillGradient(fills, "Group_Neck", new double[]{0.0, 0.58854166666666663, 0.0, 1.0, 0.58854166666666663, 0.0, 2.0, 0.58854166666666663, 0.0, 3.0, 0.58854166666666663, 0.0});
        fillGradient(fills, "Group_Yellow_Display", new double[]{0.0, 0.671875, 83.0, 1.0, 0.671875, 83.0});
    }
    @Override
    public MaterialSVG5 copy() {
        // Assigning copyobject first matters because copyproperties casts that field to this
        // class.
        copyobject = new MaterialSVG5();
        return copyproperties();
    }
    @Override
    public MaterialSVG5 copyproperties() {
        super.copyproperties();
        return (MaterialSVG5) copyobject;
    }
}
