/*
 * Binds svg/tanks/Tank 20.svg to the behaviour inherited from SVGObject, sets its __type tag and
 * adds three gradients on top of the parent's.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank20SVG extends SVGObject
{
    public Tank20SVG()
    {
        setFilepath("svg/tanks/Tank 20.svg");
    }

    public void initForCloud()
    {
        __type = "tanksvg20";
    }

    public void fillGradients()
    {
        super.fillGradients();

        fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334,
                214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0 });
        fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334,
                214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0 });
        // SVGID_3_ differs from the two above. Its fifteen numbers form groups whose first entries
        // climb 0, 0.14, 0.4, 0.75, 1, the same run that also appears in Tank21SVG through
        // Tank25SVG.
        fillGradient(gradients, "SVGID_3_",
                new double[] { 0, 0.16145833333333334, 214, 0.14, 0.2708333333333333, 185, 0.4, 0.5625, 111,
                        0.75, 0.9635416666666666, 0, 1, 0.5989583333333334, 0 });
    }

    @Override public Tank20SVG copy()
    {
        // The new Tank20SVG goes into copyobject first, since copyproperties casts that field to
        // Tank20SVG.
        copyobject = new Tank20SVG();
        return copyproperties();
    }

    @Override public Tank20SVG copyproperties()
    {
        super.copyproperties();
        return (Tank20SVG)copyobject;
    }
}
