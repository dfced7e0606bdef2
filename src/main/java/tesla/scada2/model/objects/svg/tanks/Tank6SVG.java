/*
 * Describes the tank graphic in svg/tanks/Tank 6.svg, with the type tag tanksvg6 set by
 * initForCloud. fillGradients runs the base version and then registers thirteen gradient arrays,
 * SVGID_1_ through SVGID_13_, several of which repeat one another. copy fills the inherited
 * copyobject field with a fresh Tank6SVG, and copyproperties finishes the copy and returns it with
 * its own type.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank6SVG extends SVGObject{
    public Tank6SVG() {
        setFilepath("svg/tanks/Tank 6.svg");
    }

    @Override
    public void initForCloud() {
        __type = "tanksvg6";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // The first value starts at 0.17, not 0, in both SVGID_1_ and SVGID_2_; these two calls
        // pass identical eight-row arrays.
        fillGradient(gradients, "SVGID_1_",new double[]{0.17,0.5989583333333334,0,
                0.23,0.6979166666666666,0,
                0.34,0.9739583333333334,0,
                0.48,0.6041666666666666,101,
                0.57,0.6875,79,
                0.73,0.9166666666666666,21,
                0.94,0.7135416666666666,0,
                1,0.5989583333333334,0
        });
        fillGradient(gradients, "SVGID_2_",new double[]{0.17,0.5989583333333334,0,
                0.23,0.6979166666666666,0,
                0.34,0.9739583333333334,0,
                0.48,0.6041666666666666,101,
                0.57,0.6875,79,
                0.73,0.9166666666666666,21,
                0.94,0.7135416666666666,0,
                1,0.5989583333333334,0
        });
        // SVGID_3_ and SVGID_4_ repeat the same five rows, each array starting and ending with
        // 0.23958333333333334 and 0.
        fillGradient(gradients, "SVGID_3_",new double[]{0,0.23958333333333334,0,
                0.45,0.8072916666666666,49,
                0.62,0.953125,11,
                0.77,0.8958333333333334,0,
                1,0.23958333333333334,0
        });
        fillGradient(gradients, "SVGID_4_",new double[]{0,0.23958333333333334,0,
                0.45,0.8072916666666666,49,
                0.62,0.953125,11,
                0.77,0.8958333333333334,0,
                1,0.23958333333333334,0
        });
        // The whole number 1 written here and 1.00 written elsewhere give the same double, so the
        // last row's first value matches the other classes.
        fillGradient(gradients, "SVGID_5_",new double[]{0,0.4322916666666667,0,
                0.5,0.16145833333333334,214,
                0.57,0.3020833333333333,177,
                0.71,0.6875,79,
                0.92,0.6979166666666666,0,
                1,0.4322916666666667,0
        });
        fillGradient(gradients, "SVGID_6_",new double[]{0,0.4375,143,
                0.29,0.6197916666666666,97,
                0.91,0.9114583333333334,0,
                1,0.8385416666666666,0
        });
        // Two rows in a row share the first value 0.48, with second values 0.1875 and
        // 0.16666666666666666; the array starts at 0.06 and holds nine rows.
        fillGradient(gradients, "SVGID_7_",new double[]{0.06,1.00,0,
                0.13,0.9010416666666666,25,
                0.28,0.625,95,
                0.48,0.1875,207,
                0.48,0.16666666666666666,212,
                0.57,0.25,191,
                0.72,0.4739583333333333,133,
                0.92,0.84375,39,
                1,1.00,0
        });
        // SVGID_8_ and SVGID_9_ both start at 0.29 and carry the same six rows.
        fillGradient(gradients, "SVGID_8_",new double[]{0.29,0.07291666666666667,236,
                0.38,0.16145833333333334,214,
                0.52,0.3802083333333333,157,
                0.71,0.75,63,
                0.94,0.7395833333333334,0,
                1,0.5989583333333334,0
        });
        fillGradient(gradients, "SVGID_9_",new double[]{0.29,0.07291666666666667,236,
                0.38,0.16145833333333334,214,
                0.52,0.3802083333333333,157,
                0.71,0.75,63,
                0.94,0.7395833333333334,0,
                1,0.5989583333333334,0
        });
        // SVGID_10_ through SVGID_13_ are four calls with the same six-row array, which is also
        // used for SVGID_1_ in Tank67SVG.
        fillGradient(gradients, "SVGID_10_",new double[]{0,0.4322916666666667,0,
                0.45,0.16145833333333334,214,
                0.55,0.3020833333333333,177,
                0.76,0.6875,79,
                0.77,0.703125,75,
                1,0.4322916666666667,0
        });
        fillGradient(gradients, "SVGID_11_",new double[]{0,0.4322916666666667,0,
                0.45,0.16145833333333334,214,
                0.55,0.3020833333333333,177,
                0.76,0.6875,79,
                0.77,0.703125,75,
                1,0.4322916666666667,0
        });
        fillGradient(gradients, "SVGID_12_",new double[]{0,0.4322916666666667,0,
                0.45,0.16145833333333334,214,
                0.55,0.3020833333333333,177,
                0.76,0.6875,79,
                0.77,0.703125,75,
                1,0.4322916666666667,0
        });
        fillGradient(gradients, "SVGID_13_",new double[]{0,0.4322916666666667,0,
                0.45,0.16145833333333334,214,
                0.55,0.3020833333333333,177,
                0.76,0.6875,79,
                0.77,0.703125,75,
                1,0.4322916666666667,0
        });
    }

    @Override
    public Tank6SVG copy() {
        // copyobject must be set here before copyproperties, which casts it to Tank6SVG and
        // returns it.
        copyobject = new Tank6SVG();
        return copyproperties();
    }

    @Override
    public Tank6SVG copyproperties() {
        super.copyproperties();
        return (Tank6SVG)copyobject;
    }
}
