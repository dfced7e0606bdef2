/*
 * Ties the drawing at svg/material/Material 7.svg to the shared SVGObject behaviour and adds its
 * own gradient and fill entries. initForCloud sets the type key "material7", and fillGradients
 * appends entries to the inherited gradients and fills after the base class has run. copy puts a
 * new instance in the inherited copyobject field, then copyproperties returns that object cast to
 * this class.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG7 extends SVGObject {

    public MaterialSVG7() {
        super();
        setFilepath("svg/material/Material 7.svg");
    }

    @Override
    public void initForCloud() {
        __type = "material7";
    }

    @Override
    public void fillGradients() {
        // The base entries are added first, and the calls below then add to the same inherited
        // collections under the id strings given.
        super.fillGradients();
        // Gradient arrays come in groups of three whose first numbers rise from 0 to 1, here 0,
        // 0.78 and 1.
        fillGradient(gradients, "SVGID_1_", new double[] {0, 0.8072916666666666, 49, 0.78, 0.046875, 243, 1, 0.5052083333333334, 125 });
        // SVGID_2_ through SVGID_8_ get identical arrays, so changing them alike means editing all
        // seven lines.
        fillGradient(gradients, "SVGID_2_", new double[] {0, 0.25, 191, 0.55, 0.25, 191, 1, 0.3958333333333333, 0 });
        fillGradient(gradients, "SVGID_3_", new double[] {0, 0.25, 191, 0.55, 0.25, 191, 1, 0.3958333333333333, 0 });
        fillGradient(gradients, "SVGID_4_", new double[] {0, 0.25, 191, 0.55, 0.25, 191, 1, 0.3958333333333333, 0 });
        fillGradient(gradients, "SVGID_5_", new double[] {0, 0.25, 191, 0.55, 0.25, 191, 1, 0.3958333333333333, 0 });
        fillGradient(gradients, "SVGID_6_", new double[] {0, 0.25, 191, 0.55, 0.25, 191, 1, 0.3958333333333333, 0 });
        fillGradient(gradients, "SVGID_7_", new double[] {0, 0.25, 191, 0.55, 0.25, 191, 1, 0.3958333333333333, 0 });
        fillGradient(gradients, "SVGID_8_", new double[] {0, 0.25, 191, 0.55, 0.25, 191, 1, 0.3958333333333333, 0 });
        fillGradient(gradients, "SVGID_9_", new double[] {0, 0.5729166666666666, 109, 0.5, 0.25, 191, 1, 0.5729166666666666, 109 });
        fillGradient(gradients, "SVGID_10_", new double[] {0, 0.5729166666666666, 109, 0.5, 0.25, 191, 1, 0.5729166666666666, 109 });
        fillGradient(gradients, "SVGID_11_", new double[] {0, 0.5729166666666666, 109, 0.5, 0.25, 191, 1, 0.5729166666666666, 109 });
        fillGradient(gradients, "SVGID_12_", new double[] {0, 0.5729166666666666, 109, 0.5, 0.25, 191, 1, 0.5729166666666666, 109 });
        // Fill arrays also come in groups of three, but their first numbers count upward as 0, 1,
        // 2 and so on, and this one has two groups.
        fillGradient(fills, "Group_Dryer_Cooler_Lower", new double[] {0, .609375, 99, 1, .5885416666666666, 0 });
        fillGradient(fills, "Group_Dryer_Cooler_Upper", new double[] {0, .40625, 151, 1, .9375, 15 });
        fillGradient(fills, "Group_Dryer_SQuare", new double[] {0, .609375, 99, 1, .609375, 99, 2, .609375, 99, 3, .609375, 99, 4, .8072916666666666, 49, 5, .8072916666666666, 49, 6, .8072916666666666, 49, 7, .8072916666666666, 49, 8, .8072916666666666, 49, 9, .8072916666666666, 49, 10, .8072916666666666, 49 });
        fillGradient(fills, "Group_Dryer_Cooler_Base", new double[] {0, .40625, 151, 1, .20833333333333334, 201, 2, .20833333333333334, 201 });
        fillGradient(fills, "Group_Dryer_Suspension", new double[] {0, .9895833333333334, 0, 1, .8072916666666666, 49, 2, .8072916666666666, 49, 3, .8072916666666666, 49, 4, .8072916666666666, 49, 5, .20833333333333334, 201, 6, .20833333333333334, 201, 7, .20833333333333334, 201, 8, .20833333333333334, 201, 9, .40625, 151, 10, .9895833333333334, 0, 11, .8072916666666666, 49, 12, .8072916666666666, 49, 13, .8072916666666666, 49, 14, .8072916666666666, 49, 15, .20833333333333334, 201, 16, .20833333333333334, 201, 17, .20833333333333334, 201, 18, .20833333333333334, 201, 19, .40625, 151 });
    }

    @Override
    public MaterialSVG7 copy() {
        // copyobject must be set before copyproperties runs, since that method casts it to this
        // class.
        copyobject = new MaterialSVG7();
        return copyproperties();
    }

    @Override
    public MaterialSVG7 copyproperties() {
        super.copyproperties();
        return (MaterialSVG7) copyobject;
    }

}
