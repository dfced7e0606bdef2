/*
 * Binds svg/tanks/Tank 24.svg to the behaviour inherited from SVGObject, sets its __type tag and
 * adds two gradients with different number runs after the parent's setup. copy and copyproperties
 * together produce a copy typed as Tank24SVG.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank24SVG extends SVGObject
{
    public Tank24SVG()
    {
        setFilepath("svg/tanks/Tank 24.svg");
    }

    public void initForCloud()
    {
        __type = "tanksvg24";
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

    @Override public Tank24SVG copy()
    {
        // copyobject is set here first because copyproperties casts it back to Tank24SVG.
        copyobject = new Tank24SVG();
        return copyproperties();
    }

    @Override public Tank24SVG copyproperties()
    {
        super.copyproperties();
        return (Tank24SVG)copyobject;
    }
}
