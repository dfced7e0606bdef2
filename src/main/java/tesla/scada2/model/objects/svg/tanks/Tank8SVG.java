/*
 * Tank drawing that loads "svg/tanks/Tank 8.svg" and tags itself "tanksvg8" for the cloud.
 * fillGradients adds four SVGID_n_ gradient entries after the base ones. copy builds a fresh
 * Tank8SVG in the inherited copyobject field, and copyproperties finishes it and returns it.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank8SVG extends SVGObject {

    public Tank8SVG() {
        setFilepath("svg/tanks/Tank 8.svg");
    }

    @Override
    public void initForCloud() {
        __type = "tanksvg8";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ and SVGID_2_ take the same array, which Tank7SVG also uses for SVGID_10_.
        fillGradient(gradients, "SVGID_1_", new double[]{0,0.4322916666666667,0,0.45,0.16145833333333334,214,0.55,0.3020833333333333,177,0.76,0.6875,79,0.77,0.703125,75,1,0.4322916666666667,0});
        fillGradient(gradients, "SVGID_2_", new double[]{0,0.4322916666666667,0,0.45,0.16145833333333334,214,0.55,0.3020833333333333,177,0.76,0.6875,79,0.77,0.703125,75,1,0.4322916666666667,0});
        fillGradient(gradients, "SVGID_3_", new double[]{0,0.16145833333333334,214,0.14,0.2708333333333333,185,0.4,0.5625,111,0.75,0.9635416666666666,0,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_4_", new double[]{0,0.5989583333333334,0,0.52,0.609375,99,1,0.7916666666666666,0});
    }

    @Override
    public Tank8SVG copy() {
        copyobject = new Tank8SVG();
        return copyproperties();
    }

    @Override
    public Tank8SVG copyproperties() {
        // Returns the object that copy() placed in copyobject, cast to this class.
        super.copyproperties();
        return (Tank8SVG) copyobject;
    }
}
