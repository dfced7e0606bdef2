/*
 * Configures the tenth segmented pipe drawing, "svg/segpipes/Segpipe 10.svg", tagged "segpipe10".
 * After the parent's fillGradients, it adds seven entries to gradients. The first three use one
 * mirrored table and the last four use another. copy and copyproperties share the inherited
 * copyobject field to build and return a typed duplicate.
 */
package tesla.scada2.model.objects.svg.segpipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class SegpipeSVG10 extends SVGObject {

    public SegpipeSVG10() {
        setFilepath("svg/segpipes/Segpipe 10.svg");
    }

    @Override
    public void initForCloud() {
        __type = "segpipe10";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();

        // SVGID_1_ to SVGID_3_ repeat this table exactly: outer rows at 0.0 and 1.0 with equal
        // values, and a middle row at 0.5.
        fillGradient(gradients,
                "SVGID_1_",
                new double[]{
                        0.0, 0.66145833333333337, 0.0,
                        0.5, 0.53645833333333337, 117.0,
                        1.0, 0.66145833333333337, 0.0
                }
        );
        fillGradient(gradients,
                "SVGID_2_",
                new double[]{
                        0.0, 0.66145833333333337, 0.0,
                        0.5, 0.53645833333333337, 117.0,
                        1.0, 0.66145833333333337, 0.0
                }
        );
        fillGradient(gradients,
                "SVGID_3_",
                new double[]{
                        0.0, 0.66145833333333337, 0.0,
                        0.5, 0.53645833333333337, 117.0,
                        1.0, 0.66145833333333337, 0.0
                }
        );

        // From SVGID_4_ onward, the middle row moves to 0.53 and takes a different pair, while the
        // outer rows stay the same as above.
        fillGradient(gradients,
                "SVGID_4_",
                new double[]{
                        0.0, 0.66145833333333337, 0.0,
                        0.53, 0.27083333333333331, 185.0,
                        1.0, 0.66145833333333337, 0.0
                }
        );

        fillGradient(gradients,
                "SVGID_5_",
                new double[]{
                        0.0, 0.66145833333333337, 0.0,
                        0.53, 0.27083333333333331, 185.0,
                        1.0, 0.66145833333333337, 0.0
                }
        );

        fillGradient(gradients,
                "SVGID_6_",
                new double[]{
                        0.0, 0.66145833333333337, 0.0,
                        0.53, 0.27083333333333331, 185.0,
                        1.0, 0.66145833333333337, 0.0
                }
        );
        fillGradient(gradients,
                "SVGID_7_",
                new double[]{
                        0.0, 0.66145833333333337, 0.0,
                        0.53, 0.27083333333333331, 185.0,
                        1.0, 0.66145833333333337, 0.0
                }
        );
    }

    @Override
    public SegpipeSVG10 copy() {
        copyobject = new SegpipeSVG10();
        // copyproperties casts copyobject to SegpipeSVG10, so it depends on the assignment just
        // before this line.
        return copyproperties();
    }

    @Override
    public SegpipeSVG10 copyproperties() {
        super.copyproperties();
        return (SegpipeSVG10) copyobject;
    }

}
