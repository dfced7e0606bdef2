/*
 * Describes the tank graphic in svg/tanks/Tank 69.svg. The constructor records the file path and
 * initForCloud sets the type tag tanksvg69. fillGradients calls the base version before adding
 * eight gradient arrays keyed SVGID_1_ to SVGID_8_. copy puts a new instance in the inherited
 * copyobject field and lets copyproperties return it, so the caller gets a Tank69SVG without
 * casting.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank69SVG extends SVGObject{
    public Tank69SVG() {
        setFilepath("svg/tanks/Tank 69.svg");
    }

    @Override
    public void initForCloud() {
        __type = "tanksvg69";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // The flat array is laid out in rows of three, and the first value of each row rises from
        // 0 to 1.00: 0, 0.05, 0.21 and so on over eleven rows.
        fillGradient(gradients, "SVGID_1_",new double[]{0,0.4322916666666667,0,
                0.05,0.6041666666666666,0,
                0.21,0.8697916666666666,33,
                0.34,0.484375,131,
                0.44,0.25,191,
                0.50,0.16145833333333334,214,
                0.55,0.23958333333333334,193,
                0.65,0.4583333333333333,137,
                0.78,0.828125,43,
                0.93,0.6770833333333334,0,
                1.00,0.4322916666666667,0
        });
        fillGradient(gradients, "SVGID_2_",new double[]{0,0.4322916666666667,0,
                0.13,0.9010416666666666,0,
                0.26,0.6979166666666666,77,
                0.37,0.40625,151,
                0.46,0.22395833333333334,197,
                0.52,0.16145833333333334,214,
                0.57,0.22395833333333334,197,
                0.65,0.3958333333333333,153,
                0.76,0.6875,79,
                0.88,0.9010416666666666,0,
                1.00,0.4322916666666667,0
        });
        // SVGID_3_ and SVGID_4_ receive identical ten-row arrays, so changing one means changing
        // both if they are to stay matched.
        fillGradient(gradients, "SVGID_3_",new double[]{0,0.4322916666666667,0,
                0.11,0.8177083333333334,0,
                0.24,0.7447916666666666,65,
                0.36,0.4270833333333333,145,
                0.45,0.234375,195,
                0.50,0.16145833333333334,214,
                0.57,0.3020833333333333,177,
                0.72,0.6875,79,
                0.92,0.6979166666666666,0,
                1.00,0.4322916666666667,0
        });
        fillGradient(gradients, "SVGID_4_",new double[]{0,0.4322916666666667,0,
                0.11,0.8177083333333334,0,
                0.24,0.7447916666666666,65,
                0.36,0.4270833333333333,145,
                0.45,0.234375,195,
                0.50,0.16145833333333334,214,
                0.57,0.3020833333333333,177,
                0.72,0.6875,79,
                0.92,0.6979166666666666,0,
                1.00,0.4322916666666667,0
        });
        // Unlike the arrays above, this one neither starts nor ends with 0.4322916666666667; its
        // second row ends in 0.00 and 255.
        fillGradient(gradients, "SVGID_5_",new double[]{0,0.3020833333333333,177,
                0.33,0.00,255,
                0.64,0.16145833333333334,214,
                0.77,0.22395833333333334,197,
                1.00,0.6041666666666666,101
        });
        fillGradient(gradients, "SVGID_6_",new double[]{0,0.4375,143,
                0.29,0.65625,87,
                0.90,0.9114583333333334,0,
                1.00,0.8385416666666666,0
        });
        // These are the same values as SVGID_1_ in Tank67SVG.
        fillGradient(gradients, "SVGID_7_",new double[]{0,0.4322916666666667,0,
                0.45,0.16145833333333334,214,
                0.55,0.3020833333333333,177,
                0.76,0.6875,79,
                0.77,0.703125,75,
                1.00,0.4322916666666667,0
        });
        // Only three rows, whose first values step 0, 0.52, 1.00.
        fillGradient(gradients, "SVGID_8_",new double[]{0,0.5989583333333334,0,
                0.52,0.6041666666666666,101,
                1.00,0.7916666666666666,0
        });
    }

    @Override
    public Tank69SVG copy() {
        copyobject = new Tank69SVG();
        return copyproperties();
    }

    @Override
    public Tank69SVG copyproperties() {
        // The base step runs before the cast, and the cast throws ClassCastException if copyobject
        // holds some other type than Tank69SVG.
        super.copyproperties();
        return (Tank69SVG)copyobject;
    }
}
