/*
 * Configures the first segmented pipe drawing, "svg/segpipes/Segpipe 1.svg", tagged "segpipe1".
 * fillGradients calls the parent and then puts eight entries, SVGID_1_ to SVGID_8_, into the
 * inherited gradients field. Each entry has three rows whose first and last rows match. copy
 * stores a fresh SegpipeSVG1 in copyobject, and copyproperties completes the inherited copy and
 * returns it cast to this class.
 */
package tesla.scada2.model.objects.svg.segpipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class SegpipeSVG1 extends SVGObject {

    public SegpipeSVG1() {
        setFilepath("svg/segpipes/Segpipe 1.svg");
    }

    @Override
    public void initForCloud() {
        __type = "segpipe1";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();

        // SVGID_1_ is the only entry in this file whose middle row sits at 0.5. The other seven
        // put it at 0.53 and use a different middle pair.
        fillGradient(gradients,
                "SVGID_1_",
                new double[]{
                        0.0, 0.66145833333333337, 0.0,
                        0.5, 0.53645833333333337, 117.0,
                        1.0, 0.66145833333333337, 0.0
                }
        );
        // SVGID_2_ through SVGID_8_ all carry this same nine-value table, so a change meant for
        // all of them has to be made in each of the seven calls.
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
        fillGradient(gradients,
                "SVGID_8_",
                new double[]{
                        0.0, 0.66145833333333337, 0.0,
                        0.53, 0.27083333333333331, 185.0,
                        1.0, 0.66145833333333337, 0.0
                }
        );
    }

    @Override
    public SegpipeSVG1 copy() {
        copyobject = new SegpipeSVG1();
        // copy must assign copyobject before calling copyproperties, because copyproperties
        // returns that field cast to SegpipeSVG1.
        return copyproperties();
    }

    @Override
    public SegpipeSVG1 copyproperties() {
        super.copyproperties();
        return (SegpipeSVG1) copyobject;
    }

}
