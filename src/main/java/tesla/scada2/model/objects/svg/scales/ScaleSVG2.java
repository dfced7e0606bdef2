/*
 * Configures the second scale drawing, "svg/scales/Scale 2.svg", with the type string "scale2".
 * fillGradients calls the parent first and then adds three named entries to fills. copy and
 * copyproperties pass the new object through the inherited copyobject field and return it typed as
 * ScaleSVG2.
 */
package tesla.scada2.model.objects.svg.scales;

import tesla.scada2.model.objects.svg.SVGObject;

public class ScaleSVG2 extends SVGObject {

    public ScaleSVG2() {
        setFilepath("svg/scales/Scale 2.svg");
    }

    @Override
    public void initForCloud() {
        __type = "scale2";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();

        // Group_Bottom_Support gets only two rows, 0 and 1, while the other two groups get three
        // or four rows.
        fillGradient(fills,
                "Group_Bottom_Support",
                new double[]{
                        0.0, 0.39583333333333331, 0.0,
                        1.0, 0.79166666666666663, 0.0
                }
        );

        fillGradient(fills,
                "Group_Scale_Box",
                new double[]{
                        0.0, 0.20833333333333334, 201.0,
                        1.0, 0.40625, 151.0,
                        2.0, 0.609375, 99.0,
                        3.0, 0.39583333333333331, 0.0
                }
        );

        fillGradient(fills,
                "Group_Top_Layer",
                new double[]{
                        0.0, 0.40625, 151.0,
                        1.0, 0.609375, 99.0,
                        2.0, 0.20833333333333334, 201.0
                }
        );
    }

    @Override
    public ScaleSVG2 copy() {
        copyobject = new ScaleSVG2();
        // copyobject is assigned first, so the cast in copyproperties sees a ScaleSVG2 and cannot
        // fail.
        return copyproperties();
    }

    @Override
    public ScaleSVG2 copyproperties() {
        super.copyproperties();
        return (ScaleSVG2) copyobject;
    }

}
