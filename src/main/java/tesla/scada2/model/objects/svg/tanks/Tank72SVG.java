/*
 * Describes the tank graphic in svg/tanks/Tank 72.svg, with the type tag tanksvg72. fillGradients
 * calls the base version and then registers thirteen arrays, one distinct SVGID_1_ followed by
 * twelve identical ones. copy places a new instance in copyobject, and copyproperties returns it
 * as a Tank72SVG.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank72SVG extends SVGObject {
    /**
     * The file name has a space before the number, as in each tank class shown.
     */
    public Tank72SVG() {
        setFilepath("svg/tanks/Tank 72.svg");
    }

    @Override
    public void initForCloud() {
        // The type string is tanksvg followed by the number in the file name.
        __type = "tanksvg72";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // The first value climbs 0, 0.68, 0.7, 0.76, 0.94, 1; rows four and five share 0.34375 and
        // 167, and rows three and six share 1 and 0.
        fillGradient(gradients, "SVGID_1_",new double[]{0,0.16666666666666666,212,
                0.68,0.5,127,
                0.7,1,0,
                0.76,0.34375,167,
                0.94,0.34375,167,
                1,1,0
        });
        // SVGID_2_ through SVGID_13_ are twelve calls passing the same three-row array, with first
        // values 0, 0.7 and 1; keeping them matched means changing each one.
        fillGradient(gradients, "SVGID_2_",new double[]{0,0.40625,151,
                0.7,0.5052083333333334,125,
                1,0.8958333333333334,0
        });
        fillGradient(gradients, "SVGID_3_",new double[]{0,0.40625,151,
                0.7,0.5052083333333334,125,
                1,0.8958333333333334,0
        });
        fillGradient(gradients, "SVGID_4_",new double[]{0,0.40625,151,
                0.7,0.5052083333333334,125,
                1,0.8958333333333334,0
        });
        fillGradient(gradients, "SVGID_5_",new double[]{0,0.40625,151,
                0.7,0.5052083333333334,125,
                1,0.8958333333333334,0
        });
        fillGradient(gradients, "SVGID_6_",new double[]{0,0.40625,151,
                0.7,0.5052083333333334,125,
                1,0.8958333333333334,0
        });
        fillGradient(gradients, "SVGID_7_",new double[]{0,0.40625,151,
                0.7,0.5052083333333334,125,
                1,0.8958333333333334,0
        });
        fillGradient(gradients, "SVGID_8_",new double[]{0,0.40625,151,
                0.7,0.5052083333333334,125,
                1,0.8958333333333334,0
        });
        fillGradient(gradients, "SVGID_9_",new double[]{0,0.40625,151,
                0.7,0.5052083333333334,125,
                1,0.8958333333333334,0
        });
        fillGradient(gradients, "SVGID_10_",new double[]{0,0.40625,151,
                0.7,0.5052083333333334,125,
                1,0.8958333333333334,0
        });
        fillGradient(gradients, "SVGID_11_",new double[]{0,0.40625,151,
                0.7,0.5052083333333334,125,
                1,0.8958333333333334,0
        });
        fillGradient(gradients, "SVGID_12_",new double[]{0,0.40625,151,
                0.7,0.5052083333333334,125,
                1,0.8958333333333334,0
        });
        fillGradient(gradients, "SVGID_13_",new double[]{0,0.40625,151,
                0.7,0.5052083333333334,125,
                1,0.8958333333333334,0
        });
    }

    @Override
    public Tank72SVG copy() {
        // Sets copyobject first, because copyproperties casts it to Tank72SVG before returning it.
        copyobject = new Tank72SVG();
        return copyproperties();
    }

    @Override
    public Tank72SVG copyproperties() {
        super.copyproperties();
        return (Tank72SVG)copyobject;
    }
}
