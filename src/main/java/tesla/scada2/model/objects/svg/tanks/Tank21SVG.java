/*
 * Binds svg/tanks/Tank 21.svg to the behaviour inherited from SVGObject, sets its __type tag and
 * adds six gradients after the parent's setup. The six use four distinct number runs: SVGID_1_
 * shares its run with SVGID_2_, and SVGID_5_ shares its run with SVGID_6_.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank21SVG extends SVGObject
{
    public Tank21SVG()
    {
        setFilepath("svg/tanks/Tank 21.svg");
    }

    public void initForCloud()
    {
        __type = "tanksvg21";
    }

    public void fillGradients()
    {
        super.fillGradients();

        // SVGID_1_ and SVGID_2_ hold the shortest run in these files: twelve numbers in four
        // groups of three, whose first entries go 0, 0.45, 0.77, 1.
        fillGradient(gradients, "SVGID_1_",
                new double[] { 0, 0.23958333333333334, 0, 0.45, 0.7135416666666666, 0, 0.77,
                                               0.6927083333333334, 0, 1, 0.23958333333333334, 0 });
        fillGradient(gradients, "SVGID_2_",
                new double[] { 0, 0.23958333333333334, 0, 0.45, 0.7135416666666666, 0, 0.77,
                        0.6927083333333334, 0, 1, 0.23958333333333334, 0 });
        fillGradient(gradients, "SVGID_3_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334,
                214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0 });
        fillGradient(gradients, "SVGID_4_",
                new double[] { 0, 0.16145833333333334, 214, 0.14, 0.2708333333333333, 185, 0.4, 0.5625, 111,
                        0.75, 0.9635416666666666, 0, 1, 0.5989583333333334, 0 });
        fillGradient(gradients, "SVGID_5_",
                new double[] { 0, 0.23958333333333334, 0, 0.45, 0.8072916666666666, 49, 0.62,
                        0.953125, 11, 0.77, 0.8958333333333334, 0, 1, 0.23958333333333334, 0 });
        fillGradient(gradients, "SVGID_6_",
                new double[] { 0, 0.23958333333333334, 0, 0.45, 0.8072916666666666, 49, 0.62,
                        0.953125, 11, 0.77, 0.8958333333333334, 0, 1, 0.23958333333333334, 0 });
    }

    @Override public Tank21SVG copy()
    {
        // The copy is built in two steps. A new Tank21SVG goes into copyobject first, because
        // copyproperties casts that field to Tank21SVG and would throw on an object of another
        // class.
        copyobject = new Tank21SVG();
        return copyproperties();
    }

    @Override public Tank21SVG copyproperties()
    {
        super.copyproperties();
        return (Tank21SVG)copyobject;
    }
}
