/*
 * Binds svg/tanks/Tank 22.svg to the behaviour inherited from SVGObject, sets its __type tag and
 * adds seven gradients, SVGID_1_ to SVGID_7_, after the parent's setup. Six of the seven carry the
 * same eighteen-number run, and only SVGID_5_ differs. Copies come from copy, which pairs a new
 * Tank22SVG with copyproperties.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank22SVG extends SVGObject
{
    public Tank22SVG()
    {
        setFilepath("svg/tanks/Tank 22.svg");
    }

    public void initForCloud()
    {
        __type = "tanksvg22";
    }

    public void fillGradients()
    {
        // Calling the parent first means its gradient entries exist before the seven added here.
        super.fillGradients();

        fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334,
                214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0 });
        fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334,
                214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0 });
        fillGradient(gradients, "SVGID_3_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334,
                214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0 });
        fillGradient(gradients, "SVGID_4_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334,
                214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0 });
        // SVGID_5_ is the odd one out, with fifteen numbers in five groups of three. Editing it
        // leaves the other six untouched, because every call builds its own array.
        fillGradient(gradients, "SVGID_5_",
                new double[] { 0, 0.16145833333333334, 214, 0.14, 0.2708333333333333, 185, 0.4, 0.5625, 111,
                        0.75, 0.9635416666666666, 0, 1, 0.5989583333333334, 0 });
        fillGradient(gradients, "SVGID_6_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334,
                214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0 });
        fillGradient(gradients, "SVGID_7_", new double[] { 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334,
                214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1,
                0.4322916666666667, 0 });
    }

    @Override public Tank22SVG copy()
    {
        copyobject = new Tank22SVG();
        return copyproperties();
    }

    @Override public Tank22SVG copyproperties()
    {
        super.copyproperties();
        // The cast holds because copy stored a Tank22SVG in copyobject. Calling copyproperties
        // while that field holds an object of another class would throw ClassCastException.
        return (Tank22SVG)copyobject;
    }
}
