/*
 * Configures the second segmented pipe drawing, "svg/segpipes/Segpipe 2.svg", tagged "segpipe2".
 * fillGradients runs the parent's version and then adds five gradients entries. SVGID_1_ has a
 * middle row at 0.5, and SVGID_2_ to SVGID_5_ share a table with its middle row at 0.53. copy and
 * copyproperties produce a typed duplicate through the inherited copyobject field.
 */
package tesla.scada2.model.objects.svg.segpipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class SegpipeSVG2 extends SVGObject {

    public SegpipeSVG2() {
        setFilepath("svg/segpipes/Segpipe 2.svg");
    }

    @Override
    public void initForCloud() {
        __type = "segpipe2";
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
        // This nine-value table is repeated for SVGID_3_, SVGID_4_ and SVGID_5_, so a shared
        // change must be made in four places.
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
    }

    @Override
    public SegpipeSVG2 copy() {
        copyobject = new SegpipeSVG2();
        // copyproperties casts copyobject to SegpipeSVG2, so the field has to be set first.
        return copyproperties();
    }

    @Override
    public SegpipeSVG2 copyproperties() {
        super.copyproperties();
        return (SegpipeSVG2) copyobject;
    }

}
