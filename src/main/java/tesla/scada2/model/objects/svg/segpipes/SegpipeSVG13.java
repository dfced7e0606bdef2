/*
 * Configures the thirteenth segmented pipe drawing, "svg/segpipes/Segpipe 13.svg", tagged
 * "segpipe13". fillGradients calls the parent and then adds seven gradients entries. SVGID_1_ and
 * SVGID_6_ use the table with a middle row at 0.5, and the remaining five use the one at 0.53.
 * copy creates the new instance in copyobject, and copyproperties finishes the inherited copy and
 * returns it typed.
 */
package tesla.scada2.model.objects.svg.segpipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class SegpipeSVG13 extends SVGObject {

    public SegpipeSVG13() {
        setFilepath("svg/segpipes/Segpipe 13.svg");
    }

    @Override
    public void initForCloud() {
        __type = "segpipe13";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();

        fillGradient(gradients,
                "SVGID_1_",
                new double[]{
                        0.0, 0.66145833333333337, 0.0,
                        0.5, 0.53645833333333337, 117.0,
                        1.0, 0.66145833333333337, 0.0
                }
        );
        // SVGID_2_ to SVGID_5_, plus SVGID_7_, share this nine-value table with its middle row at
        // 0.53.
        fillGradient(gradients,
                "SVGID_2_",
                new double[]{
                        0.0, 0.66145833333333337, 0.0,
                        0.53, 0.27083333333333331, 185.0,
                        1.0, 0.66145833333333337, 0.0
                }
        );
        fillGradient(gradients,
                "SVGID_3_",
                new double[]{
                        0.0, 0.66145833333333337, 0.0,
                        0.53, 0.27083333333333331, 185.0,
                        1.0, 0.66145833333333337, 0.0
                }
        );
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

        // SVGID_6_ switches back to the 0.5 middle row used by SVGID_1_, which breaks the run of
        // 0.53 entries.
        fillGradient(gradients,
                "SVGID_6_",
                new double[]{
                        0.0, 0.66145833333333337, 0.0,
                        0.5, 0.53645833333333337, 117.0,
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
    public SegpipeSVG13 copy() {
        copyobject = new SegpipeSVG13();
        // The cast inside copyproperties depends on the assignment above.
        return copyproperties();
    }

    @Override
    public SegpipeSVG13 copyproperties() {
        super.copyproperties();
        return (SegpipeSVG13) copyobject;
    }

}
