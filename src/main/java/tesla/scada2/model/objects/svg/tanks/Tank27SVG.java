/*
 * Binds svg/tanks/Tank 27.svg to the behaviour inherited from SVGObject, sets its __type tag and
 * adds five gradients after the parent's setup. SVGID_1_ has a long run of its own, while SVGID_2_
 * through SVGID_5_ all repeat one fifteen-number run.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank27SVG extends SVGObject
{
    public Tank27SVG()
    {
        setFilepath("svg/tanks/Tank 27.svg");
    }

    public void initForCloud()
    {
        __type = "tanksvg27";
    }

    public void fillGradients()
    {
        super.fillGradients();

        // SVGID_1_ is the longest run here: thirty-nine numbers in thirteen groups of three,
        // mirrored around the group whose first entry is 0.49. For example, the groups at 0.42 and
        // 0.57 both carry 0.578125 and 107, and those at 0.01 and 0.99 match as well.
        fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.4583333333333333, 0, 0.01, 0.4791666666666667,
                0, 0.12, 0.8229166666666666, 0, 0.22, 0.9010416666666666, 25, 0.33, 0.6979166666666666,
                77, 0.42, 0.578125, 107, 0.49, 0.5364583333333334, 117, 0.57, 0.578125, 107, 0.66,
                0.6979166666666666, 77, 0.77, 0.9010416666666666, 25, 0.88, 0.8229166666666666, 0,
                0.99, 0.4791666666666667, 0, 1, 0.4583333333333333, 0 });
        fillGradient(gradients, "SVGID_2_",
                new double[] { 0, 0.4583333333333333, 0, 0.48, 0.5364583333333334, 117, 0.58,
                                               0.6875, 79, 0.78, 0.9270833333333334, 0, 1, 0.4583333333333333,
                                               0 });
        fillGradient(gradients, "SVGID_3_",
                new double[] { 0, 0.4583333333333333, 0, 0.48, 0.5364583333333334, 117, 0.58,
                        0.6875, 79, 0.78, 0.9270833333333334, 0, 1, 0.4583333333333333, 0 });
        fillGradient(gradients, "SVGID_4_", new double[] { 0, 0.4583333333333333, 0, 0.48, 0.5364583333333334,
                117, 0.58, 0.6875, 79, 0.78, 0.9270833333333334, 0, 1, 0.4583333333333333, 0 });
        fillGradient(gradients, "SVGID_5_",
                new double[] { 0, 0.4583333333333333, 0, 0.48, 0.5364583333333334, 117, 0.58,
                        0.6875, 79, 0.78, 0.9270833333333334, 0, 1, 0.4583333333333333, 0 });
    }

    @Override public Tank27SVG copy()
    {
        // copy relies on this order: copyobject gets a new Tank27SVG, then copyproperties casts it
        // back to that type.
        copyobject = new Tank27SVG();
        return copyproperties();
    }

    @Override public Tank27SVG copyproperties()
    {
        super.copyproperties();
        return (Tank27SVG)copyobject;
    }
}
