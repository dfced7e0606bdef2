/*
 * Binds one drawing to the file "svg/material/Material 6.svg" and tags it as "material6" in
 * initForCloud. fillGradients lets the parent add its entries, then adds ten SVG gradient ids and
 * seven named group fills as flat arrays read in triples. In gradient arrays the first value of
 * each triple rises toward 1.0. In fill arrays it counts 0.0, 1.0, 2.0. copy puts a new instance
 * in copyobject, and copyproperties returns that field cast to this class.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG6  extends SVGObject {
    public MaterialSVG6() {
        setFilepath("svg/material/Material 6.svg");
    }
    @Override
    public void initForCloud(){
        this.__type = "material6";
    }
    @Override
    public void fillGradients(){
        super.fillGradients();
        // SVGID_1_ has two triples whose first values are 0.5 and 1.0, while the gradients after
        // it begin at 0.0.
        fillGradient(gradients, "SVGID_1_", new double[]{0.5, 0.40625, 151.0, 1.0, 1.0, 0.0});
        fillGradient(gradients, "SVGID_2_", new double[]{0.0, 1.0, 0.0, 0.5, 0.07291666666666667, 236.0, 1.0, 1.0, 0.0});
        fillGradient(gradients, "SVGID_3_", new double[]{0.0, 1.0, 0.0, 0.5, 0.07291666666666667, 236.0, 1.0, 1.0, 0.0});
        fillGradient(gradients, "SVGID_4_", new double[]{0.0, 0.47395833333333331, 0.0, 0.5, 0.65104166666666663, 89.0, 1.0, 0.47395833333333331, 0.0});
        fillGradient(gradients, "SVGID_5_", new double[]{0.0, 0.47395833333333331, 0.0, 0.5, 0.65104166666666663, 89.0, 1.0, 0.47395833333333331, 0.0});
        fillGradient(gradients, "SVGID_6_", new double[]{0.0, 1.0, 0.0, 0.5, 0.40625, 151.0, 1.0, 1.0, 0.0});
        fillGradient(gradients, "SVGID_7_", new double[]{0.0, 0.47395833333333331, 0.0, 0.5, 0.65104166666666663, 89.0, 1.0, 0.47395833333333331, 0.0});
        // SVGID_8_ is the longest gradient, with eight triples whose first values climb 0.0, 0.1,
        // 0.3, 0.55, 0.7, 0.77, 0.93, 1.0. Long literals such as 0.10000000000000001 parse to the
        // same double as 0.1, so they compare equal in Java.
        fillGradient(gradients, "SVGID_8_", new double[]{0.0, 0.69270833333333337, 0.0, 0.10000000000000001, 0.79166666666666663, 0.0, 0.29999999999999999, 0.9375, 15.0, 0.55000000000000004, 0.515625, 123.0, 0.69999999999999996, 0.25, 191.0, 0.77000000000000002, 0.47395833333333331, 133.0, 0.93, 0.93229166666666663, 0.0, 1.0, 0.65104166666666663, 0.0});
        // SVGID_9_ and SVGID_10_ each have five triples. They share the outer ones and the triple
        // at 0.51, but differ at the other inner positions: 0.11 and 0.88 here against 0.06 and
        // 0.9 below.
        fillGradient(gradients, "SVGID_9_", new double[]{0.0, 0.93229166666666663, 0.0, 0.11, 0.74479166666666663, 65.0, 0.51, 0.25, 191.0, 0.88, 0.79166666666666663, 53.0, 1.0, 0.77083333333333337, 0.0});
        fillGradient(gradients, "SVGID_10_", new double[]{0.0, 0.93229166666666663, 0.0, 0.059999999999999998, 0.79166666666666663, 53.0, 0.51, 0.25, 191.0, 0.9, 0.875, 31.0, 1.0, 0.77083333333333337, 0.0});
        fillGradient(fills, "Group_Blower", new double[]{0.0, 0.20833333333333334, 201.0, 1.0, 0.609375, 99.0, 2.0, 0.20833333333333334, 201.0});
        fillGradient(fills, "Group_Adjuster", new double[]{0.0, 0.98958333333333337, 0.0});
        fillGradient(fills, "Group_Rear_Support", new double[]{0.0, 0.80729166666666663, 49.0});
        fillGradient(fills, "Group_Horizontal_Plate", new double[]{0.0, 0.40625, 151.0});
        // Group_Reader has eight triples, numbered 0.0 to 7.0, and the last four share one pair of
        // values.
        fillGradient(fills, "Group_Reader", new double[]{0.0, 0.609375, 99.0, 1.0, 0.40625, 151.0, 2.0, 0.609375, 99.0, 3.0, 0.58854166666666663, 0.0, 4.0, 0.20833333333333334, 201.0, 5.0, 0.20833333333333334, 201.0, 6.0, 0.20833333333333334, 201.0, 7.0, 0.20833333333333334, 201.0});
        fillGradient(fills, "Group_Frame", new double[]{0.0, 0.40625, 151.0, 1.0, 0.40625, 151.0, 2.0, 0.40625, 151.0, 3.0, 0.40625, 151.0, 4.0, 0.40625, 151.0, 5.0, 0.98958333333333337, 0.0, 6.0, 0.40625, 151.0, 7.0, 0.98958333333333337, 0.0, 8.0, 0.20833333333333334, 201.0});
        // Group_Top_Frame has ten triples, numbered 0.0 to 9.0, mixing two pairs of values in no
        // regular order.
        fillGradient(fills, "Group_Top_Frame", new double[]{0.0, 0.80729166666666663, 49.0, 1.0, 0.80729166666666663, 49.0, 2.0, 0.609375, 99.0, 3.0, 0.609375, 99.0, 4.0, 0.80729166666666663, 49.0, 5.0, 0.609375, 99.0, 6.0, 0.80729166666666663, 49.0, 7.0, 0.609375, 99.0, 8.0, 0.80729166666666663, 49.0, 9.0, 0.80729166666666663, 49.0});
    }
    @Override
    public MaterialSVG6 copy() {
        // copyobject must hold the new instance before copyproperties runs, or its cast to this
        // class would fail.
        copyobject = new MaterialSVG6();
        return copyproperties();
    }
    @Override
    public MaterialSVG6 copyproperties() {
        super.copyproperties();
        return (MaterialSVG6) copyobject;
    }
}
