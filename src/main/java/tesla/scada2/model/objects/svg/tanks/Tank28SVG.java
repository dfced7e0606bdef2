/*
 * Binds svg/tanks/Tank 28.svg to the behaviour inherited from SVGObject, sets its __type tag and
 * adds seven gradients after the parent's setup. SVGID_1_ to SVGID_4_ repeat one eighteen-number
 * run. SVGID_5_, SVGID_6_ and SVGID_7_ each use a different fifteen-number run, and the last
 * matches the run used for SVGID_2_ in Tank18SVG.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank28SVG extends SVGObject
{
    public Tank28SVG()
    {
        setFilepath("svg/tanks/Tank 28.svg");
    }

    public void initForCloud()
    {
        __type = "tanksvg28";
    }

    public void fillGradients()
    {
        super.fillGradients();

        fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.4583333333333333, 0, 0.45, 0.5364583333333334,
                117, 0.55, 0.6875, 79, 0.73, 0.9322916666666666, 0, 0.77, 0.8541666666666666, 0, 1,
                0.4583333333333333, 0 });
        fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.4583333333333333, 0, 0.45, 0.5364583333333334,
                117, 0.55, 0.6875, 79, 0.73, 0.9322916666666666, 0, 0.77, 0.8541666666666666, 0, 1,
                0.4583333333333333, 0 });
        fillGradient(gradients, "SVGID_3_", new double[] { 0, 0.4583333333333333, 0, 0.45, 0.5364583333333334,
                117, 0.55, 0.6875, 79, 0.73, 0.9322916666666666, 0, 0.77, 0.8541666666666666, 0, 1,
                0.4583333333333333, 0 });
        fillGradient(gradients, "SVGID_4_", new double[] { 0, 0.4583333333333333, 0, 0.45, 0.5364583333333334,
                117, 0.55, 0.6875, 79, 0.73, 0.9322916666666666, 0, 0.77, 0.8541666666666666, 0, 1,
                0.4583333333333333, 0 });
        // SVGID_5_ keeps the same first and last groups as the four runs above, but its inner
        // groups start at 0.52, 0.61 and 0.82.
        fillGradient(gradients, "SVGID_5_", new double[] { 0, 0.4583333333333333, 0, 0.52, 0.5364583333333334,
                117, 0.61, 0.703125, 75, 0.82, 0.875, 0, 1, 0.4583333333333333, 0 });
        // SVGID_6_ is the only run in this class whose first group differs from its last. It opens
        // with 0.5364583333333334 and 117 and closes with 0.4583333333333333 and 0.
        fillGradient(gradients, "SVGID_6_",
                new double[] { 0, 0.5364583333333334, 117, 0.16, 0.6510416666666666, 89, 0.47, 0.9479166666666666,
                        13, 0.89, 0.5833333333333334, 0, 1, 0.4583333333333333, 0 });
        fillGradient(gradients, "SVGID_7_",
                new double[] { 0, 0.23958333333333334, 0, 0.45, 0.8072916666666666, 49, 0.62,
                        0.953125, 11, 0.77, 0.8958333333333334, 0, 1, 0.23958333333333334, 0 });
    }

    @Override public Tank28SVG copy()
    {
        // The new Tank28SVG must sit in copyobject before copyproperties casts that field to
        // Tank28SVG.
        copyobject = new Tank28SVG();
        return copyproperties();
    }

    @Override public Tank28SVG copyproperties()
    {
        super.copyproperties();
        return (Tank28SVG)copyobject;
    }
}
