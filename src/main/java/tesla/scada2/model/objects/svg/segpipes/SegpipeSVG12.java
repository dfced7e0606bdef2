/*
 * Configures the twelfth segmented pipe drawing, "svg/segpipes/Segpipe 12.svg", tagged
 * "segpipe12". After the parent's fillGradients, it adds nine gradients entries in two shapes.
 * SVGID_1_, SVGID_4_ and SVGID_7_ use a three-row mirrored table, and the other six use a two-row
 * table. copy and copyproperties build the duplicate through the inherited copyobject field.
 */
package tesla.scada2.model.objects.svg.segpipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class SegpipeSVG12 extends SVGObject {

    public SegpipeSVG12() {
        setFilepath("svg/segpipes/Segpipe 12.svg");
    }

    @Override
    public void initForCloud() {
        __type = "segpipe12";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();

        // The three-row table here has matching rows at 0.0 and 1.0 and a middle row at 0.5. It
        // appears again for SVGID_4_ and SVGID_7_.
        fillGradient(gradients,
                "SVGID_1_",
                new double[]{
                        0.0, 0.66145833333333337, 0.0,
                        0.5, 0.53645833333333337, 117.0,
                        1.0, 0.66145833333333337, 0.0
                }
        );
        // This entry has only two rows, six values, so it is not mirrored: the pair at 0.0 differs
        // from the pair at 1.0. SVGID_3_, 5_, 6_, 8_ and 9_ repeat it.
        fillGradient(gradients,
                "SVGID_2_",
                new double[]{
                        0.0, 0.27083333333333331, 185.0,
                        1.0, 0.66145833333333337, 0.0
                }
        );
        fillGradient(gradients,
                "SVGID_3_",
                new double[]{
                        0.0, 0.27083333333333331, 185.0,
                        1.0, 0.66145833333333337, 0.0
                }
        );
        fillGradient(gradients,
                "SVGID_4_",
                new double[]{
                        0.0, 0.66145833333333337, 0.0,
                        0.5, 0.53645833333333337, 117.0,
                        1.0, 0.66145833333333337, 0.0
                }
        );

        fillGradient(gradients,
                "SVGID_5_",
                new double[]{
                        0.0, 0.27083333333333331, 185.0,
                        1.0, 0.66145833333333337, 0.0
                }
        );
        fillGradient(gradients,
                "SVGID_6_",
                new double[]{
                        0.0, 0.27083333333333331, 185.0,
                        1.0, 0.66145833333333337, 0.0
                }
        );
        fillGradient(gradients,
                "SVGID_7_",
                new double[]{
                        0.0, 0.66145833333333337, 0.0,
                        0.5, 0.53645833333333337, 117.0,
                        1.0, 0.66145833333333337, 0.0
                }
        );
        fillGradient(gradients,
                "SVGID_8_",
                new double[]{
                        0.0, 0.27083333333333331, 185.0,
                        1.0, 0.66145833333333337, 0.0
                }
        );
        fillGradient(gradients,
                "SVGID_9_",
                new double[]{
                        0.0, 0.27083333333333331, 185.0,
                        1.0, 0.66145833333333337, 0.0
                }
        );

    }

    @Override
    public SegpipeSVG12 copy() {
        copyobject = new SegpipeSVG12();
        // copyobject must hold this SegpipeSVG12 before copyproperties casts it back.
        return copyproperties();
    }

    @Override
    public SegpipeSVG12 copyproperties() {
        super.copyproperties();
        return (SegpipeSVG12) copyobject;
    }

}
