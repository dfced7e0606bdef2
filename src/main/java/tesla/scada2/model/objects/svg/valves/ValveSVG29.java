/*
 * Binds a valve symbol to its relative SVG path and type label. It registers five gradient arrays
 * and one fills array through the inherited fillGradient. Copying stores a new ValveSVG29 in
 * copyobject and then returns it from copyproperties after the superclass has acted on it.
 */
package tesla.scada2.model.objects.svg.valves;

import tesla.scada2.model.objects.svg.SVGObject;

public class ValveSVG29 extends SVGObject {

    public ValveSVG29() {
        super();
        setFilepath("svg/valves/Valve 29.svg");
    }

    @Override
    public void initForCloud() {
        __type = "valve29";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // Four of the five gradient keys receive a zero-length array, and only SVGID_3_ gets
        // values. How an empty array is handled is left to fillGradient.
        fillGradient(gradients, "SVGID_1_",
                new double[]{});
        fillGradient(gradients, "SVGID_2_",
                new double[]{});
        fillGradient(gradients, "SVGID_3_",
                new double[]{0.0, 0.7239583333333334, 0.0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.2708333333333333, 185.0, 0.76, 0.5885416666666666, 105.0, 0.77, 0.6041666666666666, 101.0, 1.0, 0.7239583333333334, 0.0});
        fillGradient(gradients, "SVGID_4_",
                new double[]{});
        fillGradient(gradients, "SVGID_5_",
                new double[]{});
        // This entry goes to fills rather than gradients. Counting from the first value, every
        // third value runs 0, 1, 2.
        fillGradient(fills, "Group_Spokes",
                new double[]{0.0, 0.6041666666666666, 101.0, 1.0, 0.6041666666666666, 101.0, 2.0, 0.6041666666666666, 101.0});
    }

    @Override
    public ValveSVG29 copy() {
        // copyobject has to be assigned here before copyproperties reads it back.
        this.copyobject= new ValveSVG29();
        return (ValveSVG29) this.copyproperties();
    }

    @Override
    public ValveSVG29 copyproperties() {
         super.copyproperties();
        return (ValveSVG29) copyobject;
    }
}
