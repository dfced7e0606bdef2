/*
 * Binds svg/tanks/Tank 26.svg to the behaviour inherited from SVGObject and sets its __type tag.
 * It adds two gradients, SVGID_1_ and SVGID_2_, which carry the same eighteen-number run.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank26SVG extends SVGObject
{
    public Tank26SVG()
    {
        setFilepath("svg/tanks/Tank 26.svg");
    }

    public void initForCloud()
    {
        __type = "tanksvg26";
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
    }

    @Override public Tank26SVG copy()
    {
        // A fresh Tank26SVG goes into copyobject before copyproperties runs, and copyproperties
        // returns copyobject cast to Tank26SVG.
        copyobject = new Tank26SVG();
        return copyproperties();
    }

    @Override public Tank26SVG copyproperties()
    {
        super.copyproperties();
        return (Tank26SVG)copyobject;
    }
}
