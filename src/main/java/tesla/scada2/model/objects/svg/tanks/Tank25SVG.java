/*
 * Binds svg/tanks/Tank 25.svg to the behaviour inherited from SVGObject and gives it its own
 * __type tag. Its two gradients use exactly the same runs as Tank24SVG, so these two classes
 * differ only in class type, file path and tag.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank25SVG extends SVGObject
{
    public Tank25SVG()
    {
        setFilepath("svg/tanks/Tank 25.svg");
    }

    public void initForCloud()
    {
        __type = "tanksvg25";
    }

    public void fillGradients()
    {
        super.fillGradients();

        fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334,
                214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0 });
        fillGradient(gradients, "SVGID_2_",
                new double[] { 0, 0.16145833333333334, 214, 0.14, 0.2708333333333333, 185, 0.4, 0.5625, 111,
                        0.75, 0.9635416666666666, 0, 1, 0.5989583333333334, 0 });
    }

    @Override public Tank25SVG copy()
    {
        // Order matters here: copyproperties relies on copyobject already holding a Tank25SVG.
        copyobject = new Tank25SVG();
        return copyproperties();
    }

    @Override public Tank25SVG copyproperties()
    {
        super.copyproperties();
        return (Tank25SVG)copyobject;
    }
}
