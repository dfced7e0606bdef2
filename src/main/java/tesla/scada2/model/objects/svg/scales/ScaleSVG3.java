/*
 * Configures the third scale drawing, "svg/scales/Scale 3.svg", tagged "scale3". Unlike the first
 * two scales, fillGradients writes to both inherited fields: one entry to gradients and two to
 * fills, all after the parent's own fillGradients. copy puts a fresh ScaleSVG3 into copyobject
 * before copyproperties casts and returns it.
 */
package tesla.scada2.model.objects.svg.scales;

import tesla.scada2.model.objects.svg.SVGObject;

public class ScaleSVG3 extends SVGObject {

    public ScaleSVG3() {
        setFilepath("svg/scales/Scale 3.svg");
    }

    @Override
    public void initForCloud() {
        __type = "scale3";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();

        // This entry goes into gradients, not fills. Its first values run 0.0, 0.73, 0.8, 1.0
        // instead of counting up by one the way the fills rows below do.
        fillGradient(gradients,
                "SVGID_1_",
                new double[]{
                        0.0, 0.20833333333333334, 201.0,
                        0.73, 0.21875, 199.0,
                        0.8, 0.28645833333333331, 181.0,
                        1.0, 0.30208333333333331, 177.0
                }
        );

        fillGradient(fills,
                "Group_Bench_Scale",
                new double[]{
                        0.0, 0.39583333333333331, 0.0,
                        1.0, 0.20833333333333334, 201.0,
                }
        );

        // Rows 2 through 5 repeat one value pair, so only rows 0 and 1 differ from it.
        fillGradient(fills,
                "Group_Support_Structure",
                new double[]{
                        0.0, 0.39583333333333331, 0.0,
                        1.0, 0.20833333333333334, 201.0,
                        2.0, 0.40625, 151.0,
                        3.0, 0.40625, 151.0,
                        4.0, 0.40625, 151.0,
                        5.0, 0.40625, 151.0
                }
        );
    }

    @Override
    public ScaleSVG3 copy() {
        copyobject = new ScaleSVG3();
        return copyproperties();
    }

    @Override
    public ScaleSVG3 copyproperties() {
        super.copyproperties();
        return (ScaleSVG3) copyobject;
    }

}
