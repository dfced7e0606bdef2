/*
 * Configures the eleventh segmented pipe drawing, "svg/segpipes/Segpipe 11.svg", tagged
 * "segpipe11". fillGradients lets the parent run and then fills seven gradients entries: three
 * with a middle row at 0.5 and four with one at 0.53. copy places a new SegpipeSVG11 in
 * copyobject, and copyproperties finishes the inherited copy and returns it typed.
 */
package tesla.scada2.model.objects.svg.segpipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class SegpipeSVG11 extends SVGObject {

    public SegpipeSVG11() {
        setFilepath("svg/segpipes/Segpipe 11.svg");
    }

    @Override
    public void initForCloud() {
        __type = "segpipe11";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();

        // The gradient tables in this file match those of SegpipeSVG10 entry for entry, but each
        // class keeps its own literals, so editing one does not affect the other.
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

        // SVGID_4_ to SVGID_7_ share this table, with its middle row at 0.53.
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
    public SegpipeSVG11 copy() {
        copyobject = new SegpipeSVG11();
        // Setting copyobject first is what keeps the cast in copyproperties valid.
        return copyproperties();
    }

    @Override
    public SegpipeSVG11 copyproperties() {
        super.copyproperties();
        return (SegpipeSVG11) copyobject;
    }

}
