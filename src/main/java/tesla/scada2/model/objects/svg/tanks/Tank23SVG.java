/*
 * Binds svg/tanks/Tank 23.svg to the behaviour inherited from SVGObject, sets its __type tag and
 * adds six gradients after the parent's. SVGID_1_ and SVGID_6_ share one fifteen-number run, and
 * SVGID_2_ to SVGID_5_ share an eighteen-number run, so the outer pair and the inner four match.
 * Copying goes through copy, then copyproperties.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank23SVG extends SVGObject
{
    public Tank23SVG()
    {
        setFilepath("svg/tanks/Tank 23.svg");
    }

    public void initForCloud()
    {
        __type = "tanksvg23";
    }

    public void fillGradients()
    {
        super.fillGradients();

        // The first entries of this run's groups go 0, 0.14, 0.4, 0.75, 1 across fifteen numbers.
        // SVGID_6_ below repeats the run exactly.
        fillGradient(gradients, "SVGID_1_",
                new double[] { 0, 0.16145833333333334, 214, 0.14, 0.2708333333333333, 185, 0.4, 0.5625, 111,
                        0.75, 0.9635416666666666, 0, 1, 0.5989583333333334, 0 });
        fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334,
                214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0 });
        fillGradient(gradients, "SVGID_3_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334,
                214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0 });
        fillGradient(gradients, "SVGID_4_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334,
                214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0 });
        fillGradient(gradients, "SVGID_5_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334,
                214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0 });
        fillGradient(gradients, "SVGID_6_",
                new double[] { 0, 0.16145833333333334, 214, 0.14, 0.2708333333333333, 185, 0.4, 0.5625, 111,
                        0.75, 0.9635416666666666, 0, 1, 0.5989583333333334, 0 });
    }

    @Override public Tank23SVG copy()
    {
        // The new Tank23SVG must be in copyobject before copyproperties runs, because that
        // method's cast to Tank23SVG depends on it.
        copyobject = new Tank23SVG();
        return copyproperties();
    }

    @Override public Tank23SVG copyproperties()
    {
        super.copyproperties();
        return (Tank23SVG)copyobject;
    }
}
