/*
 * Tank drawing backed by "svg/tanks/Tank 9.svg", with the cloud tag "tanksvg9". fillGradients adds
 * two entries to the inherited gradients collection and three named groups to the inherited fills
 * collection. copy and copyproperties return a fresh Tank9SVG through the shared copyobject field.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank9SVG extends SVGObject {

    public Tank9SVG() {
        setFilepath("svg/tanks/Tank 9.svg");
    }

    @Override
    public void initForCloud() {
        __type = "tanksvg9";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ reuses the array that Tank8SVG gives its SVGID_4_.
        fillGradient(gradients, "SVGID_1_", new double[]{0,0.5989583333333334,0,0.52,0.609375,99,1,0.7916666666666666,0});
        fillGradient(gradients, "SVGID_2_", new double[]{0,0.4322916666666667,0,0.45,0.16145833333333334,214,0.55,0.3020833333333333,177,0.76,0.6875,79,0.77,0.703125,75,1,0.4322916666666667,0});
        // Entries keyed by group name go into fills rather than gradients. In these arrays the
        // leading value of each group of three counts up from 0.
        fillGradient(fills, "Group_FrontLegs", new double[]{0,0.609375,99,1,0.7916666666666666,0,2,0.609375,99,3,0.7916666666666666,0,4,0.609375,99,5,0.7916666666666666,0,6,0.609375,99,7,0.7916666666666666,0});
        fillGradient(fills, "Group_Railing", new double[]{0,0.5885416666666666,0,1,0.9895833333333334,0,2,0.5885416666666666,0,3,0.5885416666666666,0});
        fillGradient(fills, "Group_Ladder", new double[]{0,0.9895833333333334,0});
    }

    @Override
    public Tank9SVG copy() {
        copyobject = new Tank9SVG();
        return copyproperties();
    }

    @Override
    public Tank9SVG copyproperties() {
        super.copyproperties();
        return (Tank9SVG) copyobject;
    }
}
