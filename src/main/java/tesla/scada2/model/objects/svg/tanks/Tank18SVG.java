/*
 * Binds one SVG drawing, svg/tanks/Tank 18.svg, to the behaviour inherited from SVGObject, gives
 * it its own __type tag and fills five gradient entries, SVGID_1_ to SVGID_5_. Copying takes two
 * steps: copy puts a blank Tank18SVG in copyobject, then copyproperties runs the parent's step and
 * returns the result as a Tank18SVG.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank18SVG extends SVGObject
{
    public Tank18SVG()
    {
        setFilepath("svg/tanks/Tank 18.svg");
    }

    public void initForCloud()
    {
        __type = "tanksvg18";
    }

    public void fillGradients()
    {
        // Runs the parent's gradient setup first, so its entries are in place before the five
        // added here.
        super.fillGradients();

        // Two runs alternate. SVGID_1_ and SVGID_4_ share eighteen numbers in groups of three, and
        // SVGID_2_, SVGID_3_ and SVGID_5_ share fifteen. Each call still builds its own array.
        fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334,
                214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0 });
        fillGradient(gradients, "SVGID_2_",
                new double[] { 0, 0.23958333333333334, 0, 0.45, 0.8072916666666666, 49, 0.62,
                        0.953125, 11, 0.77, 0.8958333333333334, 0, 1, 0.23958333333333334, 0 });
        fillGradient(gradients, "SVGID_3_",
                new double[] { 0, 0.23958333333333334, 0, 0.45, 0.8072916666666666, 49, 0.62,
                        0.953125, 11, 0.77, 0.8958333333333334, 0, 1, 0.23958333333333334, 0 });
        fillGradient(gradients, "SVGID_4_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334,
                214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0 });
        fillGradient(gradients, "SVGID_5_",
                new double[] { 0, 0.23958333333333334, 0, 0.45, 0.8072916666666666, 49, 0.62,
                        0.953125, 11, 0.77, 0.8958333333333334, 0, 1, 0.23958333333333334, 0 });
    }

    @Override public Tank18SVG copy()
    {
        copyobject = new Tank18SVG();
        return copyproperties();
    }

    @Override public Tank18SVG copyproperties()
    {
        super.copyproperties();
        return (Tank18SVG)copyobject;
    }
}
