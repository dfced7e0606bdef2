/*
 * Configures a scale drawing from "svg/scales/Scale 1.svg" on top of SVGObject. The constructor
 * sets the file path, and initForCloud tags the object with the type string "scale1".
 * fillGradients runs the inherited setup and then adds three entries to the inherited fills field.
 * copy creates a new ScaleSVG1 in copyobject, lets the parent copyproperties work on it, and hands
 * it back with the narrowed type.
 */
package tesla.scada2.model.objects.svg.scales;

import tesla.scada2.model.objects.svg.SVGObject;

public class ScaleSVG1 extends SVGObject {

    public ScaleSVG1() {
        setFilepath("svg/scales/Scale 1.svg");
    }

    @Override
    public void initForCloud() {
        __type = "scale1";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();

        // The rows here are numbered 0 to 3: rows 0 and 1 carry the same pair of values, and so do
        // rows 2 and 3.
        fillGradient(fills,
                "Group_Bottom_Support",
                new double[]{
                        0.0, 0.79166666666666663, 0.0,
                        1.0, 0.79166666666666663, 0.0,
                        2.0, 0.80729166666666663, 49.0,
                        3.0, 0.80729166666666663, 49.0
                }
        );

        fillGradient(fills,
                "Group_Scale_Box",
                new double[]{
                        0.0, 0.609375, 99.0,
                        1.0, 0.80729166666666663, 49.0,
                        2.0, 0.609375, 99.0,
                        3.0, 0.80729166666666663, 49.0
                }
        );

        fillGradient(fills,
                "Group_Top_Layer",
                new double[]{
                        0.0, 0.20833333333333334, 201.0
                }
        );
    }

    @Override
    public ScaleSVG1 copy() {
        copyobject = new ScaleSVG1();
        // The order matters: copyobject has to hold the new ScaleSVG1 before copyproperties runs,
        // because copyproperties casts that field back to this class.
        return copyproperties();
    }

    @Override
    public ScaleSVG1 copyproperties() {
        super.copyproperties();
        return (ScaleSVG1) copyobject;
    }

}
