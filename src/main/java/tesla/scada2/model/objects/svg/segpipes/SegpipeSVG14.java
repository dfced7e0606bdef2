/*
 * Configures the fourteenth segmented pipe drawing, "svg/segpipes/Segpipe 14.svg", tagged
 * "segpipe14". After the parent's fillGradients, it adds seven gradients entries that follow the
 * same pattern as SegpipeSVG13. copy stores a new SegpipeSVG14 in copyobject, and copyproperties
 * runs the inherited copy step and returns that object cast to this class.
 */
package tesla.scada2.model.objects.svg.segpipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class SegpipeSVG14 extends SVGObject {

    public SegpipeSVG14() {
        setFilepath("svg/segpipes/Segpipe 14.svg");
    }

    @Override
    public void initForCloud() {
        __type = "segpipe14";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();

        // The tables in this file are the same, entry for entry, as those in SegpipeSVG13: a 0.5
        // middle row for SVGID_1_ and SVGID_6_, and 0.53 for the rest.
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

        // SVGID_6_ uses the 0.5 table again and sits between runs of 0.53 entries.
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
    public SegpipeSVG14 copy() {
        copyobject = new SegpipeSVG14();
        // copyobject is assigned just before this line, so the cast in copyproperties finds a
        // SegpipeSVG14.
        return copyproperties();
    }

    @Override
    public SegpipeSVG14 copyproperties() {
        super.copyproperties();
        return (SegpipeSVG14) copyobject;
    }

}
