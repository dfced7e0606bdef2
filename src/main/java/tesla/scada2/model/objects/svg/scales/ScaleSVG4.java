/*
 * Configures the fourth scale drawing, "svg/scales/Scale 4.svg", tagged "scale4". It has the most
 * entries of the scales. fillGradients first lets the parent fill in its part, then adds three
 * gradients entries and two fills entries, one of which holds 27 rows. copy creates a new
 * ScaleSVG4 and stores it in copyobject. Only after that does copyproperties run the inherited
 * copy step and cast the field back to this type.
 */
package tesla.scada2.model.objects.svg.scales;

import tesla.scada2.model.objects.svg.SVGObject;

public class ScaleSVG4 extends SVGObject {

    public ScaleSVG4() {
        setFilepath("svg/scales/Scale 4.svg");
    }

    @Override
    public void initForCloud() {
        __type = "scale4";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();

        // In each of the three gradients entries, the first and last rows (at 0.0 and 1.0) carry
        // the same pair, so the values mirror around the 0.5 row.
        fillGradient(gradients,
                "SVGID_1_",
                new double[]{
                        0.0, 0.58854166666666663, 0.0,
                        0.5, 0.80729166666666663, 49.0,
                        1.0, 0.58854166666666663, 0.0
                }
        );

        // The values here match SVGID_1_ row for row, so a change to one does not carry over to
        // the other unless both are edited.
        fillGradient(gradients,
                "SVGID_2_",
                new double[]{
                        0.0, 0.58854166666666663, 0.0,
                        0.5, 0.80729166666666663, 49.0,
                        1.0, 0.58854166666666663, 0.0
                }
        );

        // This entry keeps the same mirrored shape but uses its own outer and middle pairs.
        fillGradient(gradients,
                "SVGID_3_",
                new double[]{
                        0.0, 0.69270833333333337, 0.0,
                        0.5, 0.25, 191.0,
                        1.0, 0.69270833333333337, 0.0
                }
        );

        //base
        fillGradient(fills,
                "Group_Bottom_Structure",
                new double[]{
                        0.0, 0.58854166666666663, 0.0,
                        1.0, 0.58854166666666663, 0.0,
                        2.0, 0.609375, 99.0,
                        3.0, 0.609375, 99.0,
                        4.0, 0.20833333333333334,201.0,
                        5.0, 0.609375, 99.0

                }
        );

        // This is the largest table in the file: 27 rows numbered 0 to 26, which is 81 values in
        // all. Rows 13 to 20 share one pair and rows 21 to 26 share another. Inserting or removing
        // a row shifts the numbering of every row after it.
        fillGradient(fills,
                "Group_Battery_With_Display",
                new double[]{
                        0.0, 0.39583333333333331, 0.0,
                        1.0, 0.98958333333333337, 0.0,
                        2.0, 0.609375, 99.0,
                        3.0, 0.58854166666666663, 0.0,
                        4.0, 0.58854166666666663, 0.0,
                        5.0, 0.40625, 151.0,
                        6.0, 0.98958333333333337, 0.0,
                        7.0, 0.39583333333333331, 0.0,
                        8.0, 0.39583333333333331, 0.0,
                        9.0, 0.39583333333333331, 0.0,
                        10.0, 0.79166666666666663, 0.0,
                        11.0, 0.40625, 151.0,
                        12.0, 0.39583333333333331, 0.0,
                        13.0, 0.20833333333333334, 201.0,
                        14.0, 0.20833333333333334, 201.0,
                        15.0, 0.20833333333333334, 201.0,
                        16.0, 0.20833333333333334, 201.0,
                        17.0, 0.20833333333333334, 201.0,
                        18.0, 0.20833333333333334, 201.0,
                        19.0, 0.20833333333333334, 201.0,
                        20.0, 0.20833333333333334, 201.0,
                        21.0, 0.80729166666666663, 49.0,
                        22.0, 0.80729166666666663, 49.0,
                        23.0, 0.80729166666666663, 49.0,
                        24.0, 0.80729166666666663, 49.0,
                        25.0, 0.80729166666666663, 49.0,
                        26.0, 0.80729166666666663, 49.0

                }
        );

    }

    @Override
    public ScaleSVG4 copy() {
        copyobject = new ScaleSVG4();
        // This relies on copyobject having just been assigned the ScaleSVG4 above; otherwise the
        // cast in copyproperties would act on whatever the field held before.
        return copyproperties();
    }

    @Override
    public ScaleSVG4 copyproperties() {
        super.copyproperties();
        return (ScaleSVG4) copyobject;
    }

}
