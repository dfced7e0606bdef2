/*
 * Binds svg/tanks/Tank 19.svg to the behaviour inherited from SVGObject and sets its __type tag.
 * It then adds three gradients after the parent's own: SVGID_1_ and SVGID_2_ carry identical
 * eighteen-number runs, and SVGID_3_ uses a different run of fifteen.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank19SVG extends SVGObject
{
    public Tank19SVG()
    {
        setFilepath("svg/tanks/Tank 19.svg");
    }

    public void initForCloud()
    {
        __type = "tanksvg19";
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
        fillGradient(gradients, "SVGID_3_",
                new double[] { 0, 0.23958333333333334, 0, 0.45, 0.8072916666666666, 49, 0.62,
                        0.953125, 11, 0.77, 0.8958333333333334, 0, 1, 0.23958333333333334, 0 });
    }

    @Override public Tank19SVG copy()
    {
        // copyobject must hold a fresh Tank19SVG before copyproperties runs, because that method
        // casts copyobject back to Tank19SVG after the parent's step.
        copyobject = new Tank19SVG();
        return copyproperties();
    }

    @Override public Tank19SVG copyproperties()
    {
        super.copyproperties();
        return (Tank19SVG)copyobject;
    }
}
